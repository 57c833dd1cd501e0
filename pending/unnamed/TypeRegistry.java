package unnamed;

/**
 * Lookup of a ServiceProvider by Class, with a matching check for whether one exists.
 */
public interface TypeRegistry {

    public abstract ServiceProvider findProvider(Class cls);

    public abstract boolean hasProvider(Class cls);
}
