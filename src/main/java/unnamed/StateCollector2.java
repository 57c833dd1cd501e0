/*
 * Collects flow values for a settings screen and applies each to the bound fragment, with mode
 * choosing the handler. Mode 0 renders a PageConfig onto views, modes 1 and 2 rewrite the view
 * model's pageFlow, and any other mode handles a DisplayMode. Mode 1 and the default share the
 * view model's pending flag: the default sets it, which then stops mode 1 from showing its
 * message. Each handler returns Unit.INSTANCE when it completes normally.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.constraintlayout.widget.Group;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector2 implements ValueCollector {

    public final byte mode;
    public final StyleMenuFragment2 binding;

    public StateCollector2(StyleMenuFragment2 binding, byte mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        StyleMenuFragment2 binding = this.binding;
        switch (this.mode) {
            case 0: {
                PageConfig config = (PageConfig) o;
                Group optionsGroup = binding.optionsGroup;
                // An unbound view ends this handler: an error built from a decoded message is
                // raised, and throw null stops the branch even if raise returns.
                if (optionsGroup == null) {
                    int key = StringDecoder.seed();
                    String s = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 95) : "";
                    Errors.raise(StringDecoder.decode(-59, s));
                    throw null;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: the options group hides while device
                // brightness activation is on, and the switch below mirrors that flag.
                optionsGroup.setVisibility(config.isDeviceBrightnessActivation ? 8 : 0);
                Switch nightModeSwitch = binding.nightModeSwitch;
                if (nightModeSwitch == null) {
                    int key = StringDecoder.seed();
                    String s = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 118) : "";
                    Errors.raise(StringDecoder.decode(6, s));
                    throw null;
                }
                nightModeSwitch.setChecked(config.isDeviceBrightnessActivation);
                ProgressBar brightnessSeekBar = binding.brightnessSeekBar;
                if (brightnessSeekBar == null) {
                    int key = StringDecoder.seed();
                    String s = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 22);
                    Errors.raise(StringDecoder.decode(75, s));
                    throw null;
                }
                // screenBrightness goes to the bar unchanged; ProgressBar clamps values outside
                // its range.
                brightnessSeekBar.setProgress(config.screenBrightness);
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsViewModel viewModel = binding.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow pageFlow = viewModel.pageFlow;
                // Read, compute, then compareAndSet; if another writer changed pageFlow in
                // between, the loop rereads and recomputes, so the message below can run again on
                // a retry.
                while (true) {
                    Object current = pageFlow.getValue();
                    Entry entry = (Entry) current;
                    Entry next;
                    if (entry != null) {
                        // Example: a current ItemRequest2.INSTANCE becomes null; any other
                        // non-null entry becomes NoneOption2.INSTANCE.
                        next = entry.equals(ItemRequest2.INSTANCE) ? null : NoneOption2.INSTANCE;
                    } else {
                        // With pageFlow empty, a message is shown only while pending is false, and
                        // the state then becomes Missing.INSTANCE.
                        if (!viewModel.pending) {
                            int key = ClientStreamTracer$1.equals();
                            String s = key * 5 % key != 0 ? StringDecoder.decode(86, "") : "";
                            viewModel.showSuccess(ClientStreamTracer$1.equals(s, 81));
                        }
                        next = Missing.INSTANCE;
                    }
                    if (pageFlow.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                DialogChoice readerMode = (DialogChoice) o;
                SettingsViewModel viewModel = binding.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow pageFlow = viewModel.pageFlow;
                int ordinal = readerMode.ordinal();
                // Ordinal 1 forces Expected.INSTANCE and ordinal 2 forces Unexpected.INSTANCE,
                // each followed by a message; any other ordinal leaves pageFlow untouched.
                if (ordinal == 1) {
                    Object current;
                    // The new value does not depend on the old one, so the loop only retries until
                    // its write lands.
                    do {
                        current = pageFlow.getValue();
                    } while (!pageFlow.compareAndSet(current, Expected.INSTANCE));
                    int key = StringDecoder.seed();
                    String s = key * 5 % key != 0 ? StringDecoder.decode(20, "") : "";
                    viewModel.showSuccess(StringDecoder.decode(81, s));
                    return Unit.INSTANCE;
                }
                if (ordinal != 2) {
                    return Unit.INSTANCE;
                }
                Object current;
                do {
                    current = pageFlow.getValue();
                } while (!pageFlow.compareAndSet(current, Unexpected.INSTANCE));
                int key = StringDecoder.seed();
                String s = (key << 1) % key != 0 ? StringDecoder.decode(40, "") : "";
                viewModel.showSuccess(StringDecoder.decode(54, s));
                return Unit.INSTANCE;
            }
            default: {
                DisplayMode displayMode = (DisplayMode) o;
                SettingsViewModel viewModel = binding.getViewModel();
                // Only a mode that maps to 1 in the switch map is handled; any other raises an
                // assertion error through ThrowingAdapter, with return null after it.
                if (EnumSwitchMaps.$SwitchMap$unnamed$sl1[displayMode.ordinal()] != 1) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                // Setting pending suppresses the message in mode 1's empty-state branch on later
                // emissions.
                viewModel.pending = true;
                int key = ClientStreamTracer$1.equals();
                String s = (key << 1) % key != 0 ? StringDecoder.decode(50, "") : "";
                viewModel.showSuccess(ClientStreamTracer$1.equals(s, 148));
                return Unit.INSTANCE;
            }
        }
    }
}
