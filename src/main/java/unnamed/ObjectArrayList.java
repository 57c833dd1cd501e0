/*
 * A raw ArrayList subtype that adds no members or behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectArrayList extends ArrayList {
}
