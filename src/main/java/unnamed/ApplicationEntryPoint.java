package unnamed;

// An entry point of the application component for the application itself.
public interface ApplicationEntryPoint {
}
