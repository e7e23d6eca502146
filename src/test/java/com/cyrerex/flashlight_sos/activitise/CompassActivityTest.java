/*
 * Drives CompassActivity through Robolectric's shadow SensorManager. One test registers a
 * rotation-vector sensor and sends an event; the others add no sensor, and the no-sensor test
 * checks the screen's handling of that case. The sensor manager is taken from the application, the
 * context the activity's service lookups also reach.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.cyrerex.flashlight_sos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** The compass: the dial and heading follow the rotation sensor; without it, a dialog; Back. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final SensorManager sensorManager =
            (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    @Test
    public void aRotationEventTurnsTheDialAndShowsTheHeading() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // a turn of -90 degrees about the vertical axis: the phone heads east
        float half = (float) Math.sqrt(0.5);

        // The quaternion (x, y, z, w) = (0, 0, -√0.5, √0.5) is a -90° turn about z: w = cos(-45°)
        // and z = sin(-45°).
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), new float[] {0f, 0f, -half, half}).build());

        // The heading text has a leading space, the degrees, the degree sign and a compass letter.
        assertEquals(" 90° E", ((TextView) compass.findViewById(R.id.degree_text)).getText().toString());
        Animation turn = compass.findViewById(R.id.compass_image).getAnimation();
        Transformation end = new Transformation();
        // The animation is given a 100 by 100 size and parent and sampled at its full duration,
        // which yields the matrix of the dial's final pose.
        turn.initialize(100, 100, 100, 100);
        turn.setStartTime(0);
        turn.getTransformation(turn.getDuration(), end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // turned by -90 degrees: cos 0, sin -1
        assertEquals(0f, matrix[0], 0.001f);
        // Matrix values run scaleX, skewX, transX, skewY and so on, so index 1 holds -sin θ, which
        // is 1 for -90°.
        assertEquals(1f, matrix[1], 0.001f);
        // Fill-after keeps the dial at its end angle instead of letting it snap back.
        assertTrue(turn.getFillAfter());
    }

    @Test
    public void withoutTheSensorTheDialHidesAndTheDialogClosesTheScreen() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();

        for (int view : new int[] {R.id.compass_image, R.id.degree_text, R.id.marker_image}) {
            // All three dial views are hidden when there is no rotation sensor.
            assertEquals(View.GONE, compass.findViewById(view).getVisibility());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's OK button both dismisses the dialog and finishes the screen.
        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(compass.isFinishing());
    }

    @Test
    public void backAndTheBackArrowClose() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Back is sent through the dispatcher, the path the system uses. A new activity is built
        // for the back arrow so each path is checked on its own.
        compass.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(compass.isFinishing());

        compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.findViewById(R.id.back_button).performClick();
        assertTrue(compass.isFinishing());
    }
}
