package unnamed;

import android.content.Context;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

// The SD card diagnosis screen's report (SdCardDialogListener kind 1: the report text under its hidden key) sent to
// the reader's server, whose address is hidden like every address of the app, by the diagnosis' own request
// (StatusCodeHandler: only the answer's status counts); the callback (TypedDispatcher kind 25) hears how it ended.
public final class DiagnosisUploadTask extends AsyncTaskWrapper {
    public final Context context;
    public final HashMap fields;
    public final TypedDispatcher callback;

    public DiagnosisUploadTask(Context context, HashMap fields, TypedDispatcher callback) {
        this.context = context.getApplicationContext();
        this.fields = fields;
        this.callback = callback;
    }

    public final void start(Object... params) {
        executeOnThreadPool(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        StatusCodeHandler request = new StatusCodeHandler();
        request.activity = (SdCardDiagnosisActivity) this.callback.first;
        request.values = this.fields;
        try {
            return request.postMap("", request.values, this.context);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        this.callback.onUploaded((ResultCode) result);
    }
}
