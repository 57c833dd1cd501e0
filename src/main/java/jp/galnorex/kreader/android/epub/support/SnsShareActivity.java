/*
 * Copies shared text from the launching intent to the clipboard, then finishes with RESULT_OK. A
 * long toast is shown first only when the parcelable extra is absent.
 */
package jp.galnorex.kreader.android.epub.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public class SnsShareActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);

        Intent intent = getIntent();
        String shareText = intent.getStringExtra(
                StringDecoder.decode(2257, "")
        );

        // The label and the system service name both come from the same helper call, with
        // different numeric arguments.
        ClipData clipData = ClipData.newPlainText(
                ClientStreamTracer$1.equals("", 10),
                shareText
        );
        // The cast throws ClassCastException if the named service is not a ClipboardManager.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                ClientStreamTracer$1.equals("", 3)
        );
        clipboardManager.setPrimaryClip(clipData);

        Parcelable dataUri = intent.getParcelableExtra(
                StringDecoder.decode(111, "")
        );

        // Both branches return RESULT_OK with no data; the only difference is the toast.
        if (dataUri != null) {
            setResult(RESULT_OK, null);
        } else {
            Toast.makeText(getApplicationContext(), 2131887533, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK, null);
        }
        finish();
    }
}
