package unnamed;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

// The viewer settings screen's switches (SettingsFragment): each one keeps its setting in the reader settings and its
// mark in the screen's state (ControlPanel.settingsState, which SettingsBinder2 binds back to the switches).
// kind: 0 page turn by volume keys, 1 text alignment, 2 character selection, 3 navigation bar, 4 marker sync,
// 5 sticky-note sync, 6 reading position sync, 7 status bar, 8 screen rotation.
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // copy$default's mask with every field kept
    private static final int KEEP_ALL = 0x1FFFFF;

    public final SettingsFragment owner;
    public final byte kind;

    public SettingsCheckedListener(SettingsFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ControlPanel panel = this.owner.getViewModel();
        ReaderSettings2 settings = panel.readerSettings;
        MutableLiveData wrapper = panel.settingsState;
        SettingsState state = panel.currentSettings();
        int field;
        switch (this.kind) {
            case 0:
                settings.setBoldText(isChecked);
                field = 0x2;
                break;
            case 1:
                settings.setHyphenation(isChecked);
                field = 0x4000;
                break;
            case 2:
                settings.setUseSystemFont(isChecked);
                field = 0x10;
                break;
            case 3:
                settings.setImmersive(!isChecked);
                field = 0x2000;
                break;
            case 4:
                field = 0x400;
                break;
            case 5:
                field = 0x200;
                break;
            case 6:
                settings.setSyncEnabled(isChecked);
                field = 0x100;
                break;
            case 7:
                settings.setFullscreen(!isChecked);
                field = 0x1000;
                break;
            default:
                settings.setAutoRotate(isChecked);
                field = 0x8;
                break;
        }
        if (isChecked == isSet(state, field)) {
            return;
        }
        wrapper.setValue(SettingsState.copy$default(state, 0, isChecked, isChecked, isChecked, false, false, isChecked, isChecked,
                isChecked, false, isChecked, isChecked, isChecked, null, KEEP_ALL & ~field));
    }

    private static boolean isSet(SettingsState state, int field) {
        switch (field) {
            case 0x2: return state.switchFlipVolume;
            case 0x8: return state.switchRotateScreen;
            case 0x10: return state.switchSelectCharacter;
            case 0x100: return state.switchReadingPositionSync;
            case 0x200: return state.switchStickySync;
            case 0x400: return state.switchMarkerSync;
            case 0x1000: return state.switchStatusBar;
            case 0x2000: return state.switchNavigationBar;
            default: return state.switchTextAlign;
        }
    }
}
