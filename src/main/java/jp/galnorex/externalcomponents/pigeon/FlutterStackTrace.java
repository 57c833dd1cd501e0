/*
 * A crash stack travels as a one-item list whose only item is the list of lines. fromList reads
 * index 0 back and casts it without checking the element types.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.Collections;
import java.util.List;

/** The stack of a crash in the external component. */
public final class FlutterStackTrace {
    public static final Companion Companion = new Companion();

    private final List<FlutterStackTraceLine> lines;

    public FlutterStackTrace(List<FlutterStackTraceLine> lines) {
        this.lines = lines;
    }

    public final List<FlutterStackTraceLine> getLines() {
        return lines;
    }

    public final List<Object> toList() {
        return Collections.singletonList((Object) lines);
    }

    public static final class Companion {
        public final FlutterStackTrace fromList(List<Object> list) {
            // An empty list throws IndexOutOfBoundsException here.
            return new FlutterStackTrace((List<FlutterStackTraceLine>) list.get(0));
        }
    }
}
