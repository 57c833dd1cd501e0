package unnamed;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {
    public BookRepository2 bookDb;
    public AppDatabase bookHelper;
    public PageStore bookmarkStore;
    public final LinkedHashMap<String, BookmarkKey> bookmarkMap = new LinkedHashMap<>();
    public BookshelfAdapter2 adapter;
    public static ListSelection sortOrder;

    public final void showOnlyPanel(int visibleId) {
        findViewById(R.id.selectbase).setVisibility(View.GONE);
        findViewById(R.id.allopenbase).setVisibility(View.GONE);
        findViewById(R.id.deleteBase).setVisibility(View.GONE);
        findViewById(R.id.deselectbase).setVisibility(View.GONE);
        findViewById(R.id.allclosebase).setVisibility(View.GONE);
        findViewById(visibleId).setVisibility(View.VISIBLE);
    }

    public final void updateActionButtonState() {
        boolean bFlag = false;
        for (WrapperItem c : getVisibleItems()) {
            if (c.downloadState == 0) {
                bFlag = true;
                break;
            }
        }
        findViewById(R.id.startDownload).setEnabled(bFlag);
    }

    public final void startDownload(String designId, MediaSessionHelper callback) {
        ApplicationStatus applicationStatus;
        BookmarkKey bookmarkKey;
        bookmarkKey = (BookmarkKey) bookmarkMap.get(designId);
        int index = 1;
        if (!StringUtil.isEmpty(bookmarkKey.indexText)) {
            index = Integer.parseInt(bookmarkKey.indexText);
        }
        applicationStatus = (ApplicationStatus) getApplication();
        applicationStatus.ready = true;
        applicationStatus.pendingMessage = getClass().getSimpleName();

        TabRequestTask task = new TabRequestTask(this, bookmarkKey.key, index);
        task.startRequest(new ApplyDesignCallback(
                (BookshelfDesignListActivity) this,
                applicationStatus, designId, callback, task, bookmarkKey));
    }


    public final void startBatchTask(ArrayList bookmarkKeys) {
        List entryList = (List) bookmarkKeys.stream().map(new SessionInfoMapper(this)).collect(Collectors.toList());

        ForwardingCallback resultListener = new ForwardingCallback(this, bookmarkKeys, (byte) 1);
        MultiHandler multiHandler = new MultiHandler((byte) 3, resultListener, null, false);
        multiHandler.start(entryList);
    }

    public void onAllDeselectButtonClicked(View button) {
        int visibilityRole = View.VISIBLE;
        if (!isStateActive()) {
            findViewById(R.id.startDownload).setVisibility(visibilityRole);
            findViewById(R.id.multicheckmode).setVisibility(View.GONE);
            return;
        }
        ((ShelfTreeNode) adapter.data).setSelectedRecursive(false);
        adapter.notifyDataSetChanged();
        findViewById(R.id.startDownload).setVisibility(visibilityRole);
        findViewById(R.id.multicheckmode).setVisibility(View.GONE);
    }


    public void onAllSectionCloseButtonClicked(View button) {
        if (isStateActive()) {

            ((ShelfTreeNode) adapter.data).setExpandedRecursive(false);
            ((ShelfTreeNode) adapter.data).setExpanded(true);
            adapter.notifyDataSetChanged();
        }
        if (sortOrder == ListSelection.modeFirst) {
            showOnlyPanel(R.id.selectbase);
        } else if (sortOrder == ListSelection.modeSecond) {
            showOnlyPanel(R.id.selectbase);
        } else if (!isStateActive()) {
            showOnlyPanel(R.id.selectbase);
        } else {
            showOnlyPanel(R.id.deselectbase);
        }
    }

    public final void syncItemDetails(long bookshelfId, String designId) {
        if (bookmarkStore.isVersionSupported
                (this, designId, bookHelper.countPendingItems(this, this.bookDb, bookshelfId))) {

            bookHelper.deleteAndNotify(bookshelfId, designId, this, this.bookDb);
        } else {
            int diff = bookHelper.countPendingItems(this, this.bookDb, bookshelfId) -
                    bookmarkStore.getVersionInfo(getApplicationContext(), designId).count;
            BookRepository2 db = this.bookDb;
            Context context = db.context;
            boolean isPlaying = context != null && PrefKeys.isEnabled(context);
            // seed * 3 % seed is 0 for any non-zero seed, so the key is normally empty
            String selection;
            if (isPlaying) {
                int seed = ClientStreamTracer$1.equals();
                String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 99);
                selection = ClientStreamTracer$1.equals(key, 117);
            } else {
                int seed = ClientStreamTracer$1.equals();
                String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 109);
                selection = ClientStreamTracer$1.equals(key, 67);
            }

            Cursor cursor = db.db.rawQuery(selection, new String[]{String.valueOf(bookshelfId), String.valueOf(bookshelfId)});

            int rows = cursor.getCount();
            String[] data = null;
            String parentUri = null;

            if (rows >= 1) {

                data = new String[rows];
                cursor.moveToNext();
                while (cursor.moveToNext()) {
                    int seed = StringDecoder.seed();
                    String column = seed * 3 % seed == 0 ? "" : StringDecoder.decode(125, "");
                    data[0] = StringFormatter.readString(-52, cursor, column);
                    int parentSeed = StringDecoder.seed();
                    String parentColumn = parentSeed * 3 % parentSeed == 0 ? "" : ClientStreamTracer$1.equals("", 6);
                    parentUri = StringFormatter.readString(5, cursor, parentColumn);
                }
                cursor.close();
            }

            if (!TextUtils.isEmpty(parentUri)) {
                String[] split = parentUri.split("");
                String[] filtered = new String[split.length];
                int j = 0;
                for (String s : split) {

                    if (!TextUtils.isEmpty(s)) {
                        filtered[j++] = s;
                    }
                }
                String[] temp = new String[j];
                System.arraycopy(filtered, 0, temp, 0, j);
                data = temp;
            }

            for (int j = data.length - 1; j > data.length - 1 - diff; j--) {
                String bookshelfIdString = String.valueOf(bookshelfId);
                String bookshelfIdString2 = data[j];
                BookItem tmp = this.bookDb.findBook(bookshelfId, bookshelfIdString2);
                if (tmp != null) {
                    String oldCollection = tmp.getTitle();
                    String newCollection = oldCollection;
                    if (tmp.getVolumeCount() <= 1) {

                        this.bookDb.reset();
                        this.bookDb.moveBook(this, tmp, -1L);
                    } else {
                        for (BookRecord tmp2 : this.bookHelper.getAllItems()) {

                            String target = String.valueOf(tmp2.bookId);
                            if (!bookshelfIdString.equals(target)) {
                                this.bookDb.updateCollection(this, newCollection, oldCollection, bookshelfIdString, target);
                            }
                        }
                    }
                }
            }
            this.bookHelper.deleteAndNotify(bookshelfId, designId, this, this.bookDb);
        }
    }
}
