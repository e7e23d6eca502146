/*
 * Runs the whole app as one chain of screens. It fakes a camera with a flash, starts every content
 * provider the package declares, then follows the queue of started activities from the launcher
 * intent until a screen starts nothing. At each step the previous screen is paused, the next is
 * created and resumed, and the previous one is then stopped, and destroyed only if it finished.
 * The last screen's decor view is drawn with native graphics at the fixed 360x640dp xhdpi size.
 */
package com.cyrerex.flashlight_sos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The start command (README), not a test: it starts the app on Robolectric as Android would on a
 * phone whose camera has a flash. It runs the manifest's content providers, opens the launcher
 * activity, and opens each screen that the screen before it starts. Between screens it lets the
 * main looper run. It prints which screen shows, and draws that screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // FLASH_INFO_AVAILABLE is the camera2 key that reports a flash; registering the camera as
        // id 0 lets code that lists the camera manager's cameras find it.
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        // The feature flags cover code that asks the package manager instead of camera2.
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

        // GET_PROVIDERS fills the providers array from the manifest. Each provider is created by
        // class name with its own authority.
        for (ProviderInfo provider : packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }

        ActivityController<? extends Activity> shown = null;
        // getNextStartedActivity returns null once no started intent is left, which ends the loop.
        for (Intent next = packages.getLaunchIntentForPackage(app.getPackageName()); next != null;
                next = shadowOf(app).getNextStartedActivity()) {
            ActivityController<? extends Activity> previous = shown;
            if (previous != null) {
                previous.pause();
            }
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Building with the intent gives the screen its extras, and setup takes it through
            // create, start, post-create, resume and visible.
            shown = Robolectric.buildActivity(screen, next).setup();
            if (previous != null) {
                previous.stop();
                // Only a screen that called finish is destroyed; the others stay stopped, as they
                // would on a back stack.
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            // Twenty rounds of 500 ms advance the main looper's clock by ten seconds. The 20 ms
            // real sleeps give background threads time to post their results before the next
            // round.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
            }
        }

        System.out.println("The screen showing: " + shown.get().getClass().getName());
        View window = shown.get().getWindow().getDecorView();
        // The decor view's width and height come from the layout at the size the qualifiers set;
        // ARGB_8888 keeps full colour and alpha for the PNG.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }
}
