/*
 * Initializable built with the given context and a zero argument; isInitDisabled reports false.
 */
package unnamed;

public final class DisabledCacheConfig extends InitializableBase {

  @Override
  public final boolean isInitDisabled() {
    return false;
  }

  public DisabledCacheConfig(AppContext context) {
    super(context, 0);
  }
}
