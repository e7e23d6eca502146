package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the call-permission-granted screen. */
public final class CallerPermissionAcceptedBinding {
    public final ConstraintLayout a;
    /** The native ad's placeholder. */
    public final ConstraintLayout b;
    public final TemplateView c;
    /** Continue. */
    public final AppCompatButton d;

    public CallerPermissionAcceptedBinding(ConstraintLayout root, ConstraintLayout nativeContainer, TemplateView templateView, AppCompatButton continueButton) {
        this.a = root;
        this.b = nativeContainer;
        this.c = templateView;
        this.d = continueButton;
    }
}
