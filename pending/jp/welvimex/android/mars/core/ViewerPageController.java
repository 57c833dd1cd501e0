package jp.welvimex.android.mars.core;

import unnamed.GLMode;
import unnamed.RectDrawer;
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
		final ViewerCore core = glView.viewerCore;
		ViewerCore.writeSubCommand(core, (byte) 8, GLMode.NORMAL.ordinal());
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		final PageLoaders loaders = view.horizontalNavigator;
		loaders.currentPageLoader.activate(glView);
		loaders.leftPageLoader.activate(glView);
		loaders.rightPageLoader.activate(glView);
		loaders.queuedPageLoader.activate(glView);
		final PageAnimator animator = view.verticalNavigator;
		animator.glView = glView;
		final Renderer renderer = animator.renderer;
		renderer.encoder = glView;
		glView.assertOwner();
		renderer.surface = new PixelBuffer(core, 4);
		// Fill every slot of the buffer with its own index
		for (int i = 0; ; ++i) {
			final PixelBuffer pixels = renderer.surface;
			pixels.checkOpen();
			if (i >= pixels.capacity) {
				break;
			}
			pixels.writePixel(i, i);
		}
		final PixelBuffer surface = renderer.surface;
		surface.checkOpen();
		final ViewerCore surfaceCore = surface.core;
		ViewerCore.assertMainThread();
		// Upload the buffer only when it was changed
		if (surface.dirty) {
			ViewerCore.uploadBuffer(surfaceCore, surfaceCore.nativeContext, surface.data, surface.bufferId);
			surface.dirty = false;
		}
		renderer.quad = glView.createVertexArray(4);
		renderer.updateQuad();
		final RectDrawer rectDrawer = animator.rectDrawer;
		rectDrawer.glView = glView;
		rectDrawer.drawer = glView.createVertexArray(4);
		rectDrawer.initialize();
	}

	public final void release()
	{
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		final PageLoaders loaders = view.horizontalNavigator;
		loaders.currentPageLoader.deactivate();
		loaders.leftPageLoader.deactivate();
		loaders.rightPageLoader.deactivate();
		loaders.queuedPageLoader.deactivate();
		final PageAnimator animator = view.verticalNavigator;
		animator.glView = null;
		final Renderer renderer = animator.renderer;
		final VertexBuffer quad = renderer.quad;
		if (quad != null) {
			quad.release();
			renderer.quad = null;
		}
		final PixelBuffer surface = renderer.surface;
		if (surface != null) {
			final ViewerCore core = surface.core;
			ViewerCore.assertMainThread();
			if (core.nativeContext != null) {
				final byte[] data = surface.data;
				if (data != null) {
					ViewerCore.destroyIndexArray(core, data);
					surface.data = null;
				}
			}
			renderer.surface = null;
		}
		renderer.encoder = null;
		final RectDrawer rectDrawer = animator.rectDrawer;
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
		view.viewerCore.shiftSpreadsLeft();
		view.layoutController.requestRender(RenderMode.NEXT);
	}

	public final void requestPreviousPage()
	{
		final ViewerSurfaceView view = ((ViewerSurfaceView)this.target);
		view.pageLayout.stopScroll();
		view.viewerCore.shiftSpreadsRight();
		view.layoutController.requestRender(RenderMode.PREVIOUS);
	}

	@Override
	public final int getDisplayableLimitPage()
	{
		final DisplayablePageProvider provider = ((ViewerCore)this.target).displayablePageProvider;
		if (provider != null) {
			final int limit = provider.getDisplayableLimitPage();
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
		final int index = provider.getFallbackPage();
		if (index >= 0) {
			return index;
		}
		throw new RuntimeException(StringDecoder.decode(60, ""));
	}
}
