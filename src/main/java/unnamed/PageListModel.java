package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The viewer engine's list of the book's pages (PageEntry2) and the one in focus. Callers that ask
 * for the current page before the engine has sent the list wait here and are answered once it
 * arrives.
 */
public final class PageListModel {
    public final ArrayList entries = new ArrayList();
    public int currentIndex;
    // The part of the page that the viewer shows, set as it zooms or scrolls.
    public int visibleLeft;
    public int visibleTop;
    public int visibleRight;
    public int visibleBottom;
    // UriCallbackAdapters waiting for the current page's uri, for the uris of the pages shown and
    // for the current location.
    public final Set uriWaiters = Collections.synchronizedSet(new HashSet());
    public final Set urisWaiters = Collections.synchronizedSet(new HashSet());
    public final Set locationWaiters = Collections.synchronizedSet(new HashSet());

    public final boolean isLoaded() {
        return !entries.isEmpty();
    }

    public final PageEntry2 currentEntry() {
        return (PageEntry2) entries.get(currentIndex);
    }

    public final ArrayList currentUris() {
        ArrayList uris = new ArrayList();
        for (Object entry : entries) {
            if (((PageEntry2) entry).valid) {
                uris.add(((PageEntry2) entry).getLabel());
            }
        }
        return uris;
    }

    public final boolean hasReadable() {
        for (Object entry : entries) {
            if (((PageEntry2) entry).valid) {
                return true;
            }
        }
        return false;
    }

    /** Called after the engine replaced the list: answers everyone who waited for it. */
    public final void notifyChanged() {
        if (!isLoaded()) {
            return;
        }
        for (Object waiter : drain(uriWaiters)) {
            ((UriCallbackAdapter) waiter).onResult(currentEntry().getLabel());
        }
        for (Object waiter : drain(urisWaiters)) {
            ((UriCallbackAdapter) waiter).onResult(currentUris());
        }
        for (Object waiter : drain(locationWaiters)) {
            ((UriCallbackAdapter) waiter).onResult(currentEntry().getShortName());
        }
    }

    private static ArrayList drain(Set waiters) {
        synchronized (waiters) {
            ArrayList drained = new ArrayList(waiters);
            waiters.clear();
            return drained;
        }
    }
}
