/*
 * Serializable shelf record whose annotated fields map to the JSON keys named in SerializedName.
 * Under a Gson set to require @Expose, rowId and modifiedTime are skipped.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShelfRecord implements Serializable {
    
    public ShelfRecord(){}

    /**
     * The int argument is ignored, so this builds the same empty record as the no-argument
     * constructor.
     */
    public ShelfRecord(int i) {}
    
    @Expose
    @SerializedName(value = "setName")
    String name;
    
    @Expose
    @SerializedName(value = "setId")
    String id;
    
    /**
     * The JSON key is bookshelfsort, so the field can be renamed freely, but editing the
     * annotation breaks the mapping.
     */
    @Expose
    @SerializedName(value = "bookshelfsort")
    String sortOrder;
    
    @Expose
    @SerializedName(value = "autoOrder")
    String autoOrder;
    
    @Expose
    @SerializedName(value = "manualOrderTime")
    String manualOrderTime;
    
    @Expose
    @SerializedName(value = "instructionType")
    String instructionType;
    
    @Expose
    @SerializedName(value = "bookshelves")
    List<ShelfBook> bookshelves;

    public long rowId;
    public long modifiedTime;
}
