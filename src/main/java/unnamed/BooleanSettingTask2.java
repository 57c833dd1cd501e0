/*
 * Runnable that carries a target, a boolean and a kind byte, and on run dispatches on kind either
 * to refresh the bookshelf design list or to switch a viewer between automatic and fixed screen
 * orientation. The target's type must match the kind, since each branch casts it: the activity
 * itself for kind 0, and a ViewerSettingsListener whose viewer is the activity for kinds 1 and 2.
 * Any other kind does nothing.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

// Kinds 0-2 are the app's (the design list's refresh, the viewers' auto-rotation setting); the measurement SDK's
// consent default (the former default kind), which nothing creates, stands apart in its LibraryParts holder.
public final class BooleanSettingTask2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public BooleanSettingTask2(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BookshelfDesignListActivity activity = (BookshelfDesignListActivity) this.target;
                // With flag set, the content is rebuilt before the list is refreshed.
                if (flag) {
                    activity.setUpContent();
                }

                // Refreshing stops here when the activity is not active or has no adapter yet.
                if (!activity.isStateActive()) {
                    return;
                }
                BaseAdapter adapter = activity.shelfAdapter;
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                // The adapter change alone can leave visible rows stale, so the list view is
                // invalidated and then j is called on the pull-to-refresh view.
                ListView lv = (ListView) ((PullToRefreshListView) activity.findViewById(R.id.base_bookshelf_pull_to_refresh_list_view)).getRefreshableView();
                lv.invalidateViews();
                ((PullToRefreshListView) activity.findViewById(R.id.base_bookshelf_pull_to_refresh_list_view)).j();

                if (!flag) {
                    return;
                }

                // The header and the list layout's children are redrawn only when the content was
                // rebuilt.
                activity.showHeader(0);

                LinearLayout layout = (LinearLayout) activity.findViewById(R.id.list);
                BaseBookshelfActivity.invalidateChildren(layout);
                return;
            }
            case 1: {
                PageViewActivity activity = (PageViewActivity) ((ViewerSettingsListener) target).viewer;
                boolean isAuto = flag;
                // When not automatic, the activity's own applyScreenOrientation chooses the
                // orientation.
                if (!isAuto) {
                    activity.applyScreenOrientation();
                    return;
                }
                // Automatic mode clears any requested orientation; an IllegalStateException from
                // the platform is dropped so that the task still completes.
                try {
                    // 縦でも横でもなく、その時の状態に従う
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } catch (IllegalStateException e) {
                    // ignored
                }
                return;
            }
            case 2: {
                PreviousFlipperActivity activity = (PreviousFlipperActivity) ((ViewerSettingsListener) target).viewer;
                boolean isAuto = flag;
                if (!isAuto) {
                    activity.applyScreenOrientation();
                    return;
                }
                try {
                    // 縦でも横でもなく、その時の状態に従う
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } catch (IllegalStateException e) {
                    // ignored
                }
                return;
            }
        }
    }
}
