/*
 * One factory method whose untyped result callers must cast.
 */
package unnamed;

public interface RequestSink {
    Object create();
}
