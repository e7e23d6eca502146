/*
 * Maps a tapped More-tab tool to the screen that shows it and starts that screen from the
 * fragment.
 */
package common;

import android.content.Intent;

import com.cyrerex.flashlight_sos.activitise.CallDemo;
import com.cyrerex.flashlight_sos.activitise.CompassActivity;
import com.cyrerex.flashlight_sos.activitise.DiscoLightsActivity;
import com.cyrerex.flashlight_sos.activitise.MorseLightActivity;
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;
import com.cyrerex.flashlight_sos.fragments.MoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.ToolItem;

/**
 * The More tab's tool tap: opens the tool's screen. R8 made one class of such lambdas; kind is the
 * tab's number among them.
 */
public final class ToolSelectionListener implements Function1<ToolItem, Unit> {
    public final MoreFragment fragment;

    public ToolSelectionListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE as Function1 requires.
     */
    @Override
    public Unit invoke(ToolItem item) {
        Class<?> screen;
        // CALL, LED, DISCO and COMPASS are matched by name; any other type opens
        // MorseLightActivity.
        switch (item.type) {
            case CALL:
                screen = CallDemo.class;
                break;
            case LED:
                screen = TextAnimationActivity.class;
                break;
            case DISCO:
                screen = DiscoLightsActivity.class;
                break;
            case COMPASS:
                screen = CompassActivity.class;
                break;
            default:
                screen = MorseLightActivity.class;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so a tap
        // after detach fails here.
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
        return Unit.INSTANCE;
    }
}
