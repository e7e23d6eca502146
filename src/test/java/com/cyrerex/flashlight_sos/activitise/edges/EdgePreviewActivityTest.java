/*
 * Opens the preview screen on the bundled star asset and checks its Apply and Cancel buttons.
 * Setup clears the static previewBitmap and points imageUri at the asset, so each test starts with
 * the picture unloaded. openWithItsPicture waits for previewBitmap to be filled before any button
 * is pressed. Apply must write the stamp file in the files directory and Cancel must leave none;
 * both finish the screen.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.services.EdgeLightService;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preview of an edge-light template's picture, with Apply and Cancel. */
@RunWith(RobolectricTestRunner.class)
public class EdgePreviewActivityTest {
    @Before
    public void newProcess() {
        NewProcess.start();
        EdgeCustomization.previewBitmap = null;
        EdgePreviewActivity.imageUri = "file:///android_asset/edges/edge_star.png";
    }

    /** Glide loads the picture on its own threads and hands it over on the main looper. */
    private static EdgePreviewActivity openWithItsPicture() throws InterruptedException {
        EdgePreviewActivity preview = Robolectric.buildActivity(EdgePreviewActivity.class).setup().get();
        // Up to 500 tries of 10 ms, about five seconds; nothing fails here if the picture never
        // comes, the callers' asserts do.
        for (int i = 0; i < 500 && EdgeCustomization.previewBitmap == null; i++) {
            Thread.sleep(10);
            // Runs the handoff that has reached the main looper since the last try.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return preview;
    }

    @Test
    public void theTemplatesPictureShowsAndApplyKeepsItForTheEdgeLight() throws Exception {
        EdgePreviewActivity preview = openWithItsPicture();

        Bitmap shown = ((BitmapDrawable) preview.getBinding().previewImage.getDrawable()).getBitmap();
        assertEquals(48, shown.getWidth());
        assertTrue(EdgePreviewActivity.finishRequested);

        preview.getBinding().mainButton.performClick();

        // decodeFile gives null for a missing or undecodable file, so a bitmap here shows the
        // stamp holds an image.
        File stamp = new File(preview.getFilesDir(), EdgeLightService.STAMP_FILE);
        assertNotNull(BitmapFactory.decodeFile(stamp.getPath()));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void cancelClosesThePreviewAndKeepsNothing() throws Exception {
        EdgePreviewActivity preview = openWithItsPicture();

        preview.getBinding().secondaryButton.performClick();

        // After Cancel no stamp file exists.
        assertFalse(new File(preview.getFilesDir(), EdgeLightService.STAMP_FILE).exists());
        assertTrue(preview.isFinishing());
    }
}
