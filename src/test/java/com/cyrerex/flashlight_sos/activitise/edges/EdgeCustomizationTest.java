/*
 * Opens the edge customisation screen under Robolectric and checks that its sliders, colour grid
 * and image button write preferences, update the border view and start the next screen. Each test
 * starts from NewProcess.start with the static imageUri and previewBitmap cleared, since static
 * fields would otherwise carry over between tests. laidOut gives the border a fixed 400 by 800
 * size so its path and outer rectangle can be worked out.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppUtilsKt;

import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import java.io.InputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.AppPrefs;

/** Customisation of the edge lighting: sliders and colours, saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class EdgeCustomizationTest {
    /**
     * Used for preferences, the asset stream and the content resolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        NewProcess.start();
        EdgePreviewActivity.imageUri = "";
        EdgeCustomization.previewBitmap = null;
    }

    /**
     * Each call builds a fresh activity, so a second call shows what the screen reads back from
     * saved preferences.
     */
    private EdgeCustomization open() {
        return Robolectric.buildActivity(EdgeCustomization.class).setup().get();
    }

    private static RainbowBorderViewTwo laidOut(View view) {
        // EXACTLY specs force 400 by 800 whatever the view's layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
        return (RainbowBorderViewTwo) view;
    }

    @Test
    public void aSliderSavesItsValueWhichTheBorderThenDrawsWithAndTheScreenShowsAgain() {
        // The service flag is set before opening; with it on, the test expects an
        // UPDATE_ANIMATION_TEMPLETE service start.
        AppPrefs.putBoolean(context, "EDGE_SERVICE_ACTIVE", true);
        EdgeCustomization screen = open();

        screen.getBinding().topSeekBar.setProgress(10);
        screen.getBinding().widthSeekBar.setProgress(15);
        screen.getBinding().speedSeekBar.setProgress(30);

        // Stored values are not the raw progress: top 10 is saved as 40 and speed 30 as 1200.
        assertEquals(40, AppUtilsKt.getIntPref(context, "EDGE_MODEL_TOP_BORDER"));
        assertEquals(1200, AppUtilsKt.getIntPref(context, "EDGE_MODEL_SPEED"));
        assertEquals("UPDATE_ANIMATION_TEMPLETE", shadowOf(screen).getNextStartedService().getAction());
        RainbowBorderViewTwo border = laidOut(screen.getBinding().edgeView);
        // The fields are read after createRoundedPath, which the next test shows also fills in
        // defaults.
        border.createRoundedPath(new Path());
        assertEquals(40f, border.topBorder, 0f);
        assertEquals(30f, border.borderWidth, 0f);
        // Width progress 15 reaches the view as borderWidth 30, and the outer rectangle's left is
        // 15, half of it.
        assertEquals(15f, border.getOuterRect().left, 0f);

        // A new screen shows the slider positions 10, 15 and 30, not the stored 40 and 1200.
        EdgeCustomization again = open();
        assertEquals(10, again.getBinding().topSeekBar.getProgress());
        assertEquals(15, again.getBinding().widthSeekBar.getProgress());
        assertEquals(30, again.getBinding().speedSeekBar.getProgress());
    }

    @Test
    public void withNothingSavedTheBorderTakesAndKeepsTheDefaultCorners() {
        // With nothing saved, the border uses 70 for top and bottom corners and writes 70 back to
        // both preferences.
        RainbowBorderViewTwo border = laidOut(open().getBinding().edgeView);

        border.createRoundedPath(new Path());

        assertEquals(70f, border.topBorder, 0f);
        assertEquals(70f, border.bottomBorder, 0f);
        assertEquals(70, AppUtilsKt.getIntPref(context, "EDGE_MODEL_TOP_BORDER"));
        assertEquals(70, AppUtilsKt.getIntPref(context, "EDGE_MODEL_BOTTOM_BORDER"));
    }

    @Test
    public void aColourIsSavedAndTheBorderTakesIt() {
        EdgeCustomization screen = open();
        RecyclerView grid = screen.getBinding().recyclerView;
        // measure(0, 0) is unspecified in both directions; layout then gives the grid 1080 by 400
        // so a holder exists at position 4.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);

        grid.findViewHolderForAdapterPosition(4).itemView.performClick();

        // The saved string is three hex colours joined by commas, and the view's list holds them
        // as opaque ints, #00FFFF becoming 0xFF00FFFF.
        assertEquals("#00FFFF,#0000FF,#00FFFF", AppUtilsKt.getStringPref(context, "EDGE_MODEL_COLORS"));
        assertEquals(Arrays.asList(0xFF00FFFF, 0xFF0000FF, 0xFF00FFFF), ((RainbowBorderViewTwo) screen.getBinding().edgeView).list);
        assertTrue(EdgeCustomization.active);
    }

    @Test
    public void aPickedImageOpensInThePreview() throws Exception {
        EdgeCustomization screen = open();

        // The action button asks for an image with ACTION_GET_CONTENT, for a result.
        screen.getBinding().actionButton.performClick();

        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://pictures/1");
        // The asset's bytes are registered as the content of the picked uri, and the result is
        // delivered inside the try so the stream is still open when the screen reads it.
        try (InputStream star = context.getAssets().open("edges/edge_star.png")) {
            shadowOf(context.getContentResolver()).registerInputStream(picked, star);
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        }
        // The decoded image, 48 pixels wide, is kept in the static previewBitmap before
        // EdgePreviewActivity is started.
        assertEquals(48, EdgeCustomization.previewBitmap.getWidth());
        assertEquals(EdgePreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
