/*
 * Declares one operation for handing a raw list of items to an implementer.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemAdapter {
    void setItems(ArrayList items);
}
