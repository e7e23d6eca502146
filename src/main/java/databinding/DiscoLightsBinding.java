package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the disco-lights hub. */
public final class DiscoLightsBinding {
    public final ConstraintLayout a;
    /** Back. */
    public final ImageView b;
    /** The disco modes. */
    public final RecyclerView c;
    /** The native ad's placeholder. */
    public final ConstraintLayout d;
    /** The same placeholder, under the name the disco callback hides it by. */
    public final ConstraintLayout overlay;
    public final TemplateView f;

    public DiscoLightsBinding(ConstraintLayout root, ImageView backButton, RecyclerView modes, ConstraintLayout nativeContainer, TemplateView templateView) {
        this.a = root;
        this.b = backButton;
        this.c = modes;
        this.d = nativeContainer;
        this.overlay = nativeContainer;
        this.f = templateView;
    }
}
