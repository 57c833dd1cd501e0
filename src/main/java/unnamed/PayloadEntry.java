package unnamed;

import java.util.Date;

// A book that the shelf keeps with a payload of its own: the record it was delivered with (its identifier and the
// two codes that tell one delivery from the next) and when that record last changed.
public class PayloadEntry extends DownloadableBook {
    public String identifier;
    public int primaryCode;
    public int secondaryCode;
    public Date updatedAt;

    public PayloadEntry(String bookId) {
        super(bookId);
        this.identifier = bookId;
    }

    @Override
    public boolean isPayload() {
        return true;
    }
}
