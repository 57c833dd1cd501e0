/*
 * Declares two no-argument callbacks; the interface sets no order between them.
 */
package unnamed;

public interface TwoStepCallback {

    void onFirst();

    void onSecond();
}
