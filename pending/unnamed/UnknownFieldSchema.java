/*
 * Acts as a MessageSchema whose equality, hashing and serialized size come from a LiteMessage's
 * UnknownFieldSet alone. Merging is handed to SchemaHelper, and new instances come from the stored
 * default instance. The size pass reads each stored entry as a tag word plus a ByteSequence
 * payload and caches the total in the set's memoizedSize, so later calls skip the loop.
 */
package unnamed;

public final class UnknownFieldSchema implements MessageSchema {
    public final ExtensionHandler extensionSchema;
    public final LiteMessage defaultInstance;
    public final UnknownFieldsHandler unknownFieldsConverter;

    public UnknownFieldSchema(UnknownFieldsHandler unknownFieldsConverter, ExtensionHandler extensionSchema, LiteMessage defaultInstance) {
        this.unknownFieldsConverter = unknownFieldsConverter;
        // Calling getClass makes a null extension handler fail here with a NullPointerException
        // rather than later.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override // unnamed.MessageSchema
    public final void mergeFrom(Object message, Object other) {
        // The whole merge is delegated to SchemaHelper together with this schema's unknown-field
        // converter.
        SchemaHelper.mergeUnknownFields(this.unknownFieldsConverter, message, other);
    }

    @Override // unnamed.MessageSchema
    public final void makeImmutable(Object message) {
        this.unknownFieldsConverter.getClass();
        UnknownFieldSet unknownFields = ((LiteMessage) message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        ExceptionHelper.requireNull(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        ExceptionHelper.requireNull(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final LiteMessage newInstance() {
        LiteMessage defaultInstance = this.defaultInstance;
        return defaultInstance instanceof LiteMessage ? defaultInstance.createInstance() : ((GeneratedBuilder) defaultInstance.dynamicMethod(5)).buildPartial();
    }

    @Override // unnamed.MessageSchema
    public final boolean equals(LiteMessage message, LiteMessage other) {
        this.unknownFieldsConverter.getClass();
        // Two messages compare equal under this schema whenever their unknown-field sets are
        // equal, and hashCode below hashes that same set, so the two stay consistent.
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override // unnamed.MessageSchema
    public final void writeTo(Object message, BookRepository bookRepository) {
        this.extensionSchema.getClass();
        ExceptionHelper.requireNull(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final int hashCode(LiteMessage message) {
        this.unknownFieldsConverter.getClass();
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.MessageSchema
    public final int getSerializedSize(LiteMessage message) {
        this.unknownFieldsConverter.getClass();
        UnknownFieldSet unknownFields = message.unknownFields;
        int memoizedSize = unknownFields.memoizedSize;
        // A memoizedSize of -1 marks the size as not yet computed; any other value, including 0
        // for an empty set, is returned at once.
        if (memoizedSize == -1) {
            int index = 0;
            int total = 0;
            while (true) {
                int count = unknownFields.count;
                if (index >= count) {
                    break;
                }
                // Each entry counts tag 1 twice, tag 2 with its field number and tag 3 with its payload.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                // Every stored object must be a ByteSequence, or this cast throws
                // ClassCastException.
                ByteSequence payload = (ByteSequence) unknownFields.objects[index];
                int outerTags = SizeCalculator.tagSize(1) << 1;
                int numberTag = SizeCalculator.tagSize(2);
                int numberSize = SizeCalculator.varintSize(fieldNumber) + numberTag + outerTags;
                int payloadTag = SizeCalculator.tagSize(3);
                int payloadSize = payload.size();
                // The payload is length-prefixed, so a 10-byte payload adds varintSize(10) plus 10
                // to the three tag sizes and the field number's varint.
                total += SizeCalculator.varintSize(payloadSize) + payloadSize + payloadTag + numberSize;
                index++;
            }
            // The cached total holds until something resets memoizedSize to -1.
            unknownFields.memoizedSize = total;
            return total;
        }
        return memoizedSize;
    }

    @Override // unnamed.MessageSchema
    public final void mergeFrom(Object message, CodedReader codedReader, ExtensionLookup extensionLookup) {
        this.unknownFieldsConverter.getClass();
        UnknownFieldsHandler.fromMessage(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }
}
