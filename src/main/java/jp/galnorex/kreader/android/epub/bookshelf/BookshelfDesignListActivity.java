/*
 * Shows the bookshelf design list and applies a chosen design. onCreate sets the layout and a
 * back-press callback. onStart reads the login preference: when logged out it only refreshes, and
 * when logged in it shows a blocking progress dialog and starts BookAsyncTask. Tapping apply or
 * download reads the row's name and looks up its BookEntry4 in pathIndex. An uncached entry with a
 * url starts a download; otherwise the design either opens BookshelfApplyActivity or a
 * radio-choice dialog. Rearrange mode swaps toolbar views and moves the content weight sum between
 * 9 and 11, and isEditing reads the finish button's visibility.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import unnamed.TaggedHolder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Map;

import jp.galnorex.kreader.android.R;

import unnamed.ActivityAction2;
import unnamed.ActivityCleaner;
import unnamed.ActivityHelper;
import unnamed.Analytics;
import unnamed.MultiClickListener;
import unnamed.AsyncJob;
import unnamed.BaseBookshelfActivity;
import unnamed.BookActionHandler;
import unnamed.BookAsyncTask;
import unnamed.BookEntry4;
import unnamed.CancelListener2;
import unnamed.LoginTask;
import unnamed.MultiDownloadTask;
import unnamed.DialogUtil;
import unnamed.DialogDismissListener;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ShelfTreeNode;
import unnamed.StringDecoder;
import unnamed.TaskManager;

public class BookshelfDesignListActivity extends BaseBookshelfActivity {

    public static final int INITIAL_VALUE = 0;

    public LinearLayout contentLayout;
    /**
     * Guards onStartApplyingButton against re-entry; every early exit and the normal end reset it,
     * but starting a download leaves it set.
     */
    public boolean applying = false;
    /**
     * Set only on the path that opens BookshelfApplyActivity directly, and passed to it as an
     * intent extra.
     */
    public String selectedDesignName;
    /**
     * Created lazily by loadBookshelfData and reused; reloadDesignList dismisses it when it is
     * showing.
     */
    public ProgressDialog2 loadingDialog;
    /**
     * Captured at onStart before the base start runs; the branch in onStart reads the preference
     * again instead of using this field.
     */
    public boolean loggedIn;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The content view must be set before findViewById, or the wrapper lookup below finds
        // nothing.
        setContentView(R.layout.bookshelf_design_other);

        contentLayout = (LinearLayout) findViewById(R.id.bookshelf_design_content_wrapper);
        // 9 is the normal-mode weight sum; rearrange mode raises it to 11 and finishing restores
        // 9.
        contentLayout.setWeightSum(9.0f);

        super.onCreate(savedInstanceState);
        ActivityAction2 backAction = new ActivityAction2(this, (byte) 3);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backAction);
    }

    /**
     * reload bookshelf design list.
     */
    public final void reloadDesignList() {
        int seed = StringDecoder.seed();
        StringDecoder.decode(-33, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 105) : "");

        new LoginTask(bookmarkStore, this, 0).execute(new Void[0]);

        // The dialog is null until loadBookshelfData first runs, so both checks are needed before
        // dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        postRefresh(true);

        int seed2 = StringDecoder.seed();
        StringDecoder.decode(675, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(113, "") : "");
    }

    public final void loadBookshelfData() {
        // Not cancelable, so the back key cannot dismiss it while the data task runs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog2(BookshelfDesignListActivity.this);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnCancelListener(new CancelListener2((byte) 6));
        }

        loadingDialog.show();

        new BookAsyncTask(BookshelfDesignListActivity.this, new ActivityHelper(this, (byte) 21)).executeOnSerialExecutor(new Void[0]);
    }

    @Override
    public final void onStart() {
        loggedIn = PrefKeys.isLoggedIn(this);
        callSuperOnStart();

        // Both branches refresh the empty view; only the logged-in branch shows the dialog and
        // loads data.
        if (!PrefKeys.isLoggedIn(this)) {
            updateEmptyView();
            postRefresh(false);
        } else {
            updateEmptyView();
            loadBookshelfData();
        }
        // Rebuilds the options menu after the state above has changed.
        invalidateOptionsMenu();
    }

    @Override
    public void onAllSectionCloseButtonClicked(View view) {
        super.onAllSectionCloseButtonClicked(view);
    }

    @Override
    public void onAllSectionOpenButtonClicked(View view) {
        super.onAllSectionOpenButtonClicked(view);
    }

    @Override
    public void onChangeSortOrderClicked(View view) {
        super.onChangeSortOrderClicked(view);
    }

    /**
     * Empty body replaces the base handler, so skin-row clicks do nothing on this screen.
     */
    @Override
    public void onClickSkinRow(View view) {

    }

    @Override
    public void onClickTreeItem(View view) {
        super.onClickTreeItem(view);
    }

    @Override
    public void onSecondSectionCloseButtonClicked(View view) {
        super.onSecondSectionCloseButtonClicked(view);
    }

    @Override
    public void onSectionJumpButtonClicked(View view) {
        super.onSectionJumpButtonClicked(view);
    }

    @Override
    public void onThumbnailOffButtonClicked(View view) {
        super.onThumbnailOffButtonClicked(view);
    }

    @Override
    public void onThumbnailOnButtonClicked(View view) {
        super.onThumbnailOnButtonClicked(view);
    }

    /**
     * Download and apply share one path, so the applying guard covers both buttons.
     */
    public void onDownloadButton(View v) {

        onStartApplyingButton(v);
    }

    /**
     * Start applying button click.
     *
     * @param v view
     */
    public void onStartApplyingButton(View v) {

        if (applying) {
            return;
        }
        applying = true;

        // Climbs two parents from the clicked button to its row and uses the text of the author
        // view as the key into pathIndex.
        String bookName = (String) ((TextView) ((ViewGroup) ((View) v.getParent()).getParent())
                .findViewById(R.id.bookshelf_list_author_text)).getText();
        BookEntry4 entry = (BookEntry4) pathIndex.get(bookName);

        // The download branch runs only when no cache exists for this name and version and the
        // entry has a url.
        boolean isGettingArchKey = Analytics.hasCache(getApplicationContext(), bookName, entry.version);
        if (!isGettingArchKey && entry.url != null) {
            // Each early return resets applying so a later click can try again.
            if (!new BookActionHandler(this, (byte) 24).hasCredentials()) {
                showWarningDialog();
                applying = false;
                return;
            }

            // While TaskManager holds items, a busy notice is shown instead of queuing another
            // download.
            if (TaskManager.hasItems()) {
                ActivityCleaner.showBusyNotice(this, null);
                applying = false;
                return;
            }

            // applying is left set while the task runs
            new MultiDownloadTask(getApplicationContext(),
                    new TaggedHolder(this, bookName, (byte) 0), (byte) 9).execute(new Void[0]);
            return;
        }

        // Entries needing no choice go straight to the apply screen with request code 12.
        if (!entry.needsApplyChoice(this)) {
            selectedDesignName = bookName;
            Intent intent = new Intent();
            intent.setClass(this.getApplicationContext(), BookshelfApplyActivity.class);
            int seed = ClientStreamTracer$1.equals();
            intent.putExtra(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(98, "") : "", 135),
                    selectedDesignName);
            startActivityForResult(intent, 12);
        } else {
            AlertDialog confirmDialog;
            View selectView = View.inflate(this, R.layout.bookshelf_apply_radio_layout, null);
            AlertDialog.Builder f = new AlertDialog.Builder(this);
            f.setCancelable(false);
            f.setTitle(R.string.bookshelf_apply_dialog_title);
            f.setMessage(R.string.bookshelf_apply_dialog_message);
            f.setView(selectView);
            // Null listeners here are replaced after show with listeners fetched through
            // getButton, so OK does not auto-dismiss and MultiClickListener controls when the
            // dialog closes.
            f.setPositiveButton(R.string.ok, null);
            f.setNegativeButton(R.string.cancel, null);
            confirmDialog = f.create();
            // The dialog must be shown before findViewById and getButton, because its views and
            // buttons exist only after show.
            confirmDialog.show();

            // ラジオボタンの初期化
            final RadioGroup radioGroup = (RadioGroup) confirmDialog.findViewById(R.id.bookshelf_apply_radio_group);
            // Starts with no option checked, so the user must pick one.
            radioGroup.clearCheck();

            Button okBtn = confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            final BookEntry4 finalEntry = entry;
            okBtn.setOnClickListener(new MultiClickListener(this, confirmDialog, finalEntry, bookName));
            confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(confirmDialog, (byte) 0));
        }

        // Starting the activity or showing the dialog does not block, so the guard is released
        // right away.
        applying = false;
    }

    /**
     * Start rearrange button click.
     *
     * @param view view
     */
    public void onStartRearrangeClicked(View view) {
        DialogUtil.trackEvent(BookshelfDesignListActivity.this,
                getText(R.string.rearrange_list_notification_message), getClass().getName(),
                getText(R.string.rearrange_list_notification_title));

        findViewById(R.id.bookshelf_list_thumbnail_on_on).setVisibility(View.GONE);
        findViewById(R.id.book_sort_order_inside_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.bookshelf_list_thumbnail_on_off).setVisibility(View.VISIBLE);
        findViewById(R.id.book_sort_order_button).setVisibility(View.GONE);
        findViewById(R.id.bookshelf_finish).setVisibility(View.VISIBLE);
        findViewById(R.id.bookshelf_list_thumbnail_off_on).setVisibility(View.VISIBLE);

        // The thumbnail-off button is enabled only if at least one visible item has status 0; for
        // statuses 1 and 0 it is enabled, and for an empty list it stays disabled.
        BookEntry4[] books = this.getVisibleItems();
        boolean isEnableThumbnailOnButton = false;
        for (BookEntry4 book : books) {
            if (book.status == 0) {
                isEnableThumbnailOnButton = true;
            }
        }
        findViewById(R.id.bookshelf_list_thumbnail_off_on).setEnabled(isEnableThumbnailOnButton);

        findViewById(R.id.bookshelf_all_section_open).setVisibility(View.GONE);
        findViewById(R.id.bookshelf_design).setVisibility(View.GONE);

        // Raises the weight sum from 9 to 11 while rearranging; onFinishRearrangeClicked sets it
        // back.
        contentLayout.setWeightSum(11.0f);

        final View treeListView = findViewById(R.id.bookshelf_list_thumbnail_menu);
        // Forces the menu view to redraw with the toggled controls.
        treeListView.invalidate();
    }

    // Rearranging shows the finish button (onStartRearrangeClicked) until onFinishRearrangeClicked hides it.
    public final boolean isEditing() {
        return findViewById(R.id.bookshelf_finish).getVisibility() == View.VISIBLE;
    }

    /**
     * Finish Rearrange button click listener.
     *
     * @param view view on caller.
     */
    public void onFinishRearrangeClicked(View view) {
        // Reverses each visibility change made by onStartRearrangeClicked, which ends editing as
        // isEditing sees it.
        findViewById(R.id.bookshelf_list_thumbnail_on_on).setVisibility(View.VISIBLE);
        findViewById(R.id.book_sort_order_inside_layout).setVisibility(View.GONE);
        findViewById(R.id.bookshelf_list_thumbnail_on_off).setVisibility(View.GONE);
        findViewById(R.id.book_sort_order_button).setVisibility(View.VISIBLE);
        findViewById(R.id.bookshelf_finish).setVisibility(View.GONE);
        findViewById(R.id.bookshelf_design).setVisibility(View.VISIBLE);
        contentLayout.setWeightSum(9.0f);
        // Writes one key/value entry into each display item's map before selection is cleared
        // below.
        final ArrayList children = this.displayItems;
        for (int i = 0, sz = children.size(); i < sz; i++) {
            final Map item = (Map) children.get(i);
            int seed = ClientStreamTracer$1.equals();
            String key = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 90) : "", 148);
            int seed2 = ClientStreamTracer$1.equals();
            String value = (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(123, "") : "";
            item.put(key, ClientStreamTracer$1.equals(value, 35));
        }

        ((ShelfTreeNode) shelfAdapter.data).setSelectedRecursive(false);
        // Redraws the menu view after the selection flags on the tree are cleared.
        final View treeListView = findViewById(R.id.bookshelf_list_thumbnail_menu);
        treeListView.invalidate();
    }
}
