/*
 * Provider singleton whose get returns the SuppliedValue held by the InstanceSupplier built in its
 * constructor.
 */
package unnamed;

public final class DefaultSupplier implements javax.inject.Provider {
  public static final DefaultSupplier INSTANCE = new DefaultSupplier();

  public final InstanceSupplier provider;

  public DefaultSupplier() {
    provider = new InstanceSupplier(new SuppliedValue());
  }

  @Override
  public Object get() {
    return (SuppliedValue) provider.instance;
  }
}
