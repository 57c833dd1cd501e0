/*
 * Callback pair for completion and for failure with a string reason.
 */
package unnamed;

public interface MessageSink {

    void onComplete2();

    void onError2(String reason);

}
