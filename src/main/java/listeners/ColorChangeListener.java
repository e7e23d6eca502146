package listeners;

import android.widget.RelativeLayout;

import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/** The screen light's colour slider listener (kind 15): paints the whole screen in the picked colour. */
public final class ColorChangeListener implements ColorSeekBar.OnColorChangeListener {
    public final ColorScreenActivity activity;

    public ColorChangeListener(ColorScreenActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onColorChangeListener(int progress, int color) {
        ((RelativeLayout) activity.getBinding().tertiaryView).setBackgroundColor(color);
    }
}
