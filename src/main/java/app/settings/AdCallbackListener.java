package app.settings;

import K2.b_2;
import K2.i_2;

import kotlin.jvm.functions.Function1;

// Reports through the callback whether the ad loaded (TRUE) or failed (FALSE).
public final class AdCallbackListener extends b_2 {
    public final Function1 callback;

    public AdCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(i_2 error) {
        // A null callback makes both outcomes silent. Only c and h report a result; the other
        // overrides do nothing.
        Function1 booleanCallback = this.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void h() {
        Function1 booleanCallback = this.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void i() {
    }

    @Override
    public final void onAdClicked() {
    }
}
