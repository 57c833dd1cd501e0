package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

import jp.welvimex.android.mars.core.VertexBuffer;

// The shadows of a curled page: the vertices under the curl (inner) and those it casts (outer), and
// the buffers they are drawn from.
public final class CurlShadow {
    // darkest shadow, at the fold
    public static final float MAX_ALPHA = 0.5f;

    public final ArrayList outerVertices = new ArrayList();
    public final ArrayList innerVertices = new ArrayList();
    public VertexBuffer outerMesh;
    public VertexBuffer innerMesh;
    public int outerIndex;
    public int innerIndex;

    // The colour of the shadow at distance t (0 at the fold, 1 at its end): black, fading out.
    public final int colorFor(double t) {
        double f = Math.max(0.0, Math.min(1.0, t));
        return Color.argb((int) (255 * MAX_ALPHA * (1.0 - f)), 0, 0, 0);
    }

    public final void addVertex(VertexBuffer mesh, CurlVertex vertex) {
        mesh.putPosition((float) vertex.x, (float) vertex.y, (float) vertex.z);
        mesh.putColor(vertex.color);
        if (mesh == this.outerMesh) {
            this.outerIndex++;
        } else {
            this.innerIndex++;
        }
    }
}
