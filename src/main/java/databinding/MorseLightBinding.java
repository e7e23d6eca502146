/*
 * Holds the Morse screen's seven views in final fields set once by the constructor; editText is
 * where the input is read, and the native ad's placeholder goes by the name contentLayout.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the Morse light screen. */
public final class MorseLightBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final Button button;
    /** The native ad's placeholder. */
    public final ConstraintLayout contentLayout;
    public final EditText editText;
    public final TemplateView templateView;
    public final TextView textView;

    /**
     * Stores the arguments in order, unchecked; root and contentLayout are both ConstraintLayout,
     * so swapping them compiles and goes unnoticed until run time.
     */
    public MorseLightBinding(ConstraintLayout root, ImageView imageView, Button button, ConstraintLayout contentLayout,
            EditText editText, TemplateView templateView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.templateView = templateView;
        this.textView = textView;
    }
}
