/*
 * Acts as the BufferSink for messages whose contents live in an UnknownFieldData table. Keys are
 * indexed and compared through that table's hashCode and equals. hashOf adds up varint sizes for
 * each stored field and caches the total in the table itself. Merging is handed to
 * MessageSchemaUtils.
 */
package unnamed;

public final class MessageSchema5 implements BufferSink {
    public final ConfigValueProvider builder;
    public final SerializableMessage message;

    public MessageSchema5(ConfigValueProvider builder, SerializableMessage message) {
        RegistryHolder registry = SchemaRegistry.registry;
        this.builder = builder;
        this.message = message;
    }

    @Override
    public final MessageInstance getKey() {
        SerializableMessage message = this.message;
        if(message instanceof MessageInstance) {
            // When the wrapped message is itself a MessageInstance, the key is simply its field 4.
            return (MessageInstance)((MessageInstance)message).getField(4);
        }
        BaseWrapper wrapper = (BaseWrapper)((MessageInstance)message).getField(5);
        // An empty inner instance is marked immutable before it is returned; a non-empty one is
        // returned untouched.
        if(wrapper.inner.isEmpty()) {
            MessageInstance inner = wrapper.inner;
            inner.markImmutable();
            return wrapper.inner;
        }
        return wrapper.inner;
    }

    @Override
    public final void release(Object object) {
        this.builder.getClass();
        UnknownFieldData fields = ((MessageInstance)object).fields;
        // Clears the mutable flag on the message's field table.
        if(fields.mutable) {
            fields.mutable = false;
        }
        RegistryHolder registry = SchemaRegistry.registry;
        throw new ClassCastException();
    }

    @Override
    public final boolean isValid(Object object) {
        throw new ClassCastException();
    }

    @Override
    public final void putEntry(Object target, Object source) {
        // Merging is delegated entirely, so the order target then source decides which fields
        // receive the other's values.
        MessageSchemaUtils.mergeFields(target, source);
    }

    @Override
    public final void readEntry(Object object, PurchaseDao dao) {
        throw new ClassCastException();
    }

    @Override
    public final int indexOf(MessageInstance message) {
        // Uses the field table's hashCode, which agrees with sameKey's use of equals on the same
        // table.
        return message.fields.hashCode();
    }

    @Override
    public final boolean sameKey(MessageInstance first, MessageInstance second) {
        return first.fields.equals(second.fields);
    }

    @Override
    public final int hashOf(MessageInstance message) {
        UnknownFieldData fields = message.fields;
        int cached = fields.cachedSize;
        // A cachedSize of -1 means not yet computed; any other value is returned at once, so the
        // table must reset it when its contents change.
        if(cached != -1) {
            return cached;
        }
        int size = 0;
        for(int i = 0; i < fields.count; ++i) {
            // The low three bits of a tag hold the wire type, so shifting by 3 leaves the field
            // number, for example tag 0x0A gives field 1.
            int fieldNumber = fields.tags[i] >>> 3;
            FieldValue value = (FieldValue)fields.values[i];
            int tagSize = ByteBufferWriter.varintSize(8);
            int doubledTagSize = tagSize << 1;
            int numberSize = ByteBufferWriter.varintSize(0x10) + ByteBufferWriter.varintSize(fieldNumber);
            int valueTagSize = ByteBufferWriter.varintSize(24);
            int valueSize = value.size();
            // Each entry adds twice the size of the varint 8, the sizes of varints 0x10 and the
            // field number, and a combined size built from the value's size and the size of the
            // varint 24.
            size += doubledTagSize + numberSize + BitCounter.combinedSize(valueSize, valueSize, valueTagSize);
        }
        fields.cachedSize = size;
        return size;
    }

    @Override
    public final void writeChunk(Object object, byte[] bytes, int offset, int limit, ParseOptions options) {
        MessageInstance message = (MessageInstance)object;
        UnknownFieldData fields = message.fields;
        UnknownFieldData empty = UnknownFieldData.EMPTY;
        // The shared EMPTY table is swapped for a fresh instance, so that writes never change the
        // instance that other messages share.
        if(fields == empty) {
            message.fields = UnknownFieldData.newInstance();
        }
        throw new ClassCastException();
    }
}
