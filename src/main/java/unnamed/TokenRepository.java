package unnamed;

import android.content.Context;

import org.json.JSONObject;

// The book's licence record for the signed-in account (BookTask.loadBook, after the book's bundle is fetched): it is
// asked of the licence server, and the record it answers is what loadBook hands on to the book (BookItem.applyConfig).
// The licence server in the tree (LicenseServer) refuses every request (FORBIDDEN); a refusal, or any answer that is
// not a record, ends the load as a failed request does, so no licence is kept.
public final class TokenRepository {
    public final Context context;

    public TokenRepository(Context context) {
        this.context = context;
    }

    public final JSONObject store(String bookId, String userKey) throws SyncException {
        Object answer = new LicenseServer(this.context).execute();
        if (!(answer instanceof JSONObject)) {
            throw new SyncException(bookId, answer);
        }
        return (JSONObject) answer;
    }
}
