/*
 * Drives several book-shelf flows for the hosting screens: syncing book info with a progress
 * dialog, reacting to billing results with retries, starting downloads and shelf setup, reporting
 * import results, and restoring a book's version from an encrypted marker file. Its fields are
 * untyped, and each method casts them to what its own flow needs, so `activity`, `items`, `params`
 * and `progressDialog` hold different kinds of objects depending on which flow this instance
 * serves. Work runs on background threads or executors, and UI updates are posted back with
 * runOnUiThread. The saved preference value read by startSync is removed by notifyImportComplete
 * once the import summary is posted.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;

import util001.framework.init.BA;

public final class BookImporter implements Callback6, ClientOptions {
    public Object context;
    public Serializable books;
    public Object progressDialog;
    /**
     * Shared counter: startSync uses it as the next position shown on the progress bar, and accept
     * uses it as the number of billing retries already made.
     */
    public int progress;
    public Object activity;
    public Serializable payload;
    /**
     * Holds an ArrayList of BookItem in notifyImportComplete but the last shown AlertDialog in
     * showMessageDialog.
     */
    public Object items;
    /**
     * Holds a LinkedHashMap of result entries in accept and finishSetup, but a ProgressDialog2 in
     * showError.
     */
    public Object params;
    public Object host;

    @Override
    public final void onPurchasesUpdated(BillingResult billingRequest, List list) {
    }

    /**
     * Replaces the stored dialog with a new horizontal-bar (style 1), non-cancelable
     * ProgressDialog using the given title and maximum. The old reference is dropped but not
     * dismissed here, so callers must dismiss a showing dialog first, as startSync does.
     */
    public final ProgressDialog createProgressDialog(int titleResId, int maxProgress) {
        ProgressDialog progressDialog = (ProgressDialog) this.progressDialog;
        if (progressDialog != null) {
            this.progressDialog = null;
        }
        ProgressDialog dialog = new ProgressDialog((BookInfoServerManagementActivity) this.activity, 2131952994);
        this.progressDialog = dialog;
        dialog.setTitle(titleResId);
        ((ProgressDialog) this.progressDialog).setMax(maxProgress);
        ((ProgressDialog) this.progressDialog).setProgressStyle(1);
        ((ProgressDialog) this.progressDialog).setCancelable(false);
        return (ProgressDialog) this.progressDialog;
    }

    /**
     * Handles one step of a sync: while books remain, it processes the head of the list in the
     * background; once the list is empty, it switches to a fresh progress dialog sized to the
     * payload list and starts the next stage on a new thread.
     */
    public final void startSync() {
        if (!((ArrayList) this.books).isEmpty()) {
            ((ProgressDialog) this.progressDialog).setProgress(this.progress++);
            BookItem item = (BookItem) ((ArrayList) this.books).get(0);
            // The saved value defaults to null when the preference is absent, and
            // BookRemovalAction receives that null as is.
            String string = ((BookInfoServerManagementActivity) this.activity).getSharedPreferences(PrefKeys.PREFS_NAME, 0).getString(PrefKeys.SAVED_VALUE, null);
            BookRemovalAction bookRemovalAction = new BookRemovalAction(this, item, string);
            // Each call creates its own single-thread executor, so steps run off the UI thread
            // without sharing a queue.
            Executors.newSingleThreadExecutor().execute(new SwitchRunnable2(this, item, bookRemovalAction, (byte) 21));
            return;
        }
        ProgressDialog progressDialog = (ProgressDialog) this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            ((ProgressDialog) this.progressDialog).dismiss();
        }
        // The maximum equals the payload size, so for 5 entries the bar runs 0 to 5.
        ProgressDialog dialog = createProgressDialog(2131887606, ((ArrayList) this.payload).size());
        this.progressDialog = dialog;
        dialog.show();
        new Thread(new TaggedRunnable(this, (byte) 28)).start();
    }

    @Override
    public final void accept(BillingResult billingRequest) {
        int key = ClientStreamTracer$1.equals();
        String source = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 72);
        ClientStreamTracer$1.equals(source, 34);
        // Response code 0 is the billing library's OK code; anything else is treated as a failure.
        int responseCode = billingRequest.getResponseCode();
        String description = JsonUtils.describe(responseCode);
        Map map = (LinkedHashMap) this.params;
        // On failure, the description is stored in the map before either retrying or giving up, so
        // the last error text is kept even after the retries succeed.
        if (responseCode != 0) {
            key = ClientStreamTracer$1.equals();
            source = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 91);
            map.put(ClientStreamTracer$1.equals(source, 113), description);
            key = ClientStreamTracer$1.equals();
            source = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 83) : "";
            String.format(ClientStreamTracer$1.equals(source, 6), description);
            // Give up after three failed attempts
            if (this.progress >= 3) {
                key = ClientStreamTracer$1.equals();
                source = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 97);
                showMessageDialog(2131887111, ClientStreamTracer$1.equals(source, 69), description);
                return;
            }
            key = ClientStreamTracer$1.equals();
            source = (key << 1) % key != 0 ? StringDecoder.decode(55, "") : "";
            ClientStreamTracer$1.equals(source, -55);
            // Incremented before the new request so the count already includes this retry when its
            // listener fires.
            this.progress++;
            AuthRequest request = new AuthRequest();
            key = ClientStreamTracer$1.equals();
            source = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 53) : "";
            request.value = ClientStreamTracer$1.equals(source, 3);
            ConsumeRequest consumeRequest = request.build();
            ((ConnectionManager) this.activity).handleLookup(consumeRequest, new LookupListener(this, (byte) 0));
            return;
        }
        // Success path: record a result entry in the map, then continue straight into the
        // download.
        key = ClientStreamTracer$1.equals();
        source = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 15) : "";
        String entryKey = ClientStreamTracer$1.equals(source, 689);
        key = ClientStreamTracer$1.equals();
        source = (key << 2) % key != 0 ? StringDecoder.decode(4, "") : "";
        map.put(entryKey, ClientStreamTracer$1.equals(source, 51));
        key = ClientStreamTracer$1.equals();
        source = (key << 2) % key == 0 ? "" : StringDecoder.decode(47, "");
        ClientStreamTracer$1.equals(source, 82);
        startDownload();
    }

    public final void startDownload() {
        int key = StringDecoder.seed();
        String source = (key << 2) % key != 0 ? StringDecoder.decode(87, "") : "";
        StringDecoder.decode(-15, source);
        // The progressDialog and books fields are read as Strings in this flow, and PurchaseDao
        // receives this instance as its callback.
        new MultiDownloadTask((SplashActivity) this.host, (String) this.progressDialog, (String) this.books, new PurchaseDao(this)).execute(new Void[0]);
    }

    /**
     * Chooses between two messages by the flag, shows them with a button that only closes the
     * alert, dismisses the running progress dialog and clears flag 128, the window's
     * keep-screen-on flag.
     */
    public final void showError(boolean z) {
        Activity activity = (BookInfoServerManagementActivity) this.activity;
        new AlertDialog.Builder(activity, 2131952994).setMessage(!z ? 2131886843 : 2131886845).setPositiveButton(2131887352, null).show();
        ((ProgressDialog2) this.params).dismiss();
        activity.getWindow().clearFlags(128);
    }

    public final void finishSetup() {
        SplashActivity splashActivity = (SplashActivity) this.host;
        // Shelf work starts only when the payload string is non-empty and ParcelWriter.check
        // accepts the activity; otherwise only the final UI callback runs.
        if (!KanaTextUtils.isEmpty((String) this.payload)) {
            PrefKeys.load(splashActivity);
            if (ParcelWriter.check(splashActivity)) {
                new BookshelfAsyncTask(splashActivity, (String) this.payload, (LinkedHashMap) this.params).execute(new Void[0]);
                ConnectionManager connectionManager = (ConnectionManager) this.activity;
                // The connection is shut down only when it reports itself terminated; a null
                // manager is skipped.
                if (connectionManager != null && connectionManager.isTerminated()) {
                    ((ConnectionManager) this.activity).shutdown();
                    int key = ClientStreamTracer$1.equals();
                    String source = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 98);
                    ClientStreamTracer$1.equals(source, 1377);
                }
            }
        }
        // This step runs on every path, so the UI callback is posted whether or not shelf work was
        // started.
        PurchaseDao purchaseDao = (PurchaseDao) this.context;
        ((SplashActivity) purchaseDao.delegate).runOnUiThread(new TaggedRunnable(purchaseDao, (byte) 25));
    }

    public final void notifyImportComplete() {
        BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) this.activity;
        Context context = (Context) this.context;
        ArrayList arrayList = (ArrayList) this.payload;
        String string;
        // A null payload yields a separate message; an empty one yields an empty string, which may
        // still get the failure note appended. Example: 3 payload entries and 1 failed item give
        // the count message with "3", then the BA.ka separator and the note.
        if (arrayList != null) {
            int size = arrayList.size();
            string = size == 0 ? "" : context.getString(2131886523, String.valueOf(size));
            if (((ArrayList) this.items).size() != 0) {
                string = string + BA.ka + context.getString(2131886844);
            }
        } else {
            string = context.getString(2131887350);
        }
        // Each failed item is written back through the repository before the summary is posted.
        if (((ArrayList) this.items).size() != 0) {
            ArrayList itemList = (ArrayList) this.items;
            int size = itemList.size();
            for (int i = 0; i < size; i++) {
                BookItem item = (BookItem) itemList.get(i);
                int key = StringDecoder.seed();
                String source = (key << 1) % key == 0 ? "" : StringDecoder.decode(78, "");
                StringDecoder.decode(171, source);
                item.getTitle();
                ((BookRepository2) this.host).update(item);
            }
        }
        activity.runOnUiThread(new DelayedDrop(this, string, (byte) 0));
        // Flags the book list to reload when it is next shown.
        BookListActivity.reloadRequested = true;
        SharedPreferences.Editor editorEdit = activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
        // Removing the saved value means a later startSync reads null for it.
        editorEdit.remove(PrefKeys.SAVED_VALUE);
        editorEdit.apply();
    }

    /**
     * Restores a downloaded book's version from its marker file; books that are not downloaded, or
     * whose marker does not validate, are left unchanged. A preview book gets the value in
     * expectedVersion, and any other book gets it through setVersion.
     */
    public final void importBook(BookItem book) {
        Context context = (Context) this.context;
        BookRepository2 repository = (BookRepository2) this.host;
        BookItem stored = repository.findBook(book.getBookId());
        if (!stored.isDownloaded()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int key = ClientStreamTracer$1.equals();
        String source = (key << 1) % key != 0 ? StringDecoder.decode(90, "") : "";
        // The file name is set on the stored object before any check, but it is persisted only if
        // a version is later accepted.
        stored.setFileName(builder.append(ClientStreamTracer$1.equals(source, -96)).append(stored.getBookId()).toString());
        FileWrapper directory = stored.getCacheFile(context).getParentFile();
        int length = directory.listFiles().length;
        int version = -1;
        // The marker is read only when the book's cache directory holds exactly two entries.
        if (2 == length) {
            try {
                FileWrapper[] files = directory.listFiles();
                StringBuilder nameBuilder = null;
                String[] fields = null;
                // Read the encrypted marker file of the book, if present
                for (int i = 0; i < files.length; i++) {
                    FileWrapper file = files[i];
                    if (!file.getName().startsWith("")) {
                        continue;
                    }
                    nameBuilder = new StringBuilder(file.getName());
                    // Drops the first character of the file name before comparing it with the
                    // marker file name.
                    nameBuilder.delete(0, 1);
                    if (!CryptoConstants.DATA_FILE_NAME.equals(nameBuilder.toString())) {
                        continue;
                    }
                    String content = FileUtils2.readText(file);
                    key = ClientStreamTracer$1.equals();
                    String charsetSource = key * 3 % key == 0 ? BA.Ta : StringDecoder.decode(88, "");
                    // The content is URL-decoded, then Base64-decoded, then decrypted with the
                    // default key; a null decryption result becomes an empty string and so fails
                    // the field-count check.
                    byte[] encrypted = Base64.decode(URLDecoder.decode(content, ClientStreamTracer$1.equals(charsetSource, 765)), 0);
                    byte[] decrypted = AppState.decryptWithPassword(new ByteArrayInputStream(encrypted), CryptoConstants.defaultKey.toCharArray());
                    String text = decrypted == null ? "" : new String(decrypted);
                    fields = text.split("");
                }
                // The stored version is only taken over when every field of the marker matches this book
                if (nameBuilder != null && fields != null && 4 == fields.length && !KanaTextUtils.isEmpty(fields[0])) {
                    key = ClientStreamTracer$1.equals();
                    source = key * 5 % key == 0 ? "" : StringDecoder.decode(30, "");
                    if (ClientStreamTracer$1.equals(source, -35).equals(fields[0] + "")
                            && !KanaTextUtils.isEmpty(fields[1]) && stored.getBookId().equals(fields[1])
                            && !KanaTextUtils.isEmpty(fields[2])
                            && (((DownloadableBook) stored).isPreview()
                                    ? Objects.equals(((DownloadableBook) stored).expectedVersion, Integer.valueOf(fields[2]))
                                    : Objects.equals(stored.getVersion(), Integer.valueOf(fields[2])))
                            && !KanaTextUtils.isEmpty(fields[3])
                            && fields[3].equals(String.valueOf(FeatureFlags.getStatus(context)))) {
                        // Integer.valueOf can throw NumberFormatException on a bad version field;
                        // that is an IllegalArgumentException, so it lands in the catch below and
                        // leaves version at -1.
                        version = Integer.valueOf(fields[2]);
                    }
                }
            } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
                // an unreadable marker leaves the book unchanged
            }
        }
        // -1 marks "no valid marker found", so nothing is written.
        if (-1 == version) {
            return;
        }
        DownloadableBook downloadableBook = (DownloadableBook) stored;
        if (!downloadableBook.isPreview()) {
            key = ClientStreamTracer$1.equals();
            source = (key << 1) % key == 0 ? "" : StringDecoder.decode(21, "");
            ClientStreamTracer$1.equals(source, 109);
            stored.getTitle();
            key = ClientStreamTracer$1.equals();
            source = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 38);
            ClientStreamTracer$1.equals(source, 1025);
            stored.setVersion(version);
            repository.update(stored);
            return;
        }
        key = ClientStreamTracer$1.equals();
        source = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 59);
        ClientStreamTracer$1.equals(source, 93);
        stored.getTitle();
        key = ClientStreamTracer$1.equals();
        source = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 108) : "";
        ClientStreamTracer$1.equals(source, 609);
        downloadableBook.expectedVersion = version;
        repository.update(stored);
    }

    /**
     * Shows a non-cancelable alert built from a string resource, optionally followed by the title
     * and message, replacing any alert that is still showing.
     */
    public final void showMessageDialog(int messageResId, String title, String message) {
        SplashActivity splashActivity = (SplashActivity) this.host;
        AlertDialog messageDialog = (AlertDialog) this.items;
        if (messageDialog != null && messageDialog.isShowing()) {
            ((AlertDialog) this.items).dismiss();
        }
        ConnectionManager connectionManager = (ConnectionManager) this.activity;
        // When a connection manager exists, a lookup is sent with listener tag 1, which differs
        // from the tag 0 used for retries in accept.
        if (connectionManager != null) {
            AuthRequest request = new AuthRequest();
            int key = ClientStreamTracer$1.equals();
            String source = (key << 1) % key == 0 ? "" : StringDecoder.decode(33, "");
            request.value = ClientStreamTracer$1.equals(source, 145);
            ConsumeRequest consumeRequest = request.build();
            ((ConnectionManager) this.activity).handleLookup(consumeRequest, new LookupListener(this, (byte) 1));
        }
        String string = splashActivity.getString(messageResId);
        // Title and message are appended only when both are non-empty; if either is missing, only
        // the resource text is shown.
        if (!KanaTextUtils.isEmpty(title) && !KanaTextUtils.isEmpty(message)) {
            StringBuilder builder = new StringBuilder().append(string).append("").append(title);
            int key = ClientStreamTracer$1.equals();
            String source = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 125);
            string = TextFormatter.appendChain(source, 70, builder, message, "");
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(splashActivity);
        dialogBuilder.setMessage(string);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(2131887352, new ClickActionListener3(this, (byte) 1));
        // Stored before showing so the next call can dismiss it.
        this.items = dialogBuilder.create();
        // Showing a dialog on a finishing activity can fail because its window is going away, so
        // the dialog is created but only shown while the activity is alive.
        if (!splashActivity.isFinishing()) {
            ((AlertDialog) this.items).show();
        }
    }
}
