package unnamed;

import java.util.ArrayList;

// A package (deal) record of the book database (BookDataSource): the book it belongs to (-1: every book) and the
// codes of the books it covers. DatabaseInitTask.syncBooks keeps the books that no package covers.
public final class ParamEntry {
    public Long bookId;
    public ArrayList<String> codes;
}
