/*
 * Joins getValue from q_2, collecting from e_2 and value intake k from f_2 in one type.
 */
package i6;

public interface j extends q_2, e_2, f_2 {
}
