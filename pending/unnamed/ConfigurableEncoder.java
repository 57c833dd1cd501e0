/*
 * Marker interface that adds no members beyond those inherited from ReflectedCallable.
 */
package unnamed;

public interface ConfigurableEncoder extends ReflectedCallable {}
