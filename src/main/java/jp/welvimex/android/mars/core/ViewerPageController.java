/*
 * Binds and unbinds the GL resources of a viewer's page loaders and animator, and forwards page
 * turns and displayable-page queries through the wrapped target. start switches the core to normal
 * GL mode, then passes the CommandBuffer to each loader, the renderer and the rect drawer, which
 * build their vertex arrays and a pixel buffer from it. release undoes those bindings and clears
 * them. Page turns stop scrolling, shift the spreads, then set the layout state.
 */
package jp.welvimex.android.mars.core;

import unnamed.GLMode;
import unnamed.LayoutTreeNode;
import unnamed.RenderMode;
import unnamed.StringDecoder;

public final class ViewerPageController implements DisplayablePageProvider
{
	public final Object target;

	public ViewerPageController(final Object target)
	{
		super();

		this.target = target;
	}

	public final void start(final CommandBuffer glView)
	{
		glView.assertOwner();
		final ViewerCore core = glView.viewer;
		ViewerCore.writeSubCommand(core, (byte) 8, GLMode.NORMAL.ordinal());
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		final PageLoaders loaders = view.horizontalNavigator;
		loaders.vertices.initialize(glView);
		loaders.leftPage.initialize(glView);
		loaders.rightPage.initialize(glView);
		loaders.curlMesh.initialize(glView);
		final PageAnimator animator = view.verticalNavigator;
		animator.renderer = glView;
		final Renderer renderer = animator.overlayPaint;
		renderer.encoder = glView;
		glView.assertOwner();
		// A four-slot buffer, which the loop below fills so that slot i holds i: capacity 4 gives
		// 0, 1, 2, 3.
		renderer.surface = new PixelBuffer(core, 4);
		// Fill every slot of the buffer with its own index
		for (int i = 0; ; ++i) {
			final PixelBuffer pixels = renderer.surface;
			// The released check runs on every pass because it guards each read of capacity.
			pixels.checkReleased();
			if (i >= pixels.capacity) {
				break;
			}
			pixels.writePixel(i, i);
		}
		final PixelBuffer surface = renderer.surface;
		surface.checkReleased();
		final ViewerCore surfaceCore = surface.viewer;
		ViewerCore.assertMainThread();
		// Upload the buffer only when it was changed
		if (surface.dirty) {
			ViewerCore.updateIndexArray(surfaceCore, surfaceCore.nativeContext, surface.pixels, surface.buffer);
			surface.dirty = false;
		}
		renderer.quad = glView.createVertexArray(4);
		renderer.updateQuad();
		final LayoutTreeNode rectDrawer = animator.rectDrawer;
		rectDrawer.glView = glView;
		rectDrawer.drawer = glView.createVertexArray(4);
		rectDrawer.drawGrid();
	}

	public final void release()
	{
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		final PageLoaders loaders = view.horizontalNavigator;
		loaders.vertices.release();
		loaders.leftPage.release();
		loaders.rightPage.release();
		loaders.curlMesh.release();
		final PageAnimator animator = view.verticalNavigator;
		animator.renderer = null;
		final Renderer renderer = animator.overlayPaint;
		final VertexBuffer quad = renderer.quad;
		// The quad, surface and drawer are each null-checked, so release tolerates any of them
		// being absent.
		if (quad != null) {
			quad.release();
			renderer.quad = null;
		}
		final PixelBuffer surface = renderer.surface;
		if (surface != null) {
			final ViewerCore core = surface.viewer;
			ViewerCore.assertMainThread();
			// Pixel data is destroyed only while the core still has a native context, but the
			// surface reference is dropped either way.
			if (core.nativeContext != null) {
				final byte[] data = surface.pixels;
				if (data != null) {
					ViewerCore.destroyIndexArray(core, data);
					surface.pixels = null;
				}
			}
			renderer.surface = null;
		}
		renderer.encoder = null;
		final LayoutTreeNode rectDrawer = animator.rectDrawer;
		final VertexBuffer drawer = (VertexBuffer)rectDrawer.drawer;
		if (drawer != null) {
			drawer.release();
			rectDrawer.drawer = null;
		}
		rectDrawer.glView = null;
	}

	public final void requestNextPage()
	{
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		view.pageLayout.stopScroll();
		// Spreads shift left for the next page and right for the previous one, each after any
		// scroll is stopped.
		view.viewerCore.shiftSpreadsLeft();
		view.layoutController.setState(RenderMode.NEXT);
	}

	public final void requestPreviousPage()
	{
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		view.pageLayout.stopScroll();
		view.viewerCore.shiftSpreadsRight();
		view.layoutController.setState(RenderMode.PREVIOUS);
	}

	@Override
	public final int getDisplayableLimitPage()
	{
		// Here target is cast to ViewerCore rather than ViewerSurfaceView, so these queries need a
		// ViewerCore target.
		final DisplayablePageProvider provider = ((ViewerCore)this.target).displayablePageProvider;
		if (provider != null) {
			final int limit = provider.getDisplayableLimitPage();
			// A negative limit is folded into -1, the same result as a missing provider: -5
			// returns -1.
			if (limit >= 0) {
				return limit;
			}
		}
		return -1;
	}

	@Override
	public final int getFallbackPage()
	{
		final DisplayablePageProvider provider = ((ViewerCore)this.target).displayablePageProvider;
		if (provider == null) {
			return -1;
		}
		// Only a missing provider yields -1 here, because a negative index from a present provider
		// throws instead.
		final int index = provider.getFallbackPage();
		if (index >= 0) {
			return index;
		}
		throw new RuntimeException(StringDecoder.decode(60, ""));
	}
}
