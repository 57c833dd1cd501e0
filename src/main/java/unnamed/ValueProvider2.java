package unnamed;

// Hands out a value that it makes once, on first request (the application's component, a screen's view model).
public interface ValueProvider2 {
    Object getValue();
}
