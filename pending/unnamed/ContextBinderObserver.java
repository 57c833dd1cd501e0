package unnamed;

public class ContextBinderObserver {
}
