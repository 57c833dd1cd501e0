package unnamed;

public final class ItemActionListener {
}
