/*
 * Value holder of a key, a value and a list of items; equals and hashCode both use all three
 * fields null-safely, so equal groups hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TagGroup {
    public String key;
    public String value;
    /**
     * The fields are public and mutable, so changing one after storing the group in a hash-based
     * collection changes its hashCode and can make it unfindable.
     */
    public List items;

    @Override
    public final boolean equals(Object items) {
        boolean b = true;
        if (this == items) {
            return b;
        }
        if (!(items instanceof TagGroup)) {
            return false;
        }
        final TagGroup tagGroup = (TagGroup)items;
        if (!Objects.equals(this.key, tagGroup.key)) {
            return false;
        }
        if (!Objects.equals(this.value, tagGroup.value)) {
            return false;
        }
        if (!Objects.equals(this.items, tagGroup.items)) {
            return false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.value, this.items);
    }
}
