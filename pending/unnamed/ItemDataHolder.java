/*
 * Gets and replaces the ItemData that belongs to an object.
 */
package unnamed;

public interface ItemDataHolder {
    ItemData getItemData();

    void setItemData(ItemData itemData);
}
