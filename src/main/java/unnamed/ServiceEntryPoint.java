package unnamed;

// An entry point of the component that a service gets.
public interface ServiceEntryPoint {
}
