/*
 * Holds a TabLayout reference fixed at construction together with a mutable pending flag that
 * starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {

    public final TabLayout tabLayout;
    public boolean pending;

    public TabLayoutHolder(final TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
