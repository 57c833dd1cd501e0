/*
 * Converts between bytes and Base64 text over a 64-character CodecAlphabet and a padding character
 * kept by CodecBase. encode packs each three bytes into a 24-bit value and writes four six-bit
 * characters, leaving one or two trailing bytes to encodeTail. decode strips padding, checks the
 * remaining length with the alphabet, then rebuilds bytes from groups of up to four characters.
 */
package unnamed;

import java.io.IOException;

/**
 * Base64 codec.
 */
public final class Base64Codec extends CodecBase {

    public Base64Codec(String name, String alphabet) {
        // The string constructor always pads with '='.
        this(new CodecAlphabet(name, alphabet.toCharArray()), '=');
    }

    public Base64Codec(CodecAlphabet alphabet, Character charset) {
        super(alphabet, charset);
        StringDecoder.checkCondition(alphabet.chars.length == 64);
    }

    @Override
    public final void encode(StringBuilder s, byte[] bytes, int length) throws IOException {
        int chunks = length / 3;
        int remainder = length % 3;
        StringDecoder.checkPositionIndexes(0, length, bytes.length);

        int chunk = 0;
        for (; chunk < chunks; chunk++) {
            // The 0xff masks stop sign extension, so bytes 0x4D 0x61 0x6E give 0x4D616E, which
            // splits into indices 19, 22, 5 and 46.
            int b = (bytes[3 * chunk] & 0xff) << 16 |
                    ((bytes[3 * chunk + 1] & 0xff) << 8) |
                    (bytes[3 * chunk + 2] & 0xff);

            CodecAlphabet a = this.alphabet;
            char[] l = a.chars;
            char[] r = a.chars;

            s.append(l[b >>> 18]);
            s.append(r[(b >>> 12) & 0x3F]);
            s.append(r[(b >>> 6) & 0x3F]);
            s.append(r[b & 0x3F]);
        }

        // For length 10 there are three chunks, and byte 9 goes to encodeTail with remainder 1.
        if (3 * chunk < length)
            encodeTail(s, bytes, 3 * chunk, remainder);
    }

    @Override
    public final int decode(byte[] dest, CharSequence written) throws DecodeException2 {
        CharSequence s = stripPadding(written);
        int remainder = s.length() % alphabet.blockSize;

        if (!alphabet.validLengths[remainder]) {
            throw new DecodeException2("Invalid input length " + s.length());
        }

        int retval = 0;

        // dest is written without a size check, so it must hold three bytes per four characters
        // plus one or two for a short final group.
        for (int i = 0; i < s.length();) {
            int b = alphabet.decodeChar(s.charAt(i++)) << 18;
            b |= alphabet.decodeChar(s.charAt(i++)) << 12;
            dest[retval++] = (byte)(b >>> 16);

            if (i >= s.length()) {
                break;
            }

            b |= alphabet.decodeChar(s.charAt(i++)) << 6;
            dest[retval++] = (byte)((b >>> 8) & 0xff);

            if (i >= s.length()) {
                break;
            }

            b |= alphabet.decodeChar(s.charAt(i++));
            dest[retval++] = (byte)(b & 0xff);
        }

        return retval;
    }

    @Override
    public final CodecInstance withAlphabet(CodecAlphabet codecAlphabet, Character charset) {
        return new Base64Codec(codecAlphabet, charset);
    }
}
