package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {

    public static ArrayList pathList;
    public static DisplayMode displayMode;
    public static boolean needsResult = false;

    public RotateAnimation rotateForward;
    public RotateAnimation rotateBack;
    public ImageView refreshIcon;
    public TextView statusText;
    public ProgressBar progressBar;
    public ProgressHelper progressHelper;
    public AlertDialog alertDialog;
    public SQLiteDatabase database;
    public AppDatabase bookHelper;
    public PageStore bookmarkStore;
    public PageDao historyStore;
    public BookRepository bookDb;
    public ShelfAdapter shelfAdapter;
    public ArrayList displayItems;
    public LinkedHashMap checkedItems;
    public String bookName;
    public String bookPath;
    public String currentSearch;
    public String defaultSearch;
    public RadioGroup filterGroup;
    public EditText searchInput;
    public int nextPageIndex;
    public int pageSize;
    public View bookmarkLabel;
    public View bookmarkEntry;
    public LoaderTask loaderTask;
    public boolean isLoading;
    public SparseArray saveBackground;
    public View footerView;
    public final Comparator[] comparators = {
            new BookComparator(this, (byte) 0),
            new BookComparator(this, (byte) 1),
            new BookComparator(this, (byte) 3),
            new SharedComparator((byte) 8),
            new BookComparator(this, (byte) 2),
    };
    public BookEntry[] allItems = new BookEntry[0];
    public final LinkedHashMap pathIndex = new LinkedHashMap<>();
    public BookEntry[] filteredItems = new BookEntry[0];
    public boolean initialized = false;
    public boolean isRefreshing = false;
    public boolean isSwipeRefresh = false;

    // Invalidates every leaf view below the given group; nested groups are descended into.
    public static void invalidateChildren(ViewGroup group) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                invalidateChildren((ViewGroup) child);
            } else {
                child.invalidate();
            }
        }
    }

    // True for the first five display modes.
    public static boolean isKnownDisplayMode() {
        switch (displayMode.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }

    public static void clearSavedPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE).edit();
        PreferenceStore.removeEncodedKey(6, "", editor);
        PreferenceStore.removeEncodedKey(53, "", editor);
        PreferenceStore.removeEncodedKey(5, "", editor);
        PreferenceStore.removeEncodedKey(3, "", editor);
        editor.remove(StringDecoder.decode(387, ""));
        editor.commit();
    }

    @Override
    public final void showWarningDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(2131887612)
                    .setMessage(2131887611)
                    .setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 0))
                    .setNegativeButton(2131886491, null)
                    .create();
        }

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public final void onOptionalHook() {}

    public final AlertDialog.Builder buildConfirmDialogBuilder() {
        return new AlertDialog.Builder(this)
                .setTitle(2131886378)
                .setMessage(2131887524)
                .setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 3))
                .setNegativeButton(2131886491, new DialogButtonListener(this, (byte) 2))
                .setCancelable(false);
    }

    public final void reloadItems() {
        pathIndex.clear();
        BookEntry[] bookmarks = bookmarkStore.listDetails();

        for (int index = 0; index < bookmarks.length; index++) {
            BookEntry item = bookmarks[index];
            String[] actualBookPath = bookHelper.getActualBookPathWithEntry(item.path);
            if (actualBookPath.length > 0) {
                item.entryCount = actualBookPath.length;
                KanaTextUtils.join("", actualBookPath);
            }
            pathIndex.put(item.hash, item);
        }
        allItems = bookmarks;
        filteredItems = filterItems();
    }

    public final boolean isPanelHidden() {
        View panel = findViewById(2131296716);
        return panel.getVisibility() == View.GONE;
    }

    public final void resetSearchView() {
        findViewById(2131297984).setFocusable(false);
        findViewById(2131297984).setFocusableInTouchMode(false);
        findViewById(2131297334).setVisibility(View.GONE);
        filterGroup.setVisibility(View.GONE);
        findViewById(2131297007).setVisibility(View.GONE);
        findViewById(2131297749).setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(99, ""));
        inputMethodManager.hideSoftInputFromWindow(findViewById(2131297984).getWindowToken(), 1);
        inputMethodManager.hideSoftInputFromWindow(findViewById(2131297984).getWindowToken(), 2);
        searchInput.setText(defaultSearch);
        currentSearch = defaultSearch;
    }

    public final void clearCheckedItems() {
        checkedItems.clear();

        View selectedLayout = findViewById(2131296363);
        int selectedVisibility = selectedLayout.getVisibility();

        if (selectedVisibility == View.VISIBLE) {
            View blankLayout = findViewById(2131296365);
            blankLayout.setVisibility(View.VISIBLE);
            selectedLayout.setVisibility(View.GONE);
        }
    }

    public final ViewMode getSortOrder() {
        View sortLayout = findViewById(2131296551);
        return sortLayout.getVisibility() == View.VISIBLE
                ? ViewMode.PRIMARY
                : ViewMode.SECONDARY;
    }

    public final BookEntry[] getVisibleItems() {
        if (KanaTextUtils.isNullOrEmpty(currentSearch) && !hasActiveFilter()) {
            return allItems;
        }
        return filteredItems;
    }

    public final TextView createLabel(int labelResId) {
        TextView textView = new TextView(this);
        textView.setTextColor(getColor(android.R.color.black));

        textView.setTextSize(2, 20.0f);
        textView.setPadding(20, 20, 0, 20);
        textView.setText(labelResId);
        return textView;
    }
}
