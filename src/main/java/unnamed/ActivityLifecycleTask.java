/*
 * Forwards page-load and page-release callbacks from a reader's view to one of two reader
 * activities, chosen by kind. For kind 0 the host is an EpubViewerActivity, and the code adjusts
 * its view model's UI state and loading indicator. For any other kind the host is a
 * PageViewActivity. On load it restores the reading position, saves progress to the bookshelf or
 * the database, carries out a pending page advance and reloads the page if the header menu is
 * visible. On release it shows the progress dialog over the page.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * One listener type serves both hosts, and kind picks both the cast and the branch in each
 * callback. Kind 0 must be paired with an EpubViewerActivity host and any other value with a
 * PageViewActivity, or the cast throws ClassCastException.
 */
public final class ActivityLifecycleTask implements PageLoadListener {
    public final BaseReaderActivity host;
    public final byte kind;

    public ActivityLifecycleTask(BaseReaderActivity host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onLoaded() {
        byte kind = this.kind;
        BaseReaderActivity host = this.host;

        switch (kind) {
            case 0: {
                EpubViewerActivity epubActivity = (EpubViewerActivity)host;
                int randomPositiveInt = StringDecoder.randomPositiveInt();
                int mod = (randomPositiveInt << 2) % randomPositiveInt;
                String xorKey = mod == 0 ? "" : ClientStreamTracer$1.equals("", 126);
                StringDecoder.decodeXor(72, xorKey);
                int selectedChapter = EpubViewerActivity.DEFAULT_VALUE;
                androidx.lifecycle.MutableLiveData selectedChapterData = epubActivity.getViewModel().stateHolder;
                // Only when the holder's value is an EmptyKey is it replaced with a LoadedUiState
                // carrying EMPTY. Both branches then hide the VIEWER loading level.
                if ((SharedKeyBase)selectedChapterData.getValue() instanceof EmptyKey) {
                    selectedChapterData.setValue(new LoadedUiState(EpubViewerUiState.EMPTY));
                    epubActivity.getViewModel().hideLoading(LevelEnum.VIEWER);
                } else {
                    epubActivity.getViewModel().hideLoading(LevelEnum.VIEWER);
                }
                return;
            }
            default: {
                PageViewActivity pageActivity = (PageViewActivity)host;
                int seed = StringDecoder.randomPositiveInt();
                int seedMod = seed * 5 % seed;
                String seedKey = seedMod != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                StringDecoder.decodeXor(6, seedKey);
                pageActivity.getEdgePageNumber(true);
                // isRestored is set before the checks below, so the refreshReadingProgress
                // condition further down always sees it as true in this call.
                pageActivity.isRestored = true;
                if (pageActivity.progressDialog != null) {
                    pageActivity.progressDialog.dismiss();
                }

                // The saved position is updated here only when settings do not report a resumed
                // state, lastPageNumber equals Integer.MIN_VALUE and progressPercent is negative.
                if (pageActivity.settings.isResumed()) {
                    // skip
                } else if (pageActivity.lastPageNumber == -2147483648 && pageActivity.progressPercent < 0.0) {
                    pageActivity.updateSavedPosition();
                }

                // The jump to the last location runs once, because isInitialized is cleared at the
                // end of this block, and comic viewers are excluded. A non-empty last location is
                // opened as a URI; otherwise it goes to page 1 unless the edge page is already 1.
                // While isLoading no navigation happens, but the notice flag and saved position
                // are still updated.
                if (pageActivity.isInitialized && pageActivity.settings.isResumed() && !(pageActivity instanceof ComicViewerActivity)) {
                    if (pageActivity.isLoading) {
                        // skip
                    } else if (!StringUtils2.isNullOrEmpty(pageActivity.settings.getLastLocation())) {
                        pageActivity.bookPageView.openUri(Uri.parse(pageActivity.settings.getLastLocation()));
                    } else if (pageActivity.getEdgePageNumber(false) != 1) {
                        pageActivity.bookPageView.goToPage(1, null);
                    }

                    pageActivity.hasSeenNotice = true;
                    pageActivity.updateSavedPosition();
                    pageActivity.isInitialized = false;
                }

                // Progress is refreshed only for an ended or locked book that has a scroll ratio
                // and lacks either a non-negative percent or a non-negative page index.
                if ((pageActivity.isEnded() || pageActivity.settings.isLocked()) && pageActivity.hasScrollRatio && pageActivity.isRestored && (pageActivity.progressPercent < 0.0 || pageActivity.currentPageIndex < 0)) {
                    pageActivity.refreshReadingProgress();
                }

                // Two save paths: when ready is false, a pending bookId gets its percentage
                // written to the shelf and is then cleared. When ready is true, the percentage
                // goes to the database through cacheStore. Both skip the write while the gesture
                // helper's flag is set, but still clear their pending field.
                if (!pageActivity.ready) {
                    if (pageActivity.bookId != null) {
                        if (!pageActivity.bookPageView.gestureHelper.flag) {
                            // The percentage is computed from the edge page returned for argument
                            // true and the view's total page count.
                            double progress = CacheRecord.percentOf(pageActivity.getEdgePageNumber(true), pageActivity.bookPageView.getTotalPageCount());
                            pageActivity.bookShelf.setNumber(pageActivity.bookId, progress);
                        }

                        pageActivity.bookId = null;
                    }
                } else {
                    if (!pageActivity.bookPageView.gestureHelper.flag) {
                        double progress = CacheEntry.percentage(pageActivity.getEdgePageNumber(true), pageActivity.bookPageView.getTotalPageCount());
                        CacheStore dbHelper = pageActivity.cacheStore;
                        String bookId = pageActivity.bookId2;
                        String title = pageActivity.bookTitle2;
                        // In strict mode the title is normalized and a different SQL statement is
                        // chosen. Both statements bind progress, bookId and title in that order.
                        boolean v = dbHelper.strict;
                        if (v) {
                            title = CacheStore.normalize(title);
                        }

                        SQLiteDatabase db = dbHelper.db;
                        if (!v) {
                            int randomPositiveInt = StringDecoder.randomPositiveInt();
                            int mod = (randomPositiveInt << 1) % randomPositiveInt;
                            String xorKey = mod != 0 ? StringDecoder.decodeXor(109, "") : "";
                            db.execSQL(StringDecoder.decodeXor(3, xorKey), new String[]{String.valueOf(progress), bookId, title});
                        } else {
                            int randomPositiveInt = StringDecoder.randomPositiveInt();
                            int mod = (randomPositiveInt << 2) % randomPositiveInt;
                            String xorKey = mod != 0 ? ClientStreamTracer$1.equals("", 41) : "";
                            db.execSQL(StringDecoder.decodeXor(-65, xorKey), new String[]{String.valueOf(progress), bookId, title});
                        }
                    }

                    // Clearing ready sends a later onLoaded down the shelf path unless ready is
                    // set again.
                    pageActivity.ready = false;
                    pageActivity.bookTitle2 = null;
                }

                // A page advance requested earlier is carried out now, and the flag is cleared so
                // it runs only once.
                if (pageActivity.hasPendingLoad) {
                    int randomPositiveInt = StringDecoder.randomPositiveInt();
                    int mod = randomPositiveInt * 5 % randomPositiveInt;
                    String xorKey = mod == 0 ? "" : StringDecoder.decodeXor(41, "");
                    StringDecoder.decodeXor(4, xorKey);
                    pageActivity.advancePage();
                    pageActivity.hasPendingLoad = false;
                }

                // A visibility of 0 is View.VISIBLE, so the page is reloaded only while the header
                // menu is shown.
                boolean overlayVisible = pageActivity.headerMenu.getVisibility() == 0;
                if (overlayVisible == true) {
                    pageActivity.reloadPage();
                }

                return;
            }
        }
    }

    @Override
    public final void onReleased() {
        byte kind = this.kind;
        BaseReaderActivity host = this.host;

        switch (kind) {
            case 0: {
                EpubViewerActivity epubActivity = (EpubViewerActivity)host;
                int seed = ClientStreamTracer$1.equals();
                int seedMod = (seed << 1) % seed;
                String seedKey = seedMod != 0 ? StringDecoder.decodeXor(72, "") : "";
                ClientStreamTracer$1.equals(seedKey, 88);
                // When finishing, only the selection is cleared. Otherwise VIEWER loading is shown
                // first unless the purchased flag is set and fullscreen is off, and the selection
                // is cleared in every case.
                if (epubActivity.isFinishing()) {
                    epubActivity.getViewModel().clearSelection();
                } else {
                    boolean v = ((UiState2)((StateFlowHolder)epubActivity.getViewModel().component.store.uiState).flow.getValue()).purchased; // "enabled" is the purchased flag, as the viewer's other readers take it
                    if (v) {
                        boolean v2 = epubActivity.getReaderSettings().fullscreen; // the "show indicator on page drawing" setting (SettingsActivity's check, kept in fullscreen)
                        if (v2) {
                            epubActivity.getViewModel().showLoading(LevelEnum.VIEWER);
                            epubActivity.getViewModel().clearSelection();
                        } else {
                            epubActivity.getViewModel().clearSelection();
                        }
                    } else {
                        epubActivity.getViewModel().showLoading(LevelEnum.VIEWER);
                        epubActivity.getViewModel().clearSelection();
                    }
                }
                return;
            }
            default: {
                PageViewActivity pageActivity = (PageViewActivity)host;
                int randomPositiveInt = StringDecoder.randomPositiveInt();
                int mod = (randomPositiveInt << 1) % randomPositiveInt;
                String xorKey = mod == 0 ? "" : ClientStreamTracer$1.equals("", 58);

                StringDecoder.decodeXor(47, xorKey);
                pageActivity.getEdgePageNumber(true);
                // Comic viewers only show the dialog when the overlay setting is on
                boolean shouldLock = true;
                if (pageActivity instanceof ComicViewerActivity) {
                    shouldLock = pageActivity.getReaderSettings().fullscreen;
                }

                // The dialog is shown only when the activity is not finishing, a progress dialog
                // exists and shouldLock holds; otherwise this callback changes nothing.
                if (!pageActivity.isFinishing()) {
                    Dialog progressDialog = pageActivity.progressDialog;
                    if (progressDialog != null) {
                        if (shouldLock == true) {
                            // Flag and mask 8 is WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE. It
                            // is set before show, so the dialog window does not take input focus.
                            progressDialog.getWindow().setFlags(8, 8);
                            Window window = pageActivity.progressDialog.getWindow();
                            View decorView = pageActivity.progressDialog.getWindow().getDecorView();
                            // The insets controller wraps the dialog's own window and decor view,
                            // so the lock is applied to the dialog window. The last argument is
                            // the negation of double-page mode.
                            pageActivity.applyOrientationLock(new WindowInsetsControllerCompat(window, decorView), pageActivity.getReaderSettings().dualPage, pageActivity.getReaderSettings().verticalLayout, !pageActivity.isDoublePageMode());
                            pageActivity.progressDialog.show();
                        }
                    }
                }
                return;
            }
        }
    }
}
