package unnamed;

import io.grpc.ClientStreamTracer$1;

// Tells the EPUB viewer which of the book's files are scrambled: the given source's own file is, as are the kinds of file that scrambled books keep so.
public final class FileScrambleListener implements StringFilterListener {
    public final BookEntrySource bookSource;

    public FileScrambleListener(BookEntrySource bookSource) {
        this.bookSource = bookSource;
    }

    @Override
    public final boolean accepts(String str) {
        int key = StringCodec.key();
        StringCodec.decode(6, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 80) : "");
        if (StringUtils2.isNullOrEmpty(str)) {
            return false;
        }
        key = StringCodec.key();
        boolean matchesSource = str.endsWith(StringCodec.decode(26, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 121)));
        if (!matchesSource) {
            key = StringCodec.key();
            matchesSource = str.endsWith(StringCodec.decode(26, (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 110) : ""));
        }
        // Such a string is accepted here only when it is the current source url
        if (matchesSource) {
            BookEntrySource bookSource = this.bookSource;
            if (bookSource != null && !StringUtils2.isNullOrEmpty(bookSource.url) && str.equals(bookSource.url)) {
                return true;
            }
        }
        key = StringCodec.key();
        if (str.endsWith(StringCodec.decode(134, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 55)))) {
            return true;
        }
        key = StringCodec.key();
        if (str.endsWith(StringCodec.decode(507, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 55)))) {
            return true;
        }
        key = StringCodec.key();
        if (str.endsWith(StringCodec.decode(6, (key << 1) % key != 0 ? StringCodec.decode(13, "") : ""))) {
            return true;
        }
        key = StringCodec.key();
        return str.endsWith(StringCodec.decode(139, (key << 1) % key == 0 ? "" : StringCodec.decode(44, "")));
    }
}
