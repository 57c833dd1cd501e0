/*
 * One seek-bar listener class serves the three margin sliders of MarginControlActivity, and the
 * tag tells them apart. While a bar moves, onProgressChanged copies the value into the matching
 * EditText and moves the cursor to its end. When the touch ends, onStopTrackingTouch calls
 * commitSettings, applies the progress to a settings value and keeps it in the activity's saved
 * margin field. onStartTrackingTouch reads the tag and nothing else.
 */
package unnamed;

import android.widget.EditText;
import android.widget.SeekBar;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;

public final class MarginSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MarginControlActivity activity;
    public final byte tag;

    public MarginSeekBarListener(MarginControlActivity activity, byte tag) {
        this.tag = tag;
        this.activity = activity;
    }

    private final void onTopMarginTouched(SeekBar seekBar) {
    }

    private final void onBottomMarginTouched(SeekBar seekBar) {
    }

    private final void onSideMarginTouched(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        byte currentTag = this.tag;
        // The activity is widened to BaseActivity here because only findViewById is needed.
        BaseActivity activity = this.activity;

        switch (currentTag) {
            // Example: progress 12 sets the text "12" and then the selection to 2, which puts the
            // cursor after the last digit.
            case 0: {
                ((EditText) activity.findViewById(R.id.margin_top_edit)).setText(String.valueOf(i));
                ((EditText) activity.findViewById(R.id.margin_top_edit)).setSelection(String.valueOf(i).length());
                return;
            }

            case 1: {
                ((EditText) activity.findViewById(R.id.margin_bottom_edit)).setText(String.valueOf(i));
                ((EditText) activity.findViewById(R.id.margin_bottom_edit)).setSelection(String.valueOf(i).length());
                return;
            }

            // Every tag other than 0 and 1 lands here, so the side field is the fallback.
            default: {
                ((EditText) activity.findViewById(R.id.margin_side_edit)).setText(String.valueOf(i));
                ((EditText) activity.findViewById(R.id.margin_side_edit)).setSelection(String.valueOf(i).length());
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        byte currentTag = this.tag;
    }

    // Tags as MarginControlActivity gives them (0 top, 1 bottom, 2 side), as in onProgressChanged.
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        byte currentTag = this.tag;
        MarginControlActivity activity = this.activity;

        // Each branch reads seekBar.getProgress() at the moment the touch ends, which is the final
        // value rather than an intermediate one.
        switch (currentTag) {
            case 0: {
                short defaultTopMargin = MarginControlActivity.defaultTopMargin;
                // commitSettings is called before the new progress reaches settings, so it runs on
                // the values held before this drag.
                activity.commitSettings();
                activity.settings.setFontWeight(seekBar.getProgress());
                activity.savedTopMargin = seekBar.getProgress();
                return;
            }

            case 1: {
                short defaultTopMargin = MarginControlActivity.defaultTopMargin;
                activity.commitSettings();
                activity.settings.setWordSpacing(seekBar.getProgress());
                activity.savedBottomMargin = seekBar.getProgress();
                return;
            }

            // As in onProgressChanged, any tag other than 0 and 1 is handled as the side margin.
            default: {
                short defaultTopMargin = MarginControlActivity.defaultTopMargin;
                activity.commitSettings();
                activity.settings.setLineHeight(seekBar.getProgress());
                activity.savedSideMargin = seekBar.getProgress();
            }
        }
    }
}
