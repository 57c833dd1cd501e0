/*
 * Takes objects through accept and a separate end signal through onComplete.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object o);
    void onComplete();
}
