package androidx.fragment.app;

/** The back-press class C_2 under the name the language picker and the disco screens use. */
public final class ActionCallback extends C_2 {
    public ActionCallback(Object owner, int kind) {
        super(owner, kind);
    }
}
