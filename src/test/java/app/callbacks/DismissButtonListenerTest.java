/*
 * Checks on a Robolectric activity that DismissButtonListener reads its dialog from the Ref holder
 * when clicked, not when it is built.
 */
package app.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissButtonListenerTest {

    @Test
    public void clickDismissesTheDialogSetAfterTheListenerWasBuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The holder is still empty when the listener is created and gets the dialog only
        // afterwards. A listener that took the element at construction would find nothing to
        // dismiss.
        Ref.ObjectRef<Dialog> holder = new Ref.ObjectRef<>();
        DismissButtonListener listener = new DismissButtonListener(holder, 1);
        Dialog dialog = new Dialog(activity);
        holder.element = dialog;
        dialog.show();
        assertTrue(dialog.isShowing());

        // Any view will do, since the listener acts only through the holder.
        listener.onClick(new View(activity));

        assertFalse(dialog.isShowing());
    }
}
