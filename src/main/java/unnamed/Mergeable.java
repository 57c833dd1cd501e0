package unnamed;

// A flag's value source: FlagCache reads the current value through it.
public interface Mergeable {
    Object get();
}
