/*
 * Read-only view of an s_2 that keeps it only as a q_2; both collecting and getValue forward to
 * it.
 */
package i6;

public final class k_2 implements q_2, e_2 {
    public final q_2 a;

    public k_2(s_2 stateFlow) {
        this.a = stateFlow;
    }

    @Override
    public final Object a(f_2 collector, O5.d_2 continuation) {
        return this.a.a(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.a.getValue();
    }
}
