/*
 * Abstract drawable base that adds only one public constant, set to zero in a static block.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {

  public static final int INITIAL_VALUE;

  static {
    INITIAL_VALUE = 0;
  }
}
