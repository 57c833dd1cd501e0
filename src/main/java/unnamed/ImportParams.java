package unnamed;

import java.io.Serializable;
import java.util.Date;

// What a shelf-set transfer brings along besides its books (ShelfTransferTask hands it to AsyncBookTask): the
// set's id, name and date, and the version and update time of the data it was made from.
public final class ImportParams implements Serializable {
    public String id;
    public String name;
    public Date date;
    public String version;
    public String updatedAt;
}
