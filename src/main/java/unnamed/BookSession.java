package unnamed;

import androidx.core.app.NotificationCompat;
import java.util.concurrent.Executors;
import jp.galnorex.kreader.android.epub.support.PushNotificationMessageService;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

// One class for several small holders, chosen by kind:
// 0: an open EPUB's text search (BookPageView): the resolver worker (logger) and the executor of its jobs;
// 1: a push notification waiting for its image (service, builder, notificationId);
// 2: the scroll controller of a viewer surface (controller, view);
// 9: the samples of a velocity tracker (first: times, second: values, position: the last slot).
public final class BookSession {
    public final byte kind;
    public Object first;
    public Object second;
    public int position;
    public Object logger;
    public Object executor;
    public Object service;
    public Object builder;
    public int notificationId;
    public Object controller;
    public Object view;
    // Kind 2: the number of the last batch of page text asked for the accessibility announcement; an answer to an
    // older batch is dropped (AccessibilityAnnouncer).
    public int requestSequence;

    public BookSession(byte kind) {
        this.kind = kind;
    }

    public BookSession(TaggedHolder pageProvider, PageLoader[] loaders, TaggedWrapper cache) {
        this.kind = (byte) 0;
        this.logger = new Logger4(pageProvider, loaders, cache);
        this.executor = Executors.newSingleThreadExecutor();
    }

    public BookSession(PushNotificationMessageService service, NotificationCompat.Builder builder, int notificationId) {
        this.kind = (byte) 1;
        this.service = service;
        this.builder = builder;
        this.notificationId = notificationId;
    }

    public BookSession(ViewerSurfaceView view) {
        this.kind = (byte) 2;
        this.controller = view;
        this.view = view;
    }

    // Kind 2: the text of the shown pages for accessibility services; the surface's live region (set by
    // AccessibilityAnnouncer) has it announced when it changes.
    public final void announce(String text) {
        ((ViewerSurfaceView) this.view).setContentDescription(text);
    }
}
