/*
 * Glide calls onResourceReady with the decoded bitmap, which goes into the preview's image view
 * and into EdgeCustomization's static previewBitmap, where PreviewClickListener later reads it.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrerex.flashlight_sos.activitise.edges.EdgeCustomization;
import com.cyrerex.flashlight_sos.activitise.edges.EdgePreviewActivity;

/** The preview's picture, once loaded: shown, and kept for Apply. */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final EdgePreviewActivity activity;

    public ImageLoadListener(EdgePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.getBinding().previewImage.setImageBitmap(resource);
        // Because this is a static field, the bitmap outlives the preview screen; a later load
        // replaces it, and nothing here clears it.
        EdgeCustomization.previewBitmap = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
