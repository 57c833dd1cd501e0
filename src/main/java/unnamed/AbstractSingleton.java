package unnamed;

// The base of a closed set of constant values, each one a singleton subclass.
public abstract class AbstractSingleton {
}
