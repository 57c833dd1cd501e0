/*
 * One stack frame, carried as a three-item list in the order method name, file name, line number.
 * toList and fromList rely on the same positions, so changing the order in one requires the same
 * change in the other.
 */
package jp.galnorex.externalcomponents.pigeon;

import java.util.Arrays;
import java.util.List;

public final class FlutterStackTraceLine {
    public static final Companion Companion = new Companion();

    private final String methodName;
    private final String fileName;
    private final long lineNumber;

    public FlutterStackTraceLine(String methodName, String fileName, long lineNumber) {
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    public final String getMethodName() {
        return methodName;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getLineNumber() {
        return lineNumber;
    }

    public final List<Object> toList() {
        return Arrays.asList(methodName, fileName, lineNumber);
    }

    public static final class Companion {
        public final FlutterStackTraceLine fromList(List<Object> list) {
            // Index 2 must hold an Integer or a Long; any other type fails the cast, and null
            // fails when it is unboxed.
            Object line = list.get(2);
            // The codec hands small numbers back as Integer and larger ones as Long.
            long lineNumber = line instanceof Integer ? ((Integer) line).longValue() : (Long) line;
            return new FlutterStackTraceLine((String) list.get(0), (String) list.get(1), lineNumber);
        }
    }
}
