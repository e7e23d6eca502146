/*
 * Two shared Function0 instances built in the static block; the first constructor argument is the
 * Lambda arity, 0 for both, and the second sets kind, which invoke switches on.
 */
package app.premium.listeners;

import holders.CallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SHOW_CALLBACK (kind 0) runs the registry's pending callback if one is set. NOOP_CALLBACK (kind
 * 1) does nothing. Both return Unit.INSTANCE.
 */
public final class CallbackInvoker extends Lambda implements Function0 {
    public static final CallbackInvoker NOOP_CALLBACK;
    public static final CallbackInvoker SHOW_CALLBACK;
    public final int kind;

    static {
        SHOW_CALLBACK = new CallbackInvoker(0, 0);
        NOOP_CALLBACK = new CallbackInvoker(0, 1);
    }

    public CallbackInvoker(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The registry field is read once into a local, so the null check and the call use
                // the same value.
                Function0 pendingCallback = CallbackRegistry.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.invoke();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 does nothing, like NOOP_CALLBACK.
            default:
                return Unit.INSTANCE;
        }
    }
}
