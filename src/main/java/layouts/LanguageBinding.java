package layouts;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

/** View binding of the language picker; kind is the number R8 gave this binding among others. */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final TextView doneButton;
    /** The native ad's placeholder. */
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final TemplateView templateView;

    public LanguageBinding(ConstraintLayout root, TextView doneButton, ConstraintLayout container, RecyclerView recyclerView, TemplateView templateView, int kind) {
        this.root = root;
        this.doneButton = doneButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.templateView = templateView;
    }
}
