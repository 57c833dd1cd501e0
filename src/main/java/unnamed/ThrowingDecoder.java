/*
 * Gathers static helpers that build a message and throw an exception of a fixed type, along with a
 * small instance whose behaviour depends on a kind byte. As a StreamFilter it accepts every stream
 * unless the kind is 7. As a ValueProvider it delegates to Util.e. As an ErrorCallback it ignores
 * errors.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.util.Util;

import java.io.DataInputStream;
import java.util.NoSuchElementException;

public final class ThrowingDecoder implements ErrorCallback, ValueProvider, StreamFilter {
    public final byte kind;

    public ThrowingDecoder(byte kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwWriteFailure(int character, int index) {
        // The int is cast to char, so throwWriteFailure(65, 3) reports "Failed writing A at index
        // 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwNullSubfield(int subfield, Object source) {
        // source must not be null, because toString is called on it while the message is being
        // built.
        String message = "Source subfield " + subfield + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwUtf8LengthOverflow(long length) {
        // For example, 3000000000 yields "UTF-8 length does not fit in int: 3000000000".
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(Object first, String prefix, Object second) {
        // The message order is prefix, first, second, which differs from the parameter order.
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentAt(String prefix, Object first, int firstIndex, Object second, int secondIndex) {
        // With arguments ("bad ", "a", 1, "b", 2) the message is "bad a1b2", with no separators
        // added.
        String message = new StringBuilder(prefix).append(first).append(firstIndex).append(second).append(secondIndex).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidArgument(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwEncodingException(String message) throws EncodingException {
        throw new EncodingException(message);
    }

    @Override
    public final boolean accept(DataInputStream dataInputStream) {
        switch (this.kind) {
            case 7:
                // Kind 7 rejects every stream without reading from it.
                return false;
            default:
                return true;
        }
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task task) {
        // The task is passed straight to Util.e, and its result is returned unchanged.
        return Util.e(task);
    }

    @Override
    public final void onError(Exception exc) {
    }
}
