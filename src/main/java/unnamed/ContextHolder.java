/*
 * Immutable wrapper that keeps the single Context passed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

}
