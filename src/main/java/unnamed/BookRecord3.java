/*
 * Holds one book entry for Gson, with the four string fields mapped to identically named JSON
 * keys; the class is also Serializable.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookRecord3 implements Serializable {
    @SerializedName("bookId")
    @Expose
    String bookId;

    @SerializedName("rating")
    @Expose
    String rating;

    @SerializedName("addBookDate")
    @Expose
    String addBookDate;

    @SerializedName("instructionType")
    @Expose
    String instructionType;

    public BookRecord3() {}

    /**
     * The int argument is not stored, so this builds the same empty record as the no-argument
     * constructor.
     */
    public BookRecord3(int i) {}

}
