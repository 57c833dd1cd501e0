package unnamed;

public interface ShelfListener {
    void onPositiveClick(ResultCode code);
    void onTokenReceived(String token);
    void onPasscodeEntered(String input);
    void onNeutralClick(ResultCode code);
}
