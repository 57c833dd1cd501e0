package unnamed;

public final class ItemClickListener3 {
}
