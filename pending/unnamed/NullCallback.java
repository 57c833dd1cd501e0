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

/**
 * A no-op BookItem that holds only its group.
 */
public final class NullCallback implements Serializable, BookItem {
    /**
     * This is the only state kept; every interface method ignores it.
     */
    public final BookGroup group;

    public NullCallback(BookGroup bookGroup) {
        this.group = bookGroup;
    }

    @Override
    public final Integer getVolumeNumber() {
        // Object getters return null, so callers must check for null before using the value.
        return null;
    }

    @Override
    public final Date getPurchaseDate() {
        return null;
    }

    @Override
    public final String getAuthorName() {
        return null;
    }

    @Override
    public final long getFileSize() {
        // Numeric getters return 0, so file size, ids and lengths all read as zero.
        return 0;
    }

    @Override
    public final boolean isDownloaded() {
        // Boolean queries return false, so the item reads as not downloaded, not readable and not
        // openable.
        return false;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    /**
     * Setters drop their value, so a set followed by a get still returns the empty default.
     */
    @Override
    public final void setAuthorName(String str) {
    }

    @Override
    public final void setVolumeNumber(Integer num) {
    }

    @Override
    public final boolean isSample() {
        return false;
    }

    @Override
    public final boolean deleteFiles(Context context, HashMap hashMap) {
        return false;
    }

    @Override
    public final Integer getLastPage() {
        return null;
    }

    @Override
    public final void setPurchaseDate(Date date) {
    }

    @Override
    public final void open(BookRepository2 bookRepository, Activity activity) {
    }

    @Override
    public final int getContentType() {
        return 0;
    }

    @Override
    public final ItemRow getItemRow() {
        return null;
    }

    @Override
    public final Book toBook(Context context) {
        return null;
    }

    @Override
    public final void setPublisherName(String str) {
    }

    @Override
    public final String getPublisherName() {
        return null;
    }

    @Override
    public final Integer getTotalPages() {
        return null;
    }

    @Override
    public final String getSeriesName() {
        return null;
    }

    @Override
    public final void setSeriesName(String str) {
    }

    @Override
    public final void setDownloaded(boolean z) {
    }

    @Override
    public final List getAuthors() {
        // Returns null, not an empty list, so iterating the result without a check throws.
        return null;
    }

    @Override
    public final void saveFile(HashMap hashMap, FileWrapper fileWrapper, Context context) {
    }

    @Override
    public final void setLastPage(Integer num) {
    }

    @Override
    public final boolean isFileAvailable(Context context) {
        return false;
    }

    @Override
    public final FileWrapper getFile(Context context) {
        return null;
    }

    @Override
    public final String getCoverUrl() {
        return null;
    }

    @Override
    public final Date getLastReadDate() {
        return null;
    }

    @Override
    public final void setCoverUrl(String str) {
    }

    @Override
    public final void setFileSize(long j) {
    }

    @Override
    public final String getProductId() {
        return null;
    }

    @Override
    public final void setTotalPages(Integer num) {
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
    public final void setLastReadDate(Date date) {
    }

    @Override
    public final String getFilePath() {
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
    public final String getSeriesId() {
        return null;
    }

    @Override
    public final void setProductId(String str) {
    }

    @Override
    public final boolean hasCover(Context context) {
        return false;
    }

    @Override
    public final void setContentType(int i) {
    }

    @Override
    public final void setContentId(String str) {
    }

    @Override
    public final void setReadingDirection(Integer num) {
    }

    @Override
    public final Integer getProgress() {
        return null;
    }

    @Override
    public final Date getReleaseDate() {
        return null;
    }

    @Override
    public final void setProgress(Integer num) {
    }

    @Override
    public final String getCoverPath() {
        return null;
    }

    @Override
    public final void openDetail(Activity activity) {
    }

    @Override
    public final String getDisplayTitle(Context context) {
        return null;
    }

    @Override
    public final boolean isNew() {
        return false;
    }

    @Override
    public final void setStatus(Integer num) {
    }

    @Override
    public final void handleResponse(Uri uri, JSONObject jSONObject, Activity activity, ContentRecord contentRecord) {
    }

    @Override
    public final long getStorageSize(Context context) {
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
    public final String getLabelName() {
        return null;
    }

    @Override
    public final void setLastReadTime(long j) {
    }

    @Override
    public final void setFavorite(boolean z) {
    }

    @Override
    public final Date getExpiryDate() {
        return null;
    }

    @Override
    public final void setGroupId(Long l) {
    }

    @Override
    public final FileWrapper createFile(Book book, Context context, String str) {
        return null;
    }

    @Override
    public final boolean isPreorder() {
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
    public final void setItemRow(ItemRow itemRow) {
    }

    @Override
    public final void setFilePath(String str) {
    }

    @Override
    public final boolean isEncrypted() {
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
    public final void setAuthors(List list) {
    }

    @Override
    public final void setTitle(String str) {
    }

    @Override
    public final void setDownloadedBytes(long j) {
    }

    @Override
    public final boolean isFixedLayout() {
        return false;
    }

    @Override
    public final void setId(long j) {
    }

    @Override
    public final String getCategory() {
        return null;
    }

    @Override
    public final void setExpiryDate(Date date) {
    }

    @Override
    public final Integer getStatus() {
        return null;
    }

    @Override
    public final void setEpisodeNumber(Integer num) {
    }

    @Override
    public final void setLabelName(String str) {
    }

    @Override
    public final long getId() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean canOpen(Context context) {
        return false;
    }

    @Override
    public final void openBook(BookRepository2 bookRepository, Activity activity, boolean z) {
    }

    @Override
    public final void setDescription(String str) {
    }

    @Override
    public final void setTitleKana(String str) {
    }

    @Override
    public final boolean isPurchased() {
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
    public final String getVersion() {
        return null;
    }

    @Override
    public final String getAuthorId() {
        return null;
    }

    @Override
    public final boolean isDeleted() {
        return false;
    }

    @Override
    public final void setAuthorKana(String str) {
    }

    @Override
    public final boolean updateFiles(Context context, HashMap hashMap) {
        return false;
    }

    @Override
    public final void setPosition(int i, long j) {
    }

    @Override
    public final void setSortOrder(int i) {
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

    @Override
    public final void setSeriesId(String str) {
    }

    @Override
    public final void setPurchased(boolean z) {
    }

    @Override
    public final int getDaysUntilExpiry(Time time) {
        return 0;
    }

    @Override
    public final long getLastReadTime() {
        return 0;
    }

    @Override
    public final void configureActionBar(Context context, ActionBarConfig actionBarConfig) {
    }

    @Override
    public final String getPublisherId() {
        return null;
    }

    @Override
    public final String getDisplayAuthor(Context context) {
        return null;
    }

    @Override
    public final void setPublisherId(String str) {
    }

    @Override
    public final HashMap getFileMap(Context context) {
        return null;
    }

    @Override
    public final boolean isReadable() {
        return false;
    }

    @Override
    public final Integer getEpisodeNumber() {
        return null;
    }

    @Override
    public final void delete(Context context, BookRepository2 bookRepository) {
    }

    @Override
    public final int getSortOrder() {
        return 0;
    }

    @Override
    public final void setBookmarkCount(Integer num) {
    }

    @Override
    public final String getStoreUrl() {
        return null;
    }

    @Override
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

    @Override
    public final Integer getRank() {
        return null;
    }

    @Override
    public final void setCategory(String str) {
    }

    @Override
    public final boolean verifyFile(HashMap hashMap, FileWrapper fileWrapper, String str, Context context) {
        return false;
    }

    @Override
    public final String getFormatName() {
        return null;
    }

    @Override
    public final void setFormatName(String str) {
    }

    @Override
    public final String getThumbnailUrl() {
        return null;
    }

    @Override
    public final boolean isStored(Context context) {
        return false;
    }

    @Override
    public final void setDownloadState(int i) {
    }

    @Override
    public final void setExpired(boolean z) {
    }

    @Override
    public final long getDownloadedBytes() {
        return 0;
    }

    @Override
    public final void setThumbnailUrl(String str) {
    }

    @Override
    public final void setKeywords(String[] keywords) {
    }

    @Override
    public final Integer getPriority() {
        return null;
    }

    @Override
    public final String[] getKeywords() {
        // This is the only getter that returns an empty, non-null value: a new zero-length array
        // on each call.
        return new String[0];
    }

    @Override
    public final void setRank(Integer num) {
    }

    @Override
    public final boolean isUpdated() {
        return false;
    }

    @Override
    public final void setPriority(Integer num) {
    }

    @Override
    public final void setPrice(String str) {
    }

    @Override
    public final void setVersion(String str) {
    }

    @Override
    public final String getSubtitle() {
        return null;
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
    }
}
