/*
 * A final ViewerBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyViewerBase extends ViewerBase {}
