package unnamed;

// An entry point of the component that a view gets.
public interface ViewEntryPoint {
}
