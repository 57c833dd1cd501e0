package unnamed;

// One object of the application's component (ServiceFactory kind 5) that JsonCacheChecker and PageRepository are
// handed; neither calls anything on it.
public final class SharedComponent {
}
