/*
 * A final subclass with no members, so it keeps every behavior of FeatureFlags unchanged.
 */
package unnamed;

public final class DefaultFeatureFlags extends  FeatureFlags {
}
