/*
 * A final ActivityLauncher subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultJsonHandler extends ActivityLauncher {
    }
