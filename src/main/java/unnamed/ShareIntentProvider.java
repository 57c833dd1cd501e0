/*
 * Builds share intents for one content Uri that is tagged with a time query parameter when the
 * provider is created. createIntents targets a component resolved by ShareSource.resolveComponent.
 * createShareIntent builds an intent without a target component. Both attach the Uri as clip data
 * and as an extra and set a URI grant flag. Action, type and extra keys come from
 * ClientStreamTracer$1.equals and StringDecoder.decode.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

public final class ShareIntentProvider extends ShareSource {
    public final Uri uri;

    public ShareIntentProvider(Uri uri) {
        super();
        int seed = ClientStreamTracer$1.equals();
        // The returned value is discarded.
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(14, ""), 48);
        // A null uri throws NullPointerException here, before buildUpon is reached.
        uri.getClass();
        // Appends the current time as a query parameter
        this.uri = uri.buildUpon().appendQueryParameter("", String.valueOf(System.currentTimeMillis())).build();
    }

    @Override
    public final Object createIntents(Context context) {
        int seed = ClientStreamTracer$1.equals();
        ComponentName component = ShareSource.resolveComponent(context, ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 20), 5));
        Intent intent = null;
        if (component != null) {
            intent = new Intent();
            intent.setComponent(component);
            int seed2 = ClientStreamTracer$1.equals();
            intent.setAction(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 72), 6));
            int seed3 = ClientStreamTracer$1.equals();
            intent.setType(ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : StringDecoder.decode(61, ""), 6));
            Uri uri = this.uri;
            intent.setClipData(ClipData.newRawUri(null, uri));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It lets the receiver read the Uri
            // attached as clip data.
            intent.setFlags(1);
            int seed4 = ClientStreamTracer$1.equals();
            intent.putExtra(ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 34), -58), uri);
            int seed5 = ClientStreamTracer$1.equals();
            String extraName = ClientStreamTracer$1.equals((seed5 << 2) % seed5 == 0 ? "" : StringDecoder.decode(104, ""), 539);
            int seed6 = ClientStreamTracer$1.equals();
            // Unlike createShareIntent, this intent also carries a second extra whose value is a
            // string.
            intent.putExtra(extraName, ClientStreamTracer$1.equals(seed6 * 5 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 116), 371));
        }
        // When no component resolves, the array holds a single null element rather than being
        // empty, so callers must check it.
        return new Intent[]{intent};
    }

    @Override
    public final Intent createShareIntent(Context context) {
        Intent intent = new Intent();
        int seed = ClientStreamTracer$1.equals();
        intent.setAction(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 33), 17));
        int seed2 = ClientStreamTracer$1.equals();
        intent.setType(ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(6, ""), 4));
        Uri uri = this.uri;
        intent.setClipData(ClipData.newRawUri(null, uri));
        // Same read grant as in createIntents, applied to the clip data Uri.
        intent.setFlags(1);
        int seed3 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(75, ""), 58), uri);
        return intent;
    }
}
