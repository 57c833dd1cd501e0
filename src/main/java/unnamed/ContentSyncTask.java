/*
 * An Android background task that syncs content for one book with a server while a progress dialog
 * is shown. On the UI thread it first shows a dialog the user cannot cancel. On the worker thread
 * it starts a session under a fresh random session id, runs the sync posts, and on success fetches
 * the server date. Back on the UI thread it dismisses the dialog and reports the result to the
 * listener. The fields deviceId, sessionId and lastSyncDate are written in the background and read
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONException;

public final class ContentSyncTask extends AsyncTaskWrapper<Void, Void, ResultCode> {

  public final Context context;

  public String deviceId;
  public final String bookId;
  public String sessionId;
  /**
   * Stays null unless both the session start and runSync return SUCCESS.
   */
  public Date lastSyncDate;
  /**
   * Fixed at construction from whether deviceId is null or empty; doInBackground then replaces
   * deviceId with a random UUID for that run.
   */
  public final boolean offline;

  public final PageDao readingDao;
  public final AppDatabase bookDao;
  /**
   * A separate PageDao on the same database; it is used only in onPostExecute, while readingDao is
   * handed to the download parameters.
   */
  public final PageDao historyDao;
  public final BookRepository2 statusDao;
  public final EntryStore cacheDao;

  public ProgressDialog2 progressDialog;
  public final ActivityListener callback;

  public ContentSyncTask(final Context context, final String deviceId, final String bookId, final SQLiteDatabase db, final ActivityListener callback) {
    super();
    this.context = context;
    this.deviceId = deviceId;
    this.bookId = bookId;
    this.bookDao = new AppDatabase(db);
    this.historyDao = new PageDao(db);
    this.statusDao = new BookRepository2(db);
    this.readingDao = new PageDao(db);
    this.cacheDao = new EntryStore(db);
    this.offline = StringUtils.isNullOrEmpty(deviceId);
    this.callback = callback;
  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();
    this.progressDialog = new ProgressDialog2(this.context);
    // Non-cancelable so the dialog stays up for the whole background run; onPostExecute dismisses
    // it.
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
  }

  @Override
  public final ResultCode doInBackground(final Void... voids) {
    try {
      // Each run gets a new session id, shared by every request it sends.
      this.sessionId = UUID.randomUUID().toString();

      if (this.offline) {
        this.deviceId = UUID.randomUUID().toString();
      }

      final SessionStartRequest sessionStartRequest = new SessionStartRequest();
      sessionStartRequest.context = this.context;
      sessionStartRequest.deviceId = this.deviceId;
      sessionStartRequest.sessionId = this.sessionId;
      ResultCode result = sessionStartRequest.execute();
      // Each step runs only after the previous one returned SUCCESS, so the first non-success code
      // is what gets returned.
      if (ResultCode.SUCCESS == result) {
        result = runSync();
        if (ResultCode.SUCCESS == result) {
          this.lastSyncDate = new SessionRequest2(this.deviceId, this.sessionId, this.bookId, this.bookDao, this.context).fetchServerDate();
        }
      }

      return result;
    } catch (final ReaderException3 e) {
      return ResultCode.SYNC_ERROR;
    } catch (final SyncException e) {
      // A SyncException carrying a ResultCode yields that code; any other or null code falls back
      // to SYNC_ERROR.
      final ResultCode code = e.code instanceof ResultCode ? (ResultCode) e.code : null;
      return null != code ? code : ResultCode.SYNC_ERROR;
    }
  }

  public final ResultCode runSync() throws SyncException {
    // In offline mode a preliminary form post carrying the device and session ids must succeed;
    // otherwise its result is returned and no download is attempted.
    if (this.offline) {
      // Offline mode sends a preliminary request before the main one.
      final ApiClient deleteRequest = new FormRequest();
      final String deleteUrl = ApiClient.wrapValue(StringDecoder.decode(-32, ""));
      final HashMap<String, String> deleteParams = new HashMap<>();
      deleteParams.put(StringDecoder.decode(49, ""), StringDecoder.decode(9, ""));
      StringFormatter.putDecoded(4, "", deleteParams, this.deviceId);
      deleteParams.put(StringDecoder.decode(11, ""), this.sessionId);
      final ResultCode deleteResult = deleteRequest.postMap(deleteUrl, deleteParams, this.context);
      if (ResultCode.SUCCESS != deleteResult) {
        return deleteResult;
      }
    }

    final DownloadParams downloadParams = new DownloadParams();
    // Starts as null; the loop below reads it as an ArrayList only after the first post has run.
    downloadParams.pendingItems = null;
    final SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(this.context).getWritableDatabase();
    downloadParams.deviceId = this.deviceId;
    downloadParams.sessionId = this.sessionId;
    downloadParams.bookDao = this.bookDao;
    downloadParams.statusDao = this.statusDao;
    downloadParams.readingDao = this.readingDao;
    downloadParams.cacheDao = this.cacheDao;
    downloadParams.localStore = new LocalStore(writableDatabase);
    downloadParams.context = this.context;
    downloadParams.preferences = this.context.getSharedPreferences(ClientStreamTracer$1.equals("", -14), 0);

    final DownloadRequest request = new DownloadRequest(downloadParams);
    final String url = ApiClient.wrapValue(StringDecoder.decode(-13, ""));
    final HashMap<String, String> params = new HashMap<>();
    params.put(StringDecoder.decode(4, ""), StringDecoder.decode(49, ""));
    try {
      // The JSON body is built from downloadParams; a JSONException ends the sync with JSON_ERROR
      // instead of being thrown.
      params.put(StringDecoder.decode(975, ""), downloadParams.buildBody());
    } catch (final JSONException e) {
      return ResultCode.JSON_ERROR;
    }

    final ResultCode result = request.postMap(url, params, this.context);
    if (!ResultCode.SUCCESS.equals(result)) {
      return result;
    }

    // Keep sending while items remain pending.
    while (((ArrayList) downloadParams.pendingItems).size() > 0) {
      try {
        params.put(StringDecoder.decode(6, ""), downloadParams.buildBody());
        request.postMap(url, params, (Context) request.params.context);
      } catch (final SyncException | JSONException e) {
        throw new SyncException(StringDecoder.decode(14, "") + e);
      }
    }

    // Returns the result of the first download post.
    return result;
  }

  @Override
  public final void onPostExecute(final ResultCode result) {
    super.onPostExecute(result);

    if (null != this.progressDialog) {
      this.progressDialog.dismiss();
    }

    // Dispatch is by ordinal: ordinals 0 and 60 record a history row with deviceId, bookId and
    // lastSyncDate and report completion, ordinal 58 reports an abort, and every other code is
    // reported as a failure.
    switch (result.ordinal()) {
      case 0:
      case 60: {
        this.historyDao.insertDated(this.deviceId, this.bookId, this.lastSyncDate);
        this.callback.onSyncCompleted(result);
        return;
      }
      case 58: {
        this.callback.onSyncAborted();
        return;
      }
      default: {
        this.callback.onSyncFailed(result);
      }
    }
  }
}
