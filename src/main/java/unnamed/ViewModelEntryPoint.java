package unnamed;

// An entry point of the component that a view model gets.
public interface ViewModelEntryPoint {
}
