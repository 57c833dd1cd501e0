/*
 * Supplies a BookItem that holds no book data. Each getter returns null, zero, false or an empty
 * array, except two that return public fields, and each setter discards its argument. The only
 * values it keeps are the constructor's group and the fetchMode and accessMode fields. Because the
 * class is Serializable, serializing an instance also writes those fields, so the group must be
 * serializable or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class NullCallback implements Serializable, BookItem {
    /**
     * Public and final, so callers read the group given at construction and can't replace it
     * later.
     */
    public final BookGroup group;

    public NullCallback(BookGroup bookGroup) {
        this.group = bookGroup;
    }

    /**
     * Integer getters like this one return null rather than zero, so unboxing the result into an
     * int throws a NullPointerException.
     */
    @Override
    public final Integer getSeriesIndex() {
        return null;
    }

    /**
     * Date getters return null, meaning no date is recorded for this item.
     */
    @Override
    public final Date getPurchaseDate() {
        return null;
    }

    @Override
    public final String getAuthor() {
        return null;
    }

    /**
     * Size reports 0; getLocalPath and getCacheFile also return null, so no file is tied to this
     * item.
     */
    @Override
    public final long getSize() {
        return 0;
    }

    /**
     * State checks answer false, so this item never reports itself as downloaded, expired or in
     * preview.
     */
    @Override
    public final boolean isDownloaded() {
        return false;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    /**
     * Setters keep nothing. After setAuthor("A"), getAuthor still returns null, and the same holds
     * for every setter and getter pair here.
     */
    @Override
    public final void setAuthor(String str) {
    }

    @Override
    public final void setSeriesIndex(Integer num) {
    }

    @Override
    public final boolean isPreview() {
        return false;
    }

    /**
     * Returns false without touching the context or map, so no files are deleted.
     */
    public final boolean deleteFiles(Context context, HashMap hashMap) {
        return false;
    }

    /**
     * Page positions are null, so there is no last or maximum page to resume from.
     */
    @Override
    public final Integer getLastPage() {
        return null;
    }

    @Override
    public final void setPurchaseDate(Date date) {
    }

    /**
     * Opening does nothing with the repository or activity passed in, and no activity is started.
     */
    @Override
    public final void openWith(BookRepository2 bookRepository, Activity activity) {
    }

    /**
     * Content type 0 is returned unconditionally, and setContentType does not change it.
     */
    @Override
    public final int getContentType() {
        return 0;
    }

    /**
     * No item key exists, so any lookup that uses getItemKey sees null.
     */
    @Override
    public final ItemRow getItemKey() {
        return null;
    }

    @Override
    public final Book getSourceType(Context context) {
        return null;
    }

    @Override
    public final void setPublisher(String str) {
    }

    @Override
    public final String getPublisher() {
        return null;
    }

    @Override
    public final Integer getMaxPage() {
        return null;
    }

    @Override
    public final String getSeries() {
        return null;
    }

    @Override
    public final void setSeriesName(String str) {
    }

    public final void setDownloaded(boolean z) {
    }

    /**
     * Returns null, not an empty list, so looping over the result needs a null check first.
     */
    @Override
    public final List getChildren() {
        return null;
    }

    /**
     * The metadata map, file and context are ignored, and nothing is written.
     */
    @Override
    public final void writeMetadata(HashMap hashMap, FileWrapper fileWrapper, Context context) {
    }

    @Override
    public final void setLastPage(Integer num) {
    }

    /**
     * Readability, availability and support checks all answer false for any context.
     */
    @Override
    public final boolean isReadable(Context context) {
        return false;
    }

    /**
     * Returns null for any context, so there is no cache file.
     */
    @Override
    public final FileWrapper getCacheFile(Context context) {
        return null;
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
    public final void setCoverUrl(String str) {
    }

    /**
     * Size stays 0, because setSize and setDownloadedBytes both discard their values.
     */
    @Override
    public final void setSize(long j) {
    }

    @Override
    public final String getProductId() {
        return null;
    }

    @Override
    public final void setMaxPage(Integer num) {
    }

    @Override
    public final String getContentId() {
        return null;
    }

    @Override
    public final String getUuid() {
        return null;
    }

    @Override
    public final void setOpenedDate(Date date) {
    }

    @Override
    public final String getLocalPath() {
        return null;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final Integer getReadingDirection() {
        return null;
    }

    @Override
    public final String getTitleKana() {
        return null;
    }

    @Override
    public final String getAuthorKana() {
        return null;
    }

    @Override
    public final Integer getSeriesId() {
        return null;
    }

    @Override
    public final void setProductId(String str) {
    }

    /**
     * Reports no cover for any context, which agrees with getCoverUrl and getCoverPath returning
     * null.
     */
    public final boolean hasCover(Context context) {
        return false;
    }

    @Override
    public final void setContentType(int i) {
    }

    public final void setContentId(String str) {
    }

    @Override
    public final void setReadingDirection(Integer num) {
    }

    /**
     * Progress stays 0, because setProgress cannot raise it.
     */
    @Override
    public final int getProgress() {
        return 0;
    }

    @Override
    public final Date getReleaseDate() {
        return null;
    }

    @Override
    public final void setProgress(int num) {
    }

    public final String getCoverPath() {
        return null;
    }

    /**
     * The refresh, sync and bind overrides do nothing with their arguments.
     */
    @Override
    public final void refresh(Activity activity) {
    }

    @Override
    public final String getLabel(Context context) {
        return null;
    }

    @Override
    public final boolean isNew() {
        return false;
    }

    @Override
    public final void setStatus(Integer num) {
    }

    /**
     * The Uri, JSON object and record are ignored, and no configuration is applied.
     */
    @Override
    public final void applyConfig(Uri uri, JSONObject jSONObject, Activity activity, ContentRecord contentRecord) {
    }

    @Override
    public final long getDuration(Context context) {
        return 0;
    }

    @Override
    public final void setReleaseDate(Date date) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    /**
     * Read position updates are dropped, so nothing records where reading stopped.
     */
    @Override
    public final void setReadPosition(long j) {
    }

    @Override
    public final void setFavorite(boolean z) {
    }

    @Override
    public final Date getExpiresDate() {
        return null;
    }

    public final void setGroupId(Long l) {
    }

    /**
     * File resolution returns null whatever book, context or name is given.
     */
    @Override
    public final FileWrapper resolveFile(Book book, Context context, String str) {
        return null;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final void setUuid(String str) {
    }

    @Override
    public final void setRating(Double d) {
    }

    @Override
    public final void setItemKey(ItemRow itemRow) {
    }

    @Override
    public final void setLocalPath(String str) {
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final Date getAddedDate() {
        return null;
    }

    @Override
    public final String getPrice() {
        return null;
    }

    @Override
    public final void setTags(List list) {
    }

    @Override
    public final void setTitle(String str) {
    }

    @Override
    public final void setDownloadedBytes(long j) {
    }

    public final boolean isFixedLayout() {
        return false;
    }

    @Override
    public final void setId(Long j) {
    }

    @Override
    public final Integer getCategory() {
        return null;
    }

    @Override
    public final void setExpiresDate(Date date) {
    }

    @Override
    public final Integer getStatus() {
        return null;
    }

    @Override
    public final void setSeriesOrder(Integer num) {
    }

    @Override
    public final void setLabel(String str) {
    }

    /**
     * The id is 0 because setId discards its argument, so every instance reports the same id.
     */
    @Override
    public final long getId() {
        return 0;
    }

    /**
     * Title, label and description getters return null, so this item offers no text to show.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean isSupported(Context context) {
        return false;
    }

    @Override
    public final void syncWith(BookRepository2 bookRepository, Activity activity, boolean z) {
    }

    @Override
    public final void setDescription(String str) {
    }

    @Override
    public final void setTitleKana(String str) {
    }

    @Override
    public final boolean isOwned() {
        return false;
    }

    @Override
    public final Double getRating() {
        return null;
    }

    @Override
    public final String getFileName() {
        return null;
    }

    @Override
    public final Integer getVersion() {
        return null;
    }

    public final String getAuthorId() {
        return null;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final void setAuthorKana(String str) {
    }

    public final boolean updateFiles(Context context, HashMap hashMap) {
        return false;
    }

    /**
     * Both the int and the long arguments are ignored.
     */
    @Override
    public final void setRange(int i, long j) {
    }

    @Override
    public final void setOrder(Integer i) {
    }

    @Override
    public final void setHidden(boolean z) {
    }

    @Override
    public final Date getUpdatedDate() {
        return null;
    }

    @Override
    public final void setUpdatedDate(Date date) {
    }

    public final void setSeriesId(String str) {
    }

    @Override
    public final void setOwned(boolean z) {
    }

    /**
     * Returns 0 for any time, even null, because the argument is never read.
     */
    @Override
    public final int compareTime(Time time) {
        return 0;
    }

    /**
     * The timestamp is 0, the same for every instance.
     */
    @Override
    public final long getTimestamp() {
        return 0;
    }

    @Override
    public final void bind(Context context, ActionBarConfig actionBarConfig) {
    }

    public final String getPublisherId() {
        return null;
    }

    public final String getDisplayAuthor(Context context) {
        return null;
    }

    public final void setPublisherId(String str) {
    }

    /**
     * Returns null instead of an empty map.
     */
    @Override
    public final HashMap getMetadata(Context context) {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final Integer getSeriesOrder() {
        return null;
    }

    public final void delete(Context context, BookRepository2 bookRepository) {
    }

    /**
     * Unlike the other Integer getters, this returns a boxed 0, so unboxing it gives 0 instead of
     * throwing.
     */
    @Override
    public final Integer getOrder() {
        return 0;
    }

    @Override
    public final void setBookmarkCount(Integer num) {
    }

    @Override
    public final String getStoreUrl() {
        return null;
    }

    public final String getLabelId() {
        return null;
    }

    @Override
    public final List getTags() {
        return null;
    }

    @Override
    public final String getGenre() {
        return null;
    }

    @Override
    public final void setGenre(String str) {
    }

    @Override
    public final Integer getBookmarkCount() {
        return null;
    }

    public final Integer getRank() {
        return null;
    }

    @Override
    public final void setCategoryName(String str) {
    }

    /**
     * Validation fails for every input, because false is returned without looking at the
     * arguments.
     */
    @Override
    public final boolean validate(HashMap hashMap, FileWrapper fileWrapper, String str, Context context) {
        return false;
    }

    @Override
    public final String getFileFormat() {
        return null;
    }

    @Override
    public final void setFileFormat(String str) {
    }

    @Override
    public final String getThumbnail() {
        return null;
    }

    @Override
    public final boolean isAvailable(Context context) {
        return false;
    }

    /**
     * Download state changes are dropped, and isDownloaded stays false.
     */
    @Override
    public final void setDownloadState(int i) {
    }

    public final void setExpired(boolean z) {
    }

    @Override
    public final long getDownloadedBytes() {
        return 0;
    }

    @Override
    public final void setThumbnail(String str) {
    }

    @Override
    public final void setKeywords(String[] keywords) {
    }

    @Override
    public final Integer getPriority() {
        return null;
    }

    /**
     * Each call allocates a new empty array, so callers can loop over it without a null check,
     * unlike getTags.
     */
    @Override
    public final String[] getKeywords() {
        return new String[0];
    }

    public final void setRank(Integer num) {
    }

    public final boolean isUpdated() {
        return false;
    }

    @Override
    public final void setPriority(Integer num) {
    }

    @Override
    public final void setPrice(String str) {
    }

    public final void setVersion(String str) {
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    /**
     * Public and mutable, so any code may assign these; the matching getters return whatever was
     * set, and null until then.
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
}
