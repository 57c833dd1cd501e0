/*
 * Filters file names in one of two ways: a full match against a case-insensitive regular
 * expression built when the filter is created, or a plain name prefix. The kind byte set by the
 * constructor decides which test accept applies.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter {

    // 0: value is a Pattern to match, otherwise value is a name prefix
    public final byte kind;
    public final Serializable value;

    public NameFilter() {
        kind = 0;
        int z = StringDecoder.nextValue();
        String obj;
        if (((z << 1) % z) != 0) {
            obj = StringDecoder.decode(92, "momkuwu");
        } else {
            obj = "[(-T'\"\u007fxVhlMm}gr<>K6|tx5\":";
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE, and matches() in accept requires the whole name to
        // match, not just part of it.
        this.value = Pattern.compile(StringDecoder.decode(133, obj), 2);
    }

    public NameFilter(String prefix) {
        kind = 1;
        value = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        byte kind = this.kind;
        Serializable obj = this.value;
        switch (kind) {
            case 0:
                return ((Pattern) obj).matcher(name).matches();
            default:
                return name.startsWith((String) obj);
        }
    }
}
