/*
 * Callback with one method, onNext, that receives a value.
 */
package unnamed;

public interface Observer2 {
    void onNext(Object value);
}
