package k4;

/**
 * The pending callback that app.premium.listeners.CallbackInvoker's SHOW_CALLBACK runs when one is set.
 */
public final class CallbackRegistry {
    public static W5.a_2 pendingCallback;

    private CallbackRegistry() {
    }
}
