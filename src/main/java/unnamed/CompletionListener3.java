/*
 * Declares two no-argument completion callbacks for implementers.
 */
package unnamed;

public interface CompletionListener3 {
    void onComplete2();
    void onComplete();
}
