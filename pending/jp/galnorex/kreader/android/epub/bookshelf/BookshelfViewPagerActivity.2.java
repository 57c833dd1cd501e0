package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import jp.galnorex.kreader.android.R;
import unnamed.ArticleItem;
import unnamed.BaseReaderActivity;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfItemClickListener2;
import unnamed.BookshelfLoadTask;
import unnamed.DialogUtil;
import unnamed.DownloadableBook;
import unnamed.HistoryItem;
import unnamed.NullCallback;
import unnamed.ProfileRecord;
import unnamed.ProgressListener2;
import unnamed.StringDecoder;
import unnamed.SwitchRunnable2;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements BookshelfItemClickListener2 {
    public static boolean dialogShown;
    public static boolean isUiInjected;
    public static boolean isLoading;
    public static boolean isSortMode;
    public static String pendingTag;
    public static boolean hasSelection;
    public Toolbar toolbar;
    public TextView headerTitle;
    public TextView headerSubtitle;
    public TextView headerText;
    public ImageView itemImage;
    public ImageView shelfImage;
    public Drawable placeholderDrawable;
    public long bookId;
    public boolean isFirstLaunch;
    public final ProgressListener2 progressListener;

    // Collects the selected books, looking into groups; articles, NullCallback and profile items are never collected.
    public static ArrayList collectSelectedItems(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            if (bookItem instanceof ArticleItem) {
                // not selectable
            } else if (bookItem instanceof NullCallback) {
                // not selectable
            } else if (bookItem instanceof ProfileRecord) {
                // not selectable
            } else if (bookItem instanceof BookGroup) {
                Iterator it = ((BookGroup) bookItem).children.iterator();
                while (it.hasNext()) {
                    BookItem bookItem2 = (BookItem) it.next();
                    if (((DownloadableBook) bookItem2).selected) {
                        arrayList2.add(bookItem2);
                    }
                }
            } else if (bookItem instanceof HistoryItem) {
                HistoryItem historyItem = (HistoryItem) bookItem;
                if (historyItem.selected) {
                    arrayList2.add(historyItem);
                }
            } else {
                DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                if (downloadableBook.selected) {
                    arrayList2.add(bookItem);
                }
            }
        }
        return arrayList2;
    }

    public static int mapSizeLimit(int i) {
        if (!BaseReaderActivity.isEnabled) {
            return i;
        }
        switch (i) {
            case 6:
                return 500;
            case 8:
                return 8000;
            case 10:
                return 10000;
            case 12:
                return 2000;
            case 14:
                return 996;
            default:
                return i;
        }
    }

    public static boolean containsGroup(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((BookItem) arrayList.get(i)) instanceof NullCallback) {
                return true;
            }
        }
        return false;
    }

    // Appends the second bitmap below the first into a composite bitmap.
    public static Bitmap concatBitmapsVertically(Bitmap bitmap, Bitmap bitmap2) {
        int width = bitmap.getWidth();
        int width2 = bitmap2.getWidth();
        if (width2 > width) {
            width = width2;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, bitmap.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmap2, 0.0f, (float) bitmap.getHeight(), null);
        return createBitmap;
    }

    public static void openItem(BookRepository2 repository, BookItem bookItem, Activity activity, String str) {
        dismissDialog();
        DialogUtil.show(repository, bookItem, activity, str);
    }

    public static void runInBackground(BookRepository2 repository, BookItem bookItem, Activity activity) {
        int seed = StringDecoder.seed();
        int i = (seed * 5) % seed;
        String str;
        if (i != 0) {
            str = ClientStreamTracer$1.equals("", 67);
        } else {
            str = "";
        }
        StringDecoder.log(435, str);
        BookshelfLoadTask task = new BookshelfLoadTask(repository, bookItem, activity);
        Executors.newSingleThreadExecutor().execute(new SwitchRunnable2(activity, task, bookItem, (byte) 6));
    }

    public static void setAllChecked(boolean checked, ArrayList arrayList, BookshelfAdapter adapter) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BookItem bookItem = (BookItem) arrayList.get(i);
            if (bookItem instanceof ArticleItem) {
                // not selectable
            } else if (bookItem instanceof NullCallback) {
                // not selectable
            } else if (bookItem instanceof ProfileRecord) {
                // not selectable
            } else if (bookItem instanceof BookGroup) {
                BookGroup group = (BookGroup) bookItem;
                List<BookItem> list = group.children;
                for (BookItem bookItem2 : list) {
                    ((DownloadableBook) bookItem2).selected = checked;
                }
                if (checked) {
                    group.setChildren(list);
                } else {
                    group.setChildren(new ArrayList<BookItem>());
                }
            } else if (bookItem instanceof HistoryItem) {
                HistoryItem historyItem = (HistoryItem) bookItem;
                historyItem.selected = checked;
            } else {
                DownloadableBook downloadableBook = (DownloadableBook) bookItem;
                downloadableBook.selected = checked;
            }
        }
        adapter.notifyDataChanged();
    }

    // Refreshes the header views for the currently shown shelf page.
    public final void refreshCurrentShelf() {
        View view = currentShelfView();
        if (view == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view2);
        BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        updateBookHeader(this.bookId, adapter, this.headerTitle, this.headerSubtitle, this.headerText, this.toolbar, this.placeholderDrawable, this.shelfImage, this.itemImage, recyclerView, adapter.items, view);
    }
}
