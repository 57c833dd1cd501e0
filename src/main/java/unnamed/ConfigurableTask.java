package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The back key of a purchase screen (kind 0 coins, 1 subscriptions): while the purchase runs, pressing it does
 * nothing.
 */
public final class ConfigurableTask extends OnBackPressedCallback {
   public final byte kind;

   private final void flushPending() {
   }

   private final void releaseResources() {
   }

   @Override
   public final void handleOnBackPressed() {
      byte kind = this.kind;
   }

   public ConfigurableTask(byte kind, boolean enabled) {
      super(enabled);
      this.kind = kind;
   }
}
