package actions;

import com.cyrerex.flashlight_sos.activitise.disco.SubDiscoLightActivity;

import model.ColorItem;

/**
 * The colour step of SubDiscoLightActivity (kind 27 is the number R8 gave it among the app's
 * runnables): it paints the colour view with the colour at colorIndex, moves the index on, and
 * comes back after stepDelayMs on the activity's handler.
 */
public final class ColorRunnable implements Runnable {
    public static final long stepDelayMs = 500L;
    public final SubDiscoLightActivity activity;
    public final int kind;

    public ColorRunnable(SubDiscoLightActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ColorItem item = (ColorItem) activity.colorList.get(activity.colorIndex);
        activity.binding.colorView.setBackgroundColor(item.color);
        activity.colorIndex = (activity.colorIndex + 1) % activity.colorList.size();
        activity.handler.postDelayed(this, stepDelayMs);
    }
}
