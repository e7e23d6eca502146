/*
 * Collector contract: k receives one value and may suspend through the continuation.
 */
package i6;

public interface f_2 {
    Object k(Object value, O5.d_2 continuation);
}
