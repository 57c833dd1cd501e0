/*
 * A dialog listener with two callbacks that take nothing and return nothing.
 */
package unnamed;

public interface DialogListener {
    void b();
    void f();
}
