/*
 * Abstract checked exception base that carries no state of its own.
 */
package unnamed;

public abstract class AppException extends Exception {
    public AppException() {
    }
}
