/*
 * Slot holding an n_2 index and a continuation. a() claims it only while the index is negative,
 * taking channel.h and lowering channel.i to match. b() resets the index to -1, clears the
 * continuation and returns channel.u for the old index.
 */
package i6;

public final class p_2 extends j6.b_2 {

    public long a;
    public f6.f_2 b;

    @Override
    public final boolean a(N5.e_2 flow) {
        n_2 channel = (n_2) flow;
        long index = this.a;
        if (index >= 0) {
            return false;
        }
        long head = channel.h;
        if (head < channel.i) {
            channel.i = head;
        }
        this.a = head;
        return true;
    }

    @Override
    public final O5.d_2[] b(N5.e_2 flow) {
        n_2 channel = (n_2) flow;
        long index = this.a;
        this.a = -1L;
        this.b = null;
        return channel.u(index);
    }
}
