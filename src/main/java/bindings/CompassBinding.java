/*
 * Holds the compass screen's views in final fields so the screen reads them directly instead of
 * looking each one up: the root layout, a back button, a frame for an ad, the degree text, and the
 * marker and compass images.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the compass screen; kind is the number R8 gave this binding among others. */
public final class CompassBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final TextView degreeText;
    public final ImageView markerImage;
    public final ImageView compassImage;

    /**
     * Arguments are stored by position, and three of them are ImageViews, so swapping backButton,
     * markerImage or compassImage still compiles but binds the wrong view.
     */
    public CompassBinding(ConstraintLayout root, ImageView backButton, FrameLayout adContainer, TextView degreeText,
            ImageView markerImage, ImageView compassImage, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.degreeText = degreeText;
        this.markerImage = markerImage;
        this.compassImage = compassImage;
    }
}
