/*
 * A click handler for a settings menu: each instance holds a one-byte action code fixed at
 * construction, and a click asks the fragment for its SettingsViewModel and performs the change
 * that code selects. Most codes call a single view-model setter with a fixed option number. Others
 * write to the view model's settings object, post events through its resources host, flip LiveData
 * booleans, or replace StateFlow values in compare-and-set retry loops, and then show a message
 * built from decoded strings. Some cases also flip the view model's refreshing flag and call back
 * into the fragment to hide groups or update the night icon.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

/**
 * One listener serves one menu entry; what the click does is decided by the action byte passed in,
 * not by the clicked View, which is ignored.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch: codes 0 to 23 have their own cases, and every other value,
     * including any negative byte, runs the default branch.
     */
    public final byte action;
    /**
     * The fragment whose getViewModel() is called fresh in each case; cases 13, 14, 18 and the
     * default also call hideGroups or updateNightIcon on it.
     */
    public final StyleMenuFragment2 presenter;

    /**
     * Stores both arguments unchecked, so a null fragment only fails at the first click, when
     * getViewModel() is called on it.
     */
    public ActionClickListener2(StyleMenuFragment2 styleMenuFragment2, byte b) {
        this.action = b;
        this.presenter = styleMenuFragment2;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        StyleMenuFragment2 fragment = this.presenter;
        // Each case forwards one menu action to the view model; the seed-based
        // conditions only choose which key the decoded strings are built from.
        switch (action) {
            // Theme codes map as follows: 2 gives theme 1, 0 gives theme 2, 5 gives theme 3, 15
            // gives theme 4 and 10 gives theme 5.
            case 0:
                fragment.getViewModel().applyTheme(2);
                return;
            // Line-spacing codes: 21 gives 1, 22 gives 2 and 1 gives 3; the custom fourth value is
            // written by case 23.
            case 1:
                fragment.getViewModel().setLineSpacing(3);
                return;
            case 2:
                fragment.getViewModel().applyTheme(1);
                return;
            case 3: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // the fourth, custom option of the paragraph spacing group (setFontScale's setting; the menu shows it as
                // LevelFlags.hasExtra)
                viewModel.settings.setParagraphSpacing(4);
                // Order here is settings write, then tracking, then the status message, so the
                // tracked event follows the change it reports.
                viewModel.tracker.track(SingletonMarker3.INSTANCE);
                int seed = ClientStreamTracer$1.equals();
                viewModel.showStatus(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                        : ClientStreamTracer$1.equals("", 30), 3));
                return;
            }
            case 4: {
                // Unlike its neighbours, this case changes no setting; it only records a tracking
                // event and shows an alert.
                SettingsViewModel viewModel = fragment.getViewModel();
                viewModel.tracker.track(SettingKey.INSTANCE);
                int seed = StringDecoder.seed();
                viewModel.showAlert(StringDecoder.decode(399,
                        (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 112)));
                return;
            }
            case 5:
                fragment.getViewModel().applyTheme(3);
                return;
            // Font-scale codes: 8 gives 1, 6 gives 2 and 16 gives 3.
            case 6:
                fragment.getViewModel().setFontScale(2);
                return;
            case 7: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // The font is written straight to the settings object rather than through a
                // view-model setter, and only then is the event tracked and the notice shown.
                ReaderSettings2 readerSettings2 = viewModel.settings;
                int seed = StringDecoder.seed();
                // the third option of the group that setSelectedLanguage sets (LanguageEntry.matchesThird)
                readerSettings2.setDefaultFont(StringDecoder.decode(29,
                        (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 125)));
                viewModel.tracker.track(DefaultEmpty.INSTANCE);
                int seed2 = StringDecoder.seed();
                viewModel.showNotice(StringDecoder.decode(2115,
                        (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 32) : ""));
                return;
            }
            case 8:
                fragment.getViewModel().setFontScale(1);
                return;
            case 9: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // The message is posted as a TextKey event through the resources host before the
                // dialog appears; the dialog gets a second decoded title plus the separate detail
                // string.
                AsyncCallbackHost asyncCallbackHost = viewModel.resources;
                int seed = StringDecoder.seed();
                String message = StringDecoder.decode(26,
                        seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 48) : "");
                asyncCallbackHost.post(new TextKey(message));
                int seed2 = StringDecoder.seed();
                String detail = StringDecoder.decode(-23,
                        (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(90, ""));
                int seed3 = ClientStreamTracer$1.equals();
                viewModel.showDialog(ClientStreamTracer$1.equals((seed3 << 2) % seed3 != 0
                        ? StringDecoder.decode(70, "") : "", 152), detail);
                return;
            }
            case 10:
                fragment.getViewModel().applyTheme(5);
                return;
            case 11: {
                SettingsViewModel viewModel = fragment.getViewModel();
                int seed = ClientStreamTracer$1.equals();
                // Cases 11 and 20 both choose a language and then show a notice; they differ only
                // in the decoded strings they pass.
                viewModel.setSelectedLanguage(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("", 72) : "", 91));
                int seed2 = ClientStreamTracer$1.equals();
                viewModel.showNotice(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                        ? StringDecoder.decode(48, "") : "", 50));
                return;
            }
            case 12: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // A null value means the state holds nothing yet, and the click is ignored
                // entirely: no flag change, no settings write and no message.
                MutableLiveData baseWrapper2 = viewModel.darkModeState;
                Boolean bool = (Boolean) baseWrapper2.getValue();
                if (bool == null) {
                    return;
                }
                boolean booleanValue = bool;
                boolean toggled = !booleanValue;
                // The LiveData is updated before the setting is persisted; setValue is LiveData's
                // main-thread setter, which matches onClick running on the main thread.
                baseWrapper2.setValue(toggled);
                viewModel.settings.setShowProgress(toggled);
                // The message follows the old value: old true (now false) decodes with 145, old
                // false (now true) decodes with 32.
                if (booleanValue) {
                    int seed = StringDecoder.seed();
                    viewModel.showInfo(StringDecoder.decode(145,
                            seed * 5 % seed != 0 ? StringDecoder.decode(50, "") : ""));
                    return;
                }
                int seed = StringDecoder.seed();
                viewModel.showInfo(StringDecoder.decode(32,
                        (seed << 1) % seed != 0 ? StringDecoder.decode(41, "") : ""));
                return;
            }
            case 13: {
                // Cases 13, 14 and the default share one shape: flip refreshing, set the layout
                // mode (START, END or CENTER), show an alert, hide the fragment's groups.
                Alignment3 alignment3 = Alignment3.START;
                // XOR with true inverts the flag, so two clicks restore it; it is already inverted
                // when setLayoutMode runs.
                fragment.getViewModel().refreshing ^= true;
                SettingsViewModel viewModel = fragment.getViewModel();
                int seed = ClientStreamTracer$1.equals();
                // the decoded value is not used
                ClientStreamTracer$1.equals((seed << 2) % seed != 0
                        ? ClientStreamTracer$1.equals("", 85) : "", 5);
                viewModel.setLayoutMode(alignment3);
                int seed2 = ClientStreamTracer$1.equals();
                viewModel.showAlert(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0
                        ? ClientStreamTracer$1.equals("", 83) : "", 174));
                // Groups are hidden last, after the view model has taken the new layout mode.
                fragment.hideGroups();
                return;
            }
            case 14: {
                Alignment3 alignment3 = Alignment3.END;
                fragment.getViewModel().refreshing ^= true;
                SettingsViewModel viewModel = fragment.getViewModel();
                int seed = ClientStreamTracer$1.equals();
                // the decoded value is not used
                ClientStreamTracer$1.equals((seed << 2) % seed != 0
                        ? ClientStreamTracer$1.equals("", 85) : "", 5);
                viewModel.setLayoutMode(alignment3);
                int seed2 = ClientStreamTracer$1.equals();
                viewModel.showAlert(ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0
                        ? "" : StringDecoder.decode(24, ""), 68));
                fragment.hideGroups();
                return;
            }
            case 15:
                fragment.getViewModel().applyTheme(4);
                return;
            case 16:
                fragment.getViewModel().setFontScale(3);
                return;
            case 17: {
                SettingsViewModel viewModel = fragment.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.pageConfigFlow;
                // Reads the current config, shows a warning chosen by the old flag, then tries to
                // store the toggled copy; if another writer changed the flow meanwhile,
                // compareAndSet fails and the loop reruns, showing the warning again.
                while (true) {
                    Object value = stateFlow.getValue();
                    PageConfig pageConfig = (PageConfig) value;
                    boolean enabled = pageConfig.isDeviceBrightnessActivation;
                    boolean toggled = !enabled;
                    if (enabled) {
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.showWarning(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? StringDecoder.decode(20, "") : "", 561));
                    } else {
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.showWarning(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 117), 80));
                    }
                    // Succeeds only while the flow still holds the config read at the loop's top;
                    // the copy receives the toggled flag, so one click inverts it exactly once.
                    if (stateFlow.compareAndSet(value, PageConfig.copy(pageConfig, toggled, 0, 2))) {
                        return;
                    }
                }
            }
            case 18: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // The alert uses refreshing before it is flipped below: not refreshing decodes
                // with 1; refreshing with endsAtStart uses 72; with only startsAtEnd uses 2773;
                // with neither flag uses 35.
                SideFlags sideFlags = (SideFlags) viewModel.errorState.getValue();
                if (sideFlags != null) {
                    if (viewModel.refreshing) {
                        if (!sideFlags.endsAtStart) {
                            if (!sideFlags.startsAtEnd) {
                                int seed = StringDecoder.seed();
                                viewModel.showAlert(StringDecoder.decode(35, seed * 5 % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 23)));
                            } else {
                                int seed = StringDecoder.seed();
                                viewModel.showAlert(StringDecoder.decode(2773, seed * 3 % seed == 0
                                        ? "" : StringDecoder.decode(8, "")));
                            }
                        } else {
                            int seed = StringDecoder.seed();
                            viewModel.showAlert(StringDecoder.decode(72, seed * 3 % seed != 0
                                    ? StringDecoder.decode(17, "") : ""));
                        }
                    } else {
                        int seed = StringDecoder.seed();
                        viewModel.showAlert(StringDecoder.decode(1, seed * 3 % seed != 0
                                ? StringDecoder.decode(79, "") : ""));
                    }
                }
                // Runs even when errorState is null, so every click flips refreshing and passes
                // the new value to the night icon.
                fragment.getViewModel().refreshing ^= true;
                fragment.updateNightIcon(fragment.getViewModel().refreshing);
                return;
            }
            case 19: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // Same pattern as case 12, applied to syncState and persisted with
                // setSmoothScroll; a null value again skips everything.
                MutableLiveData baseWrapper2 = viewModel.syncState;
                Boolean bool = (Boolean) baseWrapper2.getValue();
                if (bool == null) {
                    return;
                }
                boolean booleanValue = bool;
                boolean toggled = !booleanValue;
                baseWrapper2.setValue(toggled);
                viewModel.settings.setSmoothScroll(toggled);
                // The status text depends on the old value, just as in case 12.
                if (booleanValue) {
                    int seed = ClientStreamTracer$1.equals();
                    viewModel.showStatus(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? StringDecoder.decode(13, "") : "", -16));
                    return;
                }
                int seed = ClientStreamTracer$1.equals();
                viewModel.showStatus(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("", 8) : "", 3));
                return;
            }
            case 20: {
                SettingsViewModel viewModel = fragment.getViewModel();
                int seed = StringDecoder.seed();
                viewModel.setSelectedLanguage(StringDecoder.decode(81, (seed << 2) % seed == 0
                        ? "" : ClientStreamTracer$1.equals("", 63)));
                int seed2 = StringDecoder.seed();
                viewModel.showNotice(StringDecoder.decode(-38, (seed2 << 1) % seed2 != 0
                        ? StringDecoder.decode(21, "") : ""));
                return;
            }
            case 21:
                fragment.getViewModel().setLineSpacing(1);
                return;
            case 22:
                fragment.getViewModel().setLineSpacing(2);
                return;
            case 23: {
                SettingsViewModel viewModel = fragment.getViewModel();
                // the fourth, custom option of the line spacing group (setLineSpacing's setting; ColorToggleState.flagE)
                viewModel.settings.setLetterSpacing(4);
                // The custom line spacing is announced through an InfoEvent before the page flow
                // changes.
                AsyncCallbackHost asyncCallbackHost = viewModel.resources;
                int seed = ClientStreamTracer$1.equals();
                String message = ClientStreamTracer$1.equals((seed << 1) % seed != 0
                        ? ClientStreamTracer$1.equals("", 23) : "", 53);
                asyncCallbackHost.post(new InfoEvent(message));
                kotlinx.coroutines.flow.MutableStateFlow pageFlow = viewModel.pageFlow;
                // The new value does not depend on the old one; the loop only repeats until one
                // compareAndSet lands, after which the flow holds ItemRequest2.INSTANCE.
                while (true) {
                    Object value = pageFlow.getValue();
                    if (pageFlow.compareAndSet(value, ItemRequest2.INSTANCE)) {
                        break;
                    }
                }
                // The hint is shown only after the page flow has been replaced.
                int seed2 = ClientStreamTracer$1.equals();
                viewModel.showHint(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                        ? StringDecoder.decode(72, "") : "", 5));
                return;
            }
            default: {
                // Reached by any code outside 0 to 23 and sets the CENTER layout mode.
                Alignment3 alignment3 = Alignment3.CENTER;
                fragment.getViewModel().refreshing ^= true;
                SettingsViewModel viewModel = fragment.getViewModel();
                int seed = ClientStreamTracer$1.equals();
                // the decoded value is not used
                ClientStreamTracer$1.equals((seed << 2) % seed != 0
                        ? ClientStreamTracer$1.equals("", 85) : "", 5);
                viewModel.setLayoutMode(alignment3);
                int seed2 = ClientStreamTracer$1.equals();
                viewModel.showAlert(ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0
                        ? "" : StringDecoder.decode(44, ""), 6));
                fragment.hideGroups();
                return;
            }
        }
    }
}
