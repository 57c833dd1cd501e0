package unnamed;

import android.service.media.MediaBrowserService;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Holds the reflective handle to {@code MediaBrowserService.Result}'s {@code mFlags} field,
 * or null when the field is missing.
 */
public abstract class MbsFlagsAccessor {

  /**
   * Null when the platform lacks the field; callers must check before use.
   */
  public static final Field resultFlagsField;

  static {
    Field f = null;
    try {
      f = MediaBrowserService.Result.class.getDeclaredField("mFlags");
      // The field is private, so access must be opened before reads or writes.
      f.setAccessible(true);
    } catch (NoSuchFieldException e) {
      // Only a missing field is caught; the class still loads with a null handle.
      Log.w("MBSCompatApi26", e);
    }
    resultFlagsField = f;
  }
}
