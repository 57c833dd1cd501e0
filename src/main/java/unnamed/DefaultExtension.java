/*
 * An exception type that extends AppException and adds nothing of its own.
 */
package unnamed;

public final class DefaultExtension extends AppException {
}
