package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;

/**
 * Click on one tab of the tab menu: opens that tab, and shows the header's page button on the tabs that
 * set {@code rollback} (bookmarks and markings), as onCreate does for the tab that the menu opens on.
 */
public final class TabClickListener implements View.OnClickListener {
    public final TabMenuActivity activity;
    public final int index;
    public final boolean rollback;

    public TabClickListener(TabMenuActivity activity, int index, boolean rollback) {
        this.activity = activity;
        this.index = index;
        this.rollback = rollback;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setHeaderButtonVisible(this.rollback);
        this.activity.getTabHost().setCurrentTab(this.index);
    }
}
