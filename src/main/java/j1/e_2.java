/*
 * Stores nine animatable parts: one c_2, one f_2, two a_2 and five b_2. Its a() returns null for
 * any drawable and layer, so this object builds no content of its own.
 */
package j1;

import d1.u_2;

public final class e_2 implements k1.b_2 {
    public final c_2 a;
    public final f_2 b;
    public final a_2 c;
    public final b_2 d;
    public final a_2 e;
    public final b_2 h;
    public final b_2 i;
    public final b_2 f;
    public final b_2 g;

    public e_2(
            c_2 anchorPoint,
            f_2 position,
            a_2 rotation,
            b_2 scale,
            a_2 opacity,
            b_2 skew,
            b_2 skewAngle,
            b_2 startOpacity,
            b_2 endOpacity
    ) {
        this.a = anchorPoint;
        this.b = position;


        this.c = rotation;


        this.d = scale;


        this.e = opacity;


        // Field letters don't follow parameter order: h and i take the sixth and seventh
        // parameters, and f and g take the eighth and ninth.
        this.h = skew;


        this.i = skewAngle;


        this.f = startOpacity;


        this.g = endOpacity;

    }


    @Override
    public final f1.c_2 a(u_2 drawable, l1.b_2 layer) {
        return null;
    }
}
