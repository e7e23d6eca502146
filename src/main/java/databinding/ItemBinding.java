package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of a font row (FontAdapter): the font's name and the mark of the saved font. */
public final class ItemBinding {
    public final RelativeLayout root;
    public final TextView textView;
    public final View indicatorView;

    /** kind is the number R8 gave this row among the bindings it merged; the font row is 1. */
    public ItemBinding(RelativeLayout root, TextView textView, View indicatorView, int kind) {
        this.root = root;
        this.textView = textView;
        this.indicatorView = indicatorView;
    }
}
