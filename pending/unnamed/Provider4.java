/*
 * Supplies a ResultRegistry to callers through one getter.
 */
package unnamed;

public interface Provider4 {
    ResultRegistry getHolder();
}
