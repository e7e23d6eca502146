/*
 * Collectable source: a(collector, continuation) delivers values to an f_2 collector.
 */
package i6;

public interface e_2 {
    Object a(f_2 collector, O5.d_2 continuation);
}
