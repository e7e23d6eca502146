/*
 * Handles the two choices in a bottom sheet that picks the light mode. Each choice closes the
 * sheet, stores its flag in the shared preferences, and reports the chosen mode's localized label
 * through the callback.
 */
package app.callbacks;

import com.cyrerex.flashlight_sos.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.settings.PreferenceStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;

public final class ModeSelectListener implements View.OnClickListener {
    // 0 selects the continuous mode, anything else the rhythm mode.
    public final int kind;
    public final BottomSheetDialog dialog;
    public final PreferenceStore sharedPrefUtil;
    public final Activity activity;
    public final Function1 callback;

    public ModeSelectListener(BottomSheetDialog dialog, PreferenceStore sharedPrefUtil, AppCompatActivity activity, Function1 callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.sharedPrefUtil = sharedPrefUtil;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        Context context = this.activity;
        PreferenceStore sharedPrefUtil = this.sharedPrefUtil;
        switch (this.kind) {
            case 0:
                {
                    this.dialog.dismiss();
                    // Both flags are written on every click, true for the chosen mode and false
                    // for the other, so after this listener runs exactly one of the two keys is
                    // true. The raytham key must be spelled the same wherever these preferences
                    // are read.
                    SharedPreferences prefs = sharedPrefUtil.prefs;
                    // Each flag goes through its own edit and apply. apply updates the in-memory
                    // preferences at once and writes to disk later, so readers in the process see
                    // both new values right away.
                    prefs.edit().putBoolean("continuous", true).apply();
                    prefs.edit().putBoolean("raytham", false).apply();
                    // The callback is optional. Without it, only the preferences change.
                    if (callback != null) {
                        String string = context.getResources().getString(R.string.continuous);
                        callback.invoke(string);
                    }
                    return;
                }
            default:
                {
                    this.dialog.dismiss();
                    SharedPreferences prefs = sharedPrefUtil.prefs;
                    prefs.edit().putBoolean("raytham", true).apply();
                    prefs.edit().putBoolean("continuous", false).apply();
                    if (callback != null) {
                        String string = context.getResources().getString(R.string.rhythm);
                        callback.invoke(string);
                    }
                    return;
                }
        }
    }
}
