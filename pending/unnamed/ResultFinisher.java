/*
 * Handles a result Bundle for a ResultFragment in one of two ways chosen by kind. Kind 0 finishes
 * the fragment's activity with an OK result carrying the bundle, and any other kind passes the
 * bundle and exception to the fragment's handleResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

public final class ResultFinisher implements BundleCallback {
    public final byte kind;
    public final ResultFragment host;

    public ResultFinisher(ResultFragment resultFragment, byte kind) {
        this.kind = kind;
        this.host = resultFragment;
    }

    @Override
    public final void onResult(Bundle bundle, ReportedException reportedException) {
        switch (kind) {
            case 0: {
                int equals = ClientStreamTracer$1.equals();
                String s = equals * 3 % equals == 0
                        ? "pmot,9"
                        : ClientStreamTracer$1.equals("\"#'8& 7+.$3,.v", 51);
                ClientStreamTracer$1.equals(s, 4);
                ResultFragment resultFragment = host;
                Activity activity = resultFragment.getActivity();
                // A fragment not attached to an activity has nothing to finish, so the result is
                // dropped.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent();
                // A null bundle is replaced with an empty one, so the returned intent always
                // carries extras.
                if (bundle != null) {
                    intent.putExtras(bundle);
                } else {
                    bundle = new Bundle();
                    intent.putExtras(bundle);
                }
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            default: {
                int opaque = StringDecoder.opaqueValue();
                String s = (opaque << 2) % opaque == 0
                        ? "qnn{-:"
                        : ClientStreamTracer$1.equals("\ud821\udf19", 60);
                StringDecoder.decode(5, s);
                // Only this branch uses the exception, while kind 0 ignores it.
                host.handleResult(bundle, reportedException);
                return;
            }
        }
    }
}
