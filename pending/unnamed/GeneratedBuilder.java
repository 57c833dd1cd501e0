/*
 * Base for lite protobuf builders that edit a mutable message and freeze it when built. The
 * constructor rejects a mutable default instance and starts from a fresh mutable one. buildPartial
 * freezes the current instance through its schema and returns it. copyOnWrite puts in a new
 * mutable copy before the next edit, so a message already returned is not changed by later
 * setters. build adds a check that all required fields are set.
 */
package unnamed;

/**
 * Abstract base class for lite Protocol Buffers builders.
 */
public abstract class GeneratedBuilder implements Cloneable {
    /** The default instance of the message type. */
    public final LiteMessage defaultInstance;

    /** The instance we're building on. */
    public LiteMessage instance;

    /**
     * Constructor.
     *
     * @param defaultInstance The default instance corresponding to this builder's
     *                        type.
     */
    public GeneratedBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            ThrowingAdapter.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        instance = this.defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        // getClass() here only forces a null check on the result.
        result.getClass();
        boolean isInitialized =
                LiteMessage.isInitialized(result,
                        true);
        if (!isInitialized) {
            throw new MessageNotInitializedException();
        }
        return result;
    }

    public final LiteMessage buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }
        instance.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return instance;
    }

    public final void copyOnWrite() {
        if (instance.isMutable()) {
            return;
        }
        LiteMessage newInstance = defaultInstance.newMutableInstance();
        LiteMessage oldInstance = instance;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
        instance = newInstance;
    }

    @Override
    public final Object clone() {
        // The default instance supplies the new builder. Both builders then hold the same frozen
        // instance, and copyOnWrite copies it before either one edits it.
        GeneratedBuilder builder = (GeneratedBuilder) defaultInstance.invokeMethod(5);
        builder.instance = buildPartial();
        return builder;
    }
}
