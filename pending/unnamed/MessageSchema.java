/*
 * Schema for a lite message that keeps its content in its UnknownFields object. Serialized size,
 * hash code and equality come from those unknown fields alone. Merging is passed to MessageMerger,
 * and newInstance builds from the stored message through callMethod.
 */
package unnamed;

public final class MessageSchema implements MessageSchema3 {
    public final FlagValueSupplier info;
    public final LiteMessage message;

    public MessageSchema(FlagValueSupplier flag0, LiteMessage message) {
        ExtensionHandler extensions = ExtensionSupport.DEFAULT;
        this.info = flag0;
        this.message = message;
    }

    @Override
    public final GeneratedMessageLite newInstance() {
        LiteMessage message = this.message;
        if (!(message instanceof GeneratedMessageLite)) {
            BaseHolder2 holder = (BaseHolder2) ((GeneratedMessageLite) message).callMethod(5);
            boolean mutable = holder.instance.isMutable();
            GeneratedMessageLite instance = holder.instance;
            // A mutable holder instance is frozen through the schema registered for its class and
            // then marked immutable; an instance that is already immutable is returned unchanged.
            if (mutable) {
                instance.getClass();
                SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
                instance.markImmutable();
                return holder.instance;
            }
            return instance;
        }
        // When the stored message is a GeneratedMessageLite, callMethod(4) supplies the new
        // instance.
        return (GeneratedMessageLite) ((GeneratedMessageLite) message).callMethod(4);
    }

    @Override
    public final void makeImmutable(Object whatImmutable) {
        this.info.getClass();
        UnknownFields unknownFields = ((GeneratedMessageLite) whatImmutable).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ExtensionHandler extensions = ExtensionSupport.DEFAULT;
        whatImmutable.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean isInitialized(Object whatInitialized) {
        whatInitialized.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        MessageMerger.merge(message, other);
    }

    @Override
    public final void writeTo(Object message, DesignMenuListener writer) {
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int getSerializedSize(GeneratedMessageLite message) {
        UnknownFields unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSize;
        // -1 means no size is stored yet. Any other value is returned without walking the entries,
        // and the total is stored after the loop so later calls skip the loop.
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // Shifting right by 3 drops the low three tag bits, so a tag of 90 gives field number
            // 11.
            int fieldNumber = unknownFields.tags[i] >>> 3;
            ByteSequence value = (ByteSequence) unknownFields.values[i];
            int tagsSize = CodedOutput.varintSize(8) << 1;
            int numberTagSize = CodedOutput.varintSize(16);
            int numberSize = CodedOutput.varintSize(fieldNumber) + numberTagSize;
            int valueTagSize = CodedOutput.varintSize(24);
            int length = value.size();
            // Each entry adds two copies of the size of 8, the size of 16 plus the field number's
            // size, and the BitCounter.combine result over the value length and the size of 24.
            total += tagsSize + numberSize + BitCounter.combine(length, length, valueTagSize);
        }
        unknownFields.memoizedSize = total;
        return total;
    }

    @Override
    public final void parseFrom(Object message, byte[] data, int offset, int limit, ParseOptions options) {
        GeneratedMessageLite liteMessage = (GeneratedMessageLite) message;
        // This is an identity check: a message still sharing the default instance gets its own
        // UnknownFields first, so parsing never writes into the shared default.
        if (liteMessage.unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            liteMessage.unknownFields = UnknownFields.create();
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashCodeOf(GeneratedMessageLite message) {
        // Only unknown fields count here and in equalsOf, so messages with equal unknown fields
        // hash and compare alike.
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean equalsOf(GeneratedMessageLite message1, GeneratedMessageLite message2) {
        return message1.unknownFields.equals(message2.unknownFields);
    }
}
