package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

// The book list's sync (DatabaseInitTask): the signed-in account's book list is asked for with its token (address and
// keys hidden, "") and read by ImportTask into the data source, the progress bar counting the books it stores
// (ImportState), as ClearDataState drives ClearDataCommand. force: the forced update the settings asked for, sent
// with the request. ImportTask answers DONE once the list is stored, which is this sync's SUCCESS.
public final class MigrationWorker {
    public final Context context;
    public final ActionBarConfig dataSource;
    public final ProgressDialog progressBar;

    public MigrationWorker(Context context, ActionBarConfig dataSource, ProgressDialog progressBar) {
        this.context = context;
        this.dataSource = dataSource;
        this.progressBar = progressBar;
    }

    public final ResultCode run(boolean force) {
        ImportState state = new ImportState();
        state.dialog = this.progressBar;
        HashMap params = new HashMap();
        params.put(ClientStreamTracer$1.equals("", 5), PrefKeys.getToken(this.context));
        params.put(ClientStreamTracer$1.equals("", 33), String.valueOf(force));
        ResultCode code;
        try {
            code = new ImportTask(state).requestWithQuery("", params, this.context, this.dataSource, this.context, false);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
        if (code == ResultCode.UNAUTHORIZED) {
            // a refused session is the caller's AUTH_ERROR, which asks for a login again
            return ResultCode.AUTH_ERROR;
        }
        return code == ResultCode.DONE ? ResultCode.SUCCESS : code;
    }
}
