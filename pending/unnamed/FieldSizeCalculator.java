/*
 * Computes how many bytes a key/value pair takes when written as two tagged fields. computeSize
 * reads the key's type from wrapper.primary and the value's type from wrapper.secondary. It sizes
 * each payload with a switch on that type's ordinal and adds the tag size Hasher.tagSize gives for
 * 1 (key) or 2 (value). The constructor only packs its three arguments into descriptor;
 * computeSize is static and uses whichever wrapper it is given.
 */
package unnamed;

/**
 * Computes the serialized size of a key/value entry.
 */
public final class FieldSizeCalculator {
    /**
     * Bundles the constructor's type, label and syntax with a zero byte; computeSize takes its
     * wrapper as a parameter rather than reading this field.
     */
    public final ByteWrapperBase descriptor;

    public FieldSizeCalculator(FieldType type, FieldLabel label, ProtoSyntax syntax) {
        this.descriptor = new ByteWrapperBase(type, label, syntax, (byte) 0);
    }

    /**
     * The result is key payload + key tag + value payload + value tag. Each argument must be of
     * the class its type's case casts to, or the cast throws ClassCastException; a null argument
     * throws NullPointerException in cases that unbox it or call a method on it.
     */
    public static int computeSize(ByteWrapperBase wrapper, Object keyVal, Object valueVal) {
        int i;
        int length;
        FieldType keyType = (FieldType) wrapper.primary;
        int i2 = WireConstants.value;
        int keyTagSize = Hasher.tagSize(1);
        // A GROUP key counts its tag twice, once opening and once closing the group, so the tag
        // size is doubled.
        if (keyType == WireFormat.GROUP) {
            keyTagSize <<= 1;
        }
        switch (keyType.ordinal()) {
            case 0:
                ((Double) keyVal).getClass();
                i = 8;
                break;
            case 1:
                ((Float) keyVal).getClass();
                i = 4;
                break;
            case 2:
                i = Hasher.uint64Size((Long) keyVal);
                break;
            case 3:
                i = Hasher.uint64Size((Long) keyVal);
                break;
            case 4:
                i = Hasher.int32Size(((Integer) keyVal).intValue());
                break;
            case 5:
                ((Long) keyVal).getClass();
                i = 8;
                break;
            case 6:
                ((Integer) keyVal).getClass();
                i = 4;
                break;
            case 7:
                ((Boolean) keyVal).getClass();
                i = 1;
                break;
            case 8:
                // Accepts either a LiteralByteString, sized as its length plus Hasher.uint32Size
                // of that length, or a String, sized by Hasher.stringSize.
                if (keyVal instanceof LiteralByteString) {
                    length = ((LiteralByteString) keyVal).size();
                    i = length + Hasher.uint32Size(length);
                } else {
                    i = Hasher.stringSize((String) keyVal);
                }
                break;
            case 9:
                // Case 9 counts the message size alone, while case 10 also adds Hasher.uint32Size
                // of that size as a length prefix.
                i = ((AbstractMessageField) keyVal).serializedSize(null);
                break;
            case 10:
                length = ((AbstractMessageField) keyVal).serializedSize(null);
                i = length + Hasher.uint32Size(length);
                break;
            case 11:
                if (keyVal instanceof LiteralByteString) {
                    length = ((LiteralByteString) keyVal).size();
                } else {
                    length = ((byte[]) keyVal).length;
                }
                i = length + Hasher.uint32Size(length);
                break;
            case 12:
                i = Hasher.uint32Size((Integer) keyVal);
                break;
            case 13:
                i = Hasher.int32Size(((Integer) keyVal).intValue());
                break;
            case 14:
                ((Integer) keyVal).getClass();
                i = 4;
                break;
            case 15:
                ((Long) keyVal).getClass();
                i = 8;
                break;
            case 16:
                int intValue = ((Integer) keyVal).intValue();
                // Zigzag mapping turns small negatives into small unsigned values before sizing:
                // -1 becomes (-2)^(-1) = 1 and 1 becomes 2, so both cost as little as small
                // positives.
                i = Hasher.uint32Size(intValue << 1 ^ intValue >> 31);
                break;
            case 17:
                long longValue = ((Long) keyVal).longValue();
                i = Hasher.uint64Size(longValue << 1 ^ longValue >> 63);
                break;
            default:
                // An ordinal outside 0 to 17 logs an error and makes the whole entry size 0, not
                // only the key's.
                MessageLogger.error("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // totalTags holds the key's whole contribution, its payload plus its tag.
        int totalTags = i + keyTagSize;
        // The value switch repeats the key switch case for case, using wrapper.secondary as the
        // type and the tag sized for 2.
        FieldLabel fieldLabel = (FieldLabel) wrapper.secondary;
        int g2 = Hasher.tagSize(2);
        // As with the key, a GROUP value counts its tag twice.
        if (fieldLabel == WireFormat.GROUP) {
            g2 <<= 1;
        }
        switch (fieldLabel.ordinal()) {
            case 0:
                ((Double) valueVal).getClass();
                i = 8;
                break;
            case 1:
                ((Float) valueVal).getClass();
                i = 4;
                break;
            case 2:
                i = Hasher.uint64Size((Long) valueVal);
                break;
            case 3:
                i = Hasher.uint64Size((Long) valueVal);
                break;
            case 4:
                i = Hasher.int32Size(((Integer) valueVal).intValue());
                break;
            case 5:
                ((Long) valueVal).getClass();
                i = 8;
                break;
            case 6:
                ((Integer) valueVal).getClass();
                i = 4;
                break;
            case 7:
                ((Boolean) valueVal).getClass();
                i = 1;
                break;
            case 8:
                if (valueVal instanceof LiteralByteString) {
                    length = ((LiteralByteString) valueVal).size();
                    i = Hasher.uint32Size(length) + length;
                } else {
                    i = Hasher.stringSize((String) valueVal);
                }
                break;
            case 9:
                i = ((AbstractMessageField) valueVal).serializedSize(null);
                break;
            case 10:
                length = ((AbstractMessageField) valueVal).serializedSize(null);
                i = Hasher.uint32Size(length) + length;
                break;
            case 11:
                if (valueVal instanceof LiteralByteString) {
                    length = ((LiteralByteString) valueVal).size();
                } else {
                    length = ((byte[]) valueVal).length;
                }
                i = Hasher.uint32Size(length) + length;
                break;
            case 12:
                i = Hasher.uint32Size((Integer) valueVal);
                break;
            case 13:
                i = Hasher.int32Size(((Integer) valueVal).intValue());
                break;
            case 14:
                ((Integer) valueVal).getClass();
                i = 4;
                break;
            case 15:
                ((Long) valueVal).getClass();
                i = 8;
                break;
            case 16:
                int intValue2 = ((Integer) valueVal).intValue();
                i = Hasher.uint32Size(intValue2 << 1 ^ intValue2 >> 31);
                break;
            case 17:
                long longValue2 = ((Long) valueVal).longValue();
                i = Hasher.uint64Size(longValue2 << 1 ^ longValue2 >> 63);
                break;
            default:
                // An unknown value ordinal also returns 0 and drops the key size already computed.
                MessageLogger.error("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        return i + g2 + totalTags;
    }
}
