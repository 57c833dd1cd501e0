/*
 * Implements TypeRegistry for BuilderParent message types. Kind 0 accepts any BuilderParent
 * subclass and builds its ServiceProvider from the type's default instance. Any other kind reports
 * no provider and throws on lookup. DEFAULT uses kind 0.
 */
package unnamed;

public final class FlagHolder implements TypeRegistry {

   public static final FlagHolder DEFAULT = new FlagHolder((byte) 0);
   public final byte kind;

   public FlagHolder(byte kind) {
      this.kind = kind;
   }


   @Override
   public ServiceProvider findProvider(Class type) {
      switch(kind) {
      case 0:
         if (!BuilderParent.class.isAssignableFrom(type)) {
            ThrowingAdapter.throwIllegalArgument("Unsupported message type: " + type.getName());
            return null;
         }

         ServiceProvider info = null;
         try {
            info = (ServiceProvider) BuilderParent.getDefaultInstance(type.asSubclass(BuilderParent.class)).buildMessageInfo();
         } catch (Exception e) {
            // A failure while building the message info is passed to throwRuntimeWrapped with the
            // type name and the cause; info stays null if that call returns.
            ThrowingAdapter.throwRuntimeWrapped("Unable to get message info for " + type.getName(), e);
         }
         return info;
      default:
         throw new IllegalStateException("This should never be called.");
      }
   }


   @Override
   public boolean hasProvider(Class type) {
      switch(kind) {
      case 0:
         return BuilderParent.class.isAssignableFrom(type);
      default:
         return false;
      }
   }
}
