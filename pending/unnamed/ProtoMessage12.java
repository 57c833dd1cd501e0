/*
 * Defines a protobuf-lite style message with a bit field, a list of items and a name. Loading the
 * class registers a shared default instance, so the base class can dispatch operation codes to it.
 */
package unnamed;

public final class ProtoMessage12
extends GeneratedMessageLiteBase {
    private static final ProtoMessage12 DEFAULT_INSTANCE = new ProtoMessage12();
    private int bitField;
    private int memoizedSize;

    private ProtoList items = ProtoEmptyLists.EMPTY;
    private String name = "";

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage12.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed by the base class
    @Override
    public final Object handleOperation(int op) {
        // After subtracting one, code 1 gives the byte 1 and code 3 the schema MessageInfo over
        // the default instance. Code 4 gives a fresh instance, code 5 a builder seeded with the
        // default, and code 6 the default itself. Any other code, 2 included, ends in throw null.
        int selector = op - 1;

        if (selector == 0) {
            return (byte) 1;
        }
        if (selector == 2) {
            Object[] fields = {
                "",
                "",
                "",
                ""
            };

            return new MessageInfo(
                DEFAULT_INSTANCE,
                "",
                fields
            );
        }
        if (selector == 3) {
            return new ProtoMessage12();
        }
        if (selector == 4) {
            return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
        }
        if (selector == 5) {
            return DEFAULT_INSTANCE;
        }

        throw null;
    }
}
