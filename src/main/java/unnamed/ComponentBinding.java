package unnamed;

/**
 * Adds no members of its own beyond ComponentContract (its obfuscated base class p0 is nowhere in the program and gave it none that anything uses).
 */
public final class ComponentBinding implements ComponentContract {
}
