package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

import jp.welvimex.android.mars.core.VertexBuffer;

/**
 * The shadow strips drawn in front of and behind a page curl: their vertex buffers, how many
 * vertices each holds now, and the page size they are laid out for.
 */
public final class QuadBuffer {
    public final int vertexCapacity;
    public VertexBuffer frontBuffer;
    public VertexBuffer backBuffer;
    public int frontVertexCount;
    public int backVertexCount;
    public int width;
    public int height;
    // the shadow points of the current curl: beyond the curl (drawn behind it) and on it
    public final ArrayList outerVertices = new ArrayList();
    public final ArrayList innerVertices = new ArrayList();

    public QuadBuffer(int segments) {
        // two vertices per curl segment and per strip end
        this.vertexCapacity = (segments + 2) << 1;
    }

    /** Black whose opacity falls from half to none as the ratio goes from 0 to 1. */
    public final int colorFor(double ratio) {
        double clamped = Math.min(Math.max(ratio, 0.0), 1.0);
        return Color.argb((int) (128 * (1.0 - clamped)), 0, 0, 0);
    }

    /**
     * Writes a shadow point into one of the two strips, moved by its normal and mapped from page
     * coordinates to view pixels the way the page mesh is.
     */
    public final void addVertex(VertexBuffer buffer, PageVertex vertex) {
        boolean front = buffer == frontBuffer;
        int index = front ? frontVertexCount : backVertexCount;
        if (index >= vertexCapacity || width == 0 || height == 0) {
            return;
        }
        double halfWidth = width / 2.0d;
        double halfHeight = height / 2.0d;
        float x = (float) ((vertex.x + vertex.normalizedX) * halfWidth * height / width + halfWidth);
        float y = (float) (halfHeight - (vertex.y + vertex.normalizedY) * halfHeight);
        buffer.setIndex(index);
        buffer.putPosition(x, y, 1.0f);
        buffer.putColor(vertex.color);
        if (front) {
            frontVertexCount++;
        } else {
            backVertexCount++;
        }
    }
}
