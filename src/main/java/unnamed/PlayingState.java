/*
 * An immutable record of a playing state holding a duration string, a current-position string and
 * an integer progress. equals compares all three fields, and hashCode and toString are built from
 * the same three fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class PlayingState extends PlaybackState2 {
    public final String current;
    public final String duration;
    public final int progress;

    public PlayingState(final int progress, final String duration, final String current) {
        super();
        int seed = StringDecoder.seed();
        String token = (seed << 2) % seed == 0 ? "td`r`|yy" : ClientStreamTracer$1.equals(":ljm9<<:m$q uhrt}/grtxzb67ej1a7b9=8k", 88);
        int check = StringFormatter.format(16, token, duration);
        String nextToken = check * 3 % check != 0 ? StringDecoder.decode(2, "\ud83f\udf5d") : "fsuzld\u007f";
        StringDecoder.decode(5, nextToken);
        // A null current throws NullPointerException here, before any field is set.
        current.getClass();
        this.duration = duration;
        this.current = current;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlayingState)) {
            return false;
        }

        PlayingState that = (PlayingState) other;
        if (!Checks.areEqual(this.duration, that.duration)) {
            return false;
        }

        if (!Checks.areEqual(this.current, that.current)) {
            return false;
        }

        return this.progress == that.progress;
    }

    @Override
    public final int hashCode() {
        // duration must be non-null here, since hashing calls duration.hashCode() directly; its
        // hash times 31 is passed with current to TextFormatter.hashTimes, and progress's hash is
        // then added.
        int hash = TextFormatter.hashTimes(this.current, this.duration.hashCode() * 0x1F, 0x1F);
        return Integer.hashCode(this.progress) + hash;
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendNumberAndText(ViewHelpers.builderOf("Playing(duration=", this.duration, ", current=", this.current, ", progress="), this.progress, ")");
    }
}
