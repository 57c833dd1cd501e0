package unnamed;

public final class ProviderHolder {
   public static final ProviderHolder INSTANCE;
   public ExtensionsComponent component;

   static {
      ProviderHolder holder = new ProviderHolder();
      ExtensionsFactory factory = new ExtensionsFactory();
      holder.component = new ExtensionsComponent(factory);
      INSTANCE = holder;
   }
}
