package unnamed;

import android.opengl.GLES20;

// How SpriteRenderer.draw joins the vertices it is given: INSTANCE as separate triangles (the shadow strip's
// indexed mesh), DEFAULT as a triangle strip (a quad of four vertices).
public enum ShadowProgram {
    INSTANCE(GLES20.GL_TRIANGLES),
    DEFAULT(GLES20.GL_TRIANGLE_STRIP);

    public final int mode;

    ShadowProgram(int mode) {
        this.mode = mode;
    }

    public final int drawMode() {
        return this.mode;
    }
}
