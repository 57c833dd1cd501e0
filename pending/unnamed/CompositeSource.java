package unnamed;

// Several flag sources, asked in order.
public final class CompositeSource {
    public TypeRegistry[] sources;
}
