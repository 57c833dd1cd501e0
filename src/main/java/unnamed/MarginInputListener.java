package unnamed;

import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;

/**
 * The editor action of a margin's number field: the typed value (the saved one when empty, at most the
 * slider's maximum) moves the margin's slider (barId) and is written back into the field.
 */
public final class MarginInputListener implements TextView.OnEditorActionListener {
    public final MarginControlActivity activity;
    public final int savedValue;
    public final int maxValue;
    public final int barId;
    public final int param;

    public MarginInputListener(MarginControlActivity activity, int savedValue, int maxValue, int barId, int param) {
        this.activity = activity;
        this.savedValue = savedValue;
        this.maxValue = maxValue;
        this.barId = barId;
        this.param = param;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int value = MarginControlActivity.parseMarginValue(view.getText(), this.savedValue, this.maxValue);
        ((SeekBar) this.activity.findViewById(this.barId)).setProgress(value);
        view.setText(String.valueOf(value));
        return false;
    }
}
