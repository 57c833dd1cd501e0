/*
 * Click handler for reading-settings controls whose kind byte picks the action: set a display
 * mode, apply an alignment, toggle device brightness activation, toggle playback, or post a
 * center-line message and launch a view-model coroutine. Every branch acts on the
 * ReadingSettingsFragment or on its ReadingSettingsViewModel, fetched fresh on each click.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

public final class ViewerControlClickListener implements View.OnClickListener {
    public final ReadingSettingsFragment viewModel;
    public final byte kind;

    public ViewerControlClickListener(ReadingSettingsFragment viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        byte type = kind;
        ReadingSettingsFragment fragment = viewModel;
        // Kinds 0, 5 and 6 choose MODE_B, MODE_C and MODE_D. Kinds 2, 3, 4 and 7 apply ALIGN_C,
        // ALIGN_B, ALIGN_D and ALIGN_A. Kinds 9 and above fall to default.
        switch (type) {
            case 0: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                vm.setDisplayMode(DisplayMode3.MODE_B);
                return;
            }
            case 1: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow sf = vm.pageConfigFlow;
                // toggle the flag, retrying until the compare-and-swap succeeds
                while (true) {
                    Object cur = sf.getValue();
                    PageConfig cfg = (PageConfig) cur;
                    // next is the inverse of the value read in this pass, so a retry after a lost
                    // race flips whatever another writer stored, and setFlag runs again on every
                    // attempt.
                    boolean isOn = cfg.isDeviceBrightnessActivation;
                    boolean next = !isOn;
                    // The text passed to setFlag is built from different StringDecoder and
                    // ClientStreamTracer$1 inputs, depending on whether the setting was on.
                    if (isOn) {
                        int seed = ClientStreamTracer$1.equals();
                        String s = seed * 5 % seed != 0 ? StringDecoder.decode(110, "") : "";
                        vm.setFlag(ClientStreamTracer$1.equals(s, 187));
                    } else {
                        int seed = ClientStreamTracer$1.equals();
                        String s = (seed << 1) % seed != 0 ? StringDecoder.decode(98, "") : "";
                        vm.setFlag(ClientStreamTracer$1.equals(s, 51));
                    }
                    // compareAndSet succeeds only if the flow still holds the same object read at
                    // the top of this pass.
                    PageConfig updated = PageConfig.copy(cfg, next, 0, 2);
                    boolean success = sf.compareAndSet(cur, updated);
                    if (success) {
                        return;
                    }
                }
            }
            case 2: {
                fragment.applyDisplayState(Alignment3.ALIGN_C);
                return;
            }
            case 3: {
                fragment.applyDisplayState(Alignment3.ALIGN_B);
                return;
            }
            case 4: {
                fragment.applyDisplayState(Alignment3.ALIGN_D);
                return;
            }
            case 5: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                vm.setDisplayMode(DisplayMode3.MODE_C);
                return;
            }
            case 6: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                vm.setDisplayMode(DisplayMode3.MODE_D);
                return;
            }
            case 7: {
                fragment.applyDisplayState(Alignment3.ALIGN_A);
                return;
            }
            case 8: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                UpdateParams state = (UpdateParams) vm.paramsState.getValue();
                // The posted message depends on playback. While playing, the animation state's
                // ordinal 0 to 3 picks it; otherwise one fixed message is posted. With no params
                // state nothing is posted, but playback still toggles.
                if (state != null) {
                    if (vm.playing) {
                        int ordinal = state.isAnimationState.ordinal();
                        if (ordinal == 0) {
                            int seed = StringDecoder.seed();
                            String s = (seed << 1) % seed != 0 ? StringDecoder.decode(98, "") : "";
                            vm.postError(StringDecoder.decode(475, s));
                        } else if (ordinal == 1) {
                            int seed = StringDecoder.seed();
                            String s = (seed << 1) % seed != 0 ? StringDecoder.decode(107, "") : "";
                            vm.postError(StringDecoder.decode(6, s));
                        } else if (ordinal == 2) {
                            int seed = StringDecoder.seed();
                            String s = (seed << 2) % seed != 0 ? StringDecoder.decode(106, "") : "";
                            vm.postError(StringDecoder.decode(931, s));
                        } else if (ordinal == 3) {
                            int seed = StringDecoder.seed();
                            String s = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 97) : "";
                            vm.postError(StringDecoder.decode(29, s));
                        } else {
                            // An ordinal above 3 ends the click here, so neither playing nor the
                            // icon changes.
                            ExhaustiveCheck.fail();
                            return;
                        }
                    } else {
                        int seed = StringDecoder.seed();
                        String s = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 58) : "";
                        vm.postError(StringDecoder.decode(47, s));
                    }
                }
                // The flag is flipped first, and the icon is then updated from the new value.
                fragment.getViewModel().playing ^= true;
                fragment.updatePlayIcon(fragment.getViewModel().playing);
                return;
            }
            default: {
                ReadingSettingsViewModel vm = fragment.getViewModel();
                UpdateParams state = (UpdateParams) vm.paramsState.getValue();
                // showCenterLine decides which message is posted. A missing params state posts
                // nothing but still launches the coroutine.
                if (state != null) {
                    boolean isActive = state.showCenterLine;
                    if (isActive) {
                        int seed = StringDecoder.seed();
                        String s = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
                        vm.postMessage(StringDecoder.decode(181, s));
                    } else {
                        int seed = StringDecoder.seed();
                        String s = (seed << 2) % seed != 0 ? StringDecoder.decode(37, "") : "";
                        vm.postMessage(StringDecoder.decode(5, s));
                    }
                }
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared; its body is the TaggedSuspendLambda of kind 12.
                CoroutineLauncher.launchCoroutine(ViewModelKt.getViewModelScope(vm), null, null,
                        new TaggedSuspendLambda(vm, null, (byte) 12), 3);
                return;
            }
        }
    }
}
