package unnamed;

import android.content.Context;

import java.util.HashMap;

// Sends one reading report (BookSyncTask.processRequest/processEach: the report just made by a viewer, or one
// waiting in a queue) to the reader's server, as ChangeRegistry's jobs post their forms; the address and the
// form's keys are hidden like every one of the app. uploadReportDetailed is the report of the local-book queue
// (SqlRecordDao), uploadReport that of the content-report queue; each goes to its own address. message holds why
// a report was not taken (BookSyncTask hands it to SyncErrorReporter).
public final class ReportUploadTask extends DeviceInfoAction {
    public final BookRequest request;
    public final Context context;
    public String message;

    public ReportUploadTask(BookRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    public final ResultCode uploadReport() throws SyncException {
        return finish(postMap("", fields(), this.context));
    }

    public final ResultCode uploadReportDetailed() throws SyncException {
        return finish(postMap("", fields(), this.context));
    }

    // The report's values as the form's fields.
    public final HashMap fields() {
        BookRequest request = this.request;
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(this.context));
        fields.put("", request.name);
        fields.put("", String.valueOf(request.timestamp));
        fields.put("", String.valueOf(request.startTime));
        fields.put("", String.valueOf(request.endTime));
        fields.put("", String.valueOf(request.duration));
        putValue(fields, request.scoreAverage);
        putValue(fields, request.scoreDeviation);
        putValue(fields, request.scoreMinimum);
        putValue(fields, request.scoreMedian);
        putValue(fields, request.scoreMaximum);
        fields.put("", request.tag);
        fields.put("", request.note);
        fields.put("", request.formatValues());
        return fields;
    }

    // A value the viewer did not record is left out of the form (postMap skips null values).
    public static void putValue(HashMap fields, Double value) {
        fields.put("", value == null ? null : String.valueOf(value));
    }

    // A report that was not taken keeps the server's name for the result as its message.
    public final ResultCode finish(ResultCode result) {
        if (result != ResultCode.SUCCESS) {
            this.message = result.code;
        }
        return result;
    }
}
