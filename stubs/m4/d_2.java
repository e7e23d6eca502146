package m4;

import android.widget.EditText;

/**
 * Stand-in for Material's text-field ClearTextEndIconDelegate under its R8 name, used only by a
 * library-only kind of app.callbacks.ClickDispatcher that no app code creates.
 */
public final class d_2 {
    public EditText i;

    public void q() {
        throw new UnsupportedOperationException("library internal");
    }
}
