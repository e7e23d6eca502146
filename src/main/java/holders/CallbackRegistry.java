package holders;

import kotlin.jvm.functions.Function0;

/**
 * The pending callback that app.premium.listeners.CallbackInvoker's SHOW_CALLBACK runs when one is set.
 */
public final class CallbackRegistry {
    public static Function0 pendingCallback;

    private CallbackRegistry() {
    }
}
