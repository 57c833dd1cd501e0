/*
 * A dialog-sized activity where the user picks the reader's text height with a seek bar or a text
 * field; both edit the shared ReaderSettings2 from the application. The height at creation is kept
 * so cancel can restore it and OK can tell whether it changed. OK reloads the page only when the
 * parsed value differs, then stores the clamped value. The window is kept at 90% of the display
 * width on creation and on each configuration change.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ActionBarConfig;
import unnamed.BaseReceiverActivity;
import unnamed.EditorActionHandler;
import unnamed.PageUriConsumer;
import unnamed.ReaderSettings2;
import unnamed.SeekBarChangeDispatcher;
import unnamed.StringDecoder;

public class FontSizeControlActivity extends BaseReceiverActivity {

    public static final String TAG = FontSizeControlActivity.class.getSimpleName();
    /**
     * Unit suffix placed after the size in the current-size labels, here and in
     * EpubViewerMenu.showFontSizeDialog; it is assigned once in the static block below.
     */
    public static final String fontSizeUnit;

    static {
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56);
        fontSizeUnit = StringDecoder.decode(3, key);
    }

    /**
     * Text height read in onCreate before any listener is attached; it is the baseline for
     * onOkButton and the value onCancelButton restores.
     */
    public int savedFontSize;
    public ReaderSettings2 settings;

    @Override
    public final void onAfterSetup() {
    }

    /**
     * A null argument means the activity's own paramNewSize field. Empty or non-integer text,
     * including values too large for an int, returns 100. Anything else is clamped to 60..350:
     * "45" gives 60, "400" gives 350, "abc" gives 100, and "-5" gives 60.
     */
    public final int readFontSize(TextView textView) {
        if (textView == null) {
            textView = (TextView) findViewById(R.id.paramNewSize);
        }
        if (TextUtils.isEmpty(textView.getText())) {
            return 100;
        }
        int size;
        try {
            size = Integer.parseInt(textView.getText().toString());
        }
        catch (NumberFormatException e) {
            return 100;
        }
        if (size >= 60) {
            if (350 < size) {
                return 350;
            }
            return size;
        }

        return 60;
    }

    /**
     * Writes savedFontSize back even if nothing changed, undoing any change made to the settings
     * while the activity was open.
     */
    public void onCancelButton(View v) {
        settings.setTextHeight(savedFontSize);
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point displaySize = getDisplaySize(newConfig);
        // Example: a display 1080 px wide gives a window 972 px wide.
        int targetWidth = (int) (((double) displaySize.x) * 0.9);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = targetWidth;
        getWindow().setAttributes(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(3);
        setContentView(R.layout.activity_font_size_control);
        settings = ((ApplicationStatus) getApplication()).getSettingsStore();
        // Captured before the seek bar listener exists, so it reflects the setting as it was on
        // entry.
        savedFontSize = settings.textHeight;
        Point windowSize = getDisplaySize(null);
        int targetWidth = (int) (((double) windowSize.x) * 0.9);
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = targetWidth;
        getWindow().setAttributes(windowParams);
        SeekBar sizeSeekBar = (SeekBar) findViewById(R.id.textHeightSeekBar);
        // Same mapping as EpubViewerMenu.initFontSizeBar: progress = size - 60 over 0..290.
        sizeSeekBar.setMax(290);
        sizeSeekBar.setProgress(settings.textHeight - 60);
        sizeSeekBar.setOnSeekBarChangeListener(
                new SeekBarChangeDispatcher(this, (byte) 7));
        ((TextView) findViewById(R.id.paramCurrentSizeValue))
            .setText(savedFontSize + "" + fontSizeUnit + " ");
        EditText pendingSizeInput = (EditText) findViewById(R.id.paramNewSize);
        pendingSizeInput.setText(String.valueOf(savedFontSize));
        pendingSizeInput.setSelection(String.valueOf(savedFontSize).length());
        pendingSizeInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 4));
        ((TextView) findViewById(R.id.paramNewSizeAnnotation)).setText("");
    }

    /**
     * readFontSize runs twice on the same field, so both calls agree. When the value differs from
     * savedFontSize, reloadPage(true) is called on the object in auxAnalytics.target, cast to
     * PageUriConsumer, before the new height is stored; if the value is unchanged, setTextHeight
     * still runs.
     */
    public void onOkButton(View v) {
        final int fontSize = savedFontSize;
        final int newSize = readFontSize(null);
        if (fontSize != newSize) {
            ((PageUriConsumer) ((ApplicationStatus) getApplication())
                        .auxAnalytics.target)
                .reloadPage(true);
        }
        settings.setTextHeight(readFontSize(null));
        finish();
    }

    @Override
    public final void onPostCreate() {
    }

    /**
     * Returns no ActionBarConfig.
     */
    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }
}
