/*
 * Exception that carries an int position for whoever catches it.
 */
package unnamed;

public final class Position extends AppException {
    public final int position;

    public Position(int position) {
        this.position = position;
    }
}
