package unnamed;

// An entry point of the component that a background worker gets.
public interface WorkerEntryPoint {
}
