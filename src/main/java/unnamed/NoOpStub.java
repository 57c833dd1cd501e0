/*
 * An AppException subtype that declares no members of its own.
 */
package unnamed;

public final class NoOpStub extends AppException {
}
