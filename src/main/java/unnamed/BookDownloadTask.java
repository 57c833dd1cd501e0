/*
 * Processes a queue of BookItem entries, one per background task, and chains a new task for each
 * next entry while all of them share one ProgressDialog. Each constructor takes the head of the
 * shared list as the current book and removes it, so the list shrinks as the chain runs.
 * doInBackground checks free space and resolves the item's metadata paths into files. It then
 * writes, imports or validates them by the ordinal of the controller's Book state, returning null
 * on success or an Exception. onPostExecute either deletes the resolved files and reports
 * onFailed, or deletes the current cache file and then starts the next task or reports onComplete.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookDownloadTask extends AsyncTaskWrapper
{
    public final AppController params;
    public final Context context;
    /**
     * The very list object the caller passes (params.host in the first constructor), so removals
     * here are seen by the caller and by every later task.
     */
    public final ArrayList bookList;
    public final String hash;
    /**
     * Left null by the first constructor and created in onPreExecute; chained tasks receive it, so
     * one dialog stays up for the whole chain.
     */
    public ProgressDialog progressDialog;
    public final BookItem currentBook;
    public final FileWrapper currentFile;
    /**
     * Set only by the first constructor on a free-space shortfall; onPostExecute treats it like a
     * returned Exception.
     */
    public boolean failed;
    public HashMap loadedFiles;
    public HashMap pendingPaths;
    public final String title;

    /**
     * Starts a chain: params.context must be an Activity and params.host an ArrayList of BookItem,
     * or the casts throw.
     */
    public BookDownloadTask(AppController controller) {
        params = controller;
        context = (Activity) params.context;
        bookList = (ArrayList) params.host;
        hash = (String) params.cache;
        // The title is the resource string when the stored preference is a usable storage path or
        // the context is a WebBrowserCustomStorageActivity, otherwise empty; it fills the second
        // slot of the progress message.
        String name = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0).getString(ClientStreamTracer$1.equals("", -32), "");
        if (StorageUtils2.isUsableStoragePath(name)) {
            title = context.getString(2131887245);
        } else if (context instanceof WebBrowserCustomStorageActivity) {
            title = context.getString(2131887245);
        } else {
            title = "";
        }

        // Adds up what lastModified() returns for every queued book's cache file and checks that
        // sum for free space; a shortfall only sets failed and does not stop the task from
        // running.
        long total = 0;
        int count = bookList.size();
        for (int i = 0; i < count; ++i) {
            BookItem item = (BookItem) bookList.get(i);
            total = total + item.getCacheFile(context).lastModified();
        }

        // A non-empty hash selects the check against that location; a null or empty one falls back
        // to the check for the controller's Book state.
        if (!StringUtils2.isNullOrEmpty(hash)) {
            boolean res1 = StorageUtils2.hasFreeSpaceAt(total, hash);
            if (!res1) {
                failed = true;
            }
        } else {
            boolean res2 = StorageUtils2.hasFreeSpaceFor(total, (Book) params.state, context);
            if (!res2) {
                failed = true;
            }
        }

        ArrayList books = bookList;
        // An empty list leaves both fields null; otherwise the head becomes this task's book.
        if (!books.isEmpty()) {
            currentBook = (BookItem) books.get(0);
            currentFile = ((BookItem) books.get(0)).getCacheFile(context);
            books.remove(0);
        } else {
            currentBook = null;
            currentFile = null;
        }
    }

    /**
     * Builds each chained task: books must hold at least one entry, since get(0) throws on an
     * empty list. failed is never set here.
     */
    public BookDownloadTask(AppController controller, Context taskContext, ArrayList books, ProgressDialog dialog) {
        params = controller;
        context = taskContext;
        bookList = books;
        progressDialog = dialog;
        hash = (String) controller.cache;
        currentBook = ((BookItem) books.get(0));
        currentFile = ((BookItem) books.get(0)).getCacheFile(taskContext);
        String name = taskContext.getApplicationContext().getSharedPreferences(taskContext.getPackageName(), 0).getString(StringDecoder.decode(-9, ""), "");

        if (StorageUtils2.isUsableStoragePath(name)) {
            title = (taskContext.getString(2131887245));
        } else {
            if (((Activity) params.context) instanceof WebBrowserCustomStorageActivity) {
                title = taskContext.getString(2131887245);
            } else {
                title = "";
            }
        }

        books.remove(0);
    }

    @Override
    public final java.lang.Object doInBackground(java.lang.Object[] objs) {
        // Repeats the free-space check for this book's base size alone; failing returns before
        // pendingPaths is assigned, so onPostExecute sees it null.
        final boolean result1 = StringUtils2.isNullOrEmpty(hash);
        Context contextRef1 = context;
        BookItem item = this.currentBook;
        Book book2 = ((Book) params.state);

        boolean result2;

        if (!result1) {
            result2 = StorageUtils2.hasFreeSpaceAt(item.getBaseSize(contextRef1), hash);
            if (!result2) {
                return new Exception();
            }
        } else {
            result2 = StorageUtils2.hasFreeSpaceFor(item.getBaseSize(contextRef1), book2, contextRef1.getApplicationContext());
            if (!result2) {
                return new Exception();
            }
        }

        this.loadedFiles = new HashMap();
        this.pendingPaths = new HashMap();

        try {
            // If getMetadata throws, pendingPaths stays the empty map; if it returns null,
            // loadedFiles stays empty and the switch still runs.
            this.pendingPaths = item.getMetadata(contextRef1);

            if (pendingPaths != null) {
                Iterator iterator = this.pendingPaths.entrySet().iterator();

                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    FileWrapper file = item.resolveFile(null, contextRef1, (String) ((Map.Entry) entry).getValue());

                    if (file == null) {
                        continue;
                    }

                    this.loadedFiles.put(((Map.Entry) entry).getKey(), file);
                }
            }
        } catch (UnsupportedEncodingException e) {
            return new Exception();
        }

        Book state = ((Book) params.state);
        FileWrapper targetFile = currentFile;

        // Dispatch on the position of the storage mode
        switch (state.ordinal()) {
            case 0: {
                try {
                    item.writeMetadata(this.loadedFiles, targetFile, contextRef1);
                    return null;
                } catch (IOException e) {
                    return new Exception();
                }
            }
            case 1: {
                result2 = item.importFiles(contextRef1, this.loadedFiles);
                if (!result2) {
                    return new Exception();
                }

                return null;
            }
            case 3: {
                result2 = item.validate(this.loadedFiles, targetFile, hash, contextRef1);
                if (!result2) {
                    return new Exception();
                }

                return null;
            }
            // Ordinal 2 and any ordinal above 3 reach the final return, so they count as failures.
            default: {
                break;
            }

        }

        return new Exception();
    }

    @Override
    public final void onPostExecute(Object objs) {
        BookItem item = this.currentBook;
        Context contextRef1 = context;
        Exception error = ((Exception) objs);
        AppController paramsRef1 = params;

        // On failure, each pending path is resolved again, now with the controller's Book state,
        // and deleted; the chain then stops.
        if (error != null || failed) {
            if (pendingPaths == null) {
                progressDialog.dismiss();
                Object st = params.session;
                ((SessionCallback) st).onFailed();
                return;
            }

            Iterator pathIterator = pendingPaths.entrySet().iterator();

            while (pathIterator.hasNext()) {
                Object entry = pathIterator.next();
                String path = (String) ((Map.Entry) entry).getValue();
                FileWrapper file = item.resolveFile((Book) paramsRef1.state, contextRef1, path);

                if (file == null) {
                    continue;
                }

                FileUtils2.deleteFile(file);
            }

            progressDialog.dismiss();
            Object st = params.session;
            ((SessionCallback) st).onFailed();
            return;
        }

        FileWrapper file = currentFile;

        // Compares currentFile's parent directory with the string ClientStreamTracer$1.equals
        // returns. When they differ, the file, its parent if the path ends in the item's suffix,
        // and every loaded file are deleted; otherwise only the file or directory itself.
        boolean result = new FileWrapper(file.getAbsolutePath()).getParent().equals(ClientStreamTracer$1.equals("", 171));
        if (!result) {
            if (!file.isDirectory()) {
                file.delete();
            } else {
                FileUtils2.deleteFile(file);
            }

            String path = file.getAbsolutePath();
            boolean hasSuffix = path.endsWith(item.getFileSuffix());

            if (hasSuffix) {
                FileUtils2.deleteFile(file.getParentFile());
            }

            if (this.loadedFiles != null) {
                Iterator fileIterator = loadedFiles.entrySet().iterator();

                while (fileIterator.hasNext()) {
                    Object entry = fileIterator.next();
                    FileWrapper loaded = ((FileWrapper) ((Map.Entry) entry).getValue());
                    loaded.delete();
                }
            }
        } else {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                FileUtils2.deleteFile(file);
            }
        }

        ArrayList books = this.bookList;

        // The new task's constructor removes another head before the message is formatted.
        // Example: with 2 books queued, it takes one and leaves 1, so the message shows 2.
        if (books.size() > 0) {
            BookDownloadTask nextTask = new BookDownloadTask(paramsRef1, contextRef1, books, progressDialog);
            nextTask.executeOnThreadPool(new Void[0]);

            String message = String.format(contextRef1.getString(2131887244), String.valueOf(books.size() + 1),
                    title);
            this.progressDialog.setMessage(((CharSequence) message));
        } else {
            this.progressDialog.dismiss();
            ((SessionCallback) paramsRef1.session).onComplete();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Only the first task in a chain creates the dialog; a chained task gets its message from
        // the previous task's onPostExecute.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setOnCancelListener(new CancelActionListener(this, ((byte) 6)));
            // Example: starting with 3 books, the constructor removed one, so size() + 1 shows 3.
            String message = String.format(this.context.getString(2131887244), String.valueOf(this
                    .bookList.size() + 1), this.title);
            this.progressDialog.setMessage(((CharSequence) message));
        }

        if (this.progressDialog == null) {
        } else if (this.progressDialog.isShowing()) {
        } else {
            this.progressDialog.show();
        }
    }
}
