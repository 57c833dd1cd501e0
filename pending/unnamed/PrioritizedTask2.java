/*
 * Pairs a FieldTypes target with an integer priority and an enabled flag, ordering tasks by
 * ascending priority so lower values sort first.
 */
package unnamed;

public final class PrioritizedTask2 implements Comparable {
    public final FieldTypes target;
    public final int priority;
    public final boolean enabled;

    public PrioritizedTask2(MapFunctionFactory factory, int priority, FieldTypes target, boolean enabled, boolean flag) {
        this.priority = priority;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask2 o = (PrioritizedTask2)other;
        return this.priority - o.priority;
    }
}
