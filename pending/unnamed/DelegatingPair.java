/*
 * Subclass of StoreBase that passes one BrowserServiceBase up and exposes it under two names.
 */
package unnamed;

/**
 * Both fields are assigned the same constructor argument, so primary and secondary always refer to
 * one object.
 */
public final class DelegatingPair extends StoreBase {
  public final BrowserServiceBase primary;
  public final BrowserServiceBase secondary;
  public DelegatingPair(BrowserServiceBase store) {
    super(store);
    secondary = primary = store;
  }
}
