/*
 * Keyframe value whose type code c decides which g1 animation b() builds over the stored list.
 */
package j1;

import g1.j;
import g1.n_2;

import java.util.List;

public final class a_2 extends B1.f_2 {

    public final int c;

    public a_2(int type, List list) {
        super(list, 4);
        this.c = type;
    }

    @Override
    public final g1.e_2 b() {
        // Type 0 gives g1.f_2 mode 0 and type 2 gives mode 1. Types 1, 3 and 4 give j modes 0, 1
        // and 2, and type 5 gives n_2. Any other code, for example 9, gives g1.f_2 mode 2.
        switch (c) {
            case 0:
                return new g1.f_2(0, (List) this.b);
            case 1:
                return new j(0, (List) this.b);
            case 2:
                return new g1.f_2(1, (List) this.b);
            case 3:
                return new j(1, (List) this.b);
            case 4:
                return new j(2, (List) this.b);
            case 5:
                return new n_2((List) this.b);
            default:
                return new g1.f_2(2, (List) this.b);
        }
    }
}
