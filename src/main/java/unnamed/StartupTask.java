/*
 * Restores locally missing book files on startup, with a progress dialog. The constructor checks a
 * preference flag and scans all books, collecting downloaded, visible, non-history books whose
 * resolved file is absent. If none are found it clears the flag and notifies the listener at once.
 * Otherwise it runs in the background, re-fetching each book's content and metadata, saving paths
 * and version in the database, and storing and verifying secure preferences. The first failure
 * cleans up that book and stops the loop, and the flag is cleared only if every book finished and
 * no stop was requested.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class StartupTask extends AsyncTaskWrapper {
   public ArrayList pending;
   public ProgressDialog progressDialog;
   public int processed;
   /**
    * Static, so a request set anywhere affects the next instance; the constructor resets it once
    * its scan is done.
    */
   public static boolean stopRequested;
   public SQLiteDatabase database;
   public final Context context;
   public final FinishListener2 listener;

   @Override
   public final void onCancelled(Object result) {
   }

   public StartupTask(FinishListener2 listener, Context context) {
      this.context = context;
      this.listener = listener;
      // The flag defaults to true when unset, so a first launch always scans.
      boolean flag = context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_FLAG, true);
      // When returning here, the listener is called from inside the constructor, and pending and
      // database stay unset.
      if(!flag && !stopRequested) {
         listener.onFinish();
         return;
      }

      this.pending = new ArrayList();
      this.database = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
      this.processed = 0;
      BookItem[] books = (new BookRepository2(context, this.database)).getAllBooks();

      // Collect the books whose resolved file does not exist yet.
      for(int i = 0; i < books.length; i++) {
         BookItem book = books[i];
         if(book instanceof HistoryItem) {
            continue;
         }

         if(book.isRemoved()) {
            continue;
         }

         if(book.isHidden()) {
            continue;
         }

         if(!book.isDownloaded()) {
            continue;
         }

         if(book.isDownloading()) {
            continue;
         }

         String path;
         if(book.hasPrefix()) {
            path = book.getPrefix() + book.getKey();
         } else {
            path = book.getKey();
         }

         String resolvedPath;
         // Books from the "my book" storage pass their storage index; every other book passes -1
         // instead.
         if(book.isFromMyBook()) {
            resolvedPath = SignedBundleReader.resolvePath(context.getApplicationContext(), path, book.getStorageInfo().index);
         } else {
            resolvedPath = SignedBundleReader.resolvePath(context.getApplicationContext(), path, -1);
         }

         if(new FileWrapper(resolvedPath).exists()) {
            continue;
         }

         this.pending.add(book);
      }

      // Reset after the scan, so onPostExecute only sees a stop requested while the background
      // work ran.
      stopRequested = false;
      int size = this.pending.size();
      if(size <= 0) {
         // Nothing is missing, so the flag is cleared and later launches skip the scan.
         PrefKeys.setFlag(this.context, false);
         listener.onFinish();
         return;
      }

      this.execute(new Void[0]);
   }

   /**
    * Deletes each non-empty downloaded path under the app files directory joined with
    * BookSource2.SEPARATOR; null paths skip deletion. Stale files for the book are purged in every
    * case.
    */
   public final void handleFailure(BookItem book, String primaryPath, String secondaryPath) {
      Context context = this.context;
      if(!KanaTextUtils.isNullOrEmpty(secondaryPath)) {
         FileUtils2.delete(new FileWrapper(StringFormatter.join(new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append("/"), BookSource2.SEPARATOR, "/", secondaryPath)));
      }

      if(!KanaTextUtils.isNullOrEmpty(primaryPath)) {
         FileUtils2.delete(new FileWrapper(StringFormatter.join(new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append("/"), BookSource2.SEPARATOR, "/", primaryPath)));
      }

      SignedBundleReader.purgeStaleFiles(book, context);
   }

   @Override
   public final void onPreExecute() {
      super.onPreExecute();
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setIndeterminate(false);
      this.progressDialog.setCancelable(false);
      // Style 1 is ProgressDialog.STYLE_HORIZONTAL.
      this.progressDialog.setProgressStyle(1);
      // Three steps per book, so for example 4 pending books give a maximum of 12.
      this.progressDialog.setMax(this.pending.size() * 3);
      this.progressDialog.incrementProgressBy(0);
      this.progressDialog.show();
   }

   /**
    * Paths and key are committed together or not at all. A false savePaths return leaves the
    * finally block to end the transaction without success, which rolls it back. An exception from
    * saveKey rolls back the same way and propagates.
    */
   public final boolean saveEntry(String primaryPath, String secondaryPath, String fullKey, ItemRow row, BookRepository2 repository) {
      SQLiteDatabase database = this.database;
      database.beginTransaction();
      try {
         if(!repository.savePaths(primaryPath, secondaryPath, fullKey)) {
            return false;
         }

         repository.saveKey(row);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return true;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      ArrayList pending = this.pending;
      int size = pending.size();
      // Declared outside the loop so the catch blocks can pass whatever paths were downloaded to
      // handleFailure.
      String primaryPath = "";
      String secondaryPath = "";

      // Any failure stops processing of the remaining books.
      for(int i = 0; i < size; i++) {
         BookItem book = (BookItem)pending.get(i);
         BookRepository2 repository = new BookRepository2(this.database);
         String key = book.getKey();
         // Only DownloadableBook instances can count as purchased.
         boolean purchased = book instanceof DownloadableBook && ((DownloadableBook)book).isPurchased();
         boolean preview = book.isPreview();
         Context context = this.context;
         Book deviceInfo = book.getSourceType(context);
         repository.updateBook(book, context);

         try {
            // Requests the book file through the config store's file table, then reads the content
            // record and version metadata from that file's path.
            ContentRecord result = SignedBundleReader.loadFromPath(context, ((ResourceDownloader)ConfigStore.getInstance().fileTable).requestFile(this.context, key, purchased, preview, null).getPath(), key);
            LayoutTreeNode version = result.metadata;
            int minor = version.revision;
            int major = version.version;
            this.progressDialog.incrementProgressBy(1);

            // No primary or secondary content: only the version key is recorded, after secure
            // preferences are stored for the book location's grandparent directory and verified.
            if(!result.hasSecondaryContent() && !result.hasPrimaryContent()) {
               ItemRow row = new ItemRow();
               row.key = book.getKey();
               row.major = major;
               row.minor = minor;
               book.setItemKey(row);
               SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
               if(!SecurePrefs.store(book, context, book.getLocation(context).getParentFile().getParentFile().getPath())) {
                  this.handleFailure(book, null, null);
                  break;
               }

               if(!SecurePrefs.verify(book.getFileFormat(), book, context, preferences)) {
                  this.handleFailure(book, null, null);
                  break;
               }

               repository.saveKey(row);
            } else {
               FileDownloader downloadApi = (FileDownloader)ConfigStore.getInstance().sessionTable;
               if(result.hasPrimaryContent()) {
                  primaryPath = downloadApi.downloadFile(this.context, key, preview, deviceInfo, null).getPath();
               }

               if(result.hasSecondaryContent()) {
                  secondaryPath = downloadApi.downloadFileAlt(this.context, key, preview, deviceInfo, null).getPath();
               }

               ItemRow row = new ItemRow();
               row.key = book.getKey();
               row.major = major;
               row.minor = minor;
               book.setItemKey(row);
               // Paths are saved under prefix plus key, the same form the constructor used to
               // resolve the file.
               if(!this.saveEntry(primaryPath, secondaryPath, book.getPrefix() + book.getKey(), row, repository)) {
                  this.handleFailure(book, primaryPath, secondaryPath);
                  break;
               }

               SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
               if(!SecurePrefs.store(book, context, book.getLocation(context).getParentFile().getParentFile().getPath())) {
                  this.handleFailure(book, null, null);
                  break;
               }

               if(!SecurePrefs.verify(book.getFileFormat(), book, context, preferences)) {
                  this.handleFailure(book, null, null);
                  break;
               }
            }
         } catch(DefaultStateHolder | ErrorWithCode | CriticalException e) {
            this.handleFailure(book, primaryPath, secondaryPath);
            // 401 Unauthorized
            if(e instanceof CriticalException || e instanceof ErrorWithCode && ((ErrorWithCode)e).code == 401) {
               AppDataResetter.openLoginScreen(context);
            }
            break;
         } catch(ApiException | ReaderException4 | DownloadCancelledException e) {
            this.handleFailure(book, primaryPath, secondaryPath);
            break;
         }

         // Counts only books that completed; any break leaves it short of the pending size.
         this.processed++;
      }

      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      super.onPostExecute(result);
      // Clears the flag only on full success with no stop request; otherwise the next startup
      // scans again.
      if(this.processed == this.pending.size() && !stopRequested) {
         PrefKeys.setFlag(this.context, false);
      }

      Dialog dialog = this.progressDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

      this.listener.onFinish();
   }
}
