package unnamed;

// A finished task, handed to completion listeners.
public class CompletedTask {
}
