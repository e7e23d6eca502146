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
}
