/*
 * Holds the flashlight tab's views in public, non-final fields with no constructor, so every field
 * is null until other code assigns it and may be reassigned afterwards.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the flashlight tab. */
public final class FlashLightFragmentBinding {
    public ConstraintLayout root;
    public LinearLayout statusBar;
    /** The native ad's placeholder. */
    public ConstraintLayout consNativeLayout;
    public TextView tvCompass;
    public ImageView triangle;
    /** The power button. */
    public ImageView ivHelp;
    public ImageView ivCompass;
    public LinearLayout strobe;
    public LinearLayout police;
    public LinearLayout sos;
    public TemplateView templateView;
}
