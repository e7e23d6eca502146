/*
 * Animatable value over one keyframe list. b() picks the animation from the first element's c(),
 * d() is true only for a single element whose c() is true, and c() returns the list itself rather
 * than a copy. a() and e() read the same list as v5.a_2 items: a() converts them through
 * converter.a, and e() maps each box's corners into a new c_2.
 */
package j1;

import android.graphics.PointF;
import android.graphics.RectF;

import g1.j;
import g1.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 implements f_2 {
    public final List a;

    public c_2(ArrayList list) {
        this.a = list;
    }

    public List a(int count, v5.b_2 converter) {
        ArrayList result = new ArrayList();
        List items = this.a;
        // Sorts the stored list in place, so later calls to b(), c() and d() see the new order.
        Collections.sort(items);

        for (v5.a_2 item : (List<v5.a_2>) items) {
            result.add(converter.a(item.a, item.b));
        }

        // Returns a view of the first count results: a count of 3 over 5 items keeps 3, and a
        // count of 9 keeps all 5.
        return result.subList(0, Math.min(count, result.size()));

    }

    @Override
    public g1.e_2 b() {
        List keyframes = this.a;

        // An empty list fails here on get(0).
        if (((q1.a_2) keyframes.get(0)).c()) {
            return new j(1, keyframes);
        } else {
            return new m_2(keyframes);
        }
    }

    @Override
    public List c() {
        return this.a;
    }

    @Override
    public boolean d() {
        List keyframes = this.a;
        return keyframes.size() == 1 && ((q1.a_2) keyframes.get(0)).c();
    }


    public c_2 e(v5.b_2 converter) {
        ArrayList result = new ArrayList();

        for (v5.a_2 item : (List<v5.a_2>) this.a) {
            item.getClass();
            // bounds of the four mapped corners, starting from an empty box
            RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38f, -3.4028235E38f);
            PointF point = new PointF();
            RectF rect = item.a;
            point.set(rect.left, rect.top);
            PointF mapped = converter.b(point);
            v5.a_2.a(bounds, mapped);

            // The point returned for one corner is reused as the input for the next corner.
            mapped.set(rect.right, rect.top);
            PointF mapped2 = converter.b(mapped);
            v5.a_2.a(bounds, mapped2);
            mapped2.set(rect.right, rect.bottom);
            PointF mapped3 = converter.b(mapped2);
            v5.a_2.a(bounds, mapped3);
            mapped3.set(rect.left, rect.bottom);
            v5.a_2.a(bounds, converter.b(mapped3));

            result.add(new v5.a_2(bounds, item.b));
        }
        return new c_2(result);
    }
}
