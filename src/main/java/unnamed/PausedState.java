package unnamed;

// The player of the named audio is paused; code, message and extra are what the player reported.
public final class PausedState extends PlaybackState2 {
    public final String name;
    public final int code;
    public final String message;
    public final int extra;

    public PausedState(String name, int code, String message, int extra) {
        this.name = name;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedState)) {
            return false;
        }
        PausedState that = (PausedState) other;
        return this.name.equals(that.name) && this.code == that.code && this.message.equals(that.message) && this.extra == that.extra;
    }

    @Override
    public final int hashCode() {
        return ((this.name.hashCode() * 31 + this.code) * 31 + this.message.hashCode()) * 31 + this.extra;
    }
}
