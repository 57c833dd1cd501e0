package unnamed;

// An entry point of the component that a broadcast receiver gets.
public interface ReceiverEntryPoint {
}
