package unnamed;

// Walks backwards through a text and reports the directionality of each code point.
public final class BidiIterator {
    // Cached directionalities of the first 0x700 characters.
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    public final CharSequence text;
    public final int end;
    public int position;

    public BidiIterator(CharSequence text) {
        this.text = text;
        this.end = text.length();
    }

    public char lastChar;

    // Steps back one code point and returns its directionality.
    public final byte previousDirectionality() {
        char c;
        if (Character.isLowSurrogate(c = this.lastChar = text.charAt(position - 1))) {
            int val = Character.codePointBefore(text, position);
            position -= Character.charCount(val);
            return Character.getDirectionality(val);
        } else {
            position--;
            return c < 0x0700 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
        }
    }

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }
}
