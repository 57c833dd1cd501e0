package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

// A piece of work posted to a handler or an executor; kind picks it. 3: the view that was disabled while a request
// ran is enabled again. 5, 6: the Google sign-in client of the login or the preference screen could not connect, and is
// let go. 26: the device's pictures for the
// cover screen's grid (CoverFragment), newest first. 17: the finish-reading screen's load (FinishReadingActivity's
// SelectionHandle: source the book id, startHandle the repository, endHandle the screen's FlutterBridge): the books
// near the finished one join SelectionHandle.itemList, then kind 1 on the main thread does pending/'s
// FinishReadingTask default kind under the build's names (left there: its kind 0, and the review and series-list
// buttons, which need SelectionHandle.state, which no line writes). 23: the bookmark screen's wait for the bookmark
// sync (DelayedPostTask2 mode 0) ended, as the markings screen's twin (TaggedRunnable kind 2) does. The other kinds
// that its users name (7, 8, 10, 13, 19, 20, 29) are not written yet. 21: the other service's login question's OK
// (ClickDispatcher3 kind 7) ran its background step, whose one value is the progress it showed: the wait ends (no line
// says more).
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                showLoaded((SelectionHandle) target);
                return;
            case 3:
                ((View) target).setEnabled(true);
                return;
            case 5:
                ActivityCleaner.cancel(((AdditionalLoginActivity) target).loginTask);
                return;
            case 6:
                ActivityCleaner.cancel(((ApplicationPreferenceActivity) target).apiClient);
                return;
            case 21:
                // the other service's login question's wait (ClickDispatcher3 kind 7, MultiTaskRunnable2 kind 7) ends
                ((ProgressDialog2) ((MultiTaskRunnable2) target).arg).dismiss();
                return;
            case 23: {
                BookMarkActivity activity = (BookMarkActivity) ((DelayedPostTask2) target).listener;
                activity.findViewById(2131298532).setVisibility(View.GONE);
                ((HeaderView) activity.getParent().findViewById(2131297362)).setRearrangeButtonEnabled(true);
                activity.loadBookmarks();
                return;
            }
            case 26: {
                CoverFragment fragment = (CoverFragment) target;
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                ArrayList found = new ArrayList();
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            BookItem2 item = new BookItem2();
                            item.path = cursor.getString(0);
                            found.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    fragment.items.addAll(found);
                    fragment.adapter.notifyDataSetChanged();
                });
                return;
            }
            case 17: {
                SelectionHandle handle = (SelectionHandle) target;
                SelectionHandle.itemList.addAll(SelectionHandle.loadNearby((BookRepository2) handle.startHandle, (String) handle.source));
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(handle, (byte) 1));
                return;
            }
            default:
                throw new UnsupportedOperationException("TaskRunnable kind " + kind);
        }
    }

    private static void showLoaded(SelectionHandle handle) {
        FlutterBridge bridge = (FlutterBridge) handle.endHandle;
        ReadingProgress progress = SelectionHandle.state;
        CachedItem seriesItem = SelectionHandle.lastEntry;
        CachedItem nextBook = SelectionHandle.selectedEntry;
        ArrayList recommendItems = SelectionHandle.itemList;
        ArrayList relatedItems = SelectionHandle.otherItemList;
        FinishReadingActivity activity = (FinishReadingActivity) bridge.target;
        activity.sortOrder = progress;
        activity.contentUri = recommendItems;
        activity.pendingUrl = relatedItems;
        if (progress != null) {
            activity.viewMode = progress.progress > 100;
        }
        activity.bookDao.currentItem = nextBook;
        activity.bookDao.pendingRefresh = progress != null && progress.reviewed;
        activity.bookDao.refreshViews();

        activity.messageText = (TextView) activity.findViewById(2131298378);
        activity.messageIcon = (ImageView) activity.findViewById(2131297441);
        activity.upperList = (RecyclerView) activity.findViewById(2131297956);
        activity.lastSelectedIndex = (TextView) activity.findViewById(2131298377);
        if (recommendItems != null && !recommendItems.isEmpty()) {
            activity.confirmDialog = new FinishReadingAdapter(activity, activity.settingsStore, recommendItems, true, new ReaderActionHandler(bridge, (byte) 3));
            activity.upperList.setAdapter(activity.confirmDialog);
            activity.upperList.scrollToPosition(handle.side);
            activity.messageText.setVisibility(0);
            activity.messageIcon.setVisibility(0);
            activity.updateViewState(PrefKeys.isHorizontalPage(activity));
        } else {
            activity.findViewById(2131298512).setVisibility(8);
            activity.findViewById(2131298378).setVisibility(8);
            activity.findViewById(2131297441).setVisibility(8);
            activity.findViewById(2131297956).setVisibility(8);
            activity.findViewById(2131298377).setVisibility(8);
            activity.findViewById(2131297040).setVisibility(8);
        }

        activity.isVisible = (RecyclerView) activity.findViewById(2131297957);
        if (relatedItems != null && !relatedItems.isEmpty()) {
            activity.currentItem = new FinishReadingAdapter(activity, activity.settingsStore, relatedItems, false, new MultiCallback2(bridge, (byte) 2));
            activity.isVisible.setAdapter(activity.currentItem);
        } else {
            activity.findViewById(2131297876).setVisibility(8);
            activity.isVisible.setVisibility(8);
        }

        if (activity.viewMode) {
            activity.lastSelectedIndex.setOnClickListener(new FinishReadingClickListener2(bridge, (byte) 0));
        } else {
            activity.lastSelectedIndex.setVisibility(8);
        }
        activity.findViewById(2131298512).setOnClickListener(new FinishReadingClickListener2(bridge, (byte) 1));
        View relatedButton = activity.findViewById(2131296906);
        relatedButton.setOnClickListener(new ButtonClickHandler(bridge));
        boolean related = (seriesItem == null || !seriesItem.sticky) && nextBook == null && relatedItems != null && !relatedItems.isEmpty();
        relatedButton.setVisibility(related ? 0 : 8);
        if (8 == activity.isVisible.getVisibility() && 8 == relatedButton.getVisibility()) {
            activity.findViewById(2131297875).setVisibility(8);
        }

        boolean reviewEnabled = progress != null && progress.reviewEnabled;
        if (nextBook == null) {
            if (seriesItem == null) {
                activity.pageItems = BottomBarMode.NONE;
            } else if (seriesItem.sticky) {
                activity.pageItems = reviewEnabled ? BottomBarMode.STICKY_WITH_REVIEW : BottomBarMode.STICKY;
            } else if (!seriesItem.items.isEmpty()) {
                activity.pageItems = reviewEnabled ? BottomBarMode.LIST_AND_REVIEW : BottomBarMode.LIST_ONLY;
            } else {
                activity.pageItems = reviewEnabled ? BottomBarMode.REVIEW_ONLY : BottomBarMode.NONE;
            }
        } else if (!activity.settingsStore.hasBook(nextBook.cacheKey) && !nextBook.sticky) {
            if (nextBook.unreleased) {
                activity.pageItems = BottomBarMode.UNRELEASED;
            } else if (nextBook.readOnly) {
                activity.pageItems = BottomBarMode.PREORDER;
            } else if (progress != null && progress.reviewed) {
                activity.pageItems = BottomBarMode.REVIEWED;
            } else if (nextBook.enabled) {
                activity.pageItems = BottomBarMode.ON_SALE;
            }
        } else {
            activity.pageItems = BottomBarMode.OWNED;
        }
        activity.loadData();
    }
}
