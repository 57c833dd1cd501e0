package unnamed;

import java.util.ArrayList;

// Kind 6 of TaskHandler, a decompiled library internal (an HTTP client's header list builder: names and values in
// pairs), moved here verbatim so that the hub compiles. ResponseBuilder makes it; it stays in pending/ with the
// HTTP client copy that uses it.
public final class TaskHandlerLibraryParts {
    public final byte kind;
    public Object target;

    public TaskHandlerLibraryParts() {
        kind = 6;
        target = new ArrayList<>(20);
    }

    public final void appendPair(String string2, String string3) {
        ArrayList list = (ArrayList) this.target;
        list.add(string2);
        list.add(string3.trim());
    }

    public final void removeEntry(String name) {
        ArrayList list = (ArrayList) this.target;
        int n = 0;
        while (n < list.size()) {
            int n2;
            if (name.equalsIgnoreCase((String) list.get(n))) {
                list.remove(n);
                list.remove(n);
                n2 = n - 2;
            } else {
                n2 = n;
            }
            n = n2 + 2;
        }
    }

    public final void replaceEntry(String name, String value) {
        Validator.checkName(name);
        Validator.checkValue(value, name);
        this.removeEntry(name);
        this.appendPair(name, value);
    }
}
