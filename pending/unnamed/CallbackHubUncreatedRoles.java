package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// A kind of CallbackHub that nothing in the tree creates any more (no "new CallbackHub()"), moved here verbatim so
// that the hub compiles: kind 26, which holds the shared preferences that it opens, and kind 21, which keeps a page URI on the
// reader. This file stays in pending/.
public final class CallbackHubUncreatedRoles {
    public final byte kind;
    public Object target;

    public CallbackHubUncreatedRoles() {
        this.kind = 26;
        Context context = AppContext2.get();
        int seed = StringDecoder.seed();
        String s = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 123);
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-58, s), 0);
        int seed1 = StringDecoder.seed();
        String s1 = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 40);
        StringDecoder.decode(5, s1);
        this.target = sharedPreferences;
    }

    public CallbackHubUncreatedRoles(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    public final void accept(Object object) {
        switch (this.kind) {
            case 21: {
                Uri uri = (Uri) object;
                int seed = ClientStreamTracer$1.equals();
                String s = seed * 3 % seed == 0 ? "" : StringDecoder.decode(43, "");
                ClientStreamTracer$1.equals(s, 106);
                Objects.toString(uri);
                PageViewActivity activity = ((PageViewHolder) this.target).activity;
                if (uri == null) {
                    activity.bookAuthor = null;
                    return;
                }
                activity.bookAuthor = uri.toString();
                return;
            }
        }
    }
}
