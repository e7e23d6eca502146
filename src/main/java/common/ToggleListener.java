package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.cyrerex.flashlight_sos.fragments.EdgeLightFragment;
import com.cyrerex.flashlight_sos.services.EdgeLightService;

import prefs.AppPrefs;

/**
 * The Edge tab's on/off switch (kind 13 of R8's merged click lambdas). On: with the permission to draw over other
 * apps, the edge lighting starts; without it, the switch goes back off and the system's permission screen opens
 * (its result is ResultCallback 13). Off: the edge lighting stops.
 */
public final class ToggleListener implements View.OnClickListener {
    public final EdgeLightFragment fragment;

    public ToggleListener(EdgeLightFragment fragment, int kind) {
        this.fragment = fragment;
    }

    /** The system screen where the user lets this app draw over other apps. */
    public static Intent overlayPermission(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    @Override
    public void onClick(View view) {
        SwitchCompat toggle = (SwitchCompat) view;
        Context context = fragment.requireContext();
        if (!toggle.isChecked()) {
            AppPrefs.putBoolean(context, "EDGE_SERVICE_ACTIVE", false);
            context.stopService(new Intent(context, EdgeLightService.class));
        } else if (Settings.canDrawOverlays(context)) {
            AppPrefs.putBoolean(context, "EDGE_SERVICE_ACTIVE", true);
            AppPrefs.sendAction(context, "START_SERVICE");
        } else {
            toggle.setChecked(false);
            fragment.permissionLauncher.launch(overlayPermission(context));
        }
    }
}
