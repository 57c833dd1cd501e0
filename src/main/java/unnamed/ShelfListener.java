package unnamed;

import android.widget.Toast;

public interface ShelfListener {
    void onPositiveClick(ResultCode code);
    void onTokenReceived(String token);
    void onPasscodeEntered(String input);
    void onFailed();
    void onToastShown(Toast toast);
    void onSelected();
    void onNeutralClick(ResultCode code);
    void onResult(String message, boolean success);
}
