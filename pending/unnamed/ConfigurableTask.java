package unnamed;

/**
 * The kind is stored but ignored; onUpdate does no work for any value.
 */
public final class ConfigurableTask extends ListenerHost {
   public final byte kind;

   private final void flushPending() {
   }

   private final void releaseResources() {
   }

   @Override
   public final void onUpdate() {
      byte kind = this.kind;
   }

   public ConfigurableTask(byte kind, boolean enabled) {
      super(enabled);
      this.kind = kind;
   }
}
