package listeners;

import android.view.View;

import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import prefs.AppPrefs;

/**
 * The customisation screen's buttons: 0 Apply (the edge lighting takes the look, the screen closes), 1 back, 2 and
 * 4 the style rows (pictures tinted by the colours, or in their own colours), 3 pick an image to preview.
 */
public final class ClickListener implements View.OnClickListener {
    public final EdgeCustomization activity;
    public final int kind;

    public ClickListener(EdgeCustomization activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppPrefs.sendAction(activity, "UPDATE_ANIMATION_TEMPLETE");
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 3:
                activity.launcher.launch("image/*");
                break;
            default:
                RainbowBorderViewTwo.drawAll = kind == 2;
                SeekListener.apply(activity);
                break;
        }
    }
}
