/*
 * A collectable e_2 that also reports a current value through getValue.
 */
package i6;

public interface q_2 extends e_2 {
    Object getValue();
}
