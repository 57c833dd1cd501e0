/*
 * Builder for a Payload message that edits its string-keyed entries map, calling copyOnWrite
 * before each change so a message already handed out is not altered.
 */
package unnamed;

import java.util.Map;

public final class SourceMessageBuilder extends GeneratedMessageBuilder implements ProtoSetter {
    public final boolean containsKey2(String key) {
        // key.getClass() throws NullPointerException for a null key before the lookup runs.
        key.getClass();
        return ((Payload) instance).getEntries().containsKey(key);
    }

    public final void putAll2(Map values) {
        copyOnWrite();
        ((Payload) instance).getMutableEntries().putAll(values);
    }

    public final void put2(String key, Item item) {
        key.getClass();
        item.getClass();
        copyOnWrite();
        Map map = ((Payload) instance).getMutableEntries();
        map.put(key, item);
    }

    public final void remove2(String key) {
        copyOnWrite();
        Map map = ((Payload) instance).getMutableEntries();
        map.remove(key);
    }

    public SourceMessageBuilder(BuilderParent parent) {
        super(parent);
    }
}
