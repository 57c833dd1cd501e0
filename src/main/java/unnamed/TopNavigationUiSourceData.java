/*
 * An immutable value for the top navigation bar: a non-null title plus search and share flags. Its
 * equals, hashCode and toString are built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.ClientStreamTracer$1;

public final class TopNavigationUiSourceData {
    public final boolean isSearchEnabled;
    public final boolean isShareEnabled;
    public final String title;

    public TopNavigationUiSourceData(String title, boolean isSearchEnabled, boolean isShareEnabled) {
        int seed = StringDecoder.nextKey();
        String name = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 34) : "";
        StringDecoder.decode(140, name);
        // getClass throws NullPointerException for a null title, so title is never null afterwards
        // and hashCode can call title.hashCode without a check.
        title.getClass();
        this.title = title;
        this.isSearchEnabled = isSearchEnabled;
        this.isShareEnabled = isShareEnabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // The nested while(true) loops never repeat, because every path through them returns on
        // the first pass. In effect they check the type, then the title, then the search flag,
        // then the share flag.
        while (true) {
            if (!(obj instanceof TopNavigationUiSourceData)) {
                return false;
            }
            TopNavigationUiSourceData topNavigationUiSourceData = (TopNavigationUiSourceData) obj;
            if (!Intrinsics.areEqual(this.title, topNavigationUiSourceData.title)) {
                return false;
            }
            boolean searchEnabled = this.isSearchEnabled;
            boolean otherSearchEnabled = topNavigationUiSourceData.isSearchEnabled;
            while (true) {
                if (searchEnabled != otherSearchEnabled) {
                    return false;
                }
                while (true) {
                    boolean shareEnabled = this.isShareEnabled;
                    boolean otherShareEnabled = topNavigationUiSourceData.isShareEnabled;
                    if (shareEnabled != otherShareEnabled) {
                        return false;
                    }
                    if (shareEnabled == otherShareEnabled) {
                        return result;
                    }
                }
            }
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Passes the title hash times 31 and isSearchEnabled to ViewHelpers.combineHash, then adds
        // Boolean.hashCode of isShareEnabled (1231 for true, 1237 for false). Equal objects give
        // equal hashes only while equals and hashCode cover the same fields.
        return Boolean.hashCode(this.isShareEnabled) + ViewHelpers.combineHash(this.title.hashCode() * 31, 31, this.isSearchEnabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TopNavigationUiSourceData(title=" + title + ", isSearchEnabled=" + isSearchEnabled + ", isShareEnabled=" + isShareEnabled + ")";
    }
}
