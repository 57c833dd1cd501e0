package unnamed;

// Turns a list into another (the reader sorts its items with it).
public interface ListTransformer {
    Object apply(Object list);
}
