/*
 * Keyframe holder whose b() builds a g1.i_2 over the stored value, cast to List.
 */
package j1;

import g1.i_2;

import java.util.List;

public final class b_2 extends B1.f_2 {
    public b_2(Object keyframes, int kind) {
        super(keyframes, kind);
    }

    @Override
    public final g1.e_2 b() {
        return new i_2((List) this.b);
    }
}
