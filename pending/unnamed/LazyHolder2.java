/*
 * Serves, as a javax.inject.Provider, one ServiceLocator that is created when this class
 * initializes and kept in INSTANCE.holder.
 */
package unnamed;

public final class LazyHolder2 implements javax.inject.Provider {
   public static final LazyHolder2 INSTANCE = new LazyHolder2();
   public final InstanceSupplier holder = new InstanceSupplier(new ServiceLocator());

   /**
    * The value read here is discarded, so calling this mainly triggers class initialization, which
    * creates the locator.
    */
   public static void initialize() {
      InstanceSupplier supplier = INSTANCE.holder;
      ServiceLocator locator = (ServiceLocator)supplier.instance;
   }

   @Override
   public final Object get() {
      return (ServiceLocator)this.holder.instance;
   }
}
