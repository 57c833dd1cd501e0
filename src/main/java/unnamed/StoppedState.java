/*
 * Marks a stopped player by the audio's name.
 */
package unnamed;

// The player of the named audio has stopped.
public final class StoppedState extends PlaybackState2 {
    public final String name;

    public StoppedState(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Two stopped states are equal when their names match; name must not be null, because
        // equals and hashCode call into it.
        return this == other || other instanceof StoppedState && this.name.equals(((StoppedState) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
