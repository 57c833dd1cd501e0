package unnamed;

public final class ListHelper {
}
