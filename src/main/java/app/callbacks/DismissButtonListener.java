/*
 * Closes a dialog held in a Kotlin Ref.ObjectRef when a button is clicked.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DismissButtonListener implements View.OnClickListener {
    // Which dialog button this listener was created for; every button dismisses the dialog.
    public final int kind;
    public final Ref.ObjectRef<Dialog> dialog;

    public DismissButtonListener(Ref.ObjectRef<Dialog> dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // The ref is read at click time, not at construction, so the dialog may be
                    // stored after the listener is made. It must be set before any click, or this
                    // throws NullPointerException.
                    this.dialog.element.dismiss();
                    return;
                }
            case 1:
                {
                    this.dialog.element.dismiss();
                    return;
                }
            default:
                {
                    this.dialog.element.dismiss();
                    return;
                }
        }
    }
}
