package unnamed;

public interface SettingsCallback {
    void onEvent(ResultCode err);
    void onComplete();
}
