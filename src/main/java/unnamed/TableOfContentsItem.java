/*
 * Value type for one table-of-contents entry: caption, page Uri, level and three flags, with
 * equals, hashCode and toString built from all six fields. EMPTY is a shared instance with an
 * empty caption, Uri.EMPTY, level Integer.MIN_VALUE and every flag false.
 */
package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

public final class TableOfContentsItem {
    public static final TableOfContentsItem EMPTY;
    public final String caption;
    public final boolean isExpandable;
    public final boolean isExpanded;
    public final boolean isHighLight;
    public final int level;
    public final Uri pageUri;

    static {
        Uri uri = Uri.EMPTY;
        int check = ClientStreamTracer$1.equals();
        int remainder = check * 3 % check;

        ClientStreamTracer$1.equals(remainder == 0 ? "AHVSQ"
                : StringDecoder.decode(72, ".-z|v.,z5kcalgl3>nha=9=:zqvv'\u007f wzxp~~(+"), 4);

        EMPTY = new TableOfContentsItem("", Objects.requireNonNull(uri), Integer.MIN_VALUE, false, false, false);
    }

    public TableOfContentsItem(String caption, Uri pageUri, int level, boolean isExpandable, boolean isExpanded,
            boolean isHighLight) {
        int seed = StringDecoder.seed();
        String key = (seed << 2) % seed == 0 ? "efx}cdb"
                : StringDecoder.decode(22, "ps(z )%*/%d8``><d3k3n?><4m$!!)$$%$\"{\u007fx%");
        int check = StringFormatter.hash(6, key, caption);

        StringDecoder.decode(481, check * 5 % check == 0 ? "1#$!\u00104."
                : StringDecoder.decode(22, "$&.-y}/|3-51f.0115%12j9 :?uwsrp&! **"));

        // getClass on a null pageUri throws NullPointerException before any field is assigned.
        pageUri.getClass();
        this.caption = caption;
        this.pageUri = pageUri;
        this.level = level;
        this.isExpandable = isExpandable;
        this.isExpanded = isExpanded;
        this.isHighLight = isHighLight;
    }

    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all six fields must match, with caption
        // and pageUri compared through Checks.areEqual.
        if (this != obj) {
            if (!(obj instanceof TableOfContentsItem)) {
                return false;
            }
            TableOfContentsItem other = (TableOfContentsItem) obj;
            if (!Checks.areEqual(this.caption, other.caption)) {
                return false;
            }
            if (!Checks.areEqual(this.pageUri, other.pageUri)) {
                return false;
            }
            if (this.level != other.level) {
                return false;
            }
            if (this.isExpandable != other.isExpandable) {
                return false;
            }
            if (this.isExpanded != other.isExpanded) {
                return false;
            }
            return this.isHighLight == other.isHighLight;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same six fields as equals: caption, pageUri, level and the two expand flags are
        // mixed with multiplier 31, and Boolean.hashCode of isHighLight is added; a null caption
        // throws here.
        return Boolean.hashCode(this.isHighLight) + ViewHelpers.combineHash(ViewHelpers.combineHash(
                TextFormatter.hashMix(this.level, (this.pageUri.hashCode() + (this.caption.hashCode() * 31)) * 31, 31),
                31, this.isExpandable), 31, this.isExpanded);
    }

    public final String toString() {
        return "TableOfContentsItem(caption=" + this.caption + ", pageUri=" + this.pageUri + ", level=" + this.level
                + ", isExpandable=" + this.isExpandable + ", isExpanded=" + this.isExpanded + ", isHighLight="
                + this.isHighLight + ")";
    }
}
