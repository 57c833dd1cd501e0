package unnamed;

// Says whether a name starts with the prefix that it stands for.
public interface PrefixMatcher {
    boolean test(String name);
}
