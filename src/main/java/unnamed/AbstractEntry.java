/*
 * Abstract type that adds nothing to ActivityCleaner and serves as a common base.
 */
package unnamed;

public abstract class AbstractEntry extends ActivityCleaner {
}
