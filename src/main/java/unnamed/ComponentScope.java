package unnamed;

// Marks the scope that a component's handlers are created in.
public final class ComponentScope {
}
