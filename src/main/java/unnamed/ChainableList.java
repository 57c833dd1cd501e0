/*
 * A List that is also marked RandomAccess and adds at(int), which returns another ChainableList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ChainableList extends List, RandomAccess {
    ChainableList at(int i);
}
