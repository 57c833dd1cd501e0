package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ProfileRecord implements Serializable, BookItem {

    /**
     * Starts false, and no method here changes it, so isEnabled reports false unless code
     * elsewhere writes this public field.
     */
    public boolean enabled = false;
    /**
     * Assigned once in the constructor from a ClientStreamTracer$1 call and returned unchanged by
     * getKey.
     */
    public final String code;
    /**
     * Boxed, so setOrder(null) stores null and getOrder then returns null instead of the -1
     * default.
     */
    public Integer rank;
    /**
     * Boxed like rank; setRating(null) replaces the -1.0 default with null.
     */
    public Double weight;

    public ProfileRecord() {
        int seed = ClientStreamTracer$1.equals();
        // A zero seed throws ArithmeticException here. A nonzero remainder chooses the
        // StringDecoder result; otherwise the two-character literal is used.
        int check = seed * 3 % seed;
        // pick the encoded form of the code, then decode it
        String encoded = check != 0 ? StringDecoder.decode(49, "") : ")4";
        // The chosen string goes through the same (String, int) helper that EmptySentinel.toString
        // uses, here with argument 4, and the result becomes the final code.
        this.code = ClientStreamTracer$1.equals(encoded, 4);
        // Rank and weight start at -1 and -1.0 rather than null, so getOrder and getRating return
        // non-null values until a setter stores null.
        this.rank = -1;
        this.weight = -1.0;
    }

    @Override
    public String getKey() {
        return code;
    }

    @Override
    public Double getRating() {
        return weight;
    }

    @Override
    public Integer getOrder() {
        return rank;
    }

    /**
     * Level, series index, max page, count, year, index, version, group and number all return
     * null, so unboxing any of them without a check throws NullPointerException.
     */
    @Override
    public Integer getLevel() {
        return null;
    }

    @Override
    public Integer getSeriesIndex() {
        return null;
    }

    @Override
    public Integer getMaxPage() {
        return null;
    }

    @Override
    public Integer getCount() {
        return null;
    }

    public Integer getYear() {
        return null;
    }

    @Override
    public Integer getIndex() {
        return null;
    }

    @Override
    public Integer getVersion() {
        return null;
    }

    @Override
    public Integer getGroup() {
        return null;
    }

    public Integer getNumber() {
        return null;
    }

    /**
     * Unlike the other Integer getters, priority is 0 rather than null, so it can be unboxed
     * without a null check.
     */
    @Override
    public Integer getPriority() {
        return 0;
    }

    @Override
    public int getState() {
        return 0;
    }

    /**
     * Ignores the given Time entirely and returns 0.
     */
    @Override
    public int compareTime(Time time) {
        return 0;
    }

    /**
     * Id, size, timestamp and last-opened time are all 0L. setId, setSize and setTimestamp discard
     * their arguments, so these values stay 0.
     */
    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }

    public long getLastOpened() {
        return 0L;
    }

    /**
     * Every text getter from here through getSortKey returns null, including title and file name,
     * so formatting code needs null checks.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public String getOwnerId() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    public String getIssuer() {
        return null;
    }

    @Override
    public String getSeries() {
        return null;
    }

    public String getEdition() {
        return null;
    }

    @Override
    public String getFileFormat() {
        return null;
    }

    @Override
    public String getIsbn() {
        return null;
    }

    @Override
    public String getHash() {
        return null;
    }

    @Override
    public String getGenre() {
        return null;
    }

    @Override
    public Integer getCategory() {
        return null;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getRemoteUrl() {
        return null;
    }

    @Override
    public String getRemotePath() {
        return null;
    }

    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String getCoverUrl() {
        return null;
    }

    @Override
    public String getBookId() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getFileName() {
        return null;
    }

    public String getPrefix() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    /**
     * Every boolean query in this class except isEnabled returns false. That includes isEmpty, so
     * this record never reports itself as empty, read, ready, synced or favorite.
     */
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isRead() {
        return false;
    }

    public boolean isRemote() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean isSynced() {
        return false;
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    public boolean isCompleted() {
        return false;
    }

    /**
     * Overloads setVersion(Integer) further down. Both discard the value, so getVersion keeps
     * returning null.
     */
    public void setVersion(int version) {
    }

    /**
     * Returns null, not an empty map, whatever context is passed.
     */
    @Override
    public HashMap getMetadata(Context context) {
        return null;
    }

    /**
     * setItemKey below ignores its argument, so this stays null.
     */
    @Override
    public ItemRow getItemKey() {
        return null;
    }

    @Override
    public void setItemKey(ItemRow key) {
    }

    /**
     * One of two setters that store state. Passing null makes getOrder return null afterwards.
     */
    @Override
    public void setOrder(Integer rank) {
        this.rank = rank;
    }

    /**
     * Replaces the weight returned by getRating with no range check, so negative or NaN values are
     * kept as given.
     */
    @Override
    public void setRating(Double weight) {
        this.weight = weight;
    }

    @Override
    public void setId(Long id) {
    }

    /**
     * Builds a fresh empty array on each call, while the List getters return null. setKeywords
     * does not change it.
     */
    @Override
    public String[] getKeywords() {
        return new String[0];
    }

    public void setTimestamp(Long timestamp) {
    }

    /**
     * The repository, activity and flag are all ignored.
     */
    @Override
    public void syncWith(BookRepository2 bookRepository2, Activity activity, boolean b1) {
    }

    /**
     * Returns false regardless of input, as do validate, isAvailable, isSupported, isReadable,
     * isVisible and checkAccess.
     */
    @Override
    public boolean checkPermission(Context context, HashMap map) {
        return false;
    }

    /**
     * Returns null without examining the book or path.
     */
    @Override
    public FileWrapper resolveFile(Book book, Context context, String path) {
        return null;
    }

    /**
     * Nothing in the Uri, JSON object or record is parsed or stored.
     */
    @Override
    public void applyConfig(Uri uri, JSONObject js, Activity activity, ContentRecord cr) {
    }

    @Override
    public Book getSourceType(Context context) {
        return null;
    }

    /**
     * From here on the setters discard their values, so each matching getter keeps returning its
     * fixed default.
     */
    @Override
    public void setKeywords(String[] aliases) {
    }

    @Override
    public void setLevel(Integer value) {
    }

    @Override
    public void setNote(String value) {
    }

    @Override
    public void setOwnerId(String value) {
    }

    @Override
    public void setPublisher(String value) {
    }

    @Override
    public void setSeriesName(String value) {
    }

    @Override
    public void setGenre(String value) {
    }

    @Override
    public void setIndex(Integer value) {
    }

    public void setYear(Integer value) {
    }

    @Override
    public void setSeriesIndex(Integer value) {
    }

    @Override
    public void setCount(Integer value) {
    }

    @Override
    public void setMaxPage(Integer value) {
    }

    public void setTotal(Integer value) {
    }

    public void setSelected(boolean isSelected) {
    }

    public void setPinned(boolean value) {
    }

    @Override
    public void setLocked(boolean value) {
    }

    @Override
    public void setSynced(boolean value) {
    }

    public void setModified(long value) {
    }

    public void setLastOpened(long value) {
    }

    @Override
    public void setSize(long value) {
    }

    @Override
    public void setMimeType(String value) {
    }

    @Override
    public void setLanguage(String value) {
    }

    @Override
    public void setRemotePath(String value) {
    }

    public void setEncoding(String value) {
    }

    @Override
    public void setCoverUrl(String value) {
    }

    @Override
    public void setBookId(String value) {
    }

    @Override
    public void setSortKey(String value) {
    }

    public void setIsbn(String value) {
    }

    @Override
    public void setHash(String value) {
    }

    @Override
    public void setTags(List tags) {
    }

    @Override
    public void setArchived(boolean value) {
    }

    @Override
    public void setVersion(Integer value) {
    }

    /**
     * Does nothing with the context or ActionBarConfig.
     */
    @Override
    public void bind(Context context, ActionBarConfig config) {
    }

    /**
     * Writes nothing; the map, file and context are left untouched.
     */
    @Override
    public void writeMetadata(HashMap map, FileWrapper file, Context context) {
    }

    @Override
    public void setDescription(String value) {
    }

    public void setPrefix(String value) {
    }

    @Override
    public void setFileName(String value) {
    }

    @Override
    public void setLabel(String value) {
    }

    @Override
    public void setAuthor(String value) {
    }

    @Override
    public void setAddedDate(Date date) {
    }

    @Override
    public void setTitle(String value) {
    }

    @Override
    public void setPriority(Integer value) {
    }

    @Override
    public void setGroup(Integer value) {
    }

    /**
     * Returns false for any map, file, path and context, so validating this record never succeeds.
     */
    @Override
    public boolean validate(HashMap map, FileWrapper file, String path, Context context) {
        return false;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public boolean isReadable(Context context) {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    /**
     * The value is discarded, so getState stays 0.
     */
    @Override
    public void setState(int value) {
    }

    /**
     * Neither opening nor loading uses the repository; both return immediately.
     */
    @Override
    public void openWith(BookRepository2 repository, Activity activity) {
    }

    @Override
    public void loadFrom(Context context, BookRepository2 repository) {
    }

    @Override
    public boolean isVisible(Context context) {
        return false;
    }

    @Override
    public boolean checkAccess(Context context, HashMap map) {
        return false;
    }

    /**
     * Progress and value are both ignored.
     */
    @Override
    public void setRange(int progress, long value) {
    }

    /**
     * Every date getter returns null, and every date setter here discards its argument, so no date
     * can be stored on this record.
     */
    @Override
    public Date getAddedDate() {
        return null;
    }

    @Override
    public Date getDate() {
        return null;
    }

    @Override
    public Date getUpdatedDate() {
        return null;
    }

    public Date getDeletedAt() {
        return null;
    }

    @Override
    public Date getExpiresDate() {
        return null;
    }

    @Override
    public Date getReleaseDate() {
        return null;
    }

    public void setDeletedAt(Date date) {

    }

    @Override
    public void setUpdatedDate(Date date) {
    }

    @Override
    public void setExpiresDate(Date date) {
    }

    /**
     * The context-based label is null, and setLabel stores nothing either.
     */
    @Override
    public String getLabel(Context context) {
        return null;
    }

    /**
     * Reports zero duration for any context.
     */
    @Override
    public long getDuration(Context context) {
        return 0L;
    }

    @Override
    public FileWrapper getCacheFile(Context context) {
        return null;
    }

    @Override
    public String getStatusText(Context context) {
        return null;
    }

    @Override
    public void refresh(Activity activity) {
    }

    @Override
    public void setReleaseDate(Date date) {
    }

    @Override
    public void setRemoteUrl(String value) {
    }

    /**
     * Returns null rather than an empty list, even after setTags, which discards its argument.
     */
    @Override
    public List getTags() {
        return null;
    }

    /**
     * Returns null, so callers iterating children must check for null first.
     */
    @Override
    public List getChildren() {
        return null;
    }

    /**
     * Public, and no method here assigns it, so getFetchMode returns null unless code elsewhere
     * sets it.
     */
    public Integer fetchMode;
    /**
     * Like fetchMode, this is null unless assigned from outside, and getAccessMode returns it as
     * is.
     */
    public Integer accessMode;

    @Override
    public final Integer getFetchMode() {
        return this.fetchMode;
    }

    @Override
    public final Integer getAccessMode() {
        return this.accessMode;
    }

    /**
     * Reads the public enabled field, which is false unless set externally.
     */
    @Override
    public boolean isEnabled() { return enabled; }
}
