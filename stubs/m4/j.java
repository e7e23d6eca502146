package m4;

import android.view.View;

/**
 * Stand-in for Material's text-field DropdownMenuEndIconDelegate under its R8 name, used only by
 * library-only kinds of app.callbacks.ClickDispatcher and effects.AnimatorUpdateHandler that no app
 * code creates.
 */
public final class j {
    public View d;

    public void u() {
        throw new UnsupportedOperationException("library internal");
    }
}
