package unnamed;

import java.util.HashMap;

// The answers of the dialogs that a screen opened, by the request id each dialog was opened with: LocalizedText
// (confirmed), CancelEvent (cancelled) or TaggedException (an answer with a value).
public final class StringResolver {
    public final HashMap answers = new HashMap();

    public StringResolver(Iterable items) {
        for (Object item : items) {
            this.answers.put(((NamedItem) item).name, item);
        }
    }

    // The answer to the request of that id, or null while it has none.
    public final NamedItem resolve(String requestId) {
        return (NamedItem) this.answers.get(requestId);
    }
}
