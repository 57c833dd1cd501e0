/*
 * Writes a flag and a level into the inherited message, cast to SettingsStore, and calls
 * ensureMutable before each write.
 */
package unnamed;

public final class SettingsBinder extends BaseHolder2 {
    public final void setFlag(boolean flag) {
        ensureMutable();
        SettingsStore.setFlag((SettingsStore) message, flag);
    }

    public final void setLevel(int level) {
        ensureMutable();
        SettingsStore.setLevel((SettingsStore) message, level);
    }

    public SettingsBinder(BaseMessage settings) {
        super(settings);
    }

}
