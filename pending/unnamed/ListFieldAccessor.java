/*
 * Works on list-typed fields of a message, reached by a raw field offset through UnsafeAccess, and
 * either freezes a list in place or merges one message's list into another's.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldAccessor {
    public static final ListSchema listSchema;
    public static final LazyListSchema lazyListSchema;

    /**
     * Only the LazyStringList path and the generic-list path write a new list back; the field is
     * left untouched when the list's class is already assignable to UNMODIFIABLE_LIST_CLASS, or
     * when it is a PrimitiveCollection that is also a ProtobufList.
     */
    public void makeImmutable(long offset, Object message) {
        List<?> value = (List<?>) UnsafeAccess.getObject(offset, message);
        if (value instanceof LazyStringList) {
            value = ((LazyStringList) value).unmodifiableView();
        } else if (!ListSchema.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(value.getClass())) {
            if (value instanceof PrimitiveCollection && value instanceof ProtobufList) {
                FreezableList protobufList = (FreezableList) ((ProtobufList) value);
                if (protobufList.immutable) {
                    protobufList.immutable = false;
                }
                return;
            } else {
                value = Collections.unmodifiableList(value);
            }
        } else {
            return;
        }
        UnsafeAccess.putObject(offset, message, value);
    }

    public void mergeLists(long offset, Object target, Object source) {
        List sourceList = (List) UnsafeAccess.getObject(offset, source);
        List targetList = ListSchema.ensureMutableList(target, offset, sourceList.size());
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        // Target [a] and source [b, c] leave the target holding [a, b, c]; when the target is
        // empty, the field is set to the source's own list object.
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
            sourceList = targetList;
        } else if (targetSize > 0) {
            sourceList = targetList;
        }
        UnsafeAccess.putObject(offset, target, sourceList);
    }

    public List mutableListAt(long offset, Object message) {
        return ListSchema.ensureMutableList(message, offset, 10);
    }

    static {
        listSchema = new ListSchema();
        lazyListSchema = new LazyListSchema();
    }
}
