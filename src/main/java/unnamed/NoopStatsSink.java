/*
 * Each ReadingStatsSink method is a no-op here, so screens can make the same reporting calls
 * whether tracking is on or off.
 */
package unnamed;

// The sink while reading is not tracked: what the screens report is dropped, and nothing is sent.
public final class NoopStatsSink implements ReadingStatsSink {
    @Override
    public final void startSession() {
    }

    @Override
    public final void recordPosition(int page, int pageCount) {
    }

    @Override
    public final void recordStop(int pageCount, int[] pages) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setSystemBarsHidden(boolean hidden) {
    }

    @Override
    public final void record(Alignment3 alignment) {
    }

    @Override
    public final void setBookType(Alignment3 alignment) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final BookRequest nextRequest() {
        return null;
    }

    @Override
    public final void recordSingle(Object page, Object source) {
    }

    @Override
    public final void recordBatch(Object source, int[] pages) {
    }

    @Override
    public final void addCount(long count) {
    }
}
