/*
 * Playback contract with state queries plus reset and release operations.
 */
package unnamed;

public interface Playback {
    void release2();

    boolean isActive();

    boolean isReady();

    boolean isPaused();

    void reset2();

    boolean isEnded();
}
