package unnamed;

import java.io.Serializable;

/** A cover image of a bookshelf item: where its file is and in which format it is kept. */
public final class BookItem2 implements Serializable {
    public String id;
    public String title;
    public String path;
    public String filePath;
    public String imagePath;
    public String c;
    public ItemKind kind;
}
