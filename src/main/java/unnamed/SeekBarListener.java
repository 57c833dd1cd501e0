/*
 * Routes the three seek bars of a ViewerSettingsDialog to its view model, with one instance per
 * bar chosen by mode: 0 for line height, 1 for font weight and any other value for word spacing.
 * While the thumb moves, only user-driven changes are forwarded. When the drag ends, the settings
 * are applied and a log message is sent.
 */
package unnamed;

import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final byte mode;
    public final ViewerSettingsDialog owner;

    public SeekBarListener(ViewerSettingsDialog viewerSettingsDialog, byte b) {
        this.mode = b;
        this.owner = viewerSettingsDialog;
    }

    private final void handleStart(SeekBar seekBar) {
    }

    private final void handleStop(SeekBar seekBar) {
    }

    private final void handleProgress(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        byte mode = this.mode;
        ViewerSettingsDialog viewerSettingsDialog = this.owner;
        switch (mode) {
            case 0:
                // Programmatic updates arrive with z false and are ignored, so setting a bar's
                // position in code does not feed back into the view model.
                if (z) {
                    viewerSettingsDialog.getViewModel().onLineHeightChanged(i);
                    return;
                }
                return;
            case 1:
                if (z) {
                    viewerSettingsDialog.getViewModel().onFontWeightChanged(i);
                    return;
                }
                return;
            default:
                if (z) {
                    viewerSettingsDialog.getViewModel().onWordSpacingChanged(i);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No mode reacts when a drag begins.
        switch (this.mode) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        byte mode = this.mode;
        ViewerSettingsDialog viewerSettingsDialog = this.owner;
        switch (mode) {
            case 0: {
                // Settings are applied once per drag, at release, rather than on every progress
                // step; the raw progress values have already reached the view model during the
                // drag.
                viewerSettingsDialog.getViewModel().applySettings();
                InputPresenter model = viewerSettingsDialog.getViewModel();
                int key = StringDecoder.key();
                String text;
                if (key * 5 % key != 0) {
                    text = ClientStreamTracer$1.equals("", 94);
                } else {
                    text = "";
                }
                // The logged text comes from StringDecoder with a fixed first argument; the branch
                // above only picks the second argument.
                model.logMessage(StringDecoder.decode(95, text));
                return;
            }
            case 1: {
                viewerSettingsDialog.getViewModel().applySettings();
                InputPresenter model = viewerSettingsDialog.getViewModel();
                int key = StringDecoder.key();
                String text;
                if ((key << 2) % key == 0) {
                    text = "";
                } else {
                    text = ClientStreamTracer$1.equals("", 58);
                }
                model.logMessage(StringDecoder.decode(3, text));
                return;
            }
            default: {
                viewerSettingsDialog.getViewModel().applySettings();
                InputPresenter model = viewerSettingsDialog.getViewModel();
                int key = ClientStreamTracer$1.equals();
                String text;
                if (key * 5 % key != 0) {
                    text = StringDecoder.decode(89, "");
                } else {
                    text = "";
                }
                // This mode decodes through ClientStreamTracer$1 instead, with the two helpers'
                // roles swapped relative to modes 0 and 1.
                model.logMessage(ClientStreamTracer$1.equals(text, 3));
                return;
            }
        }
    }
}
