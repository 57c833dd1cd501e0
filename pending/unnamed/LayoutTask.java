package unnamed;

public final class LayoutTask {
}
