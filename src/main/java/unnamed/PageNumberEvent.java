package unnamed;

public final class PageNumberEvent extends ReadingEvent {

    /**
     * The page number.
     */
    public final int pageNumber;

    /**
     * @param pageNumber The page number.
     */
    public PageNumberEvent(int pageNumber) {
        this.pageNumber = pageNumber;
    }

}
