/*
 * Holds per-key state for a cache kept in a directory. For each value slot it derives a clean file
 * and a dirty file inside the cache's directory, tracks their lengths, and records whether the
 * entry is dirty and which editor holds it. The slot count is one when the cache's hasValueFile
 * flag is set and zero otherwise, so all three arrays share that length. joinLengths renders the
 * lengths as text, and throwIoException builds an IOException whose message ends with the given
 * strings.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class CacheEntry3 {
    public final FrameBuffer cache;
    public final String key;

    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean dirty;
    public BookTaskHandler editor;

    public CacheEntry3(FrameBuffer cache, String letter) {
        this.cache = cache;
        this.key = letter;

        // With zero slots every array is empty and the loop below never runs.
        int length = cache.hasValueFile ? 1:0;

        File directory = cache.directory;

        lengths = new long[length];
        cleanFiles = new File[length];
        dirtyFiles = new File[length];

        // Both file names start with the key and a dot; prefixLength marks where the slot number
        // begins, so the builder can be cut back after each slot.
        StringBuilder builder = new StringBuilder(letter).append('.');
        int prefixLength = builder.length();

        for (int k=0; k < length; k++) {
            builder.append(k);

            cleanFiles[k] = new File(directory, builder.toString());

            // the check holds for any non-zero seed, so the suffix is decoded from an empty key
            int seed = ClientStreamTracer$1.equals();
            String suffixKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 119);
            builder.append(ClientStreamTracer$1.equals(suffixKey, 79));

            dirtyFiles[k] = new File(directory, builder.toString());

            // Cutting back to the prefix keeps slot k's number and suffix out of the next slot's
            // names; with key "a", slot 0's clean name is "a.0".
            builder.setLength(prefixLength);
        }
    }

    public static void throwIoException(String[] nodes2) throws IOException {
        int seed = StringDecoder.seed();
        String prefixKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112);
        // The message is a decoded prefix followed by Arrays.toString of the argument, such as
        // "[x, y]".
        throw new IOException(new StringBuilder().append(StringDecoder.decode(4, prefixKey)).append(Arrays.toString(nodes2)).toString());
    }

    public final String joinLengths() {
        StringBuilder stringBuilder = new StringBuilder();

        long[] lengths = this.lengths;

        // Each length gets a leading space: lengths {12, 7} give " 12 7", and an empty array gives
        // "".
        for (int i=0, length=lengths.length; i < length; i++) {
            long i4 = lengths[i];
            stringBuilder.append(' ').append(i4);
        }

        return stringBuilder.toString();
    }
}
