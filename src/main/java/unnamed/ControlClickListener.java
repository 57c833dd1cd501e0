/*
 * Sends a click on one of the audio bar's buttons to the bar's callback that kind selects, read at
 * the moment of the click.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;

// The audio bar's buttons: 0 closes the bar, 1 plays, 2 pauses.
public final class ControlClickListener implements View.OnClickListener {
    public final byte kind;
    public final EpubViewerAudioPlaySeekBar bar;

    public ControlClickListener(EpubViewerAudioPlaySeekBar bar, byte kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        NoArgFunction action;
        switch (this.kind) {
            case 0:
                action = this.bar.onCloseClicked;
                break;
            case 1:
                action = this.bar.onPlayClicked;
                break;
            // Any kind other than 0 or 1 lands here, so such a listener pauses.
            default:
                action = this.bar.onPauseClicked;
                break;
        }
        // A callback the bar has not set makes the click do nothing.
        if (action != null) {
            action.invoke();
        }
    }
}
