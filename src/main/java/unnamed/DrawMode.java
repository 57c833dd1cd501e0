package unnamed;

import android.opengl.GLES20;

/** The primitives that the page renderers draw, with their GL mode. */
public enum DrawMode {
    TRIANGLES(GLES20.GL_TRIANGLES),
    TRIANGLE_STRIP(GLES20.GL_TRIANGLE_STRIP),
    TRIANGLE_FAN(GLES20.GL_TRIANGLE_FAN);

    public final int glMode;

    DrawMode(int glMode) {
        this.glMode = glMode;
    }
}
