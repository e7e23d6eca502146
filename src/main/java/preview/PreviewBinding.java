/*
 * Holds the edge-light preview's views as final fields: the root, an inner container layout, the
 * preview image and two buttons.
 */
package preview;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the edge-light preview; kind is the number R8 gave this binding among others. */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton secondaryButton;
    public final ImageView previewImage;
    public final ConstraintLayout container;
    public final AppCompatButton mainButton;

    /**
     * Only the five views become fields; the trailing int is taken but not stored, so it changes
     * nothing about the binding.
     */
    public PreviewBinding(ConstraintLayout root, AppCompatButton secondaryButton, ImageView previewImage,
            ConstraintLayout container, AppCompatButton mainButton, int kind) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.previewImage = previewImage;
        this.container = container;
        this.mainButton = mainButton;
    }
}
