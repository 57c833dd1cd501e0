/*
 * One Runnable type carries several deferred actions on a PageViewActivity, chosen by the action
 * byte given at construction. run performs exactly one of them and returns. The actions hide the
 * toolbars, close the activity, stop or reset the book page view, reposition the search popup,
 * stamp the reading start time or share the book. Each case reads its views from the activity when
 * it runs, not when the runnable is built.
 */
package unnamed;

import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class ViewActionRunnable implements Runnable {
    /**
     * Selects the case in run: values 0 to 7 have their own cases, and every other value falls to
     * default.
     */
    public final byte action;
    public final PageViewActivity activity;

    public ViewActionRunnable(PageViewActivity pageViewActivity, byte b) {
        this.action = b;
        this.activity = pageViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        PageViewActivity pageViewActivity = this.activity;
        switch (b) {
            case 0:
                pageViewActivity.hideToolbars();
                pageViewActivity.setControlsEnabled(false);
                pageViewActivity.updateLayout();
                return;
            case 1:
                pageViewActivity.finish();
                return;
            case 2:
                // Moves the search dialog back to its saved left and top, but only while it is
                // visible; default does the same.
                SearchPopupView searchView = pageViewActivity.searchPopupView;
                int NO_SELECTION = SearchPopupView.NO_SELECTION;
                boolean isDialogVisible = searchView.isDialogVisible();
                if (isDialogVisible) {
                    SearchPopupView searchView2 = pageViewActivity.searchPopupView;
                    ViewBoundsState viewBoundsState = searchView2.position;
                    searchView2.positionDialog(viewBoundsState.left, viewBoundsState.top);
                    return;
                }
                return;
            case 3:
                pageViewActivity.bookPageView.requestStop();
                return;
            case 4:
                pageViewActivity.bookPageView.resetPageView();
                return;
            case 5:
                SearchPopupView searchView3 = pageViewActivity.searchPopupView;
                int NO_SELECTION2 = SearchPopupView.NO_SELECTION;
                boolean isDialogVisible2 = searchView3.isDialogVisible();
                if (isDialogVisible2) {
                    SearchPopupView searchView4 = pageViewActivity.searchPopupView;
                    int orientation = searchView4.getResources().getConfiguration().orientation;
                    ViewBoundsState viewBoundsState2 = searchView4.position;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the saved
                    // left and top are swapped, so left 40 and top 120 give positionDialog(120,
                    // 40).
                    if (orientation == 2) {
                        searchView4.positionDialog(viewBoundsState2.top, viewBoundsState2.left);
                        return;
                    }
                    searchView4.positionDialog(viewBoundsState2.left, viewBoundsState2.top);
                    return;
                }
                return;
            case 6:
                try {
                    // If getServerTime throws SyncException, the assignment never happens and
                    // readStartTime keeps its previous value; the exception is only turned into a
                    // string and dropped.
                    pageViewActivity.readStartTime = ServerTimeFetcher.getServerTime(pageViewActivity);
                    Time time = pageViewActivity.readStartTime;
                    int z = StringDecoder.seed();
                    String m = z * 5 % z != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                    // The zone name comes from StringDecoder; switchTimezone moves the fetched
                    // time into that zone while keeping the same instant.
                    String zone = StringDecoder.decode(5, m);
                    time.switchTimezone(zone);
                    return;
                } catch (SyncException e) {
                    e.toString();
                    return;
                }
            case 7:
                // The header's share button on a locked book laid out across (EpubViewerMenuClickListener2 kind 3):
                // the book is shared once the page view has run what it had queued.
                pageViewActivity.shareBook();
                return;
            default:
                // Every byte not matched above, negative ones included, repositions the visible
                // search dialog the same way as case 2.
                SearchPopupView searchView7 = pageViewActivity.searchPopupView;
                int NO_SELECTION3 = SearchPopupView.NO_SELECTION;
                boolean isDialogVisible3 = searchView7.isDialogVisible();
                if (isDialogVisible3) {
                    SearchPopupView searchView8 = pageViewActivity.searchPopupView;
                    ViewBoundsState viewBoundsState4 = searchView8.position;
                    searchView8.positionDialog(viewBoundsState4.left, viewBoundsState4.top);
                    return;
                }
                return;
        }
    }
}
