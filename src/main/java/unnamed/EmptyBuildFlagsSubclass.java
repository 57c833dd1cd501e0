/*
 * Concrete FeatureFlags subclass with no members of its own, usable where an instance is needed.
 */
package unnamed;

public final class EmptyBuildFlagsSubclass extends FeatureFlags {
}
