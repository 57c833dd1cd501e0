/*
 * One Runnable whose work is picked by id, with the seven constructor slots after the owner cast
 * to different types in each case. Ids 0 and 1 run on the caller's thread and only re-post the
 * same arguments as id 3 or 2 to a new single-thread executor. Ids 2 and 3 capture two
 * RecyclerViews, layer and crop them, and append a FrameLayout capture. They then save the image,
 * turn the file into a FileProvider URI and post an OpenBookUriTask to the UI thread. Any other id
 * adjusts the book detail layout to the item's state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ShareAndUpdateTask implements Runnable {
    /**
     * Chooses the branch in run: 0, 1, 2, 3, or anything else for the detail-view layout.
     */
    public final byte id;
    public final BaseReaderActivity owner;
    /**
     * The slots are typed Object because each case casts them differently; passing arguments that
     * do not match the id's cases causes a ClassCastException in run.
     */
    public final Object arg1;
    public final ViewGroup arg2;
    public final Object arg3;
    public final View arg4;
    public final Object arg5;
    public final Object arg6;

    public ShareAndUpdateTask(BaseReaderActivity baseReaderActivity, Object obj, ViewGroup viewGroup, Object obj2, View view, Object obj3, Object obj4, byte id) {
        this.id = id;
        this.owner = baseReaderActivity;
        this.arg1 = obj;
        this.arg2 = viewGroup;
        this.arg3 = obj2;
        this.arg4 = view;
        this.arg5 = obj3;
        this.arg6 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                // Case 0 only hands all six arguments to a new task with id 3, so the bitmap work
                // happens on a background thread rather than the calling one.
                final BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) this.owner;
                final RecyclerView recyclerView = (RecyclerView) this.arg1;
                final RecyclerView recyclerView2 = (RecyclerView) this.arg2;
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) this.arg3;
                final FrameLayout frameLayout = (FrameLayout) this.arg4;
                final BookshelfRefreshScheduler bookshelfRefreshScheduler = (BookshelfRefreshScheduler) this.arg5;
                final BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) this.arg6;
                boolean booleanValue = BookshelfViewPagerActivity.isFirstLaunch;
                final ShareAndUpdateTask shareAndUpdateTask = new ShareAndUpdateTask(bookshelfViewPagerActivity, recyclerView, recyclerView2, gridLayoutManager, frameLayout, bookshelfRefreshScheduler, bookshelfAdapter, (byte) 3);
                Executors.newSingleThreadExecutor().execute(shareAndUpdateTask);
                return;
            case 1:
                final BookshelfViewPagerActivity bookshelfViewPagerActivity2 = (BookshelfViewPagerActivity) this.owner;
                final RecyclerView recyclerView3 = (RecyclerView) this.arg1;
                final RecyclerView recyclerView4 = (RecyclerView) this.arg2;
                final GridLayoutManager gridLayoutManager2 = (GridLayoutManager) this.arg3;
                final FrameLayout frameLayout2 = (FrameLayout) this.arg4;
                final BookshelfRefreshScheduler bookshelfRefreshScheduler2 = (BookshelfRefreshScheduler) this.arg5;
                final BookshelfAdapter bookshelfAdapter2 = (BookshelfAdapter) this.arg6;
                boolean booleanValue2 = BookshelfViewPagerActivity.isFirstLaunch;
                // Same as case 0, but the new task gets id 2, the variant with per-row bottom
                // trimming.
                final ShareAndUpdateTask shareAndUpdateTask2 = new ShareAndUpdateTask(bookshelfViewPagerActivity2, recyclerView3, recyclerView4, gridLayoutManager2, frameLayout2, bookshelfRefreshScheduler2, bookshelfAdapter2, (byte) 2);
                Executors.newSingleThreadExecutor().execute(shareAndUpdateTask2);
                return;
            case 2:
                final BookshelfViewPagerActivity bookshelfViewPagerActivity3 = (BookshelfViewPagerActivity) this.owner;
                RecyclerView recyclerView5 = (RecyclerView) this.arg1;
                RecyclerView recyclerView6 = (RecyclerView) this.arg2;
                LinearLayoutManager linearLayoutManager = (GridLayoutManager) this.arg3;
                FrameLayout frameLayout3 = (FrameLayout) this.arg4;
                BookshelfRefreshScheduler bookshelfRefreshScheduler3 = (BookshelfRefreshScheduler) this.arg5;
                BookshelfAdapter bookshelfAdapter3 = (BookshelfAdapter) this.arg6;
                try {
                    try {
                        // The second RecyclerView is drawn first and the first one on top of it,
                        // into an ARGB_8888 bitmap sized to the second capture. Parts of the first
                        // capture outside that size are clipped.
                        Bitmap overlayAlpha = BookshelfViewPagerActivity.captureView(recyclerView5);
                        Bitmap overlayAlpha2 = BookshelfViewPagerActivity.captureView(recyclerView6);
                        Bitmap createBitmap = Bitmap.createBitmap(overlayAlpha2.getWidth(), overlayAlpha2.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        canvas.drawBitmap(overlayAlpha2, 0.0f, 0.0f, null);
                        canvas.drawBitmap(overlayAlpha, 0.0f, 0.0f, null);
                        // Top of the crop: below the first item at position 0, at the first item otherwise
                        int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        View firstView = linearLayoutManager.findViewByPosition(firstPosition);
                        int cropTop;
                        // Example: at position 0, a view with Y 120 and height 300 gives cropTop
                        // 420. At position 5 with Y 80, the crop starts at 80. When no item is
                        // completely visible, the position is -1 (NO_POSITION) and the toolbar
                        // height is used.
                        if (firstPosition == 0 && firstView != null) {
                            cropTop = firstView.getHeight() + ((int) firstView.getY());
                        } else if (firstPosition > 0 && firstView != null) {
                            cropTop = (int) firstView.getY();
                        } else {
                            cropTop = bookshelfViewPagerActivity3.toolbar.getHeight();
                        }
                        // Both calls use the same bookId. The first value drives the row
                        // arithmetic below, and the second selects the margin ratio.
                        int columnCountFor2 = bookshelfViewPagerActivity3.columnCountFor(bookshelfViewPagerActivity3.bookId);
                        int columnCountFor3 = bookshelfViewPagerActivity3.columnCountFor(bookshelfViewPagerActivity3.bookId);
                        int displayHeight = DensityUtils.getDisplayHeight(bookshelfViewPagerActivity3.getWindow().getWindowManager());
                        // Extra margin below the items, as a share of the display height per column count
                        double marginRatio;
                        // Large screens list only the even counts 2 to 14, other screens the
                        // counts 1 to 5. Any other count gives ratio 0 and so no extra margin.
                        if (BaseReaderActivity.isLargeScreen) {
                            switch (columnCountFor3) {
                                case 2:
                                    marginRatio = 0.069;
                                    break;
                                case 4:
                                    marginRatio = 0.07100000000000001;
                                    break;
                                case 6:
                                    marginRatio = 0.057;
                                    break;
                                case 8:
                                    marginRatio = 0.038;
                                    break;
                                case 10:
                                    marginRatio = 0.03;
                                    break;
                                case 12:
                                    marginRatio = 0.02;
                                    break;
                                case 14:
                                    marginRatio = 0.015;
                                    break;
                                default:
                                    marginRatio = 0.0d;
                                    break;
                            }
                        } else {
                            switch (columnCountFor3) {
                                case 1:
                                    marginRatio = 0.12000000000000001;
                                    break;
                                case 2:
                                    marginRatio = 0.1;
                                    break;
                                case 3:
                                    marginRatio = 0.09;
                                    break;
                                case 4:
                                    marginRatio = 0.075;
                                    break;
                                case 5:
                                    marginRatio = 0.06;
                                    break;
                                default:
                                    marginRatio = 0.0d;
                                    break;
                            }
                        }
                        // The cast truncates. Example: a display height of 2000 with 3 columns on
                        // a normal screen gives 0.09 and a bottomMargin of 180.
                        int bottomMargin = (int) (displayHeight * marginRatio);
                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                        View lastView = linearLayoutManager.findViewByPosition(lastPosition);
                        // If the last visible position has no view, the amount cropped from the
                        // bottom stays at the activity's currentPage value.
                        int cropBottom = bookshelfViewPagerActivity3.currentPage;
                        if (lastView != null) {
                            int height = recyclerView5.getHeight();
                            // The row adjustment applies only past the first columnCountFor2
                            // positions. Example with 3 columns and lastPosition 7: if item 7 plus
                            // the margin reaches the RecyclerView height, the crop ends at item 6,
                            // the start of its row.
                            if (lastPosition > columnCountFor2) {
                                int lastBottom = lastView.getHeight() + ((int) lastView.getY()) + bottomMargin;
                                if (lastBottom >= height) {
                                    // Last item does not fit: fall back to the first item of its row
                                    View rowStart = linearLayoutManager.findViewByPosition(lastPosition - (lastPosition % columnCountFor2));
                                    if (rowStart != null) {
                                        lastView = rowStart;
                                    }
                                } else if (lastPosition % columnCountFor2 == 0) {
                                    // When the last visible item starts a row (lastPosition
                                    // divisible by the column count), the next item is used
                                    // instead if its bottom edge plus the margin still fits.
                                    View nextView = linearLayoutManager.findViewByPosition(lastPosition + 1);
                                    if (nextView != null && nextView.getHeight() + ((int) nextView.getY()) + bottomMargin <= height) {
                                        lastView = nextView;
                                    }
                                }
                            }
                            // The bottom crop is whatever remains below the chosen item and its
                            // margin. Example: height 1800, item Y 1200, item height 300 and
                            // margin 180 give cropBottom 120.
                            cropBottom = height - (lastView.getHeight() + ((int) lastView.getY()) + bottomMargin);
                        }
                        // The crop keeps the composite's full width and the height between cropTop
                        // and cropBottom. If that region leaves the bitmap, Bitmap.createBitmap
                        // throws IllegalArgumentException, which the catch below handles. The
                        // cropped image and the FrameLayout capture go to concatBitmapsVertically,
                        // and the file written by saveBitmapToFile supplies the File for the URI.
                        FileWrapper saveThumbnail = bookshelfViewPagerActivity3.saveBitmapToFile(BookshelfViewPagerActivity.concatBitmapsVertically(Bitmap.createBitmap(createBitmap, 0, cropTop, createBitmap.getWidth(), (createBitmap.getHeight() - cropTop) - cropBottom), BookshelfViewPagerActivity.captureView(frameLayout3)));
                        // The provider authority is decoded from one of two literals, chosen by
                        // whether (seed << 1) % seed is zero. A seed of 0 would throw
                        // ArithmeticException into the catch block.
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 1) % seed;
                        String encoded;
                        if (check == 0) {
                            encoded = "mx'hdcfyn|zwa:~dry}\u007fi2|p{rnkg*`vrj'zyc{gkuc";
                        } else {
                            encoded = ClientStreamTracer$1.equals("\u001a>%>?:5q86t#9.x=?(q7\u009d\u00ff r\u00e0\u20af\u2126`h'mglgi\u007f.bq1pvpt\u007fy}5", 106);
                        }
                        // getUriForFile throws IllegalArgumentException when the authority or the
                        // file path does not match a declared FileProvider, which lands in the
                        // catch as well.
                        Uri uri = FileProvider.getUriForFile(bookshelfViewPagerActivity3, ClientStreamTracer$1.equals(encoded, 1159), (File) saveThumbnail.file);
                        bookshelfViewPagerActivity3.runOnUiThread(new OpenBookUriTask(bookshelfRefreshScheduler3, uri, (byte) 0));
                    } catch (Exception e) {
                        bookshelfViewPagerActivity3.runOnUiThread(() -> ErrorDialogs.show(bookshelfRefreshScheduler3.activity));
                    }
                } finally {
                    // Runs on success and on failure, so the layout is always hidden once the work
                    // ends.
                    bookshelfViewPagerActivity3.runOnUiThread(new HideLayoutRunnable(bookshelfAdapter3, frameLayout3, (byte) 0));
                }
                return;
            case 3:
                final BookshelfViewPagerActivity bookshelfViewPagerActivity4 = (BookshelfViewPagerActivity) this.owner;
                RecyclerView recyclerView7 = (RecyclerView) this.arg1;
                RecyclerView recyclerView8 = (RecyclerView) this.arg2;
                LinearLayoutManager linearLayoutManager2 = (GridLayoutManager) this.arg3;
                FrameLayout frameLayout4 = (FrameLayout) this.arg4;
                BookshelfRefreshScheduler bookshelfRefreshScheduler4 = (BookshelfRefreshScheduler) this.arg5;
                BookshelfAdapter bookshelfAdapter4 = (BookshelfAdapter) this.arg6;
                try {
                    try {
                        Bitmap overlayAlpha3 = BookshelfViewPagerActivity.captureView(recyclerView7);
                        Bitmap overlayAlpha4 = BookshelfViewPagerActivity.captureView(recyclerView8);
                        Bitmap createBitmap2 = Bitmap.createBitmap(overlayAlpha4.getWidth(), overlayAlpha4.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(createBitmap2);
                        canvas2.drawBitmap(overlayAlpha4, 0.0f, 0.0f, null);
                        canvas2.drawBitmap(overlayAlpha3, 0.0f, 0.0f, null);
                        // Unlike case 2, the top crop depends only on position 0: it starts just
                        // below that item if it is laid out, and at the toolbar height otherwise.
                        View topView = linearLayoutManager2.findViewByPosition(0);
                        int cropTop2;
                        if (topView != null) {
                            cropTop2 = ((int) topView.getY()) + topView.getHeight();
                        } else {
                            cropTop2 = bookshelfViewPagerActivity4.toolbar.getHeight();
                        }
                        // There is no row or margin logic here, so the bottom crop is always the
                        // activity's currentPage value.
                        int cropBottom2 = bookshelfViewPagerActivity4.currentPage;
                        FileWrapper saveThumbnail2 = bookshelfViewPagerActivity4.saveBitmapToFile(BookshelfViewPagerActivity.concatBitmapsVertically(Bitmap.createBitmap(createBitmap2, 0, cropTop2, createBitmap2.getWidth(), (createBitmap2.getHeight() - cropTop2) - cropBottom2), BookshelfViewPagerActivity.captureView(frameLayout4)));
                        // The authority literal is chosen by whether (seed << 2) % seed is zero
                        // and decoded through StringDecoder; a zero seed throws into the catch.
                        int seed2 = StringDecoder.seed();
                        int check2 = (seed2 << 2) % seed2;
                        String encoded2;
                        if (check2 == 0) {
                            encoded2 = "yd;txwrmzpv{m.jpfeacu&hdo~bgk>tbfv;fewos\u007fyo";
                        } else {
                            encoded2 = ClientStreamTracer$1.equals("vq{dzzu`|i\u007fke", 71);
                        }
                        Uri uri2 = FileProvider.getUriForFile(bookshelfViewPagerActivity4, StringDecoder.decode(403, encoded2), (File) saveThumbnail2.file);
                        // Posts tag 1 rather than case 2's tag 0, here and in the finally block.
                        bookshelfViewPagerActivity4.runOnUiThread(new OpenBookUriTask(bookshelfRefreshScheduler4, uri2, (byte) 1));
                    } catch (Exception e) {
                        bookshelfViewPagerActivity4.runOnUiThread(() -> ErrorDialogs.show(bookshelfRefreshScheduler4.activity));
                    }
                } finally {
                    bookshelfViewPagerActivity4.runOnUiThread(new HideLayoutRunnable(bookshelfAdapter4, frameLayout4, (byte) 1));
                }
                return;
            default:
                // The default case lays out a BookDetailViewActivity entry, with arg1 as the item,
                // arg2 to arg5 as views and the label taken from the DataRecord in arg6.
                final BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) this.owner;
                final BookItem bookItem = (BookItem) this.arg1;
                final LinearLayout linearLayout = (LinearLayout) this.arg2;
                final LinearLayout linearLayout2 = (LinearLayout) this.arg3;
                final TextView textView = (TextView) this.arg4;
                final ViewGroup viewGroup = (ViewGroup) this.arg5;
                final String str = ((DataRecord) this.arg6).label;
                boolean booleanValue3 = BookDetailViewActivity.reloadPending;
                int intValue = bookItem.getStatus();
                // The status test runs before the ownership test, so an owned item with one of
                // these statuses still takes this branch while FeatureFlags is enabled. 8 and 0
                // are View.GONE and View.VISIBLE.
                if ((intValue == 209 || intValue == 201 || intValue == 202 || intValue == 203) && FeatureFlags.isEnabled()) {
                    linearLayout.setVisibility(8);
                    linearLayout2.setVisibility(0);
                    textView.setMaxLines(1);
                    bookDetailViewActivity.alignItemOnLayout(1, viewGroup, str);
                    return;
                }
                // Owned items show the first layout, hide the second and keep the title to one
                // line.
                if (bookItem.isOwned()) {
                    linearLayout.setVisibility(0);
                    linearLayout2.setVisibility(8);
                    textView.setMaxLines(1);
                    bookDetailViewActivity.alignItemOnLayout(1, viewGroup, str);
                    return;
                }
                // Otherwise both layouts are hidden and the title may use two lines.
                // alignItemOnLayout always receives the same number as setMaxLines.
                linearLayout.setVisibility(8);
                linearLayout2.setVisibility(8);
                textView.setMaxLines(2);
                bookDetailViewActivity.alignItemOnLayout(2, viewGroup, str);
                return;
        }
    }
}
