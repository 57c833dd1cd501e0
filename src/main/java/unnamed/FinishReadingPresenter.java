package unnamed;

/** Marks a book as finished, from the finish-reading screen. */
public interface FinishReadingPresenter {
    void finishReading(BookItem book);
}
