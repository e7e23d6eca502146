/*
 * A home screen fragment that binds its layout by hand, copies stored settings into its switches
 * and speed slider, and enables or disables the feature cards to match the stored main switch.
 * Clicks and switch changes go to listener objects built with this fragment and an integer. The
 * work they trigger runs through handlePendingAction, which acts on the code in pendingAction and
 * then resets it. The binding is created in onCreateView and the preference store in
 * onViewCreated, and both must exist before any getter runs, because getBinding and
 * getSharedPrefUtil throw while their field is unset. The fragment also listens to its own seek
 * bar, turning the progress into a blink delay in milliseconds that it saves and later passes to
 * startBlinking.
 */
package com.cyrerex.flashlight_sos.fragments;

import androidx.viewbinding.ViewBindings;
import callbacks.ResultCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dialogs.DialogCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.AppUtilsKt;
import app.callbacks.CallbackHandler;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.CallDemo;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import databinding.HomeBinding;

import normedex.BooleanConsumer;
import normedex.BlinkRunnable;
import normedex.HomeDialogListener;
import normedex.HomeSwitchListener;
import normedex.HomeTabClickListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.settings.ColorPresets;
import app.settings.PreferenceStore;

import ads.AdState;

import holders.NativeCallbackHolder;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * The fragment is its own SeekBar listener, so each change to the speed slider comes to
 * onProgressChanged.
 */
public final class HomeFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set to true each time case 5 of handlePendingAction starts blinking.
     */
    public boolean resumeFlag=true;
    /**
     * The blink delay in milliseconds as a decimal string, equal to progress × 10. It is empty
     * until the first progress change, and case 5 does nothing while it is empty.
     */
    public String blinkDelay = "";
    /**
     * Assigned only in onCreateView; read through getBinding.
     */
    public HomeBinding binding;
    /**
     * Replaced by a new main-looper Handler on each startBlinking call.
     */
    public Handler handler;

    /**
     * Created in onViewCreated; read through getSharedPrefUtil.
     */
    public PreferenceStore sharedPrefUtil;
    /**
     * Set in onAttach. onViewCreated and handlePendingAction skip some of their work while it is
     * null.
     */
    public Context context;
    /**
     * Selects what handlePendingAction does. Codes 1 to 8 each have an action, 0 means nothing
     * pending, and the value returns to 0 after every dispatch.
     */
    public int pendingAction=0;
    /**
     * The Settings.Secure key whose value lists the enabled notification listeners as
     * colon-separated, flattened component names.
     */
    public final String notificationListenersKey = "enabled_notification_listeners";
    public final String notificationSettingsAction =
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";


    /**
     * Launched by checkPhoneStatePermission to request READ_PHONE_STATE. The result goes to the
     * ResultCallback built in the constructor.
     */
    public final ActivityResultLauncher permissionLauncher;

    public HomeFragment() {
        // Registers the permission request launcher; this must happen before the fragment is created.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultCallback callback = new ResultCallback(this, 19);
        permissionLauncher = registerForActivityResult(contract, callback);
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        super.onAttach(context);
        this.context=context;



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_home, container, false);
        int id;
        // Every required view must be present; the first missing one is reported below.
        bind: {
            id = R.id.ad_label;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.ad_progress;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.advance_setting;
            RelativeLayout advanceSetting = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (advanceSetting == null) break bind;
            id = R.id.home_title;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.native_container;
            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (nativeContainer == null) break bind;
            id = R.id.first_row;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.flash_light_notification;
            RelativeLayout flashLightNotification = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (flashLightNotification == null) break bind;
            id = R.id.main_switch;
            SwitchCompat mainSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (mainSwitch == null) break bind;
            id = R.id.call_label;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.first_label;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.flash_mode_text;
            TextView flashModeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (flashModeText == null) break bind;
            id = R.id.icon_call;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_sms;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_speed;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_settings;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_mode;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_demo;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.ivSettingIcon;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.icon_arrow;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.incoming_card_color;
            RelativeLayout incomingCardColor = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (incomingCardColor == null) break bind;
            // The inflated root itself must be a ConstraintLayout; any other type fails this cast
            // with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.label_advance;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.label_call_demo;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.label_disco;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.label_flash_type;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.label_text_animation;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.rl_call_demo;
            RelativeLayout rlCallDemo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlCallDemo == null) break bind;
            id = R.id.rl_disco;
            RelativeLayout rlDisco = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlDisco == null) break bind;
            id = R.id.rl_flash_type;
            RelativeLayout rlFlashType = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlFlashType == null) break bind;
            id = R.id.rl_text_animation;
            RelativeLayout rlTextAnimation = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTextAnimation == null) break bind;
            id = R.id.home_scroll;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBar == null) break bind;
            id = R.id.speed_text;
            TextView speedText = (TextView) ViewBindings.findChildViewById(view, id);
            if (speedText == null) break bind;
            id = R.id.sms_notification_card;
            RelativeLayout smsNotificationCard = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (smsNotificationCard == null) break bind;
            id = R.id.speed_label;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.switch_call;
            SwitchCompat switchCall = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchCall == null) break bind;
            id = R.id.switch_sms;
            SwitchCompat switchSms = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchSms == null) break bind;
            id = R.id.template_view;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, id);
            if (templateView == null) break bind;
            id = R.id.test_btn;
            AppCompatButton testBtn = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (testBtn == null) break bind;
            binding = new HomeBinding(root, advanceSetting, nativeContainer, flashLightNotification,
                    mainSwitch, flashModeText, incomingCardColor, rlCallDemo,
                    rlDisco, rlFlashType, rlTextAnimation, seekBar, speedText,
                    smsNotificationCard, switchCall, switchSms, templateView,
                    testBtn);
            return getBinding().root;
        }
        // id still holds the last id tried, which is the view that was missing, so the exception
        // names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // This must come before the seek bar calls below, because onProgressChanged reads the
        // store through getSharedPrefUtil.
        sharedPrefUtil = new PreferenceStore(requireContext(), 0);
        // The listener is attached before the initial setProgress. Any progress change made there
        // therefore reaches onProgressChanged, which fills blinkDelay and rewrites both speed
        // preferences.
        getBinding().seekBar.setOnSeekBarChangeListener(this);

        // The stored value is progress × 10, so dividing by 10 restores the slider, for example
        // 250 gives progress 25. A stored 0 (unset, or saved at progress 0) falls back to progress
        // 10, which is 100 ms.
        int pregressValue = getSharedPrefUtil().prefs.getInt("KEY_FlashLightSpeed", 0);
        if (pregressValue == 0) {
            getBinding().seekBar.setProgress(10);
        } else {
            getBinding().seekBar.setProgress(pregressValue / 10);
        }

        // The SMS and call switches are set before their listeners are attached, so these initial
        // values do not trigger the listeners.
        getBinding().switchSms.setChecked(getSharedPrefUtil().prefs.getBoolean("KeySMS", false));
        getBinding().switchCall.setChecked(getSharedPrefUtil().isKeyCall());
        getBinding().mainSwitch.setOnCheckedChangeListener(new HomeSwitchListener(this,1));
        getBinding().switchSms.setOnCheckedChangeListener(new HomeSwitchListener(this,2));
        getBinding().switchCall.setOnCheckedChangeListener(new HomeSwitchListener(this,0));
        // Each tab listener gets this fragment and its own code from 0 to 5.
        getBinding().advanceSetting.setOnClickListener(new HomeTabClickListener(this,0));
        getBinding().rlFlashType.setOnClickListener(new HomeTabClickListener(this,1));
        getBinding().testBtn.setOnClickListener(new HomeTabClickListener(this,2));
        getBinding().rlCallDemo.setOnClickListener(new HomeTabClickListener(this,3));
        getBinding().rlTextAnimation.setOnClickListener(new HomeTabClickListener(this,4));
        getBinding().rlDisco.setOnClickListener(new HomeTabClickListener(this,5));
        updateCardVisibility();
        Context context1 = context;
        if (context1 != null) {
            // The native ad area is shown only when the "showHomeNative" flag is on; otherwise the
            // container is hidden.
            if (AdState.isFlagEnabled(context1,"showHomeNative")) {
                Intent intent = requireActivity().getIntent();
                List colors = ColorPresets.brightColors;
                // The event is logged only when the hosting activity's intent lacks a true
                // INTENT_IS_COME_FROM_BOARDING extra.
                if (!intent.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false)) {
                    String home_native = getResources().getString(R.string.native_home);
                    Intrinsics.checkNotNullExpressionValue(home_native, "getString(R.string.native_home)");
                    AdState.logEvent(context1, home_native, null, 6);
                }

                String id = AdState.getAdId(context1);
                // The static holder keeps only the latest callback, so a new view replaces the one
                // set by an earlier view.
                NativeCallbackHolder.callback = new CallbackHandler(this,8,id);
                // callback.h runs at once only when the shared native ad has already loaded.
                if (MyApplication.nativeAd != null) {
                    Function1 callback = NativeCallbackHolder.callback;
                    if (callback != null) {
                        callback.invoke("MainActivity");
                    }
                }

            } else {
                getBinding().nativeContainer.setVisibility(View.GONE);
            }

        }



    }

    /**
     * Enables all eight controls when the stored main switch is on and disables the same eight
     * when it is off. Both branches must list the same views, or a control could be left in the
     * wrong state.
     */
    public void updateCardVisibility() {
        getSharedPrefUtil();
        if (getSharedPrefUtil().isKeyMainSwitch()) {
            RelativeLayout incomingCardColor = getBinding().incomingCardColor;
            Intrinsics.checkNotNullExpressionValue(incomingCardColor, "binding.incomingCardColor");
            AppUtilsKt.enableView(incomingCardColor);

            RelativeLayout smsNotificationCard = getBinding().smsNotificationCard;
            Intrinsics.checkNotNullExpressionValue(smsNotificationCard, "binding.smsNotificationCard");
            AppUtilsKt.enableView(smsNotificationCard);

            RelativeLayout flashLightNotification = getBinding().flashLightNotification;
            Intrinsics.checkNotNullExpressionValue(flashLightNotification, "binding.flashLightNotification");
            AppUtilsKt.enableView(flashLightNotification);

            RelativeLayout advanceSetting = getBinding().advanceSetting;
            Intrinsics.checkNotNullExpressionValue(advanceSetting, "binding.advanceSetting");
            AppUtilsKt.enableView(advanceSetting);

            AppCompatButton testBtn = getBinding().testBtn;
            Intrinsics.checkNotNullExpressionValue(testBtn, "binding.testBtn");
            AppUtilsKt.enableView(testBtn);

            SwitchCompat switchSms = getBinding().switchSms;
            Intrinsics.checkNotNullExpressionValue(switchSms, "binding.switchSms");
            AppUtilsKt.enableView(switchSms);

            SwitchCompat switchCall = getBinding().switchCall;
            Intrinsics.checkNotNullExpressionValue(switchCall, "binding.switchCall");
            AppUtilsKt.enableView(switchCall);


            RelativeLayout rlFlashType = getBinding().rlFlashType;
            Intrinsics.checkNotNullExpressionValue(rlFlashType, "binding.rlFlashType");
            AppUtilsKt.enableView(rlFlashType);
        }

        else {
            RelativeLayout incomingCardColor = getBinding().incomingCardColor;
            Intrinsics.checkNotNullExpressionValue(incomingCardColor, "binding.incomingCardColor");
            AppUtilsKt.disableView(incomingCardColor);

            RelativeLayout smsNotificationCard = getBinding().smsNotificationCard;
            Intrinsics.checkNotNullExpressionValue(smsNotificationCard, "binding.smsNotificationCard");
            AppUtilsKt.disableView(smsNotificationCard);

            RelativeLayout flashLightNotification = getBinding().flashLightNotification;
            Intrinsics.checkNotNullExpressionValue(flashLightNotification, "binding.flashLightNotification");
            AppUtilsKt.disableView(flashLightNotification);

            RelativeLayout advanceSetting = getBinding().advanceSetting;
            Intrinsics.checkNotNullExpressionValue(advanceSetting, "binding.advanceSetting");
            AppUtilsKt.disableView(advanceSetting);

            AppCompatButton testBtn = getBinding().testBtn;
            Intrinsics.checkNotNullExpressionValue(testBtn, "binding.testBtn");
            AppUtilsKt.disableView(testBtn);

            SwitchCompat switchSms = getBinding().switchSms;
            Intrinsics.checkNotNullExpressionValue(switchSms, "binding.switchSms");
            AppUtilsKt.disableView(switchSms);

            SwitchCompat switchCall = getBinding().switchCall;
            Intrinsics.checkNotNullExpressionValue(switchCall, "binding.switchCall");
            AppUtilsKt.disableView(switchCall);


            RelativeLayout rlFlashType = getBinding().rlFlashType;
            Intrinsics.checkNotNullExpressionValue(rlFlashType, "binding.rlFlashType");
            AppUtilsKt.disableView(rlFlashType);
        }


    }


    /**
     * Each call makes a new main-looper Handler and posts a BlinkRunnable with the delay, this
     * fragment, a fresh IntRef starting at 0 and the rhythm flag.
     */
    public void startBlinking(long delay, boolean isRhythm) {
        Log.d("START_BLINKZZZ", "" + delay);
        Ref.IntRef ref = new Ref.IntRef();
        handler = new Handler(Looper.getMainLooper());
        handler.post(new BlinkRunnable(delay, this, ref, isRhythm));
    }


    /**
     * Builds a new dialog on every call. Yes goes to HomeDialogListener code 0 and No to code 1.
     */
    public androidx.appcompat.app.AlertDialog createConfirmDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

        builder.setTitle(R.string.notification_access_title);
        builder.setMessage(R.string.notification_access_message);
        HomeDialogListener positiveListener = new HomeDialogListener(this,0);
        builder.setPositiveButton(R.string.yes, positiveListener);

        HomeDialogListener negativeListener = new HomeDialogListener(this,1);
        builder.setNegativeButton(R.string.no, negativeListener);

        return builder.create();
    }

    /** The notification-access dialog that the SMS switch shows (createConfirmDialog). */
    public androidx.appcompat.app.AlertDialog getNotificationAccessDialog() {
        return createConfirmDialog();
    }

    /**
     * A result other than 0 (PERMISSION_GRANTED) means the permission is missing. With request
     * true, an interstitial load starts and the permission request is launched. The method still
     * returns false, because the user's answer arrives later through permissionLauncher. onResume
     * passes false so that it only checks.
     */
    public boolean checkPhoneStatePermission(boolean request) {
        if (getBinding().root.getContext().checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
            if (request) {
                String inter_allow_screen = requireContext().getString(R.string.inter_allow_screen);
                Intrinsics.checkNotNullExpressionValue(inter_allow_screen, "requireContext().getStri…tring.inter_allow_screen)");
                AppUtilsKt.loadInterstitialAd(requireActivity(), inter_allow_screen, "showInterAllow", BooleanConsumer.OFF_INSTANCE);
                permissionLauncher.launch("android.permission.READ_PHONE_STATE");
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true if any enabled listener belongs to this app's package. For example,
     * "x.y/.A:my.pkg/.B" splits into two names, and the second matches when the package is my.pkg.
     * A null or empty setting returns false, and entries that cannot be parsed unflatten to null
     * and are skipped.
     */
    public boolean isNotificationListenerEnabled() {
        String packageName = requireActivity().getPackageName();
        String flat = Settings.Secure.getString(requireActivity().getContentResolver(), notificationListenersKey);
        if (!TextUtils.isEmpty(flat)) {
            Intrinsics.checkNotNullExpressionValue(flat, "flat");
            List<String> names = StringsKt.split(flat, new String[]{":"}, false, 0);
            for (String name : names) {
                ComponentName componentName = ComponentName.unflattenFromString(name);
                if (componentName != null && TextUtils.equals(packageName, componentName.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Codes with no case, including 0, do nothing. Resetting to 0 afterward makes each request run
     * once.
     */
    public void handlePendingAction() {
        switch (pendingAction) {
            case 1:
                // The call flag flips only while the main switch is stored on. Otherwise the call
                // switch is unchecked and the main switch plays an animation to draw attention to
                // it.
                if (getSharedPrefUtil().isKeyMainSwitch()) {
                    if (!getSharedPrefUtil().isKeyCall())
                        getSharedPrefUtil().setKeyCall(true);
                    else
                        getSharedPrefUtil().setKeyCall(false);

                } else {
                    getBinding().switchCall.setChecked(false);
                    if (context != null) {
                        SwitchCompat switchCompat = getBinding().mainSwitch;
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771980);
                        switchCompat.startAnimation(animation);
                    }
                }
                break;
            case 2:
                // The SMS flag flips only when notification-listener access is granted. Without
                // access the flag is cleared and the access dialog is shown.
                if (getSharedPrefUtil().isKeyMainSwitch()) {
                    if (isNotificationListenerEnabled()) {
                        if (!getSharedPrefUtil().prefs.getBoolean("KeySMS", false)) {
                            getSharedPrefUtil().setKeySms(true);

                        } else {
                            getSharedPrefUtil().setKeySms(false);
                        }
                    } else {
                        getSharedPrefUtil().setKeySms(false);
                        createConfirmDialog().show();

                    }
                } else {
                    getBinding().switchSms.setChecked(false);
                    if (context != null) {
                        SwitchCompat switchCompat2 = getBinding().mainSwitch;
                        Animation animation3 = AnimationUtils.loadAnimation(requireContext(), 2130771980);
                        switchCompat2.startAnimation(animation3);
                    }
                }
                break;
            case 3:
                // The loading dialog stays up while the interstitial loads. The dialog and this
                // fragment are handed to the completion handler.
                Dialog dialog = AppUtilsKt.createLoadingDialog(requireActivity());
                dialog.show();
                FragmentActivity activity2 = requireActivity();
                String inter_advance = requireContext().getString(R.string.inter_advance);
                Intrinsics.checkNotNullExpressionValue(inter_advance, "requireContext().getString(R.string.inter_advance)");
                CallbackHandler callbackHandler = new CallbackHandler(dialog, 9,this);
                AppUtilsKt.loadInterstitialAd(activity2, inter_advance, "showInterAdvance", callbackHandler);
                break;
            case 4:
                AppUtilsKt.showListeningModeDialog((AppCompatActivity) requireActivity(), new DialogCallback(this,7));
                break;
            case 5:
                // Needs a speed to have been set. Continuous mode blinks with the parsed delay,
                // for example "250" becomes 250L. Any other mode uses rhythm with a fixed 10000.
                // blinkDelay is always written by String.valueOf of an int, so parseLong gets a
                // number.
                if(!Intrinsics.areEqual(blinkDelay,"")){
                    resumeFlag=true;
                    if (getSharedPrefUtil().prefs.getBoolean("continuous", false)) {

                        startBlinking(Long.parseLong(blinkDelay), false);
                        Log.d("TAG", "setContinuous: ");
                    } else {
                        Log.d("TAG", "setRythams: ");
                        startBlinking(10000, true);
                    }
                }
                break;
            case 6:
                // Cases 6 to 8 each open one screen: the call demo, text animation and disco
                // lights.
                Intent intent2 = new Intent(requireContext(), CallDemo.class);
                startActivity(intent2);
                break;
            case 7:
                Intent intent3 = new Intent(requireContext(), TextAnimationActivity.class);
                startActivity(intent3);
                break;
            case 8:
                Intent intent4 = new Intent(requireContext(), DiscoLightsActivity.class);
                startActivity(intent4);
                break;
        }
        pendingAction = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean continuouss=getSharedPrefUtil().prefs.getBoolean("continuous", false);

        if (continuouss) {
            getBinding().flashModeText.setText(getResources().getString(R.string.continuous));
            View view=getView();
            ImageView imageView;
            // The view can be null, in which case the marker is not updated.
            if (view != null) {
                // The marker icons are looked up in the fragment's view because they are not part
                // of the binding.
                imageView=view.findViewById(R.id.activeFlashTV);
            }else {
                imageView=null;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }


        } else if (getSharedPrefUtil().isRaytham()) {
            getBinding().flashModeText.setText(getResources().getString(R.string.rhythm));
            View view=getView();
            ImageView imageView;
            if (view != null) {
                imageView=view.findViewById(R.id.activeRb);
            }else {
                imageView=null;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

        }

        // Passing false only checks the permission and never prompts. With the permission granted
        // and the call switch checked, both the call and main flags are stored on.
        if (checkPhoneStatePermission(false) && getBinding().switchCall.isChecked()) {
            getSharedPrefUtil().setKeyCall(true);
            getSharedPrefUtil().setKeyMainSwitch(true);
            getBinding().mainSwitch.setChecked(true);
        }

        else if (getSharedPrefUtil().isKeyMainSwitch()) {
            getBinding().mainSwitch.setChecked(true);
        }

        // The same sync for SMS: listener access plus a checked SMS switch forces the main and SMS
        // flags on.
        if (isNotificationListenerEnabled() && getBinding().switchSms.isChecked()) {
            getSharedPrefUtil().setKeyMainSwitch(true);
            getBinding().mainSwitch.setChecked(true);
            getSharedPrefUtil().setKeySms(true);
        }
        else  if (getSharedPrefUtil().isKeyMainSwitch()) {
            getBinding().mainSwitch.setChecked(true);
        }

    }

    /**
     * If the binding is not set yet, Intrinsics.throwUninitializedPropertyAccessException is called; should it return, throw null raises
     * NullPointerException.
     */
    public HomeBinding getBinding() {
        HomeBinding homeBinding = binding;
        if (homeBinding != null) {
            return homeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * If the store is not set, Intrinsics.throwUninitializedPropertyAccessException is called; should it return, throw null raises
     * NullPointerException.
     */
    public PreferenceStore getSharedPrefUtil() {
        PreferenceStore preferenceStore = sharedPrefUtil;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtil");
        throw null;
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("onProgressChanged", "onProgressChanged: "+progress);
        int progressSize = progress*10;
        blinkDelay = String.valueOf(progressSize);

            PreferenceStore sharedPrefUtil1 = getSharedPrefUtil();
        Intrinsics.checkNotNullParameter(blinkDelay,"value");
        sharedPrefUtil1.prefs.edit().putString("save_seek_bar", blinkDelay).apply();
        getBinding().speedText.setText(blinkDelay + "\t ms");
        getSharedPrefUtil().prefs.edit().putInt("KEY_FlashLightSpeed", progressSize).apply();

    }
    /**
     * The interface requires this method; a touch start needs no handling here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }
    /**
     * The interface requires this method; every change is already saved in onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}
