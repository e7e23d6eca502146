package callbacks;

import android.view.View;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hears whether a screen's native ad loaded (R8 numbered the onboarding's 2 among such
 * callbacks): when it did not, the ad's placeholder goes.
 */
public final class AdCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final BoardingScreenActivity activity;
    public final int kind;

    public AdCallback(BoardingScreenActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        if (!loaded) {
            activity.getBinding().nativeContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
