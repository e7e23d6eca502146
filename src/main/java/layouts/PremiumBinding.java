package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of the premium screen. */
public final class PremiumBinding {
    /** The (pulsing) buy button. */
    public TextView btnAllowLoc;
    public ImageView closeButton;
    /** The privacy-policy link. */
    public TextView premiumText;
    public TextView trialText;
    public AppCompatTextView offText;
    public AppCompatTextView termText;
    public AppCompatTextView priceText;
}
