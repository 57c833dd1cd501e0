/*
 * Empty NodeTree subtype that adds no fields or behavior.
 */
package unnamed;

public final class PlaceholderSpec extends NodeTree {}
