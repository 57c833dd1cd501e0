package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Abstract Path transform given a Matrix; each instance owns its own Matrix.
 */
public abstract class PathOp {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path shape);

}
