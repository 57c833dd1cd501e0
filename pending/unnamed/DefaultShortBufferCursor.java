/*
 * Concrete final subclass of ShortBufferCursor; it adds no members.
 */
package unnamed;

public final class DefaultShortBufferCursor extends ShortBufferCursor {
}
