package unnamed;

import java.io.Serializable;

public class BookRecord3 implements Serializable {
    @SerializedKey("bookId")
    @Exposed
    String bookId;

    @SerializedKey("rating")
    @Exposed
    String rating;

    @SerializedKey("addBookDate")
    @Exposed
    String addBookDate;

    @SerializedKey("instructionType")
    @Exposed
    String instructionType;

    public BookRecord3() {}

    public BookRecord3(int i) {}

}
