/*
 * An empty final subclass of ErrorThrower that adds no members.
 */
package unnamed;

public final class PlaceholderSubtype extends ErrorThrower {}
