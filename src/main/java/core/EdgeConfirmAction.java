package core;

import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.cyrerex.flashlight_sos.fragments.EdgeLightFragment;

import common.ToggleListener;
import helpers.EdgeModels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.EdgeItem;

/**
 * "Yes" in the Edge tab's confirm dialog: the template at that position is taken (EdgeLightFragment.onEdgeSelected)
 * when the app may draw over other apps; otherwise the system's permission screen opens first.
 */
public final class EdgeConfirmAction implements Function0<Object> {
    public final FragmentActivity activity;
    public final int position;
    public final EdgeLightFragment fragment;

    public EdgeConfirmAction(FragmentActivity activity, int position, EdgeLightFragment fragment) {
        this.activity = activity;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (Settings.canDrawOverlays(activity)) {
            fragment.onEdgeSelected(position, (EdgeItem) EdgeModels.edges.get(position));
        } else {
            fragment.permissionLauncher.launch(ToggleListener.overlayPermission(activity));
        }
        return Unit.INSTANCE;
    }
}
