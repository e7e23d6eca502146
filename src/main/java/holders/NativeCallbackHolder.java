package holders;

import W5.l_2;

/**
 * The one "native ad ready" slot: the screen on show puts its callback here, replacing any other
 * screen's, and AdState invokes it once the shared native ad has loaded.
 */
public final class NativeCallbackHolder {
    public static l_2 callback;

    private NativeCallbackHolder() {
    }
}
