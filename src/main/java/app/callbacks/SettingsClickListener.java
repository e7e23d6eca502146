/*
 * Handles taps on the settings screen, with kind choosing the entry: language selection, the
 * rating dialog, a privacy policy page in an external viewer, or a battery optimization exclusion
 * request. Kinds 3 and 4, and any higher value, all run the same battery request.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrerex.flashlight_sos.SettingsScreen;
import com.cyrerex.flashlight_sos.activitise.SelectLanguage;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which settings entry this listener handles.
    public final int kind;
    public final SettingsScreen settingsScreen;

    public SettingsClickListener(SettingsScreen settingsScreen, int kind) {
        this.kind = kind;
        this.settingsScreen = settingsScreen;
    }

    @Override
    public final void onClick(View view) {
        SettingsScreen settingsScreen = this.settingsScreen;
        switch (this.kind) {
            case 0:
                {
                    Intent intent = new Intent(settingsScreen, SelectLanguage.class);
                    // isSplash is passed as false on this path, so SelectLanguage is told it was
                    // not opened as part of the splash flow.
                    intent.putExtra("isSplash", false);
                    settingsScreen.startActivity(intent);
                    // The settings screen finishes after starting the language screen, so it does
                    // not stay on the back stack behind it.
                    settingsScreen.finish();
                    return;
                }
            case 1:
                {
                    // NoOpCallback is passed, so this entry does nothing after the rating dialog.
                    AppUtilsKt.showRatingDialog(settingsScreen, true, NoOpCallback.INSTANCE);
                    return;
                }
            case 2:
                {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://sites.google.com/view/example-apps-privacypolicy/home?authuser=0"));
                        // NEW_TASK lets the external viewer start in a task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsScreen.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can open the link; ignore the click.
                    }
                    return;
                }
            case 3:
                {
                    // The screen serves both as the receiver and as the context argument of
                    // requestBatteryOptimizationExclusion.
                    settingsScreen.requestBatteryOptimizationExclusion(settingsScreen);
                    return;
                }
            case 4:
                {
                    settingsScreen.requestBatteryOptimizationExclusion(settingsScreen);
                    return;
                }
            default:
                {
                    settingsScreen.requestBatteryOptimizationExclusion(settingsScreen);
                    return;
                }
        }
    }
}
