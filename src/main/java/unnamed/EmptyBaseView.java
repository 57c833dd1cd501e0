package unnamed;

import android.content.Context;

/**
 * Loader whose result is always null, whatever the type byte.
 */
public final class EmptyBaseView
extends ActivityTask2 {
  public final byte type;

  public EmptyBaseView(Context context, byte type) {
    super(context);
    this.type = type;
  }

  @Override
  public final Object execute() {
    return null;
  }
}
