/*
 * Puts either a Buffer2 or a FileOutputStream behind the OutputStream interface, with the
 * constructor recording which one in kind (0 for Buffer2, 1 for the file). Every write and flush
 * switches on kind and casts target to match, so kind and target must stay paired. Buffer2 writes
 * go through its writeByte and its three-argument write, while flush reaches only the file stream.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ForwardingOutputStream extends OutputStream {

    /**
     * Switches test only for 0; any other value is handled as the FileOutputStream case.
     */
    public final byte kind;
    public final Object target;

    public ForwardingOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.kind = (byte) 1;
        this.target = fileOutputStream;
    }

    public ForwardingOutputStream(Buffer2 buffer2) {
        super();
        this.kind = (byte) 0;
        this.target = buffer2;
    }

    private final void noOp() {
    }

    private final void idle() {
    }

    private final void skip() {
    }

    @Override
    public final void close() {
        byte kind = this.kind;
    }

    @Override
    public final void flush() throws IOException {
        // A Buffer2 target has nothing flushed here; only the file stream is flushed.
        switch (this.kind) {
            case 0:
                break;
            default:
                FileOutputStream fileOutputStream = (FileOutputStream) this.target;
                fileOutputStream.flush();
                break;
        }
    }

    @Override
    public final String toString() {
        // The file kind returns the default Object description; for a Buffer2 the buffer's own
        // text is followed by a decoded suffix.
        if (this.kind != 0) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder().append((Buffer2) this.target);
        int seed = HelpersKt.predicateSeed();
        String suffixKey = seed * 3 % seed != 0 ? HelpersKt.decodeStringOrDefault(115, "") : "";
        return ViewHelpers.appendDecodedToString(5, suffixKey, builder);
    }

    @Override
    public final void write(int i) throws IOException {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                Buffer2 buffer2 = (Buffer2) this.target;
                // The int is handed on unchanged, so any narrowing to a byte is left to
                // Buffer2.writeByte.
                buffer2.writeByte(i);
                return;
            default:
                FileOutputStream fileOutputStream = (FileOutputStream) this.target;
                fileOutputStream.write(i);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // OutputStream.write(byte[]) forwards to write(bytes, 0, bytes.length), so the
                // Buffer2 path ends up in the three-argument method below.
                super.write(bytes);
                return;
            default:
                // getClass() only forces a NullPointerException for a null array before anything
                // is written.
                bytes.getClass();
                ((FileOutputStream) this.target).write(bytes);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                int seed = HelpersKt.predicateSeed();
                HelpersKt.decodeStringOrDefault(525, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "");
                bytes.getClass();
                ((Buffer2) this.target).write(bytes, offset, length);
                return;
            default:
                bytes.getClass();
                ((FileOutputStream) this.target).write(bytes, offset, length);
                return;
        }
    }
}
