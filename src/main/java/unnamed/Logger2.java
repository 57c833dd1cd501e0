/*
 * Logging interface with error, verbose and warn messages plus a level query.
 */
package unnamed;

public interface Logger2 {
    void error(String message);

    void verbose(String message);

    void warn(String message);

    int getLogLevel();
}
