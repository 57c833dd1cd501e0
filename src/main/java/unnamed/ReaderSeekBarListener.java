/*
 * Reacts to drags on seek bars of a StyleMenuFragment2, with the mode byte choosing one of two
 * behaviours. Mode 0 writes each user-made progress value into the view model's pageConfigFlow and
 * shows a warning when the drag ends. Any other mode treats the bar as a stepped control:
 * onProgressChanged maps the progress to a dot index kept in the fragment's lastPage and records
 * in isDarkMode whether the change came from the user, and onStopTrackingTouch reads both fields
 * to snap the font seek bar to that step and pass it to setPageWidth.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.widget.SeekBar;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.CustomSeekBar2;

public final class ReaderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final byte mode;
    public final StyleMenuFragment2 player;

    public ReaderSeekBarListener(StyleMenuFragment2 fragment, byte mode) {
        this.mode = mode;
        this.player = fragment;
    }

    @Override // SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                String decoded = "";
                int key = StringDecoder.key();
                if (key * 3 % key != 0) {
                    decoded = StringDecoder.decode(22, decoded);
                }
                StringDecoder.decode(6, decoded);
                // Only user-made changes are written; progress set from code leaves the flow
                // untouched.
                if (fromUser) {
                    StyleMenuFragment2 fragment = this.player;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = fragment.getViewModel().pageConfigFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Compare-and-set loop: read the current PageConfig, build a copy carrying
                        // the new progress, and retry if another writer replaced the value in
                        // between, so no concurrent update is lost.
                        if (stateFlow.compareAndSet(value, PageConfig.copy((PageConfig) value, false, progress, 1))) {
                            return;
                        }
                    }
                }
                return;
            default:
                String decoded2 = "";
                int key2 = StringDecoder.key();
                if (key2 * 5 % key2 != 0) {
                    decoded2 = ClientStreamTracer$1.equals("", 66);
                }
                StringDecoder.decode(71, decoded2);
                StyleMenuFragment2 fragment2 = this.player;
                // Records whether this change came from the user; onStopTrackingTouch snaps the
                // bar only when it is true.
                fragment2.isDarkMode = fromUser;
                if (fromUser) {
                    CustomSeekBar2 fontSeekBar = fragment2.fontSeekBar;
                    if (fontSeekBar != null) {
                        int currentProgress = seekBar.getProgress();
                        int[] dots = fontSeekBar.dotPositions;
                        // With no dot positions, the step falls back to 0.
                        if (dots == null) {
                            fragment2.lastPage = 0;
                            return;
                        }
                        int index = 0;
                        // Finds the first dot at or above the progress. With dots {0, 25, 50, 75,
                        // 100}, progress 30 stops at index 2 and gives lastPage 1; progress 25
                        // stops at index 1 and gives 0, so a value on a dot belongs to the step
                        // below.
                        while (true) {
                            int[] dotPositions = fontSeekBar.dotPositions;
                            if (index >= dotPositions.length) {
                                // progress lies beyond the last dot
                                fragment2.lastPage = 0;
                                return;
                            }
                            int dot = dotPositions[index];
                            if (currentProgress <= dot) {
                                break;
                            }
                            index++;
                        }
                        // Progress 0 keeps the found index instead of subtracting one, which would
                        // give -1 when the first dot is 0.
                        if (currentProgress == 0) {
                            fragment2.lastPage = index;
                        } else {
                            fragment2.lastPage = index - 1;
                        }
                        return;
                    }
                    String name = "";
                    int key3 = StringDecoder.key();
                    if (key3 * 2 % key3 != 0) {
                        name = ClientStreamTracer$1.equals("", 40);
                    }
                    // Reached only for a user change with no font seek bar; the throw null after
                    // fail keeps this path from returning normally.
                    ErrorThrower.fail(StringDecoder.decode(6, name));
                    throw null;
                }
                return;
        }
    }

    @Override // SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                String decoded = "";
                int seed = ClientStreamTracer$1.equals();
                if (seed * 4 % seed != 0) {
                    decoded = StringDecoder.decode(21, decoded);
                }
                ClientStreamTracer$1.equals(decoded, 3021);
                return;
            default:
                String decoded2 = "";
                int key = StringDecoder.key();
                if (key * 2 % key != 0) {
                    decoded2 = StringDecoder.decode(2, "");
                }
                StringDecoder.decode(16, decoded2);
                return;
        }
    }

    @Override // SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        byte mode = this.mode;
        StyleMenuFragment2 fragment = this.player;
        switch (mode) {
            case 0:
                String decoded = "";
                int seed = ClientStreamTracer$1.equals();
                if (seed * 5 % seed != 0) {
                    decoded = ClientStreamTracer$1.equals("", 109);
                }
                ClientStreamTracer$1.equals(decoded, -39);
                SettingsViewModel viewModel = fragment.getViewModel();
                String message = "";
                int key = StringDecoder.key();
                if (!(key * 4 % key == 0)) {
                    message = ClientStreamTracer$1.equals("", 124);
                }
                // Ending a drag in mode 0 always asks the view model to show a warning, with a
                // message from StringDecoder.
                viewModel.showWarning(StringDecoder.decode(795, message));
                return;
            default:
                String decoded2 = "";
                int key2 = StringDecoder.key();
                if (key2 * 5 % key2 != 0) {
                    decoded2 = StringDecoder.decode(10, "");
                }
                StringDecoder.decode(4, decoded2);
                // Snap only after a user drag, as recorded in isDarkMode by onProgressChanged.
                if (fragment.isDarkMode) {
                    CustomSeekBar2 fontSeekBar = fragment.fontSeekBar;
                    if (fontSeekBar != null) {
                        int lastPage = fragment.lastPage;
                        // Step size is maxValue divided by styleId - 1 in integer arithmetic,
                        // scaled by lastPage: maxValue 100 and styleId 5 give steps of 25, so
                        // lastPage 2 puts the bar at 50. styleId must not be 1, or the division
                        // throws ArithmeticException.
                        fontSeekBar.setCurrentProgress((fontSeekBar.maxValue / (fragment.styleId - 1)) * lastPage);
                        SettingsViewModel viewModel2 = fragment.getViewModel();
                        viewModel2.setPageWidth(fragment.lastPage);
                        String message2 = "";
                        int seed2 = ClientStreamTracer$1.equals();
                        if (seed2 * 3 % seed2 != 0) {
                            message2 = StringDecoder.decode(125, "");
                        }
                        viewModel2.showAlert(ClientStreamTracer$1.equals(message2, 3127));
                        return;
                    }
                    String name = "";
                    int key3 = StringDecoder.key();
                    if (!(key3 * 3 % key3 == 0)) {
                        name = StringDecoder.decode(95, "");
                    }
                    // As in onProgressChanged, a missing font seek bar after a user drag ends in
                    // ErrorThrower.fail, with throw null ensuring no normal return.
                    ErrorThrower.fail(StringDecoder.decode(4, name));
                    throw null;
                }
                return;
        }
    }
}
