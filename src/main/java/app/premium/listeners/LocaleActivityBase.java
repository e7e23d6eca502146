/*
 * Replaces the activity's base context with one configured for a chosen language before
 * AppCompatActivity attaches it, since attachBaseContext runs before onCreate. The language also
 * becomes the JVM default locale. Mode 0 fills a missing preference from the system locale, checks
 * it against LanguageConstants.languageCodes and falls back to English. The other mode reads the
 * value through PreferenceStore and uses English when it is empty. Both end with the same attach
 * step: a configuration context from API 24, and an in-place resources update before that.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.R;
import ads.MobileAdsInit;
import androidx.appcompat.app.AppCompatActivity;
import base.LocaleDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.settings.LanguageConstants;
import app.settings.PreferenceStore;
import kotlin.text.StringsKt;
import app.callbacks.AppUtilsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.util.Locale;

/**
 * Base activity that applies a saved language to the base context before it is attached. The
 * subclass picks the source: mode 0 uses the preference keyed by R.string.share_local, and any
 * other mode reads the same preference without taking a language from the system.
 */
public abstract class LocaleActivityBase extends AppCompatActivity {
    /**
     * Set by the subclass constructor and never changed, so a given subclass always takes the same
     * branch.
     */
    public final int mode;

    public LocaleActivityBase(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNull(base);
        switch (mode) {
            case 0: {
                String key = base.getResources().getString(R.string.share_local);
                Intrinsics.checkNotNullExpressionValue(key, "context.resources.getString(R.string.share_local)");
                // An empty value means no language has been saved yet, which sends the code
                // through the system-locale branch below.
                String savedLanguage = AppUtilsKt.getStringPref(base, key);
                try {
                    // Any exception from ad initialization is logged and dropped so locale setup
                    // carries on.
                    MobileAdsInit.initialize();
                } catch (Exception e) {
                    Log.d("TAG", "updateBaseContextLocale: ");
                }
                LocaleDelegate.refresh();
                // locale is what gets applied at the end; selected is non-null only once the
                // system branch has settled on a locale.
                Locale locale = null;
                Object selected = null;
                // No saved language yet: take it from the system locale and store it
                if (savedLanguage.length() == 0) {
                    // From API 24 the system configuration holds a locale list and its first entry
                    // is used; older versions expose a single locale field.
                    if (Build.VERSION.SDK_INT >= 24) {
                        locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                    } else {
                        locale = Resources.getSystem().getConfiguration().locale;
                    }
                    String localeName = locale.toString();
                    Intrinsics.checkNotNullExpressionValue(localeName, "locale.toString()");
                    Object language;
                    // Example: a system locale printed as fr_FR is split on the underscore, and
                    // only fr is saved and matched; a bare fr is saved as is.
                    if (StringsKt.contains(localeName, "_", false)) {
                        language = StringsKt.split(localeName, new String[]{"_"}, false, 0).get(0);
                        String prefKey = base.getResources().getString(R.string.share_local);
                        Intrinsics.checkNotNullExpressionValue(prefKey, "context.resources.getString(R.string.share_local)");
                        AppUtilsKt.saveStringPref(this, prefKey, (String) language);
                    } else {
                        String name = locale.toString();
                        language = name;
                        Intrinsics.checkNotNullExpressionValue(language, "locale.toString()");
                        String prefKey = base.getResources().getString(R.string.share_local);
                        Intrinsics.checkNotNullExpressionValue(prefKey, "context.resources.getString(R.string.share_local)");
                        AppUtilsKt.saveStringPref(this, prefKey, name);
                    }
                    String[] supported = LanguageConstants.languageCodes;
                    // The bound is fixed at 20. languageCodes needs at least 20 entries or this
                    // throws ArrayIndexOutOfBoundsException, and entries past the twentieth are
                    // never compared.
                    for (int i = 0; i < 20; i++) {
                        String candidate = supported[i];
                        if (Intrinsics.areEqual(candidate, language)) {
                            selected = candidate;
                            break;
                        }
                    }
                    // On a match the full system locale, region included, is applied, while only
                    // the language part was saved.
                    if (selected != null) {
                        Locale.setDefault(locale);
                        selected = locale;
                    } else {
                        // Unsupported system language: fall back to English
                        locale = new Locale("en");
                        selected = locale;
                        Log.d("TAG", "updateBaseContextLocale: not find");
                        String prefKey = base.getResources().getString(R.string.share_local);
                        Intrinsics.checkNotNullExpressionValue(prefKey, "context.resources.getString(R.string.share_local)");
                        // Overwrites the value saved above with en, so later launches find a saved
                        // language and skip the system lookup.
                        AppUtilsKt.saveStringPref(this, prefKey, "en");
                        Locale.setDefault(locale);
                    }
                }
                // Taken only when the system branch did not run; for example, a saved de becomes
                // new Locale("de") with no region.
                if (selected == null) {
                    locale = new Locale(savedLanguage);
                    selected = locale;
                    Locale.setDefault(locale);
                }

                Context context;
                Configuration configuration;
                // From API 24 a context built from the changed configuration is attached in place
                // of base. Earlier versions update base's resources in place and attach base
                // itself.
                if (Build.VERSION.SDK_INT >= 24) {
                    configuration = base.getResources().getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
                    configuration.setLocale(locale);
                    context = base.createConfigurationContext(configuration);
                    Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(configuration)");
                    super.attachBaseContext(context);
                } else {
                    Resources resources = base.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    configuration = resources.getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    super.attachBaseContext(base);
                }
                break;
            }

            default:
                base.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                PreferenceStore trueClass = PreferenceStore.getInstance(base);
                // Same key as mode 0, read from PreferenceStore's SharedPreferences with an empty
                // default when the key is missing.
                String string = trueClass.prefs.getString(base.getResources().getString(R.string.share_local), "");

                Log.d("TAG", "updateBaseContextLocale: " + string);

                // Default to English if no language code is found
                String fLanguage = string == null || string.isEmpty() ? "en" : string;

                LocaleDelegate.refresh();

                // Unlike mode 0, the value is not checked against the supported list, so any
                // stored string becomes a language-only locale.
                Locale locale = new Locale(fLanguage);
                Locale.setDefault(locale);

                Context context;
                Configuration configuration;
                // Same attach step as mode 0.
                if (Build.VERSION.SDK_INT >= 24) {
                    configuration = base.getResources().getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
                    configuration.setLocale(locale);
                    context = base.createConfigurationContext(configuration);
                    Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(configuration)");
                    super.attachBaseContext(context);
                } else {
                    Resources resources = base.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    configuration = resources.getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    super.attachBaseContext(base);
                }
                break;
        }
    }
}
