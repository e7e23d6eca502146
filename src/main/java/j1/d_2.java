/*
 * Path value split into two b_2 dimensions. b() pairs their g1.i_2 animations in a g1.o_2, c()
 * always throws, and d() is true only when both parts' d() are true.
 */
package j1;

import g1.i_2;
import g1.o_2;

import java.util.List;

public final class d_2 implements f_2 {
    public final b_2 a;
    public final b_2 b;


    public d_2(b_2 first, b_2 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final g1.e_2 b() {
        return new o_2((i_2) this.a.b(), (i_2) this.b.b());
    }

    @Override
    public final List c() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean d() {
        return this.a.d() && this.b.d();
    }
}
