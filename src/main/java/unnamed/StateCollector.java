/*
 * Turns values from the reading-settings fragment's flows into view updates and view-model state
 * changes, one handler per payload kind chosen by the byte given at construction. A brightness
 * config drives the options group, night switch and seek bar; a unit signal or a dialog choice
 * replaces the entry in the view model's state holder through compare-and-set retry loops; a
 * display mode marks the view model loaded. The signal handler reads that loaded flag to decide
 * whether to log, so the order in which these flows emit changes what gets logged.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.constraintlayout.widget.Group;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector implements ValueCollector {
    /**
     * Values 0, 1 and 2 select the brightness, signal and dialog-choice handlers; any other value
     * falls to the display-mode handler.
     */
    public final byte variant;
    /**
     * Source of the views and view model every handler works on.
     */
    public final ReadingSettingsFragment fragment;

    public StateCollector(ReadingSettingsFragment readingSettingsFragment, byte variant) {
        this.variant = variant;
        this.fragment = readingSettingsFragment;
    }

    // The variant selects which of the fragment's flows this collector handles.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte variant = this.variant;
        ReadingSettingsFragment readingSettingsFragment = this.fragment;
        switch (variant) {
            case 0: {
                // Sets the options group GONE (8) when device brightness is on and VISIBLE (0)
                // otherwise, mirrors the flag on the switch and moves the bar to the stored screen
                // brightness.
                PageConfig pageConfig = (PageConfig) obj;
                Group group = readingSettingsFragment.optionsGroup;
                // Each view must be present; the first null one is reported through
                // Checks.throwUninitialized and the method does not return normally.
                if (group != null) {
                    group.setVisibility(pageConfig.isDeviceBrightnessActivation ? 8 : 0);
                    Switch nightSwitch = readingSettingsFragment.nightSwitch;
                    if (nightSwitch != null) {
                        nightSwitch.setChecked(pageConfig.isDeviceBrightnessActivation);
                        ProgressBar progressBar = readingSettingsFragment.seekBar;
                        if (progressBar != null) {
                            progressBar.setProgress(pageConfig.screenBrightness);
                            return Unit.INSTANCE;
                        }
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 1) % seed;
                        String str;
                        if (check == 0) {
                            str = "";
                        } else {
                            str = ClientStreamTracer$1.equals("", 104);
                        }
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 5));
                        throw null;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 3 % seed;
                    String str;
                    if (check != 0) {
                        str = ClientStreamTracer$1.equals("", 35);
                    } else {
                        str = "";
                    }
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 5));
                    throw null;
                }
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 5 % seed;
                String str;
                if (check != 0) {
                    str = StringDecoder.decodeXor(66, "");
                } else {
                    str = "";
                }
                Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 10));
                throw null;
            }
            case 1: {
                // The incoming Unit carries no data; only the arrival of a signal matters.
                Unit unit = (Unit) obj;
                ReadingSettingsViewModel viewModel = readingSettingsFragment.getViewModel();
                StateHolder stateHolder = viewModel.flow;
                // Compare-and-set retry loop: if the state changes between the read and the write,
                // the write fails and the loop reads again.
                while (true) {
                    Object value = stateHolder.getValue();
                    Entry entry = (Entry) value;
                    Entry next;
                    // Any existing entry becomes NoneOption2, while an empty (null) state becomes
                    // Missing.
                    if (entry != null) {
                        next = NoneOption2.INSTANCE;
                    } else {
                        // Logs only while the view model is not yet loaded, which the display-mode
                        // handler changes; the call sits inside the loop, so a failed write
                        // followed by another null read logs again.
                        if (!viewModel.isLoaded) {
                            int seed = StringDecoder.randomPositiveInt();
                            int check = seed * 3 % seed;
                            String str;
                            if (check == 0) {
                                str = "";
                            } else {
                                str = ClientStreamTracer$1.equals("", 110);
                            }
                            viewModel.logEvent(StringDecoder.decodeXor(6, str));
                        }
                        next = Missing.INSTANCE;
                    }
                    if (stateHolder.compareAndSet(value, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                DialogChoice readerMode = (DialogChoice) obj;
                ReadingSettingsViewModel viewModel = readingSettingsFragment.getViewModel();
                StateHolder stateHolder = viewModel.flow;
                int seed = StringDecoder.randomPositiveInt();
                int check = seed * 5 % seed;
                String str;
                if (check != 0) {
                    str = ClientStreamTracer$1.equals("", 59);
                } else {
                    str = "";
                }
                StringDecoder.decodeXor(5, str);
                // Ordinal 1 stores Unexpected and ordinal 2 stores Expected, each followed by a
                // log call; any other choice leaves the state unchanged.
                int ordinal = readerMode.ordinal();
                if (ordinal == 1) {
                    // The value read is not consulted; the loop only retries until the write is
                    // accepted.
                    while (true) {
                        Object value = stateHolder.getValue();
                        Entry entry = (Entry) value;
                        if (stateHolder.compareAndSet(value, Unexpected.INSTANCE)) {
                            break;
                        }
                    }
                    int seed2 = StringDecoder.randomPositiveInt();
                    int check2 = (seed2 << 1) % seed2;
                    String str2;
                    if (check2 == 0) {
                        str2 = "";
                    } else {
                        str2 = ClientStreamTracer$1.equals("", 2);
                    }
                    viewModel.logEvent(StringDecoder.decodeXor(705, str2));
                    return Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    while (true) {
                        Object value = stateHolder.getValue();
                        Entry entry = (Entry) value;
                        if (stateHolder.compareAndSet(value, Expected.INSTANCE)) {
                            break;
                        }
                    }
                    int seed2 = StringDecoder.randomPositiveInt();
                    int check2 = seed2 * 5 % seed2;
                    String str2;
                    if (check2 != 0) {
                        str2 = StringDecoder.decodeXor(56, "");
                    } else {
                        str2 = "";
                    }
                    viewModel.logEvent(StringDecoder.decodeXor(5, str2));
                }
                return Unit.INSTANCE;
            }
            default: {
                DisplayMode displayMode = (DisplayMode) obj;
                ReadingSettingsViewModel viewModel = readingSettingsFragment.getViewModel();
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 2) % seed;
                String str;
                if (check == 0) {
                    str = "";
                } else {
                    str = ClientStreamTracer$1.equals("", 102);
                }
                ClientStreamTracer$1.equals(str, 1827);
                // Maps the mode's ordinal through the EnumSwitchMaps table; only entry 1 is
                // handled.
                int branch = EnumSwitchMaps.$SwitchMap$unnamed$sl1[displayMode.ordinal()];
                if (branch != 1) {
                    // Other modes go to Errors.unreachable and the method returns null instead of
                    // Unit.
                    Errors.unreachable();
                    return null;
                }
                // Marking the view model loaded stops the signal handler from logging on an empty
                // state.
                viewModel.isLoaded = true;
                int seed2 = ClientStreamTracer$1.equals();
                int check2 = seed2 * 3 % seed2;
                String str2;
                if (check2 != 0) {
                    str2 = StringDecoder.decodeXor(50, "");
                } else {
                    str2 = "";
                }
                viewModel.logEvent(ClientStreamTracer$1.equals(str2, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
