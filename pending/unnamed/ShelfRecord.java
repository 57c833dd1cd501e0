package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShelfRecord implements Serializable {
    
    public ShelfRecord(){}

    public ShelfRecord(int i) {}
    
    @Exposed
    @SerializedName(value = "setName")
    String name;
    
    @Exposed
    @SerializedName(value = "setId")
    String id;
    
    @Exposed
    @SerializedName(value = "bookshelfsort")
    String sortOrder;
    
    @Exposed
    @SerializedName(value = "autoOrder")
    String autoOrder;
    
    @Exposed
    @SerializedName(value = "manualOrderTime")
    String manualOrderTime;
    
    @Exposed
    @SerializedName(value = "instructionType")
    String instructionType;
    
    @Exposed
    @SerializedName(value = "bookshelves")
    List<ShelfBook> bookshelves;

    public long rowId;
    public long modifiedTime;
}
