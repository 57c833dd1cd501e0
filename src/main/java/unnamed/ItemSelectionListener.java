/*
 * Contract for reading and setting a selected flag per MenuBuilder.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ItemSelectionListener {

    boolean isSelected(MenuBuilder bucket);

    void setSelected(MenuBuilder bucket, boolean selected);
}
