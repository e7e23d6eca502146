package helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * A dialog's buttons: both close the dialog; kind 0 (OK) then runs the dialog's action, 1 (cancel) does not.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Ref.ObjectRef dialog;
    public final Function0 action;
    public final int kind;

    public DialogButtonListener(Ref.ObjectRef dialog, Function0 action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) dialog.element).dismiss();
        if (kind == 0) {
            action.invoke();
        }
    }
}
