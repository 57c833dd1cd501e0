package unnamed;

// Takes what the reader screens report about a reading session.
public interface ReadingStatsSink {
    void startSession();

    void recordPosition(int page, int pageCount);

    void recordStop(int pageCount, int[] pages);

    void flush();

    void setSystemBarsHidden(boolean hidden);

    void record(Alignment3 alignment);

    void setBookType(Alignment3 alignment);

    void resume();

    void pause();

    // The request that sends what was recorded to the server.
    BookRequest nextRequest();

    void recordSingle(Object page, Object source);

    void recordBatch(Object source, int[] pages);

    void addCount(long count);
}
