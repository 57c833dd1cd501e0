/*
 * Handles taps in SettingsFragment by branching on a fixed action byte, and each branch works on
 * the fragment's ControlPanel view model. The branches combine three kinds of step: posting
 * request objects through panel.callback, swapping panel.state with a compareAndSet loop, and
 * replacing the settingsState LiveData value with a modified copy. Most branches then show a
 * toast, dialog, popup or visible message. Cases 4, 5, 6 and the default read settingsState first
 * and do nothing when it holds null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

public final class ActionClickListener11 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 each have their own case, and every other byte,
     * including negative ones, falls to the default branch.
     */
    public final byte action;
    public final SettingsFragment owner;

    public ActionClickListener11(SettingsFragment fragment, byte action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.owner;
        // Each case fetches the view model afresh from the fragment instead of caching it in this
        // listener.
        switch (this.action) {
            // Posts a TextKey request and shows a toast, without touching any state.
            case 0: {
                ControlPanel panel = settingsFragment.getViewModel();
                AsyncCallbackHost callback = panel.callback;
                int seed = ClientStreamTracer$1.equals();
                callback.post(new TextKey(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28), 40)));
                int seed2 = ClientStreamTracer$1.equals();
                String message = seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(5, "");
                panel.showToast(ClientStreamTracer$1.equals(message, 1161));
                return;
            }
            // Clears the pending flag before posting the EditTapAreaRequest, then forces state to
            // SingletonMarker2.INSTANCE whatever it held, and finally shows a dialog.
            case 1: {
                ControlPanel panel = settingsFragment.getViewModel();
                panel.pending = false;
                AsyncCallbackHost callback = panel.callback;
                int seed = ClientStreamTracer$1.equals();
                callback.post(new EditTapAreaRequest(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(77, ""), 82)));
                MutableStateFlow stateHolder = panel.state;
                Object value;
                // retry until the state swap succeeds
                do {
                    // Each pass rereads the current value so that compareAndSet compares against
                    // what the flow holds now. An update by another writer in between makes it
                    // fail and loop rather than overwrite a value it did not see.
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet((StateValue) value, SingletonMarker2.INSTANCE));
                int seed2 = ClientStreamTracer$1.equals();
                String message = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(109, "");
                panel.showDialog(ClientStreamTracer$1.equals(message, 11));
                return;
            }
            // The collector is cast to EventSink, so a collector of any other type throws
            // ClassCastException before state changes. After the send, state is set to
            // LoadKey.INSTANCE by the same retry loop.
            case 2: {
                ControlPanel panel = settingsFragment.getViewModel();
                ((EventSink) panel.layout.collector).send(EmptyPlaceholder.INSTANCE);
                MutableStateFlow stateHolder = panel.state;
                Object value;
                // retry until the state swap succeeds
                do {
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet((StateValue) value, LoadKey.INSTANCE));
                int seed = ClientStreamTracer$1.equals();
                String message = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 56) : "";
                panel.showToast(ClientStreamTracer$1.equals(message, 137));
                return;
            }
            // Unlike the later cases, a null settings state is replaced with a fresh
            // SettingsState, so the toggle still happens and a value is written back.
            case 3: {
                ControlPanel panel = settingsFragment.getViewModel();
                MutableLiveData wrapper = panel.settingsState;
                SettingsState settingsState = (SettingsState) wrapper.getValue();
                if (settingsState == null) {
                    settingsState = new SettingsState();
                }
                ReaderSettings2 readerSettings = panel.readerSettings;
                // Any direction other than HORIZONTAL becomes HORIZONTAL, and HORIZONTAL becomes
                // VERTICAL. The two paths differ only in the direction set, the first integer
                // passed to copy$default and the dialog text.
                if (readerSettings.layoutDirection != Orientation.HORIZONTAL) {
                    readerSettings.setLayoutDirection(Orientation.HORIZONTAL);
                    wrapper.setValue(SettingsState.copy$default(settingsState, 2131886764, false, false, false, false, false, false, false, false, false, false, false, false, null, 2097150));
                    int seed = StringDecoder.seed();
                    panel.showDialog(StringDecoder.decode(399, (seed << 1) % seed != 0 ? StringDecoder.decode(97, "") : ""));
                    return;
                }
                readerSettings.setLayoutDirection(Orientation.VERTICAL);
                wrapper.setValue(SettingsState.copy$default(settingsState, 2131886765, false, false, false, false, false, false, false, false, false, false, false, false, null, 2097150));
                int seed = StringDecoder.seed();
                panel.showDialog(StringDecoder.decode(4, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 93)));
                return;
            }
            // When switchReadingDirection is on, it is turned off. When it is off, the branch only
            // posts a TextKey and does not turn it on. Both paths end with setVisible, each with
            // its own message.
            case 4: {
                ControlPanel panel = settingsFragment.getViewModel();
                SettingsState settingsState = (SettingsState) panel.settingsState.getValue();
                if (settingsState == null) {
                    return;
                }
                if (settingsState.switchReadingDirection) {
                    panel.setReadingDirection(false);
                    int seed = ClientStreamTracer$1.equals();
                    String message = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(119, "");
                    panel.setVisible(ClientStreamTracer$1.equals(message, 96));
                    return;
                }
                AsyncCallbackHost asyncCallbackHost = panel.callback;
                int seed6 = ClientStreamTracer$1.equals();
                asyncCallbackHost.post(new TextKey(ClientStreamTracer$1.equals((seed6 << 2) % seed6 != 0 ? ClientStreamTracer$1.equals("", 98) : "", 6)));
                int seed7 = ClientStreamTracer$1.equals();
                String message = (seed7 << 1) % seed7 != 0 ? StringDecoder.decode(25, "") : "";
                panel.setVisible(ClientStreamTracer$1.equals(message, 1075));
                return;
            }
            // Turns switchTapDisplayMenu on with no message when it is off. When it is already on,
            // it only posts a TextKey and leaves the switch on.
            case 5: {
                ControlPanel panel = settingsFragment.getViewModel();
                SettingsState settingsState = (SettingsState) panel.settingsState.getValue();
                if (settingsState == null) {
                    return;
                }
                if (!settingsState.switchTapDisplayMenu) {
                    panel.setTapDisplayMenu(true);
                    return;
                }
                AsyncCallbackHost callback = panel.callback;
                int seed = StringDecoder.seed();
                callback.post(new TextKey(StringDecoder.decode(8, (seed << 2) % seed != 0 ? StringDecoder.decode(70, "") : "")));
                return;
            }
            // Flips the bottom menu mode by its enum ordinal. The settings copy is written before
            // readerSettings gets the same alignment.
            case 6: {
                ControlPanel panel = settingsFragment.getViewModel();
                MutableLiveData wrapper = panel.settingsState;
                SettingsState settingsState = (SettingsState) wrapper.getValue();
                if (settingsState == null) {
                    return;
                }
                int ordinal = settingsState.bottomMenuDisplayMode.ordinal();
                Alignment2 alignment;
                // For example, ordinal 0 yields END, which is stored in the copy and passed to
                // setPageDirection, while ordinal 1 yields START.
                if (ordinal == 0) {
                    alignment = Alignment2.END;
                } else if (ordinal == 1) {
                    alignment = Alignment2.START;
                } else {
                    // Any ordinal other than 0 or 1 goes to ThrowingAdapter.throwAssertion, and
                    // the return is reached only if that helper returns.
                    ThrowingAdapter.throwAssertion();
                    return;
                }
                wrapper.setValue(SettingsState.copy$default(settingsState, 0, false, false, false, false, false, false, false, false, false, false, false, false, alignment, 2064383));
                panel.readerSettings.setPageDirection(alignment);
                return;
            }
            // When switchFontSizeChange is on, it is turned off and a popup is shown. When it is
            // off, a TextKey is posted and a different popup is shown, but the switch stays off.
            default: {
                ControlPanel panel = settingsFragment.getViewModel();
                SettingsState settingsState = (SettingsState) panel.settingsState.getValue();
                if (settingsState == null) {
                    return;
                }
                if (settingsState.switchFontSizeChange) {
                    panel.setFontSizeChange(false);
                    int seed = StringDecoder.seed();
                    panel.showPopup(StringDecoder.decode(8, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 92)));
                    return;
                }
                AsyncCallbackHost callback = panel.callback;
                int seed9 = StringDecoder.seed();
                callback.post(new TextKey(StringDecoder.decode(-11, (seed9 << 2) % seed9 != 0 ? ClientStreamTracer$1.equals("", 23) : "")));
                int seed10 = StringDecoder.seed();
                String message = seed10 * 5 % seed10 == 0 ? "" : ClientStreamTracer$1.equals("", 109);
                panel.showPopup(StringDecoder.decode(27, message));
                return;
            }
        }
    }
}
