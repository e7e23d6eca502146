/*
 * Apply reads the bitmap that ImageLoadListener stored, writes it as PNG to STAMP_FILE in the
 * app's files directory, then sends the update action; Cancel goes straight to finishing.
 */
package listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.activitise.edges.EdgePreviewActivity;
import com.cyrerex.flashlight_sos.services.EdgeLightService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import prefs.AppPrefs;

/**
 * The preview's buttons: 0 Apply (the shown picture is kept as the one stamped around the edge lighting, which
 * redraws), 1 Cancel. Both close the preview.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final EdgePreviewActivity activity;
    public final int kind;

    public PreviewClickListener(EdgePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bitmap picture = EdgeCustomization.previewBitmap;
        // With no picture loaded yet, Apply writes nothing and sends no action, yet the screen
        // still closes.
        if (kind == 0 && picture != null) {
            try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), EdgeLightService.STAMP_FILE))) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed write is only logged; the action below is still sent.
                Log.d("EdgePreviewActivity", "apply: " + e);
            }
            AppPrefs.sendAction(activity, "UPDATE_ANIMATION_TEMPLETE");
        }
        activity.finish();
    }
}
