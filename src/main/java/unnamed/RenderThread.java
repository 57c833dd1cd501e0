/*
 * Replays the view's hand-off flags on its own thread. Each pass waits on the shared lock until a
 * flag changes, then copies and clears that work under the lock. After releasing the lock it calls
 * the view in a fixed order: pause or resume, then the queued events, then a render.
 */
package unnamed;

import java.util.ArrayList;

// Stand-in for the comic engine's GL thread (its GLSurfaceView copy is not rebuilt): the hand-off fields that
// the engine's callers set under RenderView.threadManager, passed on to android.opengl.GLSurfaceView's own
// drawing thread: events run there, render and pause requests go to its requestRender/onPause/onResume.
public final class RenderThread extends Thread {
    public final RenderView view;
    public final ArrayList pendingEvents = new ArrayList();
    public boolean requestPaused;
    public boolean paused;
    public boolean requestRender;
    public boolean renderComplete;
    public boolean exitRequested;
    public boolean exited;

    public RenderThread(RenderView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        while (true) {
            ArrayList events;
            boolean render;
            boolean pause;
            boolean resume;
            synchronized (RenderView.threadManager) {
                // RenderView.refresh and release wake this wait through notifyAll on the same
                // lock.
                while (!exitRequested && pendingEvents.isEmpty() && !requestRender && requestPaused == paused) {
                    try {
                        RenderView.threadManager.wait();
                    } catch (InterruptedException e) {
                        // An interrupt counts as an exit request, so the next check ends the loop.
                        exitRequested = true;
                    }
                }
                if (exitRequested) {
                    exited = true;
                    RenderView.threadManager.notifyAll();
                    return;
                }
                // These fire only on a change. For example, requestPaused true and paused false
                // gives pause true and resume false, and paused then becomes true.
                pause = requestPaused && !paused;
                resume = !requestPaused && paused;
                paused = requestPaused;
                // Events queued after this copy wait for the next pass.
                events = new ArrayList(pendingEvents);
                pendingEvents.clear();
                // A render asked for while paused stays in requestRender.
                render = requestRender && !paused;
                if (render) {
                    requestRender = false;
                    // RenderView.onDrawFrame sets this back to true after the frame.
                    renderComplete = false;
                }
                RenderView.threadManager.notifyAll();
            }
            if (pause) {
                view.onPause();
            } else if (resume) {
                view.onResume();
            }
            for (Object event : events) {
                view.queueEvent((Runnable) event);
            }
            if (render) {
                view.requestRender();
            }
        }
    }
}
