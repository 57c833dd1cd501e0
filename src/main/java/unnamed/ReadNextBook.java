/*
 * Viewer event naming a book by uuid together with a download flag. Two instances are equal when
 * both uuid and isDownload match, and hashCode and toString derive from the same two fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ReadNextBook extends ViewerEvent {
    public final String uuid;
    public final boolean isDownload;

    public ReadNextBook(String uuid, boolean isDownload) {
        super();
        // 戻り値は使われない
        int value = ClientStreamTracer$1.equals();
        int remainder = value * 3 % value;
        String s;
        if (remainder != 0) {
            s = StringDecoder.decode(28, "\u007fy,&fg64)1>f:$>j4>#7#r#>w'w#+!y,+({y");
        } else {
            s = "/.59";
        }
        ClientStreamTracer$1.equals(s, -38);

        this.uuid = uuid;
        this.isDownload = isDownload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadNextBook)) return false;
        ReadNextBook book = (ReadNextBook) other;
        // uuid is dereferenced here and in hashCode, so it must be non-null.
        if (!this.uuid.equals(book.uuid)) return false;
        return this.isDownload == book.isDownload;
    }

    @Override
    public final int hashCode() {
        // The hash is uuid's hash times 31 plus Boolean.hashCode(isDownload), which is 1231 for
        // true and 1237 for false; equal uuids therefore hash 6 apart between the two flags.
        return Boolean.hashCode(this.isDownload) + this.uuid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ReadNextBook(uuid=" + this.uuid + ", isDownload=" + this.isDownload + ")";
    }
}
