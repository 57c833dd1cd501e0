/*
 * Bundles a target, an int and a kind byte into a Runnable. run casts target according to kind and
 * feeds value into it, so a wrong pairing fails with ClassCastException only when the task runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

/**
 * Runs one of several small UI actions, chosen by kind (0 book list tabs, 1 progress, 3 tap zone,
 * 4 flipper panels, 6 the licence upload's end, other grid selection); target must be the type that kind casts to.
 */
public final class ActivityTask implements Runnable {
    public final byte kind;
    public final int value;
    public final Object target;

    public ActivityTask(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kinds 2, 5 and any other unlisted value fall to the default branch and treat target as a
        // GridView.
        switch (this.kind) {
            case 0:
                ((BookListActivity) this.target).tabHandler.sendEmptyMessage(this.value);
                return;
            case 1: {
                CommonUtils2 utils = (CommonUtils2) ((MultiCallback2) this.target).payload;
                // Progress is dropped silently when the holder's payload is null.
                if (utils == null) {
                    return;
                }
                utils.onProgress(this.value);
                return;
            }
            case 3: {
                PageViewActivity activity = (PageViewActivity) this.target;
                String tag = PageViewActivity.TAG;
                activity.setTapZoneRatio(this.value);
                return;
            }
            case 4: {
                PreviousFlipperActivity activity = (PreviousFlipperActivity) this.target;
                BookRequest bookStore = PreviousFlipperActivity.bookStore;
                int key = StringDecoder.getKey();
                int check = key * 5 % key;
                String encoded;
                if (check != 0) {
                    encoded = ClientStreamTracer$1.equals("$!%6+/5-$'133", 21);
                } else {
                    encoded = "c|xswn";
                }
                // The result is cast to WindowManager, so the decoded name must identify the
                // window service.
                Display display = ((WindowManager) activity.getSystemService(StringDecoder.decode(180, encoded)))
                        .getDefaultDisplay();
                Point size = new Point(0, 0);
                // getRealSize reports the whole display, while in multi-window mode getSize
                // reports only the area given to the app.
                if (!activity.isInMultiWindowMode()) {
                    display.getRealSize(size);
                } else {
                    display.getSize(size);
                }
                // Only the height is kept, and displayMode is set before applyPanelWidths is
                // called with value.
                activity.displayMode = size.y;
                activity.applyPanelWidths(this.value);
                return;
            }
            case 6: {
                UploadTask3 holder = (UploadTask3) this.target;
                Context context = (Context) holder.context;
                String message;
                // A value of zero or less picks the first string resource and a positive value the
                // second. The toast then uses duration 1, Toast.LENGTH_LONG.
                if (this.value <= 0) {
                    message = context.getString(2131887168);
                } else {
                    message = context.getString(2131887169);
                }
                Toast.makeText(context, message, 1).show();
                // The global flag is set before the holder's callback receives the mapped default
                // source.
                AppState.refreshNeeded = true;
                ((LoadCallback) holder.callback).onLoaded(MultiHandler.mapAllTo(BookSource5.DEFAULT));
                return;
            }
            default:
                ((GridView) this.target).setSelection(this.value - 1);
                return;
        }
    }
}
