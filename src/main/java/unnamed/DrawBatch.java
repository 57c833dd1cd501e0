package unnamed;

// Draws plain rectangles on the page view's GL surface (page backgrounds, the selection outline) with the sprite
// renderer and a unit quad; PagerRenderer hands it both when the surface is made and takes them back when it goes.
public final class DrawBatch {
    public GlVertexBuffer vertices;
    public SpriteRenderer renderer;
    public int color;
    public int lineColor;
    public float lineWidth = 1.0f;

    public final void addRect(float left, float top, float right, float bottom, FillMode mode) {
        SpriteRenderer renderer = this.renderer;
        if (renderer == null || this.vertices == null) {
            return;
        }
        if (renderer.hasVertexColor) {
            renderer.hasVertexColor = false;
            renderer.useProgram();
        }
        renderer.reset();
        if (mode == FillMode.STROKE) {
            float width = this.lineWidth;
            drawQuad(this.lineColor, left, top, right - left, width);
            drawQuad(this.lineColor, left, bottom - width, right - left, width);
            drawQuad(this.lineColor, left, top, width, bottom - top);
            drawQuad(this.lineColor, right - width, top, width, bottom - top);
            return;
        }
        drawQuad(this.color, left, top, right - left, bottom - top);
    }

    private void drawQuad(int quadColor, float x, float y, float width, float height) {
        SpriteRenderer renderer = this.renderer;
        renderer.tintColor = quadColor;
        renderer.resetModelMatrix();
        renderer.translate(x, y);
        renderer.scale(width, height);
        renderer.draw(ShadowProgram.DEFAULT, this.vertices, null, 4);
    }
}
