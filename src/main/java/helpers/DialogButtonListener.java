package helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import runtime.ObjectHolder;

/**
 * A dialog's buttons: both close the dialog; kind 0 (OK) then runs the dialog's action, 1 (cancel) does not.
 * common.DialogButtonListener is its other name; the Edge tab hands the dialog in an ObjectHolder.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Ref.ObjectRef dialog;
    public final Function0 action;
    public final int kind;
    public ObjectHolder holder;

    public DialogButtonListener(Ref.ObjectRef dialog, Function0 action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    public DialogButtonListener(ObjectHolder holder, Function0 action, int kind) {
        this(new Ref.ObjectRef(), action, kind);
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) (holder != null ? holder.value : dialog.element)).dismiss();
        if (kind == 0) {
            action.invoke();
        }
    }
}
