package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
  public static final HashMap<JobKey, Integer> valueByPriority;

  public static final SparseArray<JobKey> priorityByValue;


  static {
    priorityByValue = new SparseArray<>();
    valueByPriority = new HashMap<>();
    Integer defaultValue = 0;
    valueByPriority.put(JobKey.DEFAULT, defaultValue);
    Integer veryLowValue = 1;
    valueByPriority.put(JobKey.VERY_LOW, veryLowValue);
    Integer highestValue = 2;
    valueByPriority.put(JobKey.HIGHEST, highestValue);
    Iterator iterator = valueByPriority.keySet().iterator();

    // build the reverse lookup from each numeric value to its priority
    while (true) {
      boolean hasNext = iterator.hasNext();
      if (!hasNext) {
        break;
      }

      JobKey priority = (JobKey)iterator.next();
      SparseArray byValue = priorityByValue;
      HashMap byPriority = valueByPriority;
      Integer value = (Integer)byPriority.get(priority);
      byValue.append(value, priority);
    }

  }

  public static JobKey getPriority(int value) {
    SparseArray byValue = priorityByValue;
    JobKey priority = (JobKey)byValue.get(value);
    if (priority != null) {
      return priority;
    } else {
      StringBuilder message = TextFormatter.prefixed(value, "Unknown Priority for value ");
      ThrowingAdapter.throwIllegalArgument(message);
      return null;
    }
  }

  public static int getPriorityValue(JobKey priority) {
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
