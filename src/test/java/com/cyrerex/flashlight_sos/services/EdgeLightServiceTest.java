/*
 * Robolectric tests that run EdgeLightService with an action intent and observe its foreground
 * notification, the windows added through its window manager, and fields of the border view it
 * draws (animator duration, colour list, bitmap). Settings written with AppUtilsKt before a start
 * command are what the service reads. Before each test NewProcess.start runs and drawing over
 * other apps is permitted; the last test takes that permission back.
 */
package com.cyrerex.flashlight_sos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The edge lighting's overlay service. */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        NewProcess.start();
        // Grants drawing over other apps by default; the last test sets it back to false.
        ShadowSettings.setCanDrawOverlays(true);
    }

    private ServiceController<EdgeLightService> start(String action) {
        // Runs onCreate, then onStartCommand with flags 0 and start id 1 for the given action.
        return Robolectric.buildService(EdgeLightService.class, new Intent(action)).create().startCommand(0, 1);
    }

    /** The windows added through the service's window manager. */
    private static List<View> windows(ServiceController<EdgeLightService> service) {
        // getViews lists the views added through this window manager and not yet removed.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void itRunsInTheForegroundDrawsTheBorderOverOtherAppsAndTakesItAwayWhenStopped() {
        // Saved before the start, so the border's animator takes a 1200 ms duration.
        AppUtilsKt.saveIntPref(context, 1200, "EDGE_MODEL_SPEED");
        ServiceController<EdgeLightService> service = start("START_SERVICE");

        assertTrue(EdgeLightService.foregroundStarted);
        assertEquals(context.getString(R.string.edge_running),
                shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentTitle());
        List<View> views = windows(service);
        assertEquals(1, views.size());
        RainbowBorderViewTwo border = (RainbowBorderViewTwo) views.get(0);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) border.getLayoutParams()).type);
        assertEquals(1200, border.animator.getDuration());

        // Destroying the service must remove the window and clear the static flag.
        service.destroy();

        assertTrue(windows(service).isEmpty());
        assertFalse(EdgeLightService.foregroundStarted);
    }

    @Test
    public void anUpdateRedrawsTheBorderWithTheSavedColours() {
        ServiceController<EdgeLightService> service = start("START_SERVICE");
        View before = windows(service).get(0);
        // Saved after the first draw, so only the update action can apply these colours.
        AppUtilsKt.saveStringPref(context, "EDGE_MODEL_COLORS", "#FF0000,#0000FF,#FF0000");

        // The same controller is reused with a new intent and start id 2.
        service.withIntent(new Intent("UPDATE_ANIMATION_TEMPLETE")).startCommand(0, 2);

        List<View> views = windows(service);
        assertEquals(1, views.size());
        // The border is replaced by a new view rather than changed in place, and the count of 1
        // shows the old one was removed.
        assertNotSame(before, views.get(0));
        // Each "#RRGGBB" entry becomes an opaque ARGB int, kept in saved order with duplicates.
        assertEquals(Arrays.asList(0xFFFF0000, 0xFF0000FF, 0xFFFF0000), ((RainbowBorderViewTwo) views.get(0)).list);
    }

    /** With real graphics, as the start command draws, the picture applied in the preview is read back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAppliedPictureIsStampedAroundTheBorder() throws Exception {
        // Writes a 48×48 PNG under the service's file name before the start, so the start command
        // finds it.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), EdgeLightService.STAMP_FILE))) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ServiceController<EdgeLightService> service = start("START_SERVICE");

        // A width of 48 shows the file was decoded at its own size.
        assertEquals(48, ((RainbowBorderViewTwo) windows(service).get(0)).bitmap.getWidth());
    }

    @Test
    public void withoutThePermissionToDrawOverOtherAppsNothingIsDrawn() {
        ShadowSettings.setCanDrawOverlays(false);

        ServiceController<EdgeLightService> service = start("START_SERVICE");

        // The service still goes to the foreground, but adds no window.
        assertTrue(EdgeLightService.foregroundStarted);
        assertTrue(windows(service).isEmpty());
    }
}
