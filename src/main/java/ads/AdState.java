package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.callbacks.AppUtilsKt;
import app.prefs.PrefsUtils;
import app.settings.AdCallbackListener;
import app.settings.AdLoadFailureListener;
import app.settings.PreferenceStore;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;
import com.cyrerex.flashlight_sos.services.wokers.NotificationWorker;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import holders.NativeCallbackHolder;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's ad helper: remote switches, banners, the shared native ad, and the app's flags, kept
 * in the default preferences (PreferenceStore.getInstance), where AppOpenManagerNew reads them.
 * The screens call several of its members under more than one name; each such name forwards to
 * the one member that does the work.
 */
public final class AdState {
    /** The template every native ad is shown in. */
    private static final String NATIVE_TEMPLATE = "medium";

    /** True while a native ad load is under way. */
    public static boolean isLoading;

    private AdState() {
    }

    /**
     * Sets isOutside: while it is set, the next return to the foreground shows and loads no
     * app-open ad (and clears it). The reason is only logged.
     */
    public static void setOutside(Context context, boolean outside, String reason) {
        Log.d("AdState", reason + ": isOutside=" + outside);
        PreferenceStore.getInstance(context).prefs.edit().putBoolean("isOutside", outside).apply();
    }

    /** The splash's name for setOutside: while its interstitial loads, no app-open ad shows. */
    public static void setLoadingState(Context context, boolean loading, String reason) {
        setOutside(context, loading, reason);
    }

    /** kotlin.ResultKt.throwOnFailure, as a coroutine body of the splash calls it. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Moves the splash on, unless it has moved on already; the last two arguments are the defaults' call form. */
    public static void notifyScreen(NewSplashScreen screen, String reason, Object unused, int defaults) {
        if (!screen.handled) {
            NewSplashScreen.proceed(screen, reason);
        }
    }

    public static void putBoolean(Context context, boolean value, String key) {
        PrefsUtils.putBoolean(PreferenceStore.getInstance(context).prefs, key, value);
    }

    /** Whether the remote switch of that name is on. */
    public static boolean getBoolean(Context context, String switchName) {
        return AppUtilsKt.isSwitchEnabled(context, switchName);
    }

    public static boolean isEnabled(Context context, String switchName) {
        return getBoolean(context, switchName);
    }

    public static boolean isFlagEnabled(Context context, String switchName) {
        return getBoolean(context, switchName);
    }

    public static boolean isAdEnabled(Context context, String switchName) {
        return getBoolean(context, switchName);
    }

    /** Schedules the daily reminder notification (NotificationWorker) once, as unique work. */
    public static void enableNotifications(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationWorker.class, 1, TimeUnit.DAYS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("flashLighter", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    static AdRequest adRequest() {
        return new AdRequest.Builder().build();
    }

    /** Adds a banner of that ad unit to the container; the caller loads it. */
    static AdView addBanner(Activity activity, FrameLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        return adView;
    }

    /** Loads a banner into the container when its remote switch is on; callback hears whether it loaded. */
    public static void loadBanner(Activity activity, String switchName, FrameLayout container, Function1<? super Boolean, ?> callback) {
        if (!getBoolean(activity, switchName)) {
            return;
        }
        AdView adView = addBanner(activity, container, activity.getString(R.string.banner_ad_id));
        adView.setAdListener(new AdCallbackListener(loaded -> callback.invoke((Boolean) loaded)));
        adView.loadAd(adRequest());
    }

    /**
     * Loads the shared native ad (MyApplication.nativeAd) unless a load is under way. When it has
     * loaded, callback hears true and the screen's callback in NativeCallbackHolder shows it.
     * The last argument is the mask of the Kotlin default-argument call form, which the callers
     * pass along.
     */
    public static void loadNativeAd(Context context, String adUnitId, Function1<? super Boolean, Unit> callback, int defaults) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        new AdLoader.Builder(context, adUnitId).forNativeAd(nativeAd -> {
            isLoading = false;
            MyApplication.nativeAd = nativeAd;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
            Function1 screenCallback = NativeCallbackHolder.callback;
            if (screenCallback != null) {
                screenCallback.invoke("");
            }
        }).withAdListener(new AdLoadFailureListener()).build().loadAd(adRequest());
    }

    public static void loadNative(Context context, String adUnitId, Function1<? super Boolean, Unit> callback, int defaults) {
        loadNativeAd(context, adUnitId, callback, defaults);
    }

    public static void showNativeAd(Context context, String adUnitId, Function1<? super Boolean, Unit> callback, int defaults) {
        loadNativeAd(context, adUnitId, callback, defaults);
    }

    public static void logEvent(Context context, String adUnitId, Function1<? super Boolean, Unit> callback, int defaults) {
        loadNativeAd(context, adUnitId, callback, defaults);
    }

    /** Shows the shared native ad in the template. */
    public static void showNativeAd(Activity activity, String templateType, TemplateView templateView) {
        templateView.showNativeAd(MyApplication.nativeAd, templateType);
    }

    /** The template type that the screens hand to TemplateView.showNativeAd. */
    public static String getNativeTemplateType(Context context) {
        return NATIVE_TEMPLATE;
    }

    public static String getAdKey(Context context) {
        return getNativeTemplateType(context);
    }

    public static String getAdId(Context context) {
        return getNativeTemplateType(context);
    }

    public static String getNativeAdId(Context context) {
        return getNativeTemplateType(context);
    }

    public static String getCurrentNativeId(Context context) {
        return getNativeTemplateType(context);
    }

    public static String getLanguageCode(Context context) {
        return getNativeTemplateType(context);
    }

    public static String getNativeAdStyle(Context context) {
        return getNativeTemplateType(context);
    }
}
