package unnamed;

import java.io.Serializable;
import java.util.List;

public class ShelfRecord implements Serializable {
    
    public ShelfRecord(){}

    public ShelfRecord(int i) {}
    
    @Exposed
    @JsonName(value = "setName")
    String name;
    
    @Exposed
    @JsonName(value = "setId")
    String id;
    
    @Exposed
    @JsonName(value = "bookshelfsort")
    String sortOrder;
    
    @Exposed
    @JsonName(value = "autoOrder")
    String autoOrder;
    
    @Exposed
    @JsonName(value = "manualOrderTime")
    String manualOrderTime;
    
    @Exposed
    @JsonName(value = "instructionType")
    String instructionType;
    
    @Exposed
    @JsonName(value = "bookshelves")
    List<ShelfBook> bookshelves;

    public long rowId;
    public long modifiedTime;
}
