/*
 * Callback contract with two completion methods that every implementer must provide.
 */
package unnamed;

public interface CompletionCallback2 {
    void onComplete2();

    void onComplete();
}
