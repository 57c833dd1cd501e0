/*
 * Static helpers used across the app. They resolve colors for view states, cast the new value of
 * property change events, build and throw errors whose stack trace starts at the caller, and copy
 * collections into arrays that may grow or shrink during iteration. They also register back-press
 * callbacks and test layout grouping. The database part loads book records in a stored sort order
 * and turns each into a map of display strings. fail relies on trimStackTrace, and toObjectArray
 * returns the shared EMPTY_ARRAY for empty input.
 */
package unnamed;

import com.facebook.FacebookSdk;
import androidx.lifecycle.LifecycleOwner;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import util001.framework.init.InitConstants;

public abstract class ErrorThrower {
   
   public static final int[] PRESSED_STATE_SET = new int[]{16842919};
   public static final int[] SELECTED_PRESSED_STATE_SET = new int[]{16842913, 16842919};
   public static final int[] SELECTED_STATE_SET = new int[]{16842913};
   public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
   /**
    * Zero-length array that toObjectArray returns for empty collections, so every empty result is
    * this same instance.
    */
   public static final Object[] EMPTY_ARRAY = new Object[0];

   /**
    * Never returns normally. It builds the message through TextUtil, wraps it in a
    * FragmentInstantiationException and removes this class's frames from the trace before
    * throwing.
    */
   public static void fail(String message) {
      StringBuilder builder = new StringBuilder();
      TextUtil.concat(97, "", builder, message);
      String text = TextUtil.appendDecoded(2209, "", builder);

      FragmentInstantiationException throwable = new FragmentInstantiationException(text, (byte) 8);
      // Without the trim, the reported trace would start inside fail rather than at the code that
      // called it.
      trimStackTrace(throwable, ErrorThrower.class.getName());
      throw throwable;
   }

   /**
    * A null list becomes a single-color list of 0, which is fully transparent in ARGB, so callers
    * can query it without a null check.
    */
   public static ColorStateList nonNullColorList(ColorStateList colors) {
      if (colors != null) {
         return colors;
      }
      return ColorStateList.valueOf(0);
   }

   /**
    * Uses the list's default color when no state matches, and 0 when the list is null. For
    * example, alpha 96 becomes 192, while alpha 144 gives 288 and is held at 255.
    */
   public static int withAlphaFromState(ColorStateList colors, int[] states) {
      int colorForState;
      if (colors != null) {
         colorForState = colors.getColorForState(states, colors.getDefaultColor());
      } else {
         colorForState = 0;
      }

      // doubles the alpha of the state color, capped at fully opaque
      int alphaMod = Math.min(Color.alpha(colorForState) << 1, 255);
      return androidx.core.graphics.ColorUtils.setAlphaComponent(colorForState, alphaMod);
   }

   /**
    * Casts the event's new value. A null value stays null, and a value of another type throws
    * ClassCastException; the same holds for the String and Integer variants below.
    */
   public static final Boolean newValueAsBoolean(PropertyChangeEvent event) {
      return (Boolean) getNewValue(event);
   }

   public static final String newValueAsString(PropertyChangeEvent event) {
      return (String) getNewValue(event);
   }

   public static final Integer newValueAsInteger(PropertyChangeEvent event) {
      return (Integer) getNewValue(event);
   }

   public static final Object getNewValue(PropertyChangeEvent event) {
      Object newValue = event.getNewValue();
      if (newValue != null) {
         return newValue;
      }
      return null;
   }

   /**
    * The argument order is reversed: concat(5, "x") gives "x5", and a null on either side is
    * written as "null".
    */
   public static String concat(Object $this$concat, String other) {
      return other + $this$concat;
   }

   // Drops every frame up to and including the last one that belongs to the given class.
   public static void trimStackTrace(RuntimeException $this$trimStackTrace, String sentinel) {
      StackTraceElement[] stack = $this$trimStackTrace.getStackTrace();
      int last = stack.length;
      // Stays -1 when no frame matches the sentinel, so the copy starts at 0 and the whole trace
      // is kept.
      int lastIndex = -1;

      // The loop keeps overwriting lastIndex, so the last matching frame wins. Frames below an
      // earlier match are dropped too.
      for (int idx = 0; idx < last; ++idx) {
         if (sentinel.equals(stack[idx].getClassName())) {
            lastIndex = idx;
         }
      }

      $this$trimStackTrace.setStackTrace(Arrays.copyOfRange(stack, lastIndex + 1, last));
   }

   /**
    * size() is used only as the first capacity, because the iterator may yield fewer or more
    * elements. If size is 3 but only 2 arrive, the result is trimmed to length 2.
    */
   public static final Object[] toObjectArray(Collection collection) {
      int size = collection.size();
      if (size == 0) {
         return EMPTY_ARRAY;
      }
      Iterator iterator = collection.iterator();
      if (!iterator.hasNext()) {
         return EMPTY_ARRAY;
      }
      Object[] result = new Object[size];
      int index = 0;
      while (true) {
         int next = index + 1;
         result[index] = iterator.next();
         if (next >= result.length) {
            if (!iterator.hasNext()) {
               return result;
            }
            // the collection grew while iterating: enlarge by half
            int newSize = next * 3 + 1 >>> 1;
            if (newSize <= next) {
               if (next >= 2147483645) {
                  throw new OutOfMemoryError();
               }
               newSize = 2147483645;
            }
            result = Arrays.copyOf(result, newSize);
         } else if (!iterator.hasNext()) {
            return Arrays.copyOf(result, next);
         }
         index = next;
      }
   }

   /**
    * Fills the caller's array when it is large enough. Otherwise it allocates a new array of the
    * same component type sized by size(), and grows or trims it the same way as toObjectArray.
    */
   public static final Object[] toTypedArray(Collection collection, Object[] empty) {
      int size = collection.size();
      if (size != 0) {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            if (size > empty.length) {
               result = (Object[]) Array.newInstance(empty.getClass().getComponentType(), size);
            } else {
               result = empty;
            }
            int idx = 0;
            while (true) {
               int next = idx + 1;
               result[idx] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }
                  int newSize = next * 3 + 1 >>> 1;
                  if (newSize <= next) {
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                     newSize = 2147483645;
                  }
                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  if (result == empty) {
                     // marks the end of the elements inside the caller's array
                     empty[next] = null;
                     return empty;
                  }
                  return Arrays.copyOf(result, next);
               }
               idx = next;
            }
         }
      }
      // For an empty collection, slot 0 is set to null when the array has room, and the caller's
      // own array is returned.
      if (empty.length > 0) {
         empty[0] = null;
      }
      return empty;
   }

   /**
    * Each axis value of 1 or 2 counts as fixed, while 4 counts only when the parent's value on
    * that axis is not 2. For example, horizontal 4 under parent 2 with vertical 3 returns false.
    */
   public static boolean canGroup(int parentHorizontal, int parentVertical, int horizontal, int vertical) {
      boolean horizontalFixed = horizontal == 1 || horizontal == 2 || (horizontal == 4 && parentHorizontal != 2);
      boolean verticalFixed = vertical == 1 || vertical == 2 || (vertical == 4 && parentVertical != 2);
      return horizontalFixed || verticalFixed;
   }

   /**
    * Generic erasure turns the cast into a no-op, so any Throwable, checked ones included, is
    * thrown without being declared. The return type lets a call site be written as a throw
    * statement.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Two nulls are equal and null versus non-null is not; otherwise the result is a.equals(b).
    */
   public static boolean equalsNullSafe(Object a, Object b) {
      if (a == null) {
         return b == null;
      }
      return a.equals(b);
   }

   public static void throwUnsupported() {
      String message = StringDecoder.decodeXor(-17, "");
      throw new UnsupportedOperationException(message);
   }

   /**
    * With a null owner the callback is registered directly. Otherwise it is tied to the owner's
    * lifecycle, which removes it when that lifecycle is destroyed.
    */
   public static void attachCallback(androidx.activity.OnBackPressedDispatcher session, LifecycleOwner owner, Action2 openActiveSessionCallback) {
      ActivityAction2 action = new ActivityAction2(openActiveSessionCallback, (byte) 12);
      if (owner == null) {
         session.addCallback(action);
         return;
      }
      session.addCallback(owner, action);
   }

   /**
    * Collects one book's display values under keys from ClientStreamTracer$1.equals. Id and title
    * are always present, the pending count string is always added, and the remaining entries
    * appear only when their lookups succeed.
    */
   public static HashMap buildStatusMap(Context context, long bookId, String title, AppDatabase appDb, BookRepository2 bookRepository, PageDao pageDao, PageStore pageStore, CacheStore2 cacheStore) {
      HashMap map = new HashMap<>();
      map.put(ClientStreamTracer$1.equals("", 2067), String.valueOf(bookId));
      map.put(ClientStreamTracer$1.equals("", 59), title);

      int status = appDb.countPendingItems(context, bookRepository, bookId);
      // A count of exactly 1 picks a different string resource from every other count. Both
      // resources receive the count as their format argument.
      if (status != 1) {
         map.put(ClientStreamTracer$1.equals("", 39), context.getString(2131886553, Integer.valueOf(status)));
      } else {
         map.put(ClientStreamTracer$1.equals("", 483), context.getString(2131886552, Integer.valueOf(status)));
      }

      BookInfo bookInfo = pageDao.findByKey(String.valueOf(bookId));
      if (bookInfo != null) {
         map.put(ClientStreamTracer$1.equals("", -15), String.valueOf(bookInfo.number));
         map.put(ClientStreamTracer$1.equals("", 1113), bookInfo.text);
         map.put(ClientStreamTracer$1.equals("", 4), String.valueOf(bookInfo.value));
      }

      String pageKey = appDb.getStringByKey(bookId);
      if (pageKey != null) {
         map.put(ClientStreamTracer$1.equals("", 3), pageKey);
         // Two separate entries are used: one is passed to loadDetails and the other to refresh,
         // and only the refreshed entry's value is stored.
         BookEntry4 entry = new BookEntry4();
         entry.key = pageKey;
         pageStore.loadDetails(entry);
         BookEntry4 info = new BookEntry4();
         info.key = pageKey;
         pageStore.refresh(info);
         map.put(ClientStreamTracer$1.equals("", 377), info.value);
      }

      String fileKey = appDb.getStringValue(bookId);
      if (fileKey == null) {
         return map;
      }
      PageInfo2 file = cacheStore.findRecord(fileKey);
      // The file key is stored even when no cache record exists, and the record's name is added
      // only when one is found.
      map.put(ClientStreamTracer$1.equals("", 1025), fileKey);
      if (file == null) {
         return map;
      }
      map.put(ClientStreamTracer$1.equals("", 106), file.name);
      return map;
   }

   /**
    * Builds every store on the same writable database and reads the sort preference, which
    * defaults to SECOND's code. It then fetches the records in that order and returns one
    * buildStatusMap result per record, keeping the fetched order.
    */
   public static LinkedList loadItems(Context context) {
      SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
      AppDatabase appDb = new AppDatabase(db);
      BookRepository2 repo = new BookRepository2(db);
      PageDao bookDao = new PageDao(db);
      PageStore pageDb = new PageStore(db);
      CacheStore2 fileCacheDb = new CacheStore2(db);
      SharedPreferences prefs = context.getSharedPreferences(ClientStreamTracer$1.equals("", 20), 0);
      String key = ClientStreamTracer$1.equals("", -64);
      int stored = prefs.getInt(key, ReadingSettings.SECOND.code);

      ReadingSettings setting;
      if (stored == 0) {
         setting = ReadingSettings.FIRST;
      } else if (stored == 1) {
         setting = ReadingSettings.SECOND;
      } else if (stored == 2) {
         setting = ReadingSettings.THIRD;
      } else if (stored == 3) {
         setting = ReadingSettings.FOURTH;
      } else {
         // A stored value outside 0 to 3 leaves the setting null, so the order string passed to
         // getItemsFor stays empty.
         setting = null;
      }

      String order = "";
      if (setting != null) {
         // The switch uses the enum's ordinal, not the stored code that selected it.
         switch (setting.ordinal()) {
            case 0:
               order = ClientStreamTracer$1.equals("", -41);
               break;
            case 1:
               order = ClientStreamTracer$1.equals("", 40);
               break;
            case 2:
               order = ClientStreamTracer$1.equals("", 5);
               break;
            case 3:
               order = ClientStreamTracer$1.equals("", 341);
               break;
            default:
               break;
         }
      }

      BookRecord[] books = appDb.getItemsFor(order);
      LinkedList result = new LinkedList<>();
      for (BookRecord book : books) {
         result.add(buildStatusMap(context, book.id, book.title, appDb, repo, bookDao, pageDb, fileCacheDb));
      }
      return result;
   }

   // Returns the set only when every element is an int[]; anything else yields the empty set.
   public static Set loadSet() {
      try {
         // Calls a static no-argument method found by reflection. A missing class or method, or
         // any other failure, falls through to the catch and yields the empty set.
         Object buffer = Class.forName("").getMethod("", (Class[]) null).invoke(null, (Object[]) null);
         if (buffer == null) {
            return Collections.EMPTY_SET;
         }
         Set set = (Set) buffer;
         Iterator iterator = set.iterator();
         while (iterator.hasNext()) {
            if (!(iterator.next() instanceof int[])) {
               return Collections.EMPTY_SET;
            }
         }
         return set;
      } catch (Throwable t) {
         return Collections.EMPTY_SET;
      }
   }

   /**
    * Copies the reader in chunks of 8192 characters until read returns -1; the reader is left
    * open. An IOException from read propagates to the caller.
    */
   public static final String readAll(BufferedReader $this$readAll) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      int read = $this$readAll.read(buffer);

      while (read >= 0) {
         writer.write(buffer, 0, read);
         read = $this$readAll.read(buffer);
      }

      return writer.toString();
   }

   /**
    * NaN throws IllegalArgumentException, and values beyond the int range clamp to its ends, so
    * 3e9 gives 2147483647. Other values round half up: 2.5 gives 3 and -2.5 gives -2.
    */
   public static int toIntClamped(double $this$toIntClamped) {
      if (Double.isNaN($this$toIntClamped)) {
         String message = StringDecoder.decodeXor(99, "");
         throw new IllegalArgumentException(message);
      } else if ($this$toIntClamped > 2.147483647E9) {
         return Integer.MAX_VALUE;
      } else if ($this$toIntClamped < -2.147483648E9) {
         return Integer.MIN_VALUE;
      } else {
         return (int) Math.round($this$toIntClamped);
      }
   }
}
