/*
 * Callback interface whose single method receives a ResultConsumer.
 */
package unnamed;

public interface ResultCallback11 {
    void onResult(ResultConsumer target);
}
