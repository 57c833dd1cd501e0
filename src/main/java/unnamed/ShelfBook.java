/*
 * Plain Serializable record of one bookshelf whose public fields are set and read directly; every
 * field but id carries Gson's @Expose, so Expose-filtered JSON leaves id out.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

// A bookshelf of a shelf set as SyncStore.loadRecords reads it and BookshelfSyncManager uploads it (exposed fields only).
public class ShelfBook implements Serializable {
    /**
     * Not exposed, so it stays only in the local copy and Serializable form.
     */
    public long id;
    @Expose public String title;
    @Expose public String author;
    @Expose public String publisher;
    @Expose public String isbn;
    @Expose public String language;
    @Expose public String edition;
    @Expose public String genre;
    @Expose public String series;
    @Expose public String volume;
    @Expose public String pages;
    @Expose public String format;
    @Expose public String coverPath;
    @Expose public String summary;
    @Expose public String notes;
    @Expose public String rating;
    @Expose public String status;
    @Expose public String location;
    @Expose public Attachment attachment;
    @Expose public List<BookRecord3> entries;

    /**
     * Leaves every field at its default, null or 0.
     */
    public ShelfBook() {}

    public ShelfBook(int i) {}
}
