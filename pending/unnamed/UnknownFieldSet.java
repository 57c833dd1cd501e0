/*
 * Keeps protobuf-style unknown fields as two parallel arrays, where each tag holds the field
 * number above its low three bits and the wire type in those bits. getSerializedSize and writeTo
 * both dispatch on that wire type and cast the value to match it. Only the first count slots are
 * live; spare capacity from ensureCapacity is ignored by equals and hashCode. The mutable flag
 * decides whether addField may append.
 */
package unnamed;

import java.util.Arrays;

final class UnknownFields {

    /**
     * Shared empty instance built with mutable false, so addField on it never appends.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 marks the size as not yet computed; any other value is returned directly by
     * getSerializedSize.
     */
    public int memoizedSize = -1;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = objects;
        this.mutable = mutable;
    }

    /**
     * Starts mutable with room for eight entries before any growth.
     */
    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry adds its tag size plus its payload; for example tag 42 splits into field 42
        // >>> 3 = 5 and wire type 42 & 7 = 2, the length-delimited case.
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int tagNumber = tag >>> 3;

            switch (tag & 7) {
                case 0: // varint
                    size += ProtoOutput.varint32Size(tagNumber << 3) + ProtoOutput
                            .varint64Size((Long) (values[i]));

                    break;
                case 1: // fixed 64-bit
                    size += ProtoOutput.varint32Size(tagNumber << 3) + 8;

                    break;
                case 2: // length-delimited
                    ByteBlock bytes = (ByteBlock) values[i];

                    int tagSize = ProtoOutput.varint32Size(tagNumber << 3);
                    int bytesSize = bytes.size();
                    size = SizeHelper.addLengthDelimited(bytesSize, bytesSize, tagSize, size);

                    break;
                case 3: // group: start and end tag around the nested fields
                    size += 2 * ProtoOutput.varint32Size(tagNumber << 3);
                    // The nested set computes and caches its own size the same way.
                    size += ((UnknownFields) (values[i])).getSerializedSize();

                    break;
                case 5: // fixed 32-bit
                    size += ProtoOutput.varint32Size(tagNumber << 3) + 4;

                    break;
                // Wire types 4, 6 and 7 fall here and fail with an IllegalStateException wrapping
                // BadWireTypeException.
                default:
                    throw new IllegalStateException(new BadWireTypeException());
            }
        }
        // Stores the total so later calls return it without walking the entries.
        memoizedSize = size;

        return size;
    }

    /**
     * The value's class must match the tag's wire type, Long for 0 and 1, ByteBlock for 2,
     * UnknownFields for 3 and Integer for 5, because sizing and writing cast by that type.
     */
    public final void addField(int tag, Object value) {
        if (!mutable) {
            CodedHandler.throwUnsupported();
            return;
        }
        // Grows the arrays first so the slot at index count exists.
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    /**
     * Writes entries in insertion order through writer.delegate, cast to ProtoOutput; an empty set
     * writes nothing.
     */
    public final void writeTo(MultiCallbackAdapter writer) throws OutputException {
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            int tagType = tag & 7;
            int tagNumber = tag >>> 3;

            switch (tagType) {
                case 0:
                    ((ProtoOutput) writer.delegate).writeUInt64(tagNumber, (Long) (value));

                    break;
                case 1:
                    ((ProtoOutput) writer.delegate).writeFixed64(tagNumber, (Long) (value));

                    break;
                case 2:
                    ByteBlock bytes = (ByteBlock) value;
                    ProtoOutput out = ((ProtoOutput) writer.delegate);

                    // Rebuilds the tag with wire type 2, e.g. field 5 gives 42, then writes the
                    // byte length before the bytes themselves.
                    out.writeUInt32NoTag(tagNumber << 3 | 2);
                    out.writeUInt32NoTag(bytes.size());
                    bytes.writeTo(out);

                    break;
                case 3:
                    ((ProtoOutput) writer.delegate).writeTag(tagNumber, 3);
                    ((UnknownFields) value).writeTo(writer);
                    ((ProtoOutput) writer.delegate).writeTag(tagNumber, 4);

                    break;
                case 5:
                    ((ProtoOutput) writer.delegate).writeFixed32(tagNumber, (Integer) (value));

                    break;
                default:
                    TaskDispatcher3.wrapAndThrow(new BadWireTypeException());
                    return;
            }
        }
    }

    /**
     * New length is count plus half of count, raised to at least size and at least 8; with count 8
     * and size 9 it becomes 12, and with count 0 and size 1 it becomes 8.
     */
    public final void ensureCapacity(int size) {
        if (size <= tags.length) {
            return;
        }

        int newLength = count + count / 2;
        if (newLength < size) {
            newLength = size;
        }
        if (newLength < 8) {
            newLength = 8;
        }

        tags = Arrays.copyOf(tags, newLength);
        values = Arrays.copyOf(values, newLength);
    }

    /**
     * Compares count, then tags, then values, each only over the first count entries; stored
     * values must be non-null since equals is called on them.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof UnknownFields)) {
            return false;
        }

        UnknownFields that = (UnknownFields) object;
        if (count != that.count) {
            return false;
        }

        int[] tags = this.tags;
        int[] thatTags = that.tags;
        for (int i = 0, l = count; i < l; i++) {
            if (tags[i] != thatTags[i]) {
                return false;
            }
        }

        Object[] objects = this.values;
        Object[] thatObjects = that.values;
        for (int i = 0, l = count; i < l; i++) {
            if (!objects[i].equals(thatObjects[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes count, a hash of the live tags and a hash of the live values, over the same entries
     * equals compares, so equal sets hash alike.
     */
    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + count;

        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0, l = count; i < l; i++) {
            tagsHash = 31 * tagsHash + tags[i];
        }
        result = 31 * result + tagsHash;

        Object[] objects = this.values;
        int valuesHash = 17;
        for (int i = 0, l = count; i < l; i++) {
            valuesHash = 31 * valuesHash + objects[i].hashCode();
        }
        result = 31 * result + valuesHash;
        return result;
    }

}
