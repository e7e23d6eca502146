package listeners;

import android.widget.SeekBar;

import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import prefs.AppPrefs;

/**
 * The customisation screen's sliders, saved at the scale the screen reads them back with: 0 top corner radius and
 * 1 bottom corner radius (4 per step), 2 border width (2 per step), 3 speed (the animation's duration, 3000 ms less
 * 60 per step). Each change is applied to the screen's border and to the edge lighting.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EdgeCustomization activity;
    public final int kind;

    public SeekListener(EdgeCustomization activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Redraws the screen's border from the saved look and has the edge lighting do the same. */
    static void apply(EdgeCustomization activity) {
        EdgeCustomization.active = true;
        RainbowBorderViewTwo border = (RainbowBorderViewTwo) activity.getBinding().edgeView;
        border.setPath(null);
        border.invalidate();
        AppPrefs.sendAction(activity, "UPDATE_ANIMATION_TEMPLETE");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                AppPrefs.putInt(activity, progress * 4, "EDGE_MODEL_TOP_BORDER");
                break;
            case 1:
                AppPrefs.putInt(activity, progress * 4, "EDGE_MODEL_BOTTOM_BORDER");
                break;
            case 2:
                AppPrefs.putInt(activity, progress * 2, "EDGE_MODEL_BORDER_WIDTH");
                break;
            default:
                AppPrefs.putInt(activity, 3000 - progress * 60, "EDGE_MODEL_SPEED");
                break;
        }
        apply(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
