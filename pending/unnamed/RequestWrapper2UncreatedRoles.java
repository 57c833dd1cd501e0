package unnamed;

import java.util.ArrayList;

// Kinds of RequestWrapper2 that nothing in the tree creates (no "new RequestWrapper2" hands them their target),
// moved here verbatim so that the wrapper compiles: 0 hands a font request's result to its dispatcher, 1 hands a
// loaded font to every request waiting for it.
public class RequestWrapper2UncreatedRoles {
    public final Object target;
    public final byte kind;

    public RequestWrapper2UncreatedRoles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Notification3 fontResult = (Notification3) obj;
                if (fontResult != null) {
                    ((TypedDispatcher) this.target).applyFontResult(fontResult);
                    return;
                }
                Notification3 failed = new Notification3(-3);
                ((TypedDispatcher) this.target).applyFontResult(failed);
                return;
            case 1:
                Notification3 loaded = (Notification3) obj;
                ArrayList requests;
                synchronized (TypefaceLoader.lock) {
                    requests = (ArrayList) TypefaceLoader.fontRequests.get((String) this.target);
                    if (requests == null) {
                        return;
                    }
                    TypefaceLoader.fontRequests.remove((String) this.target);
                }
                for (int i = 0; i < requests.size(); i++) {
                    ((androidx.core.util.Consumer) requests.get(i)).accept(loaded);
                }
                return;
        }
    }
}
