/*
 * Contract for animatable values: b() builds a g1.e_2, c() returns a list and d() returns a
 * boolean.
 */
package j1;

import java.util.List;

public interface f_2 {

    g1.e_2 b();

    List c();

    boolean d();

}
