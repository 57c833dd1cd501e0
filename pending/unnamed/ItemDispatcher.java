package unnamed;

public final class ItemDispatcher {
}
