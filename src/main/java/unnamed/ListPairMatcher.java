/*
 * Defines a check of whether two lists match, by whatever rule each implementation applies.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairMatcher {
    boolean matches(ArrayList left, ArrayList right);
}
