package unnamed;

public final class BookRecord {
}
