package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The base of the generated protocol buffer messages: each message answers the runtime's requests through
// dynamicMethod (1 initialized flag, 3 message info, 4 new instance, 5 parser, 6 default instance), and the
// schema that the runtime builds from that info sizes, compares and hashes it.
public abstract class AbstractMessage extends SerializableMessage {
    public static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class messageClass, AbstractMessage defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public final int serializedSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).indexOf(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).sameKey(this, (AbstractMessage) other);
    }

    @Override
    public int hashCode() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).hashOf(this);
    }
}
