package unnamed;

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

    public QuadBuffer(int segments) {
        // two vertices per curl segment and per strip end
        this.vertexCapacity = (segments + 2) << 1;
    }
}
