/*
 * Handle for a waiter stored in n_2's buffer. c() takes the channel's lock, and when the index is
 * not below channel.n() and the slot still holds this handle, it writes o_2.a there and calls
 * channel.h().
 */
package i6;

import f6.F_2;
import kotlin.jvm.internal.Intrinsics;

public final class l_2 implements F_2 {
    public final n_2 a;
    public final long b;
    public final Object c;
    public final O5.d_2 d;

    public l_2(n_2 channel, long index, Object item, f6.f_2 continuation) {
        this.a = channel;
        this.b = index;
        this.c = item;
        this.d = continuation;
    }

    @Override
    public final void c() {
        n_2 channel = this.a;
        synchronized (channel) {
            long index = this.b;

            if (index >= channel.n()) {
                Object[] bufferArray = channel.g;
                // The slot lookup masks the index by length minus one, so index 13 in an 8-slot
                // array reads slot 5.
                Intrinsics.checkNotNull(bufferArray);

                // only clear the slot if it still holds this waiter
                if (bufferArray[(int) index & (bufferArray.length - 1)] == this) {
                    o_2.a(bufferArray, index, o_2.a);
                    channel.h();
                }
            }
        }
    }
}
