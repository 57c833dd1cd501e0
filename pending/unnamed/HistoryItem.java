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
    public final String key;
    public String name;
    public long itemId;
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
    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final Date getUpdatedDate() {
        return null;
    }

    @Override
    public final void putEntry(long entry) {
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
        book.setKey(key);
    }

    @Override
    public final void putEntry(int index, long entry) {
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
    @Override
    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }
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
    @Override
    public final void setSizeBytesValue(Long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
    @Override
    public final long getId() {
        return itemId;
    }
    @Override
    public final long getSizeBytes() {
        return sizeBytes;
    }
    @Override
    public final String getPath() {
        return path;
    }
    @Override
    public final void setPosition(Integer position) {
    }
    @Override
    public final void setRank(Integer rank) {
        this.rank = rank;
    }
    @Override
    public final void setSubtitle(String subtitle) {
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

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }


    @Override
    public final Integer getPriority() {
        return null;
    }

    @Override
    public final boolean isCached() {
        return false;
    }

    @Override
    public final String getGenre() {
        return null;
    }

    @Override
    public final String getThumbnailUrl() {
        return null;
    }

    @Override
    public final void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public final Integer getSectionId() {
        return sectionId;
    }

    @Override
    public final Date getReleaseDate() {
        return null;
    }

    @Override
    public final boolean isPublic() {
        return false;
    }

    @Override
    public final String getEditor() {
        return null;
    }

    @Override
    public final void setDeletedAt(Date date) {

    }

    @Override
    public final String getLocale() {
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

    @Override
    public final Integer getCount() {
        return 0;
    }

    @Override
    public final Integer getPageCount() {
        return null;
    }

    @Override
    public final String getAuthor() {
        return null;
    }

    @Override
    public final Integer getParentId() {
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
    public final void setSource(String source) {

    }

    @Override
    public final String getPublisher() {
        return null;
    }

    @Override
    public final void setArchived(boolean archived) {

    }

    @Override
    public final Integer getOrder() {
        return null;
    }

    @Override
    public final boolean isArchived() {
        return false;
    }

    @Override
    public final void setEditor(String editor) {

    }

    @Override
    public final void setLevel(Integer level) {

    }

    @Override
    public final void setPinned(boolean pinned) {

    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final long getOffset() {
        return 0;
    }

    @Override
    public final void setSlug(String slug) {

    }

    @Override
    public final Date getModifiedAt() {
        return null;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final void setLocale(String locale) {

    }

    @Override
    public final boolean isSynced() {
        return false;
    }

    @Override
    public final String getRecordKey() {
        return key;
    }

    @Override
    public final String getUniqueKey() {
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
    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public final void setModifiedAt(Date date) {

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
    public final boolean isModified() {
        return false;
    }

    @Override
    public final void setAuthor(String author) {

    }

    @Override
    public final void setDepth(int depth) {


    }

    @Override
    public final void setFileFormat(String format) {

    }

    @Override
    public final boolean isPinned(Context context) {
        return false;
    }

    @Override
    public final void setSize(long fileSize) {

    }

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final void setPages(Integer pages) {

    }

    @Override
    public final boolean isHiddenEntry(Context context) {
        return false;
    }

    @Override
    public final String getNote() {
        return null;
    }

    @Override
    public final void setPublicUrl(String publicUrl) {


    }

    @Override
    public final void setTagline(String tagline) {

    }

    @Override
    public final void setReleaseDate(Date date) {

    }

    @Override
    public final void setCount(int count) {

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
    public final List getTags() {
        return tags == null ? null : Arrays.asList(tags);
    }

    @Override
    public final void setPublisher(String publisher) {


    }

    @Override
    public final String getSlug() {
        return null;
    }

    @Override
    public final Date getDeletedAt() {
        return null;
    }

    @Override
    public final int compareTime(Time time) {
        throw new RuntimeException();
    }

    @Override
    public final void setKeywords(String[] tags) {
        this.tags = tags;
    }

    @Override
    public final void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void setChildren(List children) {
        this.children = children;
    }

    @Override
    public final List getChildren() {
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

    @Override
    public final List getChildIds() {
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
    public final String getSourceName() {
        return null;
    }

    @Override
    public final Integer getVersion() {
        return null;
    }

    @Override
    public final void setOrder(int sequence) {

    }

    @Override
    public final String getFolder() {
        return folder;
    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final Integer getRank() {
        return rank;
    }

    @Override
    public final String getBadge() {
        return null;
    }

    @Override
    public final String getDisplayTitle(Context context) {
        return title;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final void setBadge(String badge) {


    }

    @Override
    public final void setOffset(long offset) {

    }

    @Override
    public final boolean isRead() {
        return false;
    }

    @Override
    public final Integer getSequence() {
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
    public final String getPublicUrl() {
        return null;
    }

    @Override
    public final String getTagline() {
        return null;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getLabel(Context context) {
        return null;
    }

    @Override
    public final boolean isDownloaded(Context context) {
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
    public final boolean saveValues(Context context, HashMap values) {
        throw new RuntimeException();
    }

    @Override
    public final boolean updateValues(Context context, HashMap values) {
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
    public final void share(Activity activity) {
        throw new RuntimeException();
    }

    @Override
    public final void applyConfig(Uri uri, JSONObject object, Activity activity, ContentRecord listener) {
        throw new RuntimeException();
    }

    @Override
    public final long getStoredSize(Context context) {
        throw new RuntimeException();
    }

    @Override
    public final boolean isComplete() {
        throw new RuntimeException();
    }

    @Override
    public final void load(Context context, LoadListener listener) {
        throw new RuntimeException();
    }

    @Override
    public final HashMap getMetadata(Context context) {
        throw new RuntimeException();
    }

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
}
