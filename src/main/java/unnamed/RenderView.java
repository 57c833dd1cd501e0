package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import java.util.ArrayList;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Stand-in for the comic engine's GL surface view (its own GLSurfaceView copy is not rebuilt): surface, EGL and
// drawing are android.opengl.GLSurfaceView's; renderThread keeps the engine's hand-off fields (RenderThread) and
// is told after each drawn frame (renderComplete).
public class RenderView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public static final Object threadManager = new Object();
    public final RenderThread renderThread = new RenderThread(this);
    // The page renderers drawn into this view (the page view registers its own).
    public final ArrayList pageRendererListeners = new ArrayList();
    public GLSurfaceView.Renderer renderer;

    public RenderView(Context context) {
        super(context);
        renderThread.start();
    }

    @Override
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        super.setRenderer(this);
    }

    // Resumes drawing and asks for a frame.
    public final void refresh() {
        synchronized (threadManager) {
            renderThread.requestPaused = false;
            renderThread.requestRender = true;
            threadManager.notifyAll();
        }
    }

    // Stops drawing and ends the hand-off thread; the view is dropped after this.
    public final void release() {
        synchronized (threadManager) {
            renderThread.exitRequested = true;
            threadManager.notifyAll();
        }
        onPause();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        renderer.onSurfaceCreated(gl, config);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        renderer.onSurfaceChanged(gl, width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        renderer.onDrawFrame(gl);
        synchronized (threadManager) {
            renderThread.renderComplete = true;
            threadManager.notifyAll();
        }
    }
}
