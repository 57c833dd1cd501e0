package unnamed;

/**
 * Read-only access to an item's id, its name and an untyped payload.
 */
public interface KeyedItem {
    String getId();

    String getName();

    Object getPayload();
}
