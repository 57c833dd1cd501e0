package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

// The answer to the book data fetch (AppState.openBook, BookTask mode 4) that WebViewFactoryAdapter.refresh starts for
// a book that is neither purchased nor covered by the access flags (kind 29): the owner is the adapter, whose delegate
// holds the storage choice's screen and book, and the payload is the book's download info. With the server's data
// the book takes it and its download is queued, as the sync-then-open wrapper (ByteWrapperBase kind 28) ends; a failed
// or refused fetch is told to the user and nothing is downloaded.
public final class SubscriptionCallback implements ResponseHandler {
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public SubscriptionCallback(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onResponse(JSONObject json, ContentRecord record) {
        RadioChoiceListener session = (RadioChoiceListener) ((WebViewFactoryAdapter) this.owner).delegate;
        session.book.applyConfig(null, json, session.activity, record);
        TaskManager.processItem(session.activity, (BookInfo2) this.payload);
    }

    @Override
    public final void onComplete2() {
        Activity activity = ((RadioChoiceListener) ((WebViewFactoryAdapter) this.owner).delegate).activity;
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(activity.getString(2131887372))
                .setPositiveButton(2131887352, null).create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
