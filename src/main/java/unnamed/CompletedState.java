package unnamed;

// The state of a load that has finished.
public final class CompletedState {
}
