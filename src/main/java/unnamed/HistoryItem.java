/*
 * Holds one history record as a plain data object behind the BookItem interface. Public fields
 * carry the values, and only some of the overridden accessors read or write them. Getters with no
 * backing field return null, false or 0, and setters with no backing field discard their argument.
 * A group of operations such as open, load, getMetadata and compareTime throw RuntimeException.
 * The children list is shared by putEntry, setRange, setTags, getTags and getCollectionIds, which
 * treat its elements as BookRecord entries matched by id; putEntry and setRange also stamp the
 * matched record with this item's key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import java.io.Serializable;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class HistoryItem implements Serializable, BookItem {
    public String title;
    public String subtitle;
    public String summary;
    public long sizeBytes;
    public String path;
    public String thumbnail;
    public Integer rank;
    public Double rating;
    public Date createdAt;
    /**
     * Fixed at construction. putEntry and setRange copy it into every record they touch, and
     * getSortKey puts it in front of the id.
     */
    public final String key;
    public String name;
    public long itemId;
    /**
     * Raw list shared with setTags and getTags. putEntry, setRange and getCollectionIds cast each
     * element to BookRecord, so a list passed to setTags must hold only BookRecord values or those
     * calls throw ClassCastException.
     */
    public List children;
    public String[] tags;
    public Integer sortOrder;
    public boolean selected;
    public String folder;
    public String label;
    public Integer groupId;
    public Integer sectionId;
    public String sourceUrl;
    public Integer parentId;
    // The HistoryKind code of the record: a borrowed or a fixed book.
    public String kind;
    public HistoryItem(String key) {
        this.key = key;
    }


    @Override
    public final Integer getOrder() {
        return this.sortOrder;
    }

    @Override
    public final Date getUpdatedDate() {
        return null;
    }

    /**
     * Finds the child record whose id equals entry, appends a new BookRecord with that id when
     * none matches, then stamps the record with this item's key. For example, with children
     * holding ids 5 and 7, putEntry(9) adds a third record with id 9, while putEntry(7) only
     * restamps the existing record.
     */
    public final void putEntry(long entry) {
        // -1, 0 and -2 are not real entry ids
        if (-1 == entry) return;
        if (0 == entry) return;
        if (-2 == entry) return;
        // This point is reached only for a real id, so the three rejected values never create the
        // list and leave children null if it was null.
        List<BookRecord> records = children;
        if (null == records) {
            // With a fresh empty list the scan below finds nothing, so the entry always becomes a
            // new record.
            children = new ArrayList<>();
        }
        BookRecord book = null;
        // the last record with this id wins
        for (Object item : children) {
            BookRecord entity = (BookRecord) item;
            long parent = entity.id;
            if (parent == entry) {
                book = entity;
            }
        }
        if (null == book) {
            book = new BookRecord();
            book.id = entry;
            children.add(book);
        }
        book.setKey(key);
    }

    /**
     * Uses the same find-or-append lookup as putEntry, but passes index along with the key to the
     * record's two-argument setKey. Rejected ids return before the list is touched, so a null
     * children list stays null.
     */
    @Override
    public final void setRange(int index, long entry) {
        // -1, 0 and -2 are not real entry ids
        if (-1 == entry) return;
        if (0 == entry) return;
        if (-2 == entry) return;
        List<BookRecord> records = children;
        if (null == records) {
            children = new ArrayList<>();
        }
        BookRecord book = null;
        // the last record with this id wins
        for (Object item : children) {
            BookRecord entity = (BookRecord) item;
            long parent = entity.id;
            if (parent == entry) {
                book = entity;
            }
        }
        if (null == book) {
            book = new BookRecord();
            book.id = entry;
            children.add(book);
        }
        book.setKey(index, key);
    }
    @Override
    public final String getKey() {
        return key;
    }
    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }
    /**
     * Ignores the summary field, which setSummary never writes. The result comes entirely from
     * StringCodec, and check only decides which second argument decode(539, ...) receives.
     */
    @Override
    public final String getSummary() {
        int seed = StringCodec.seed();
        // always 0 unless seed is 0, which throws
        int check = seed * 3 % seed;
        String s = check == 0 ? "" : StringCodec.decode(66, "");
        return StringCodec.decode(539, s);
    }
    @Override
    public final Date getAddedDate() {
        return createdAt;
    }
    /**
     * The argument must be non-null, because it is unboxed into the primitive field and a null
     * would throw NullPointerException.
     */
    public final void setSizeBytesValue(Long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
    @Override
    public final long getId() {
        return itemId;
    }
    /**
     * Returns the stored sizeBytes, while getSize always returns 0, so the two differ once a size
     * has been set.
     */
    @Override
    public final long getDownloadedBytes() {
        return sizeBytes;
    }
    @Override
    public final String getPath() {
        return path;
    }
    @Override
    public final void setOrientation(Integer position) {
    }
    @Override
    public final void setIndex(Integer rank) {
        this.rank = rank;
    }
    @Override
    public final void setTitleKana(String subtitle) {
        this.subtitle = subtitle;
    }
    @Override
    public final Double getRating() {
        return rating;
    }
    @Override
    public final void setRating(Double rating) {
        this.rating = rating;
    }
    @Override
    public final String getSubtitle() {
        return subtitle;
    }
    @Override
    public final String getThumbnail() {
        return thumbnail;
    }

    /**
     * Read back only by the no-argument getLabel. getLabel(Context) returns the title instead.
     */
    @Override
    public final void setLabel(String label) {
        this.label = label;
    }


    @Override
    public final Integer getPriority() {
        return null;
    }

    @Override
    public final boolean isMarked() {
        return false;
    }

    @Override
    public final String getGenre() {
        return null;
    }

    @Override
    public final String getRemoteUrl() {
        return null;
    }

    /**
     * Stored in sectionId, the same field that getSeriesIndex returns.
     */
    @Override
    public final void setSeriesIndex(Integer sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public final Integer getSeriesIndex() {
        return sectionId;
    }

    @Override
    public final Date getReleaseDate() {
        return null;
    }

    @Override
    public final boolean isPreview() {
        return false;
    }

    @Override
    public final String getStoreId() {
        return null;
    }

    @Override
    public final void setUpdatedDate(Date date) {

    }

    @Override
    public final String getLocalPath() {
        return null;
    }

    @Override
    public final void setAddedDate(Date date) {
        this.createdAt = date;
    }

    @Override
    public final void setCoverUrl(String url) {

    }

    @Override
    public final String getCoverUrl() {
        return null;
    }

    @Override
    public final Date getOpenedDate() {
        return null;
    }

    @Override
    public final void setPriority(Integer priority) {

    }

    /**
     * Returns 0 rather than null, unlike the other unsupported Integer getters, so unboxing the
     * result cannot throw.
     */
    @Override
    public final Integer getCount() {
        return 0;
    }

    @Override
    public final Integer getBookmarkCount() {
        return null;
    }

    @Override
    public final String getAuthor() {
        return null;
    }

    /**
     * Reads parentId, the field that setMinPage writes.
     */
    @Override
    public final Integer getMinPage() {
        return parentId;
    }

    @Override
    public final Integer getGroup() {
        return groupId;
    }

    @Override
    public final void setDescription(String description) {

    }

    @Override
    public final void setSortKey(String source) {

    }

    @Override
    public final String getPublisher() {
        return null;
    }

    @Override
    public final void setArchived(boolean archived) {

    }

    @Override
    public final Integer getSeriesOrder() {
        return null;
    }

    @Override
    public final boolean isArchived() {
        return false;
    }

    @Override
    public final void setTranslator(String editor) {

    }

    @Override
    public final void setLevel(Integer level) {

    }

    @Override
    public final void setOwned(boolean pinned) {

    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final long getTimestamp() {
        return 0;
    }

    @Override
    public final void setUuid(String slug) {

    }

    @Override
    public final Date getExpiresDate() {
        return null;
    }

    @Override
    public final boolean isOwned() {
        return false;
    }

    @Override
    public final void setLocalPath(String locale) {

    }

    @Override
    public final boolean isSynced() {
        return false;
    }

    /**
     * Concatenates the key and the numeric id with no separator. For example, key "abc" with
     * itemId 42 gives "abc42", and a null key gives "null42".
     */
    @Override
    public final String getSortKey() {
        return key + "" + itemId;
    }

    @Override
    public final Integer getCategory() {
        return null;
    }

    @Override
    public final void setExpiresDate(Date date) {

    }

    @Override
    public final void setMinPage(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public final void setOpenedDate(Date date) {

    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final String getFileFormat() {
        return null;
    }

    @Override
    public final void setNote(String note) {

    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean isDownloaded() {
        return false;
    }

    @Override
    public final void setAuthor(String author) {

    }

    @Override
    public final void setState(int depth) {


    }

    @Override
    public final void setFileFormat(String format) {

    }

    @Override
    public final boolean isVisible(Context context) {
        return false;
    }

    @Override
    public final void setSize(long fileSize) {

    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final void setMaxPage(Integer pages) {

    }

    @Override
    public final boolean isReadable(Context context) {
        return false;
    }

    @Override
    public final String getNote() {
        return null;
    }

    @Override
    public final void setStoreUrl(String publicUrl) {


    }

    @Override
    public final void setGenre(String tagline) {

    }

    @Override
    public final void setReleaseDate(Date date) {

    }

    @Override
    public final void setGroupCount(int count) {

    }

    @Override
    public final void setLanguage(String language) {


    }

    @Override
    public final long getSize() {
        return 0;
    }

    @Override
    public final void setSummary(String summary) {

    }

    @Override
    public final void setFavorite(boolean favorite) {

    }

    @Override
    public final String getLanguage() {
        return null;
    }

    @Override
    public final void setOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public final String[] getKeywords() {
        return tags;
    }

    @Override
    public final void setPublisher(String publisher) {


    }

    @Override
    public final String getUuid() {
        return null;
    }

    @Override
    public final Date getDate() {
        return null;
    }

    /**
     * Throws for every argument, like the unsupported operations grouped near the end of the
     * class.
     */
    @Override
    public final int compareTime(Time time) {
        throw new RuntimeException();
    }

    @Override
    public final void setKeywords(String[] tags) {
        this.tags = tags;
    }

    /**
     * Stored in folder, which getFileName returns.
     */
    @Override
    public final void setFileName(String folder) {
        this.folder = folder;
    }

    @Override
    public final void setHidden(boolean visible) {

    }

    /**
     * Stores the given list itself rather than a copy, so records that putEntry or setRange add
     * later also appear in the caller's list. Passing null clears the children.
     */
    @Override
    public final void setTags(List children) {
        this.children = children;
    }

    @Override
    public final List getTags() {
        return children;
    }

    @Override
    public final void setPath(String path) {
        this.path = path;
    }

    @Override
    public final void setVersion(Integer version) {

    }

    @Override
    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void setGroup(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns null when there is no children list; otherwise it returns a new list of the record
     * ids as strings. For example, records with ids 5 and 7 give ["5", "7"], and an empty children
     * list gives an empty list.
     */
    @Override
    public final List getCollectionIds() {
        List childIds = null;
        if (this.children != null) childIds = new ArrayList<>();
        if (null != childIds) {
            for (Object entity : children) {
                childIds.add(String.valueOf(((BookRecord) entity).id));
            }
        }
        return childIds;
    }

    @Override
    public final String getSourcePath() {
        return null;
    }

    @Override
    public final Integer getVersion() {
        return null;
    }

    @Override
    public final void setProgress(int sequence) {

    }

    @Override
    public final String getFileName() {
        return folder;
    }

    @Override
    public final void setSynced(boolean enabled) {

    }

    @Override
    public final Integer getIndex() {
        return rank;
    }

    @Override
    public final String getBody() {
        return null;
    }

    /**
     * Returns the title and ignores the context, unlike getLabel(), which returns the label field.
     */
    @Override
    public final String getLabel(Context context) {
        return title;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final void setBookId(String badge) {


    }

    @Override
    public final void setReadPosition(long offset) {

    }

    @Override
    public final boolean isRead() {
        return false;
    }

    @Override
    public final Integer getSeriesId() {
        return null;
    }

    @Override
    public final void setItemKey(ItemRow itemKey) {

    }

    @Override
    public final Book getSourceType(Context context) {
        return null;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final ItemRow getItemKey() {
        return null;
    }

    @Override
    public final String getActionUrl() {
        return null;
    }

    public final String getTagline() {
        return null;
    }

    @Override
    public final boolean isUnavailable() {
        return false;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getStatusText(Context context) {
        return null;
    }

    @Override
    public final boolean isDeletable(Context context) {
        return false;
    }

    @Override
    public final boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public final FileWrapper getCacheFile(Context context) {
        return null;
    }

    @Override
    public final FileWrapper resolveFile(Book book, Context context, String source) {
        return null;
    }

    // The operations below are not supported for history items.

    @Override
    public final boolean checkAccess(Context context, HashMap values) {
        throw new RuntimeException();
    }

    @Override
    public final boolean checkPermission(Context context, HashMap values) {
        throw new RuntimeException();
    }

    @Override
    public final void openWith(BookRepository2 callback, Activity activity) {
        throw new RuntimeException();
    }

    @Override
    public final void syncWith(BookRepository2 callback, Activity activity, boolean flag) {
        throw new RuntimeException();
    }

    @Override
    public final void loadFrom(Context context, BookRepository2 callback) {
        throw new RuntimeException();
    }

    @Override
    public final void writeMetadata(HashMap values, FileWrapper capability, Context context) {
        throw new RuntimeException();
    }

    @Override
    public final boolean validate(HashMap values, FileWrapper capability, String source, Context context) {
        throw new RuntimeException();
    }

    @Override
    public final void refresh(Activity activity) {
        throw new RuntimeException();
    }

    @Override
    public final void applyConfig(Uri uri, JSONObject object, Activity activity, ContentRecord listener) {
        throw new RuntimeException();
    }

    @Override
    public final long getDuration(Context context) {
        throw new RuntimeException();
    }

    @Override
    public final boolean isOpenable() {
        throw new RuntimeException();
    }

    public final void load(Context context, LoadListener listener) {
        throw new RuntimeException();
    }

    @Override
    public final HashMap getMetadata(Context context) {
        throw new RuntimeException();
    }

    /**
     * No setter for these fields appears in this class, so callers assign them directly and the
     * getters below only read them.
     */
    public Integer fetchMode;
    public Integer accessMode;

    @Override
    public final Integer getFetchMode() {
        return this.fetchMode;
    }

    @Override
    public final Integer getAccessMode() {
        return this.accessMode;
    }

    @Override
    public final void open(Activity activity) {
        throw new RuntimeException();
    }

    @Override
    public final void setId(final Long value) {
        // A null id becomes 0, so setId(null) followed by getId() returns 0, and getSortKey then
        // ends in "0".
        this.itemId = value == null ? 0 : value;
    }
    @Override
    public final String getKind() {
        return this.kind;
    }

    // The picture: cached under the item's source address, fetched from its thumbnail.
    @Override
    public final String getImageKey() {
        return this.sourceUrl;
    }

    @Override
    public final String getImageId() {
        return this.thumbnail;
    }
}
