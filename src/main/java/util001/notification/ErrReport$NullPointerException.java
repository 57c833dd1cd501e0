/*
 * An unchecked exception with only the no-argument constructor Java supplies.
 */
package util001.notification;

public class ErrReport$NullPointerException extends RuntimeException {
}
