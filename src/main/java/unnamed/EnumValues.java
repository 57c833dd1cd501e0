/*
 * Builds, once at class load, one shared immutable holder of every badge type value.
 */
package unnamed;

public abstract class EnumValues {
    public static final EnumImmutableList ALL_VALUES;
    static {
        ALL_VALUES = ViewerUtils.createEnumHolder(BadgeType.values());
    }
}
