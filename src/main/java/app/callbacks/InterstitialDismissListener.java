package app.callbacks;

import android.content.DialogInterface;

/**
 * Stateless, so one instance can serve any number of dialogs.
 */
public final class InterstitialDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog goes away.
    }
}
