package unnamed;

// A factory of model loaders, registered for a model and data class.
public interface Comparable2 {
}
