/*
 * Wraps a PreferenceSource and fails fast through Objects.requireNonNull when it is null, with the
 * exception message built by StringDecoder.
 */
package unnamed;

import java.util.Objects;

public final class SourceHolder {

    public final PreferenceSource source;

    public SourceHolder(PreferenceSource source) {
        int seed = StringDecoder.seed();
        String encoded;
        if ((seed << 2) % seed != 0) {
            encoded = StringDecoder.decode(115, "bcgxelwohrlog");
        } else {
            encoded = "utbnlxnbnk|TpfrGzce{|";
        }
        this.source = Objects.requireNonNull(source, StringDecoder.decode(5, encoded));
    }

}
