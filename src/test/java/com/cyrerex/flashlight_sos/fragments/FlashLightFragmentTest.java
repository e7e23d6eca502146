/*
 * Robolectric tests that host the flashlight fragment in a bare AppCompatActivity and drive it
 * with clicks, fake sensor events and shadowed system services. Each test then checks views,
 * preferences, started activities, shortcuts or dialogs. Every test builds its own host through
 * showTab. The torch test first installs a fake camera through IncomingCallReceiverTest.torch and
 * reads back the torch mode of camera "0"; because the fragment switches it off the main thread,
 * waitFor polls instead of asserting at once. The fragment and the asserts share the application's
 * "FlashLightPrefs" file.
 */
package com.cyrerex.flashlight_sos.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.CameraViewActivity;
import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity;
import com.cyrerex.flashlight_sos.activitise.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

/** The flashlight tab, hosted as the app hosts it: in one of its AppCompatActivities. */
@RunWith(RobolectricTestRunner.class)
public class FlashLightFragmentTest {
    /**
     * The Robolectric application, so the preferences and system services reached here are the
     * same ones the fragment reaches through its activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through setup (create, start, resume) and adds the fragment to the
     * content view. commitNow runs the transaction synchronously, so the binding exists when this
     * returns. Each call makes a new host.
     */
    private FlashLightFragment showTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FlashLightFragment fragment = new FlashLightFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void powerButtonTurnsTheTorchOnAndOffAndItsIconFollows() throws Exception {
        // Declares the camera flash feature on the shadow package manager, so a
        // FEATURE_CAMERA_FLASH check reports true.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = IncomingCallReceiverTest.torch(context);
        // The view clicked here as the power button.
        ImageView power = showTab().getBinding().ivHelp;
        SharedPreferences prefs = context.getSharedPreferences("FlashLightPrefs", 0);

        power.performClick();
        // The toggle runs on a background dispatcher, so an immediate assert could still see the
        // old torch mode.
        waitFor(() -> shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.ic_flash_on_selected, shadowOf(power.getDrawable()).getCreatedFromResId());
        // The default passed to getBoolean is the opposite of the asserted value, so each check
        // passes only if the fragment actually wrote keyOn: false after switching on and true
        // after switching off.
        assertFalse(prefs.getBoolean("keyOn", true));

        power.performClick();
        waitFor(() -> !shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.ic_flash_off_selected, shadowOf(power.getDrawable()).getCreatedFromResId());
        assertTrue(prefs.getBoolean("keyOn", false));
    }

    @Test
    public void rotationEventsTurnTheDialAndShowTheHeading() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before showTab so it exists when the fragment looks it up; the test
        // at 92 leaves it out.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        FlashLightFragment fragment = showTab();
        // a turn of -90 degrees about the vertical axis: the phone heads east
        float half = (float) Math.sqrt(0.5);
        // The values are x, y, z and w of a unit quaternion: z = -sin(45°) and w = cos(45°) give a
        // half angle of -45°, hence -90° about z.
        SensorEvent event = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                new float[] {0f, 0f, -half, half}).build();

        // Delivers the event synchronously to every registered listener, so the asserts can follow
        // directly.
        shadowOf(sensorManager).sendSensorEventToListeners(event);

        // The label shows " 90° E", with a leading space, while the stored azimuth at 89 stays
        // -90.
        assertEquals(" 90° E", fragment.getBinding().tvCompass.getText().toString());
        assertNotNull(fragment.getBinding().ivCompass.getAnimation());
        // the dial stays where it turned to
        assertTrue(fragment.getBinding().ivCompass.getAnimation().getFillAfter());
        // Compared within 0.01 degrees because the value is derived from float sensor data.
        assertEquals(-90f, fragment.getLastAzimuth(), 0.01f);
    }

    @Test
    public void withoutTheRotationSensorTheCompassHides() {
        // No rotation-vector sensor is added in this test, so the fragment finds none.
        FlashLightFragment fragment = showTab();

        assertEquals(View.GONE, fragment.getBinding().ivCompass.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().tvCompass.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().triangle.getVisibility());
    }

    @Test
    public void sosRequestsItsShortcutToMain() {
        FlashLightFragment fragment = showTab();

        fragment.getBinding().sos.performClick();

        // Exactly one dynamic shortcut is expected after one click, and its intent must target
        // MainActivity.
        List<ShortcutInfo> shortcuts = fragment.requireActivity().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("SOS", shortcuts.get(0).getShortLabel().toString());
        assertEquals(MainActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
        // ShadowToast records the text of the latest toast shown.
        assertEquals("Short Cut Created Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policeOpensTheScreenLightAndStatusBarTheCameraLight() {
        FlashLightFragment fragment = showTab();

        fragment.getBinding().police.performClick();
        // getNextStartedActivity removes the oldest recorded intent, so each assert consumes the
        // intent of the click just before it.
        assertEquals(ColorScreenActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        fragment.getBinding().statusBar.performClick();
        assertEquals(CameraViewActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashModeSheetSavesThePickedMode() {
        FlashLightFragment fragment = showTab();

        fragment.getBinding().strobe.performClick();
        // The sheet opened by the strobe click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the home tab's test picks rhythm in this sheet; here continuous takes its place
        context.getSharedPreferences("FlashLightPrefs", 0).edit().putBoolean("raytham", true).commit();
        sheet.findViewById(R.id.btn_countinouse_id).performClick();

        SharedPreferences prefs = context.getSharedPreferences("FlashLightPrefs", 0);
        assertFalse(prefs.getBoolean("raytham", true));
        assertTrue(prefs.getBoolean("continuous", false));
        // Picking a mode also dismisses the sheet.
        assertFalse(sheet.isShowing());
    }

    /** The torch is switched on a background dispatcher, as the app launches it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, about 5 s in all, and stops as soon as the
        // condition holds; the assert after the loop fails the test if it never did.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
