/*
 * Holds the hub's five views in final fields set once by the constructor; the RecyclerView modes
 * needs an adapter and a layout manager from its owner before it shows anything.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the disco-lights hub. */
public final class DiscoLightsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /** The disco modes. */
    public final RecyclerView modes;
    /** The native ad's placeholder. */
    public final ConstraintLayout nativeContainer;
    public final TemplateView templateView;

    /**
     * Stores the arguments in order with no checks; root and nativeContainer share a type, so
     * swapping them still compiles.
     */
    public DiscoLightsBinding(ConstraintLayout root, ImageView backButton, RecyclerView modes, ConstraintLayout nativeContainer, TemplateView templateView) {
        this.root = root;
        this.backButton = backButton;
        this.modes = modes;
        this.nativeContainer = nativeContainer;
        this.templateView = templateView;
    }
}
