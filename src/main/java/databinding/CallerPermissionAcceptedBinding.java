/*
 * Holds the screen's four views in final fields set once by the constructor, so code reaches each
 * view by field and none can be replaced later.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the call-permission-granted screen. */
public final class CallerPermissionAcceptedBinding {
    public final ConstraintLayout root;
    /** The native ad's placeholder. */
    public final ConstraintLayout nativeContainer;
    public final TemplateView templateView;
    public final AppCompatButton continueButton;

    /**
     * Stores the arguments as given, without null checks; a null view fails only when its field is
     * first used.
     */
    public CallerPermissionAcceptedBinding(ConstraintLayout root, ConstraintLayout nativeContainer, TemplateView templateView, AppCompatButton continueButton) {
        this.root = root;
        this.nativeContainer = nativeContainer;
        this.templateView = templateView;
        this.continueButton = continueButton;
    }
}
