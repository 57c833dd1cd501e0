/*
 * A key made of a name, a path, a tag and a version. Its fields are final and its equality and
 * hash cover all four, so it can serve as a map or set key.
 */
package unnamed;

public final class ResultKey {
    public final String name;
    public final String path;
    public final String tag;
    public final int version;

    public ResultKey(int version, String referenceName, String depFile, String tag) {
        if (referenceName == null) {
            throw new NullPointerException();
        }
        if (depFile == null) {
            throw new NullPointerException();
        }
        if (tag == null) {
            throw new NullPointerException();
        }
        this.name = referenceName;
        // The path is stored after a decode-then-encode round trip through StringCodec, so equals
        // and hashCode compare that form rather than the raw argument.
        this.path = StringCodec.encode(StringCodec.decode(depFile));
        this.tag = tag;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultKey) {
                ResultKey other = (ResultKey) obj;
                if (this.name.equals(other.name) && this.path.equals(other.path) && this.tag.equals(other.tag) && this.version == other.version) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = HashUtil.accumulate(this.name, 527, 31);
        int h1 = HashUtil.accumulate(this.path, h, 31);
        // Starts from 527 and folds in the name, path and tag with multiplier 31, then adds the
        // version without multiplying it.
        return HashUtil.accumulate(this.tag, h1, 31) + this.version;
    }
}
