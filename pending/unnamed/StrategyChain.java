/*
 * Combines several TypeRegistry instances into one and asks them in array order; the first that
 * reports a provider for a type supplies it. When none does, findProvider reports an error through
 * ErrorHelper and returns null.
 */
package unnamed;

public final class StrategyChain implements TypeRegistry {
  public TypeRegistry[] factories;

  /**
   * Finds the first {@link ServiceProvider} that {@linkplain
   * TypeRegistry#hasProvider(Class) supports} the given message type.
   */
  @Override
  public final ServiceProvider findProvider(Class messageType) {
    for (TypeRegistry factory : factories) {
      if (factory.hasProvider(messageType)) {
        return factory.findProvider(messageType);
      }
    }
    ErrorHelper.report("No factory is available for message type: " +
      messageType.getName());
    return null;
  }

  @Override
  public final boolean hasProvider(Class messageType) {
    for (TypeRegistry factory : factories) {
      if (factory.hasProvider(messageType)) {
        return true;
      }
    }
    return false;
  }

}
