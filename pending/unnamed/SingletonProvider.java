/*
 * Provider whose get returns the BookSession2 held by the InstanceSupplier of the shared INSTANCE;
 * warmUp reads it, which forces this class's static initialization.
 */
package unnamed;

public final class SingletonProvider
  implements javax.inject.Provider
{
  public static final SingletonProvider INSTANCE = new SingletonProvider();
  public final InstanceSupplier supplier = new InstanceSupplier(new BookSession2());
  
  public static void warmUp()
  {
    BookSession2 localBookSession2 = (BookSession2)INSTANCE.supplier.instance;
  }
  
  @Override
  public final Object get()
  {
    return (BookSession2)this.supplier.instance;
  }
}
