package unnamed;

// The output that protocol-buffer messages are written to: tags and base-128 varints.
public abstract class ProtoOutput {
    // The field writers that hand nested messages back to this output.
    public Object wrapper;
    public Object writer;

    public abstract void writeVarint32(int value);

    public final void writeTag(int fieldNumber, int wireType) {
        writeVarint32(fieldNumber << 3 | wireType);
    }

    // The number of bytes that a value takes as a varint.
    public static int varint32Size(int value) {
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
