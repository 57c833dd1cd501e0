/*
 * Declares no methods; implementing it adds no behaviour or obligations.
 */
package unnamed;

public interface SuccessListener {
}
