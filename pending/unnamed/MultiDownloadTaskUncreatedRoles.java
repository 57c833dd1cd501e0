package unnamed;

import android.content.Context;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// Kinds 0 and 1 of MultiDownloadTask, which nothing in the tree creates (no caller of load or of the list
// constructor): a load of the local data that tells a TaggedHandler when done, and a read of a list of items
// that hands them to a Closeable3 when it fails. Moved here verbatim; they name classes and members that do not
// exist, so this file stays in pending/.
public final class MultiDownloadTaskUncreatedRoles extends AsyncTaskWrapper {
    public final byte kind;
    public Object holder;
    public Object param;

    public MultiDownloadTaskUncreatedRoles(byte kind) {
        super();
        this.kind = kind;
    }

    public MultiDownloadTaskUncreatedRoles(Context context, ArrayList list, Closeable3 callback) {
        super();
        this.kind = 1;
        this.param = new LoaderHolder(context, list);
        this.holder = callback;
    }

    public static void load(Context context, TaskCallback callback) {
        TaggedHandler handler = new TaggedHandler(callback, (byte) 5);
        MultiDownloadTaskUncreatedRoles task = new MultiDownloadTaskUncreatedRoles((byte) 0);
        task.param = context;
        task.holder = handler;
        task.executeOnSerialExecutor(new Void[0]);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.kind) {
            case 0: {
                ResultCode result;
                try {
                    result = new LocalDataLoader((Context) this.param).execute();
                } catch (SyncException e) {
                    result = ResultCode.SYNC_FAILED;
                }
                return result;
            }
            case 1: {
                ResultCode result;
                try {
                    result = ((LoaderHolder) this.param).readData();
                } catch (SyncException e) {
                    result = ResultCode.SYNC_FAILED;
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0:
                super.onPostExecute((ResultCode) result);
                ((TaggedHandler) this.holder).notifyDone();
                return;
            case 1: {
                ResultCode code = (ResultCode) result;
                LoaderHolder loaderHolder = (LoaderHolder) this.param;
                super.onPostExecute(code);
                if (code.ordinal() == 0) {
                    return;
                }
                ((Closeable3) this.holder).onItemsSelected((ArrayList) loaderHolder.data);
                return;
            }
        }
    }
}
