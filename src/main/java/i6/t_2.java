/*
 * Slot whose _state is changed through the updater a. a() claims the slot only when _state is
 * null, setting it to o_2.b; b() resets _state to null and returns j6.a_2.a.
 */
package i6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class t_2 extends j6.b_2 {

    public static final AtomicReferenceFieldUpdater a =
            AtomicReferenceFieldUpdater.newUpdater(t_2.class, Object.class, "_state");

    private volatile Object _state;

    @Override
    public final boolean a(N5.e_2 flow) {
        s_2 stateFlow = (s_2) flow;
        AtomicReferenceFieldUpdater updater = t_2.a;

        if (updater.get(this) != null) {
            return false;
        }
        updater.set(this, o_2.b);
        return true;
    }

    @Override
    public final O5.d_2[] b(N5.e_2 flow) {
        s_2 stateFlow = (s_2) flow;
        a.set(this, null);
        return j6.a_2.a;
    }
}
