/*
 * Starts each of two edge-light screens, lays its content out at 400 by 800 and draws it onto a
 * bitmap, checking that the screen stays open and its border has a path and an outer rectangle.
 * drawsItsBorder takes the border as the last child of the first view inside android.R.id.content,
 * so each screen's layout must keep the border in that place. The wallpaper screen must also show
 * a drawable in wallpaperImage.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrerex.flashlight_sos.EdgeLightWallpaperOrOverlayActivity;
import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two edge-light screens that nothing opens: started, each shows and draws its border (the wallpaper screen over its picture). */
@RunWith(RobolectricTestRunner.class)
public class EdgeScreensTest {
    @Before
    public void newProcess() {
        NewProcess.start();
    }

    private static Activity drawsItsBorder(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        RainbowBorderViewTwo border = (RainbowBorderViewTwo) root.getChildAt(root.getChildCount() - 1);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);

        // Drawing the laid-out root on an ARGB_8888 canvas draws the border as well, which must
        // not throw.
        root.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));

        assertFalse(activity.isFinishing());
        assertNotNull(border.getPath());
        assertNotNull(border.getOuterRect());
        return activity;
    }

    @Test
    public void theEdgeLightScreenAndTheWallpaperScreenOpenAndDraw() {
        drawsItsBorder(EdgeLightScreen.class);
        Activity wallpaper = drawsItsBorder(EdgeLightWallpaperOrOverlayActivity.class);
        assertNotNull(((ImageView) wallpaper.findViewById(R.id.wallpaperImage)).getDrawable());
    }
}
