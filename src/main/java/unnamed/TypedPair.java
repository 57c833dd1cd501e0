package unnamed;

// A request at one level (LevelEnum) in the page controller's queue: requests of the same level replace each other,
// and those at the default level are served after all others (TypedComparator).
public final class TypedPair {
    public final LevelEnum level;

    public TypedPair(LevelEnum level) {
        this.level = level;
    }
}
