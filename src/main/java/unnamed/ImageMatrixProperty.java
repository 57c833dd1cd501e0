/*
 * Animation property that reads and writes an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object view) {
        Matrix imageMatrix = ((ImageView) view).getImageMatrix();
        // get copies into one reused Matrix, so each returned value is overwritten by the next
        // get; a caller keeping it must copy it.
        this.tempMatrix.set(imageMatrix);
        return this.tempMatrix;
    }

    @Override
    public final void set(Object view, Object matrix) {
        ((ImageView) view).setImageMatrix((Matrix) matrix);
    }
}
