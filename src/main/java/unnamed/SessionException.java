/*
 * Checked exception with no fields or constructors of its own beyond Exception's defaults.
 */
package unnamed;

public final class SessionException extends Exception {

}
