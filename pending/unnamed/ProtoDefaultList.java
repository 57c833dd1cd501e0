/*
 * ProtoDefaultList is a lite protobuf message that holds one repeated element list. addAll appends
 * a Java list to it in bulk, copying the backing list first when it is immutable and reserving
 * capacity ahead of the appends. A null element rolls back that call's appends before a
 * NullPointerException is raised. dynamicMethod supplies the runtime hooks for the default
 * instance, new instances and builders.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class ProtoDefaultList extends GeneratedMessageLite {
    private static final ProtoDefaultList defaultInstance = new ProtoDefaultList();
    /**
     * Starts as the shared empty list, so every write must first check mutability and copy.
     */
    private ProtoList elements = ProtoEmptyLists.EMPTY;

    static {
        // Registers the default instance so the protobuf runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultList.class, defaultInstance);
    }

    public static WrappedStream newBuilder() {
        return (WrappedStream) defaultInstance.createBuilder();
    }

    public static void addAll(ProtoDefaultList target, ArrayList list) {
        ProtoList elements = target.elements;
        boolean flag = ((BaseProtoList) elements).isMutable;
        if (!flag) {
            // An immutable list is replaced by a mutable copy of twice its size: 4 elements give a
            // copy of capacity 8.
            elements = elements.copyWithCapacity(elements.size() << 1);
            target.elements = elements;
        }
        Charset defaultCharset = ByteArrays.UTF8;
        int added = list.size();
        // reserve room for the new elements up front
        if (elements instanceof ArrayList) {
            ((ArrayList) elements).ensureCapacity(elements.size() + added);
        } else if (elements instanceof ProtoEmptyLists) {
            ProtoEmptyLists arrayList = (ProtoEmptyLists) elements;
            int required = arrayList.count + added;
            int length = arrayList.array.length;
            if (required > length) {
                if (length == 0) {
                    // An empty backing array jumps straight to at least 10 slots: adding 3 gives
                    // 10, while adding 12 gives 12.
                    arrayList.array = new Object[Math.max(required, 10)];
                } else {
                    int newLength = length;
                    // Keeps growing until the array can hold every new element, so no resize
                    // happens inside the append loop.
                    while (newLength < required) {
                        newLength = BitCounter.growLength(newLength, 3, 2, 1, 10);
                    }
                    arrayList.array = Arrays.copyOf(arrayList.array, newLength);
                }
            }
        }
        // Remembers the size before appending so a failure can roll back to exactly this point.
        int prior = elements.size();
        int total = list.size();
        for (int index = 0; index < total; index++) {
            Object elem = list.get(index);
            if (elem == null) {
                // undo the partial insert before failing
                String string = ViewHelpers.wrapNumber(elements.size() - prior, "Element at index ", " is null.");
                // Removes from the end back down to prior, which puts the list back at its size
                // before this call.
                for (int index2 = elements.size() - 1; index2 >= prior; index2--) {
                    elements.remove(index2);
                }
                TaskDispatcher3.throwNullPointer(string);
                return;
            }
            elements.add(elem);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // 0: initialized flag, 2: message info, 3: new instance, 4: new builder, 5: default instance
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ProtoMessage.class};
                ProtoDefaultList defaultInstance = ProtoDefaultList.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoDefaultList();
            case 4:
                return new WrappedStream(ProtoDefaultList.defaultInstance);
            case 5:
                return ProtoDefaultList.defaultInstance;
        }
        // Any other code throws a NullPointerException, because the language throws one for throw
        // null.
        throw null;
    }
}
