package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// The content id of the book whose viewer is being made again; its view model keeps the reading session then.
public final class PendingTokenHolder {
    public static final AtomicReference pendingContentId = new AtomicReference();
}
