/*
 * Callbacks for a received token, an entered passcode and a neutral-button result code.
 */
package unnamed;

public interface ShelfListener {
    void onTokenReceived(String token);
    void onPasscodeEntered(String input);
    void onNeutralClick(ResultCode code);
}
