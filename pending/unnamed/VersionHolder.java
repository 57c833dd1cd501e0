/*
 * Shared instance whose version call returns AccessibilityEvents.getVersion().
 */
package unnamed;

public final class VersionHolder {

    public static final VersionHolder instance = new VersionHolder();

    public final int version() {
        return AccessibilityEvents.getVersion();
    }

}
