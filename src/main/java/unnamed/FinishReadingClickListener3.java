/*
 * Handles two buttons on the finish-reading screen. Each branch builds two strings at run time,
 * passes them as url and title to logSelection, then closes the activity. Kind zero closes through
 * finishWithBook and any other kind through finishWithOk.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingClickListener3 implements View.OnClickListener {
    public final FinishReadingActivity activity;
    public final byte kind;
    public FinishReadingClickListener3(FinishReadingActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (kind == 0) {
            // Each string comes from a decode call whose input is chosen by a test on a fresh
            // seed, and the second result is then used as the url.
            final int seed = StringDecoder.nextSeed();
            final String urlPart = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(10, "");
            final String url = StringDecoder.decode(-18, urlPart);

            final int seed2 = StringDecoder.nextSeed();
            final String titlePart = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 34) : "";
            final String title = StringDecoder.decode(141, titlePart);

            boolean debug = FinishReadingActivity.isDragging;
            FinishReadingActivity finishReadingActivity = this.activity;
            // Logging comes before finishing, so the selection is recorded while the activity is
            // still running.
            finishReadingActivity.logSelection(url, title);
            finishReadingActivity.finishWithBook();
        } else {
            // This branch builds its strings through ClientStreamTracer$1.equals instead of
            // StringDecoder, with its own arguments, before finishing with finishWithOk.
            final int seed = ClientStreamTracer$1.equals();
            final String urlPart = (seed * 3) % seed == 0 ? "" : StringDecoder.decode(39, "");
            final String url = ClientStreamTracer$1.equals(urlPart, 81);

            final int seed2 = ClientStreamTracer$1.equals();
            final String titlePart = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 116) : "";
            final String title = ClientStreamTracer$1.equals(titlePart, 703);

            boolean debug = FinishReadingActivity.isDragging;
            FinishReadingActivity finishReadingActivity = this.activity;
            finishReadingActivity.logSelection(url, title);
            finishReadingActivity.finishWithOk();
        }
    }
}
