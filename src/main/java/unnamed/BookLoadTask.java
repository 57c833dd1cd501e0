package unnamed;

// The shelf sync's step engine: each step that it starts hands its answer back in result and counts down latch (a
// CountDownLatch) on which the engine waits (ShelfActionHandler kind 8's onNext and onComplete). Only these two
// members are written: nothing in the tree creates the engine, and its steps (enqueue, submit, start, addCallback,
// which only the uncreated-roles holders call) are not known.
public final class BookLoadTask {
    public ResultCode result;
    public Object latch;
}
