package unnamed;

public class EmptyBookStore {
}
