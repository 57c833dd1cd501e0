package unnamed;

public class ContextBoundProvider {
}
