/*
 * Two callbacks: onRefresh takes nothing, onPurchasesUpdated takes a list.
 */
package unnamed;

import java.util.List;

public interface UpdateListener {
    void onRefresh();
    void onPurchasesUpdated(List list);
}
