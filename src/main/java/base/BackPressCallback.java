package base;

import androidx.fragment.app.C_2;

/**
 * The back-press class C_2 under the name the compass screen uses. The compass comes from the other
 * build, whose kind 5 it is; among C_2's kinds it is 16.
 */
public final class BackPressCallback extends C_2 {
    public BackPressCallback(com.cyrerex.flashlight_sos.activitise.CompassActivity compass, int kind) {
        super(compass, 16);
    }
}
