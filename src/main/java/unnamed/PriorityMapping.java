/*
 * Maps three datatransport Priority values to small integers and back. The static block fills the
 * forward HashMap first and then builds the reverse SparseArray from it, so both tables hold the
 * same pairs; the two lookup methods read only these tables and pass unmapped input to a throwing
 * helper.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
  public static final HashMap<Priority, Integer> valueByPriority;

  public static final SparseArray<Priority> priorityByValue;


  static {
    priorityByValue = new SparseArray<>();
    valueByPriority = new HashMap<>();
    Integer defaultValue = 0;
    // The mapping is DEFAULT to 0, VERY_LOW to 1 and HIGHEST to 2.
    valueByPriority.put(Priority.DEFAULT, defaultValue);
    Integer veryLowValue = 1;
    valueByPriority.put(Priority.VERY_LOW, veryLowValue);
    Integer highestValue = 2;
    valueByPriority.put(Priority.HIGHEST, highestValue);
    Iterator iterator = valueByPriority.keySet().iterator();

    // build the reverse lookup from each numeric value to its priority
    while (true) {
      boolean hasNext = iterator.hasNext();
      if (!hasNext) {
        break;
      }

      Priority priority = (Priority)iterator.next();
      SparseArray byValue = priorityByValue;
      HashMap byPriority = valueByPriority;
      Integer value = (Integer)byPriority.get(priority);
      // HashMap iteration order is unspecified, but SparseArray.append falls back to a sorted
      // insert when a key is not above the last one, so any order gives a correct array.
      byValue.append(value, priority);
    }

  }

  public static Priority getPriority(int value) {
    SparseArray byValue = priorityByValue;
    Priority priority = (Priority)byValue.get(value);
    // For example, getPriority(1) returns VERY_LOW, while getPriority(3) finds null and builds its
    // message from 3.
    if (priority != null) {
      return priority;
    } else {
      StringBuilder message = TextFormatter.prefixed(value, "Unknown Priority for value ");
      ThrowingAdapter.throwIllegalArgument(message.toString());
      return null;
    }
  }

  public static int getPriorityValue(Priority priority) {
    HashMap byPriority = valueByPriority;
    Integer value = (Integer)byPriority.get(priority);
    if (value != null) {
      return value;
    } else {
      String message = "PriorityMapping is missing known Priority value ";
      TaskDispatcher3.throwIllegalState(priority, message);
      return 0;
    }
  }
}
