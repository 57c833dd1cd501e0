/*
 * A final ReaderException4 subtype that adds only a distinct type.
 */
package unnamed;

public final class ValidationException extends ReaderException4 {
}
