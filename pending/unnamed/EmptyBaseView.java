package unnamed;

import android.content.Context;

/**
 * View whose getDefault always yields null, whatever the type byte.
 */
public final class EmptyBaseView
extends ActivityTask2 {
  public final byte type;

  public EmptyBaseView(Context context, byte type) {
    this.type = type;
    super(context);
  }

  @Override
  public final Object getDefault() {
    return null;
  }
}
