package dialogs;

import com.cyrerex.flashlight_sos.fragments.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What a screen does once a flash mode is picked in the listening-mode sheet (R8 made one class of
 * such lambdas, picked by kind). 7 is the Home tab's: its mode label and marker show the saved
 * mode, as on resume. The value the sheet passes is not read.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public DialogCallback(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        switch (kind) {
            case 7:
                ((HomeFragment) owner).onResume();
                break;
        }
        return Unit.INSTANCE;
    }
}
