/*
 * Relays surface lifecycle events to the viewer. Creation attaches the new Surface to the core,
 * and destruction detaches it. Each size change pushes the new width and height into the zoom
 * viewport, the horizontal navigator's pages and meshes, the vertical navigator's renderer and
 * grid, and finally the core's display.
 */
package jp.welvimex.android.mars.core;

import android.view.SurfaceHolder;

import unnamed.LayoutTreeNode;
import unnamed.ViewportState;

public final class SurfaceCallback implements SurfaceHolder.Callback
{

    public final ViewerSurfaceView owner;

    public SurfaceCallback(ViewerSurfaceView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        ViewerSurfaceView vsv = this.owner;
        ViewerCore core = vsv.viewerCore;
        ViewportState viewport = vsv.zoomState;
        // The changed flag is raised only when the size really differs, so a repeated callback
        // with the same size leaves it untouched.
        if (viewport.width != width || viewport.height != height) {
            viewport.width = width;
            viewport.height = height;
            viewport.changed = true;
        }

        PageLoaders pl = vsv.horizontalNavigator;
        pl.pageWidth = width;
        pl.pageHeight = height;
        pl.leftPage.setSize(width, height);
        pl.rightPage.setSize(width, height);
        pl.vertices.setSize(width, height);
        pl.curlMesh.setSize(width, height);

        PageAnimator pa = vsv.verticalNavigator;
        Renderer layout = pa.overlayPaint;
        layout.width = width;
        layout.height = height;
        layout.updateQuad();
        LayoutTreeNode tree = pa.rectDrawer;
        tree.cellWidth = width;
        tree.cellHeight = height;
        tree.drawGrid();
        ViewerCore c = core;
        // The core's display is resized only after the page, quad and grid sizes are set, and a
        // flush command is written right after the resize.
        c.resizeDisplay(width, height);
        c.writeFlushCommand();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder)
    {
        ViewerSurfaceView v = this.owner;
        v.viewerCore.attachDisplay(holder.getSurface());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder)
    {
        ViewerSurfaceView v = this.owner;
        v.viewerCore.detachDisplay();
    }

}
