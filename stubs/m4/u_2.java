package m4;

import android.widget.EditText;

/**
 * Stand-in for Material's text-field PasswordToggleEndIconDelegate under its R8 name, used only by
 * the library-only default kind of app.callbacks.ClickDispatcher that no app code creates.
 */
public final class u_2 {
    public EditText f;

    public void q() {
        throw new UnsupportedOperationException("library internal");
    }
}
