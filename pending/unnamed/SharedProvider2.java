/*
 * get returns the ProvidedValue that was wrapped in this instance's holder at construction, cast
 * from the holder's instance field.
 */
package unnamed;

public final class SharedProvider2 implements javax.inject.Provider {
   public static final SharedProvider2 INSTANCE = new SharedProvider2();
   public final InstanceSupplier holder = new InstanceSupplier(new ProvidedValue());

   public SharedProvider2() {
   }

   @Override
   public final Object get() {
      return (ProvidedValue) this.holder.instance;
   }
}
