package jp.galnorex.kreader.android.epub.books;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import jp.galnorex.kreader.android.R;
import unnamed.ItemClickDispatcher;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState;
import unnamed.ParcelWriter;
import unnamed.PrefKeys;
import unnamed.AppDatabase;
import unnamed.ViewMode2;
import unnamed.BaseReaderActivity;
import unnamed.LoadState2;
import unnamed.BookActionHandler;
import unnamed.BadgeType;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public ProgressBar progressBar;
    public AppDatabase bookGroupAdapter;
    public LoadState helper;
    public View headerView2;
    public static LoadState2 currentFilter;
    public static boolean isSortDisabled;
    public final ArrayList<Button> buttonList;
    public boolean canRemoveAll;
    public boolean hasLoaded;
    public boolean isRefreshing3;

    public final void updateButtonVisibility() {
        Configuration configuration = getResources().getConfiguration();
        boolean isTabletSpacious = ParcelWriter.isTabletSpacious(this);
        if (isTabletSpacious) {
            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            View settingsButton1 = findViewById(R.id.btn_header_settings);
            // the seed check picks the source of the preference key
            int seed = ItemClickDispatcher.nextSeed();
            String settingsKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "";
            settingsButton1.setVisibility(prefs.getInt(ItemClickDispatcher.decode(16, settingsKey), View.GONE));
            int seed2 = ItemClickDispatcher.nextSeed();
            String sortKey = (seed2 << 2) % seed2 == 0 ? "" : ItemClickDispatcher.decode(54, "");
            int visibility = prefs.getInt(ItemClickDispatcher.decode(2145, sortKey), View.GONE);
            isSortDisabled = visibility == View.VISIBLE;
            relayoutButtons(configuration);
            return;
        }
        buttonList.clear();
        buttonList.add((Button) findViewById(R.id.btn_header_sort));
        findViewById(R.id.btn_header_settings).setVisibility(View.GONE);
        isSortDisabled = false;
        if (this instanceof AddingBookListActivity) {
            return;
        }
        if (currentFilter == LoadState2.SIMPLE) {
            return;
        }
        if (currentFilter == LoadState2.LIMITED && getViewState() == ViewMode2.STANDARD && PrefKeys.isEnabled(this)) {
            return;
        }
        boolean isTabletCompact = ParcelWriter.isTabletCompact(this);
        if ((isTabletCompact || ParcelWriter.isTablet(this)) && PrefKeys.getSelectedIndex(this) != -1) {
            buttonList.add((Button) findViewById(R.id.btn_header_bookshelf));
            findViewById(R.id.btn_header_bookshelf).setVisibility(View.VISIBLE);
        } else if (ParcelWriter.isPhone(this) && PrefKeys.getSelectedIndex(this) != -1) {
            buttonList.remove((Button) findViewById(R.id.btn_header_bookshelf));
            findViewById(R.id.btn_header_bookshelf).setVisibility(View.GONE);
        }
        boolean hasBadgeAction = new BookActionHandler(this, (byte) 24).hasCredentials();
        if (hasBadgeAction) {
            BadgeType[] values = BadgeType.values();
            int length = values.length;
            for (int i7 = 0; i7 < length; i7++) {
                if (PrefKeys.hasBadge(this, values[i7].key)) {
                    if (PrefKeys.getSelectedIndex(this) != -1) {
                        buttonList.add((Button) findViewById(R.id.btn_header_badge));
                        findViewById(R.id.btn_header_badge).setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
        if (buttonList.size() > 1) {
            findViewById(R.id.btn_header_settings).setVisibility(View.VISIBLE);
            isSortDisabled = true;
            relayoutButtons(configuration);
        }
        ParcelWriter.refreshLayout(this);
    }

}
