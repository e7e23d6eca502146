package holders;

import kotlin.jvm.functions.Function1;

/**
 * The one "native ad ready" slot: the screen on show puts its callback here, replacing any other
 * screen's, and AdState invokes it once the shared native ad has loaded.
 */
public final class NativeCallbackHolder {
    public static Function1 callback;

    private NativeCallbackHolder() {
    }
}
