package unnamed;

/**
 * Two callbacks: one signals completion, the other carries an error message.
 */
public interface TaskCallback {
    void onComplete2();

    void onError2(String str);
}
