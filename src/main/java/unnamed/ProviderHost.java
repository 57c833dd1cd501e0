package unnamed;

// The application component as its users find it: it hands out its providers.
public interface ProviderHost {
}
