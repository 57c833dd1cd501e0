/*
 * Predicate that matches an object whose name field equals the stored name.
 */
package unnamed;

import java.util.function.Predicate;

public final class NameMatchPredicate implements Predicate
{
    public final byte mode;
    public final String name;
    
    @Override
    public final boolean test(final Object o) {
        // Every mode, with or without a case, runs the same comparison, so the mode byte does not
        // change the outcome.
        switch (mode) {
            default: {
                // The argument must be a NamedValue5, or a ClassCastException is thrown. A null
                // stored name or a null argument throws NullPointerException, while a null name on
                // the argument gives false.
                return name.equals(((NamedValue5)o).name);
            }
            case 0: {
                return name.equals(((NamedValue5)o).name);
            }
            case 1: {
                return name.equals(((NamedValue5)o).name);
            }
            case 2: {
                return name.equals(((NamedValue5)o).name);
            }
            case 3: {
                return name.equals(((NamedValue5)o).name);
            }
            case 4: {
                return name.equals(((NamedValue5)o).name);
            }
            case 5: {
                return name.equals(((NamedValue5)o).name);
            }
        }
    }
    
    public NameMatchPredicate(final String name, final byte mode) {
        this.mode = mode;
        this.name = name;
    }
}
