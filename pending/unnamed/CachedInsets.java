/*
 * Wraps platform window insets and reads stable insets through a lazily built Insets value that is
 * reused after the first call. The without methods return fresh wrappers around the platform's
 * consumed copies.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public abstract class CachedInsets extends WindowInsetsImpl {
  public Insets stableInsetsCache = null;

  public CachedInsets(WindowInsetsWrapper insets, WindowInsets platformInsets) {
    super(insets, platformInsets);
  }

  @Override
  public WindowInsetsWrapper withoutStableInsets() {
    return WindowInsetsWrapper.fromViewInsets(null, this.platformInsets.consumeStableInsets());
  }

  @Override
  public WindowInsetsWrapper withoutSystemWindowInsets() {
    return WindowInsetsWrapper.fromViewInsets(null, this.platformInsets.consumeSystemWindowInsets());
  }

  @Override
  public final Insets getStableInsets() {
    if (this.stableInsetsCache == null) {
      // Filled on the first call only. Later calls return this same object without rereading the
      // platform insets.
      this.stableInsetsCache = Insets.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
    }
    return this.stableInsetsCache;
  }

  @Override
  public boolean isConsumed() {
    return this.platformInsets.isConsumed();
  }
}
