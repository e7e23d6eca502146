package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the onboarding screen. */
public final class BoardingBinding {
    public ConstraintLayout root;
    public ViewPager pager;
    /** The native ad's placeholder. */
    public ConstraintLayout nativeContainer;
    public ImageView backButton;
    public TextView laterText;
    public TemplateView nativeView;
    public ImageView nextButton;
    /** The names the listeners give the same views: the next arrow, the skip, the text, the native ad. */
    public ImageView imgNext;
    public ImageView imgDot;
    public TextView description;
    public TemplateView adView;
}
