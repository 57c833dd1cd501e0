/*
 * Lets the user pick which downloaded books belong to one bookshelf, whose id comes from the
 * launching intent, and saves that choice. loadFromIntent fills the list with the downloaded books
 * already in that shelf. onMultiChangeBookshelfButton records the selected keys in bookStatusJson
 * and either shows a choice dialog or passes ShelfTarget.DEFAULT to a MultiCallback.
 * applyBookshelfAction reads bookStatusJson, so it needs that method to have run first. It then
 * moves books in the store, sends a sync event for each changed shelf, commits and finishes.
 * isProcessing blocks a second run until applyBookshelfAction clears it.
 */
package jp.galnorex.kreader.android.epub.books;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiTarget;
import unnamed.BookItem;
import unnamed.ObjectArrayList;
import unnamed.ExtraKey;
import unnamed.BookAsyncTask;
import unnamed.EventParams;
import unnamed.BookRepository2;
import unnamed.EventCategory;
import unnamed.MultiCallback;
import unnamed.TaskWrapper;
import unnamed.PrefKeys;
import unnamed.BookSorter;
import unnamed.BookCache2;
import unnamed.ShelfTarget;
import unnamed.TaskRunnable;
import unnamed.TypedDispatcher;
import unnamed.StringUtils2;
import unnamed.KanaTextUtils;

public class AddingBookListActivity extends BookListActivity {

    public static final int DEFAULT_MODE;

    /**
     * Set when a shelf change starts and cleared only in applyBookshelfAction, either after
     * finish() or on its early-return dialog path.
     */
    public boolean isProcessing = false;
    /**
     * Selected book keys captured by onMultiChangeBookshelfButton. applyBookshelfAction iterates
     * only the keys and never reads the values.
     */
    public JSONObject bookStatusJson;

    static {
        DEFAULT_MODE = 0;
    }

    /** Reads the bookshelf id passed with the intent; defaults to 1. */
    public static Long getBookId(Intent intent) {
        // Every method here reads the shelf id again through this call rather than caching it.
        return intent.getLongExtra(ClientStreamTracer$1.equals("", 56), 1L);
    }

    /**
     * Builds the selection snapshot and decides whether the user must first choose a target shelf.
     */
    @Override
    public void onMultiChangeBookshelfButton(View view) {
        //NOTE: multibook change
        if (bookAdapter == null) {
            return;
        }
        // A change is already running, so a second tap would otherwise rebuild bookStatusJson
        // while it is being applied.
        if (isProcessing) {
            return;
        }

        isProcessing = true;

        final Button button = (Button) findViewById(R.id.multi_change_bookshelf);
        // The button stays disabled from here on. The same button is handed to the callback.
        button.setEnabled(false);

        final MultiCallback callback = new MultiCallback(this, button, (byte) 0);

        JSONObject booksToMove = new JSONObject();

        // keyed by book key
        try{
            for (BookItem b : (java.util.Collection<BookItem>) bookMap.values()) {
                // With a filter other than DEFAULT, each key maps to an empty string. With
                // DEFAULT, each later id for a key is appended to the text already stored for it.
                if (currentFilter != BookSorter.DEFAULT) {
                    if (!booksToMove.has(b.getKey())) {
                        booksToMove.put(b.getKey(), (String)"");
                    }
                } else if (booksToMove.has(b.getKey())){
                    String s = (String) booksToMove.get(b.getKey());
                    s += "" + b.getId();
                    booksToMove.put(b.getKey(), (String)s);
                } else {
                    booksToMove.put(b.getKey(), String.valueOf(b.getId()));
                }
            }
        } catch (JSONException e){
            // ignored
        }

        // Stored before any dialog, so whatever path later reaches applyBookshelfAction sees this
        // selection.
        bookStatusJson = booksToMove;

        // a book that only belongs to other shelves needs the choice dialog
        Iterator<String> iterator = booksToMove.keys();
        // The label lets the inner loop skip straight to the next key once a match is found.
        outer:
        while(iterator.hasNext()){
            // A key with no matching book is treated like a book with no collections.
            BookItem currentBook = findBookByName(iterator.next());
            List<String> targets = currentBook == null ? null : currentBook.getCollectionIds();
            if(targets == null){
                targets = new ArrayList<>();
            }
            // Books in no collection never trigger the dialog.
            if(targets.isEmpty()){
                continue;
            }
            for(String target : targets){
                // The shelf id is compared as text. For example, shelf 1 with targets ["3","1"]
                // matches on "1", so that key is skipped.
                boolean isSameShelf = (String.valueOf(getBookId(getIntent())).equals(target));
                if(isSameShelf){
                    continue outer;
                }
            }
            // The first key whose collections all differ from the current shelf opens the dialog
            // and ends the method. The callback handles the choice.
            StringUtils2.showChoiceDialog(this, callback);
            return;
        }

        // Reached only when no key needed the dialog.
        callback.onSelected(ShelfTarget.DEFAULT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Preferences are cleared before the base class runs its own setup.
        BookListActivity.clearPreferences(getApplicationContext());
        super.onCreate(savedInstanceState);

        // Switches the shared layout into add mode. Edit, delete and download controls are hidden,
        // the multi-select frame is shown, and the change button is relabelled as add.
        findViewById(R.id.multi_edit).setVisibility(View.GONE);
        findViewById(R.id.multi_select_button_frame).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.multi_change_bookshelf)).setText(getString(R.string.multi_add_bookshelf));
        findViewById(R.id.multi_delete).setVisibility(View.GONE);
        findViewById(R.id.multi_download).setVisibility(View.GONE);
        findViewById(R.id.multi_download_text).setVisibility(View.INVISIBLE);
        findViewById(R.id.multi_delete_text).setVisibility(View.INVISIBLE);
        findViewById(R.id.edit_menu).setVisibility(View.GONE);
        CustomDrawerLayout v = (CustomDrawerLayout) findViewById(R.id.drawerLayout);
        v.setDrawerLock(true);

        findViewById(R.id.toolbarFloatingMenuButton).setVisibility(View.GONE);

        // Enabled at start; onMultiChangeBookshelfButton disables it while a change runs.
        findViewById(R.id.multi_change_bookshelf).setEnabled(true);
    }

    @Override
    public final boolean addBook(BookItem book) {
        // An id of -1 goes straight to the base class.
        if (book.getId() != -1) {
            if (currentFilter != BookSorter.DEFAULT) {
                super.addBook(book);
                return true;
            }
            // add the book under each id stored for its key
            List<String> ids = Arrays.asList(bookStore.getShelfIds(book.getBookId()));
            for (String id : ids) {
                BookItem b = bookStore.findBook(Long.parseLong(id), book.getKey());
                super.addBook(b);
            }
            return true;
        }

        return super.addBook(book);
    }

    @Override
    public final void stopLoading() {
        /* ignore */
    }

    @Override
    public final boolean handleBackPress() {
        // Always reports the back press as handled.
        return true;
    }

    @Override
    public final boolean canOpenBook() {
        // Books in this list are never opened.
        return false;
    }

    @Override
    public final void startSync() {
        // The loading dialog is shown before the task starts. The task is given the shelf id from
        // the intent.
        if(shouldShowActions()){
            showLoadingDialog();
            Long bookshelfId = AddingBookListActivity.getBookId(getIntent());
            new BookAsyncTask(this, new TaskWrapper(this, bookshelfId, (byte)2)).execute(new Void[0]);
        }
    }

    /**
     * Lists downloaded books whose key belongs to the current shelf, in downloadedBooks order. For
     * example, shelf keys [a,b] and downloaded [b,c,a] add b, then a.
     */
    @Override
    public final void loadFromIntent() {
        Long bookshelfId = getBookId(getIntent());

        BookItem[] books = this.bookStore.findBooksByCollection(bookshelfId);
        List defaultCollectionBooks = new ArrayList<String>();
        for(BookItem b : books){
            defaultCollectionBooks.add(b.getKey());
        }

        List<BookItem> result = new ArrayList<>();

        for(BookItem eachInDownloadedBooks : downloadedBooks){
            if(defaultCollectionBooks.contains(eachInDownloadedBooks.getKey())) {
                result.add(eachInDownloadedBooks);
            }
        }
        // When none of the shelf's books is downloaded, nothing is added.
        if(result.size() <= 0){
            // none of the shelf's books is downloaded
        } else {
            for(BookItem b : result){
                // Calls super.addBook directly, so the per-id expansion in addBook is skipped
                // here.
                super.addBook(b);
            }
        }
    }

    @Override
    public final boolean removeBook(BookItem book) {
        if(book.getId() != -1){
            // A book the list does not hold is passed to the base class unchanged.
            boolean contains = hasBook(book.getId(), book.getKey());
            if(! contains){
                return super.removeBook(book);
            }

            if (currentFilter != BookSorter.DEFAULT) {
                return super.removeBook(book);
            }
            // remove the book under each id stored for its key
            List<String> ids = Arrays.asList(bookStore.getShelfIds(book.getBookId()));
            for (String id : ids) {
                BookItem b = bookStore.findBook(Long.parseLong(id), book.getKey());
                super.removeBook(b);
            }
            return true;
        }

        return super.removeBook(book);
    }

    /**
     * Applies the saved selection to the current shelf. Books dropped from the list are detached
     * and newly selected ones are added, and for a non-DEFAULT target they are also linked to
     * their other shelves. Then the store is synced and committed and the screen closes.
     */
    public final void applyBookshelfAction(ShelfTarget shelfId) {
        final Button button = (Button) findViewById(R.id.multi_change_bookshelf);
        Long currentBookshelfId = getBookId(getIntent());

        // books not yet stored for this shelf may need a confirmation dialog first
        Iterator<String> iterator = this.bookStatusJson.keys();
        // Only a DEFAULT target can stop here, because any other target skips every key. Books
        // with no collections, or ones already stored under this shelf, are skipped.
        while (iterator.hasNext()) {
            String currentBookKey = iterator.next();
            BookItem currentBook = findBookByName(currentBookKey);
            List<String> targets = currentBook == null ? null : currentBook.getCollectionIds();
            if (targets == null) {
                targets = new ArrayList<>();
            }
            if (targets.isEmpty()) {
                continue;
            }
            if (ShelfTarget.DEFAULT != shelfId) {
                continue;
            }
            BookRepository2 repo = this.bookStore;
            String currentBookId = String.valueOf(currentBookshelfId);

            boolean hasHistory = repo.hasBook(currentBookshelfId, currentBookKey);
            if (hasHistory) {
                continue;
            }
            // If showDialogOnce returns true, the loop breaks and saving goes on. If it returns
            // false, the flag and cached value are reset, the button task is posted after 1000 ms,
            // and nothing is saved.
            boolean hasDisplayed = StringUtils2.showDialogOnce(this, new TypedDispatcher(this, shelfId, (byte) 1));
            if (hasDisplayed) {
                break;
            }
            isProcessing = false;
            KanaTextUtils.cachedValue = 0L;
            new Handler().postDelayed(new TaskRunnable(button, (byte) 3), 1000L);
            return;
        }

        // booksInOtherShelf maps another shelf id to its selected keys. newShelfBookshelfId holds
        // book keys, not ids. idsToUpload lists the shelves to sync, without duplicates, in the
        // order they are added.
        LinkedHashMap<String, LinkedList<String>> booksInOtherShelf = new LinkedHashMap<String ,LinkedList<String>>();
        LinkedList<String> newShelfBookshelfId = new LinkedList<>();
        List<String> bookIdList = new ArrayList<>();
        String currentShelfId;
        List<String> idsToUpload = new ArrayList<>();

        //processing old shelf
        currentShelfId = String.valueOf(currentBookshelfId);
        bookIdList.add(currentShelfId);
        BookItem[] books = this.bookStore.findBooksByCollection(currentBookshelfId);
        // Each book stored under this shelf that the adapter no longer holds is detached from the
        // shelf.
        for (BookItem b : books) {
            BookItem ob = bookStore.findByKey(b.getKey());
            String bookKey = b.getKey();

            boolean contains = bookAdapter.context.hasBook(ob.getId(), ob.getKey());

            if (contains) {
                continue;
            }

            int c = ob.getCount();
            // With a count of 1 or less, the record is saved with -1. Otherwise the cache entries
            // for this shelf are updated, and the record is re-pointed at the copy under the first
            // remaining shelf id.
            if (c <= 1) {
                bookStore.commit();
                bookStore.saveBook(getApplicationContext(), ob, -1);
            } else {
                boolean isOnlineMode = PrefKeys.isEnabled(this);

                ObjectArrayList bookKeys = new ObjectArrayList();
                bookKeys.add(bookKey);
                bookStore.cacheDao.updateEntries(isOnlineMode, currentBookshelfId, bookKeys);

                List<String> ids = Arrays.asList(bookStore.getShelfIds(b.getBookId()));
                BookItem item = bookStore.findBook(Long.parseLong(ids.get(0)), bookKey);

                bookStore.updateRecord(bookKey, String.valueOf(item.getId()), String.valueOf(item.getVersion()));
                bookStore.update(item);
            }

            // Any removal marks the current shelf for sync.
            if (!idsToUpload.contains(currentShelfId)) {
                idsToUpload.add(currentShelfId);
            }
        }

        //processing newly added
        List<String> booksToSaleOnLocal = new ArrayList<>();
        for(BookItem b : books){
            booksToSaleOnLocal.add(b.getKey());
        }

        // Each selected key not already stored in this shelf is recorded once as newly added.
        Iterator<String> keyIterator = bookStatusJson.keys();
        while(keyIterator.hasNext()){
            final String currentBookKey = keyIterator.next();
            if (booksToSaleOnLocal.contains(currentBookKey)) {
                continue;
            }
            if (!newShelfBookshelfId.contains(currentBookKey)) {
                newShelfBookshelfId.add(currentBookKey);
            }

            if (ShelfTarget.DEFAULT == shelfId) {
                continue;
            }

            BookItem currentBook = findBookByName(currentBookKey);
            List<String> targets = currentBook == null ? null : currentBook.getCollectionIds();
            if (targets == null) {
                targets = new ArrayList<>();
            }
            if (targets.isEmpty()) {
                continue;
            }

            // remember the book for each of its other shelves
            for(String id : targets){
                if(bookIdList.contains(id)){
                    continue;
                }
                LinkedList<String> collectionBooks = (LinkedList<String>)booksInOtherShelf.get(id);
                if(collectionBooks == null){
                    collectionBooks = new LinkedList<>();
                }
                if (!collectionBooks.contains(currentBookKey)) {
                    collectionBooks.add(currentBookKey);
                }
                booksInOtherShelf.put(id, collectionBooks);
            }
        }

        LinkedHashMap<String, LinkedList<String>> oldValues = new LinkedHashMap<>();

        LinkedList<String> newShelfIds = newShelfBookshelfId;
        // The current shelf id maps to the keys newly added to it. This map and the other-shelf
        // map go to saveReplacement together.
        oldValues.put(String.valueOf(currentShelfId), newShelfIds);

        // The current shelf is also synced when something was added to it, not only when something
        // was removed.
        if (!newShelfBookshelfId.isEmpty()) {
            if (!idsToUpload.contains(currentShelfId)) {
                idsToUpload.add(currentShelfId);
            }
        }

        Iterator<String> shelfIterator = booksInOtherShelf.keySet().iterator();
        while (shelfIterator.hasNext()) {
            String s = shelfIterator.next();
            if (idsToUpload.contains(s)) {
                continue;
            }
            idsToUpload.add(s);
        }

        boolean isOnlineMode = PrefKeys.isEnabled(this);

        bookStore.saveReplacement(isOnlineMode, oldValues, booksInOtherShelf, this.bookAdapter);

        // These lookups under the current shelf run only after saveReplacement. Each one writes
        // back the found item's id and version.
        for(String key : newShelfBookshelfId){
            BookItem item = bookStore.findBook(currentBookshelfId, key);

            bookStore.updateRecord(key, String.valueOf(item.getId()), String.valueOf(item.getVersion()));
            bookStore.update(item);
        }

        ApplicationStatus ex = (ApplicationStatus)getApplication();

        // send a sync event for every changed shelf
        for(String id : idsToUpload){
            EventParams params = new EventParams();
            params.primary.put(ExtraKey.KEY, id);
            params.secondary.put(ExtraKey.KEY, id);
            new BookCache2(this, ApiTarget.DEFAULT, EventCategory.SYNC, null, params).syncNow(false);
        }

        // The flag is cleared only after the commit and finish(), so the button path stays blocked
        // until the work is done.
        bookStore.commit();

        finish();
        isProcessing = false;
    }

}
