package unnamed;

/**
 * Adds no members of its own beyond p0 and ComponentContract.
 */
public final class ComponentBinding extends p0 implements ComponentContract {
}
