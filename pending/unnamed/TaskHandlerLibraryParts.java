package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

// Kind 6 of TaskHandler, a decompiled library internal (an HTTP client's header list builder: names and values in
// pairs), moved here verbatim so that the hub compiles. ResponseBuilder makes it; it stays in pending/ with the
// HTTP client copy that uses it. Also the Flutter engine's channel set-up for a messenger (kind 22 and the other
// channel), which nothing in the tree calls.
public final class TaskHandlerLibraryParts {
    public final byte kind;
    public Object target;

    public TaskHandlerLibraryParts() {
        kind = 6;
        target = new ArrayList<>(20);
    }

    public TaskHandlerLibraryParts(Group2 group, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                DataBucketWriterAdapter adapter = new DataBucketWriterAdapter(this, (byte) 17);
                int seed = StringDecoder.nextSeed();
                String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "";
                String name = StringDecoder.decode(2, key);
                new ByteWrapperBase(group, name, DispatchMode.DEFAULT, (byte) 5).start(adapter);
                return;
            }
            default: {
                DataBucketWriterAdapter adapter = new DataBucketWriterAdapter(this, (byte) 12);
                int seed = StringDecoder.nextSeed();
                String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "";
                String name = StringDecoder.decode(-36, key);
                new ByteWrapperBase(group, name, DispatchMode.DEFAULT, (byte) 5).start(adapter);
                return;
            }
        }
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
