package unnamed;

/**
 * The three query parameters that go with each page request of a comic book (see ChapterGroup).
 */
public final class RequestParams {
    public String firstParam;
    public String secondParam;
    public String thirdParam;
}
