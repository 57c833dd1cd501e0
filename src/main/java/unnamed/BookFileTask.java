/*
 * Background task for the book detail screen that copies a book's files into a data directory and,
 * on success, removes the book's previous cache copy. The byte mode picks one of two variants in
 * each lifecycle step. onPreExecute shows a non-cancelable progress dialog. doInBackground reads
 * the optional source and target files from the params map, adds their sizes to the book's base
 * size, checks free space and hands the map to the BookItem. onPostExecute clears the optedIn
 * flag, then either deletes the old cache and shows a success dialog, or deletes the copied files
 * and shows a failure dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

/**
 * Result convention: doInBackground returns null on success and a new Exception on any failure,
 * and onPostExecute branches on that value together with the cancelled flag.
 */
public final class BookFileTask extends AsyncTaskWrapper {

    /**
     * The constructor tests for 1, while onPreExecute, doInBackground and onPostExecute test for
     * 0; every other value takes their default branch.
     */
    public final byte mode;
    public final Context context;
    /**
     * The context is cast to the detail activity, so any other Context type throws
     * ClassCastException during construction.
     */
    public final BookDetailViewActivity activity;
    public final BookItem item;
    public final FileWrapper baseFile;
    public final String basePath;
    /**
     * Optional map of files to copy; when it is null, directory creation and the source and target
     * lookup are skipped.
     */
    public final HashMap params;
    /**
     * Read in onPostExecute, where true sends the task down the cleanup path even if the
     * background work returned null.
     */
    public boolean cancelled;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so onPostExecute depends on
     * onPreExecute having run first.
     */
    public ProgressDialog2 progressDialog;
    /**
     * Filled in doInBackground and read on the UI thread in onPostExecute; the path fields hold
     * only file names from getName, which onPostExecute appends to basePath to locate the copies.
     */
    public FileWrapper sourceFile = null;
    public FileWrapper targetFile = null;
    public String sourcePath = null;
    public String targetPath = null;

    public BookFileTask(Context context, BookItem item, HashMap optedDownloadList, byte mode) {
        this.mode = mode;
        switch(mode) {
            case 1:
                {
                    this.context = context;
                    this.activity = (BookDetailViewActivity) context;
                    this.item = item;
                    this.params = optedDownloadList;
                    // Cache file of the book, deleted or its parent folder removed after a
                    // successful run.
                    this.baseFile = item.getCacheFile(context);
                    // In both constructor branches basePath ends with SEPARATOR, which lets later
                    // code append a bare file name directly.
                    this.basePath = new StringBuilder(FileUtils2.getDataPath(context)).append(BookSource2.SEPARATOR).toString();
                }
                break;
            default:
                {
                    this.context = context;
                    this.activity = (BookDetailViewActivity) context;
                    this.item = item;
                    this.params = optedDownloadList;
                    this.baseFile = item.getCacheFile(context);
                    // Private preferences file named after the package, opened through the
                    // application context.
                    SharedPreferences pref = context.getApplicationContext().getSharedPreferences(
                         context.getPackageName(), Context.MODE_PRIVATE);

                    // Data directory stored in the preferences; the package folder is appended when missing
                    int keySeed = StringDecoder.seed();
                    String dataPath = pref.getString(StringDecoder.decode(512 + 21, keySeed * 3 % keySeed != 0 ? ClientStreamTracer$1.equals("", 17) : ""), "");

                    int suffixSeed = StringDecoder.seed();
                    // The separator, package name and trailing part are added only when the stored
                    // path lacks the expected ending, so a path that already has it is kept as is.
                    if(!dataPath.endsWith(StringDecoder.decode(49 + 2, (suffixSeed << 1) % suffixSeed == 0 ? "" : ClientStreamTracer$1.equals("", 58)))) {
                        int separatorSeed = StringDecoder.seed();
                        StringBuilder withPackage = (new StringBuilder(dataPath))
                            .append(StringDecoder.decode(-37 + 23, separatorSeed * 3 % separatorSeed != 0 ? ClientStreamTracer$1.equals("", 54) : ""))
                            .append(context.getPackageName());
                        int tailSeed = StringDecoder.seed();
                        dataPath = StringFormatter.appendAndBuild(781 + -2,
                            (tailSeed << 1) % tailSeed != 0 ? ClientStreamTracer$1.equals("", 83) : "",
                            withPackage);
                    }
                    // The final separator is appended in every case, whether or not the package
                    // folder was added above.
                    dataPath
                     = (new StringBuilder(dataPath))
                     .append("")
                     .append(BookSource2.SEPARATOR)
                      .toString();
                    this.basePath = dataPath;
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] dummyParams) {
        // The two branches differ in the storage location given to the free-space check
        // (Book.CUSTOM versus Book.INTERNAL) and in the BookItem call that does the work. Mode 0
        // also checks the base size alone before reading the params.
        switch(mode) {
            case 0:
                {
                    HashMap paramsMap = this.params;
                    Context context = this.context;
                    String basePathStr = this.basePath;
                    BookItem item = this.item;
                    Book targetDirLocal = Book.CUSTOM;

                    // If there is no free space for the book itself, fail
                    if (!StorageUtils2.hasFreeSpaceFor(item.getBaseSize(context),
                                    targetDirLocal,
                                    this.context.getApplicationContext()))
                        return new Exception();

                    // Without params only the base size is counted, and sourceFile and targetFile
                    // stay null.
                    if (paramsMap != null) {
                        // Make sure the target directory exists
                        if (!new FileWrapper(basePathStr).exists())
                            new FileWrapper(basePathStr).mkdirs();

                        if (paramsMap.containsKey(""))
                        {
                            this.sourcePath = (this.sourceFile =
                                (FileWrapper) paramsMap.get("")).getName();
                        }

                        if (paramsMap.containsKey(""))
                        {
                            this.targetPath = (this.targetFile =
                                (FileWrapper) paramsMap.get("")).getName();
                        }
                    }

                    // Example: a base size of 10 MB, an existing 2 MB source and an existing 1 MB
                    // target give 13 MB; a file that does not exist adds nothing.
                    long fileSize = item.getBaseSize(context);

                    // Add the sizes of the associated files and check the free space again
                    if (this.sourceFile != null && this.sourceFile.exists() == true)
                        fileSize += this.sourceFile.length();
                    if (this.targetFile != null && this.targetFile.exists() == true)
                        fileSize += this.targetFile.length();
                    if (StorageUtils2.hasFreeSpaceFor(fileSize,
                                    targetDirLocal,
                                    this.context.getApplicationContext()) == false)
                        return new Exception();

                    // The boolean from isOffline becomes the result: true maps to null (success)
                    // and false to a new Exception.
                    return item.isOffline(context, paramsMap) == true ? null : new Exception();
                }
            default:
                {
                    if (this.params != null) {
                        // Make sure the target directory exists
                        if (!(new FileWrapper(this.basePath)).exists()) {
                            (new FileWrapper(this.basePath)).mkdirs();
                        }
                        if (this.params.containsKey("")) {
                            this.sourcePath = (this.sourceFile = (FileWrapper)this.params.get("")).getName();
                        }
                        if (this.params.containsKey("")) {
                            this.targetPath = (this.targetFile = (FileWrapper)this.params.get("")).getName();
                        }
                    }
                    // Same size sum as mode 0, but checked against Book.INTERNAL.
                    long requiredSize = this.item.getBaseSize(this.context);
                    if (this.sourceFile != null && this.sourceFile.exists()) {
                        requiredSize += this.sourceFile.length();
                    }
                    if (this.targetFile != null && this.targetFile.exists()) {
                        requiredSize += this.targetFile.length();
                    }
                    if (!StorageUtils2.hasFreeSpaceFor(requiredSize, Book.INTERNAL, this.context.getApplicationContext())) return new Exception();
                    // A false result from storeFiles is reported the same way as a lack of free
                    // space.
                    if (!this.item.storeFiles(this.context, this.params)) return new Exception();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object exception) {
        // Both branches first clear the application's optedIn flag; mode 0 dismisses the progress
        // dialog inside each path, while the default branch dismisses it before choosing one.
        switch(mode) {
            case 0:
                {
                    Context context = this.context;
                    FileWrapper baseFile = this.baseFile;
                    BookItem item = this.item;
                    BaseActivity theActivity = this.activity;
                    String basePathStr = this.basePath;

                    ((ApplicationStatus) context.getApplicationContext()).optedIn = false;

                    // A cancelled task counts as a failure even when doInBackground returned null.
                    if (exception == null && !this.cancelled) {
                        // The cache file is deleted only when its path is absolute.
                        if (baseFile.isAbsolute()) {
                            FileUtils2.deleteQuietly(baseFile);
                        } else {
                            baseFile.canExecute();
                        }

                        // When the cache path ends with the book's file suffix, its parent
                        // directory is deleted as well.
                        if (baseFile.getAbsolutePath().endsWith(item.getFileSuffix())) {
                            FileUtils2.deleteQuietly(baseFile.getParentFile());
                        }

                        FileWrapper sourceFile = this.sourceFile;
                        if (sourceFile != null) {
                            sourceFile.canExecute();
                        }

                        FileWrapper targetFile = this.targetFile;
                        if (targetFile != null) {
                            targetFile.canExecute();
                        }

                        // Hide loading indicator
                        theActivity.findViewById(R.id.book_loading).setVisibility(View.GONE);
                        theActivity.findViewById(R.id.book_buttons).setVisibility(View.VISIBLE);

                        // Dismiss operation dialog
                        progressDialog.dismiss();

                        // The dialog cannot be dismissed by the back key; its button and key
                        // listeners receive this task with byte 0 here and byte 1 on the failure
                        // path.
                        android.app.AlertDialog dialog =
                                (new android.app.AlertDialog.Builder(context))
                                        .setCancelable(false)
                                        .setMessage(2131886496)
                                        .setPositiveButton(2131887352,
                                                new DialogClickListener(this, (byte) 0))
                                        .setOnKeyListener(new BackKeyListener(this, (byte) 0))
                                        .create();

                        dialog.show();
                        return;
                    }

                    // Remove the copied files
                    FileWrapper copiedSource = new FileWrapper(new StringBuilder(basePathStr).append(this.sourcePath).toString());
                    FileWrapper copiedTarget = new FileWrapper(new StringBuilder(basePathStr).append(this.targetPath).toString());
                    // The existence checks limit deletion to copies that were actually created.
                    if (copiedSource.exists()) {
                        FileUtils2.deleteQuietly(copiedSource);
                    }
                    if (copiedTarget.exists()) {
                        FileUtils2.deleteQuietly(copiedTarget);
                    }
                    // Dismiss operation dialog
                    progressDialog.dismiss();

                    android.app.AlertDialog dialog =
                            (new android.app.AlertDialog.Builder(context))
                                    .setCancelable(false)
                                    .setMessage(2131886852)
                                    .setPositiveButton(2131887352,
                                            new DialogClickListener(this, (byte) 1))
                                    .setOnKeyListener(new BackKeyListener(this, (byte) 1))
                                    .create();
                    dialog.show();
                    return;
                }
        default:
                {
                    //Dismiss operation dialog
                    this.progressDialog.dismiss();
                    ((ApplicationStatus)this.context.getApplicationContext()).optedIn = false;
                    if (exception == null && !this.cancelled) {
                        if (this.baseFile.isAbsolute()) {
                            FileUtils2.deleteQuietly(this.baseFile);
                        } else {
                            this.baseFile.canExecute();
                        }
                        if (this.baseFile.getAbsolutePath().endsWith(this.item.getFileSuffix())) {
                            FileUtils2.deleteQuietly(this.baseFile.getParentFile());
                        }
                        if (this.sourceFile != null) {
                            this.sourceFile.canExecute();
                        }
                        if (this.targetFile != null) {
                            this.targetFile.canExecute();
                        }
                        //Hide loading indicator
                        this.activity.findViewById(2131296373).setVisibility(8);
                        this.activity.findViewById(2131296374).setVisibility(0);

                        AlertDialog readyDialog = new AlertDialog.Builder(this.context).setCancelable(false).setMessage(2131886497).setPositiveButton(2131887352, new DialogClickListener(this, (byte)0)).setOnKeyListener(new BackKeyListener(this, (byte)0)).create();
                        readyDialog.show();
                        return;
                    }
                    //Remove the copied files
                    FileWrapper fw2 = new FileWrapper(new StringBuilder(this.basePath).append(this.sourcePath).toString());
                    FileWrapper fw3 = new FileWrapper(new StringBuilder(this.basePath).append(this.targetPath).toString());
                    if (fw2.exists()) {
                        FileUtils2.deleteQuietly(fw2);
                    }
                    if (fw3.exists()) {
                        FileUtils2.deleteQuietly(fw3);
                    }
                    AlertDialog dismissDialog = new AlertDialog.Builder(this.context).setCancelable(false).setMessage(2131886856).setPositiveButton(2131887352, new DialogClickListener(this, (byte)1)).setOnKeyListener(new BackKeyListener(this, (byte)1)).create();
                    dismissDialog.show();
                    return;
                }

        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches build the same progress dialog; only the byte given to
        // CancelActionListener differs, 3 for mode 0 and 4 otherwise.
        switch(mode) {
            case 0:

                super.onPreExecute();

                // Get a progress dialog instance and make it non-cancelable
                (this.progressDialog = new ProgressDialog2(this.context)).setCancelable(false);

                // Add a cancellation listener attached to the progress dialog
                this.progressDialog.setOnCancelListener(
                        new CancelActionListener(this, (byte) 3));

                // Show the progress dialog
                this.progressDialog.show();

                return;
            default:
                super.onPreExecute();

                //Get a progress dialog instance and make it non-cancelable
                (this.progressDialog = new ProgressDialog2(this.context)).setCancelable(false);

                //Add a cancellation listener attached to the progress dialog
                this.progressDialog.setOnCancelListener(new CancelActionListener(this, (byte)4));

                //Show the progress dialog
                this.progressDialog.show();

                return;
        }
    }
}
