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

    public boolean enabled = false;
    public final String code;
    public Integer rank;
    public Double weight;

    public ProfileRecord() {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        // pick the encoded form of the code, then decode it
        String encoded = check != 0 ? StringDecoder.decode(49, "") : ")4";
        this.code = ClientStreamTracer$1.equals(encoded, 4);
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

    @Override
    public Integer getPriority() {
        return 0;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public int compareTime(Time time) {
        return 0;
    }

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

    public void setVersion(int version) {
    }

    @Override
    public HashMap getMetadata(Context context) {
        return null;
    }

    @Override
    public ItemRow getItemKey() {
        return null;
    }

    @Override
    public void setItemKey(ItemRow key) {
    }

    @Override
    public void setOrder(Integer rank) {
        this.rank = rank;
    }

    @Override
    public void setRating(Double weight) {
        this.weight = weight;
    }

    @Override
    public void setId(Long id) {
    }

    @Override
    public String[] getKeywords() {
        return new String[0];
    }

    public void setTimestamp(Long timestamp) {
    }

    @Override
    public void syncWith(BookRepository2 bookRepository2, Activity activity, boolean b1) {
    }

    @Override
    public boolean checkPermission(Context context, HashMap map) {
        return false;
    }

    @Override
    public FileWrapper resolveFile(Book book, Context context, String path) {
        return null;
    }

    @Override
    public void applyConfig(Uri uri, JSONObject js, Activity activity, ContentRecord cr) {
    }

    @Override
    public Book getSourceType(Context context) {
        return null;
    }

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

    @Override
    public void bind(Context context, ActionBarConfig config) {
    }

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

    @Override
    public void setState(int value) {
    }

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

    @Override
    public void setRange(int progress, long value) {
    }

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

    @Override
    public String getLabel(Context context) {
        return null;
    }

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

    @Override
    public List getTags() {
        return null;
    }

    @Override
    public List getChildren() {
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
    public void open(Activity activity) {
    }

    @Override
    public Date getOpenedDate() { return null; }

    @Override
    public void setOpenedDate(Date value) {}

    @Override
    public void setTranslator(String value) {}

    @Override
    public int getProgress() { return 0; }

    @Override
    public void setPreview(boolean value) {}

    @Override
    public boolean isLocal() { return false; }

    @Override
    public void setPath(String value) {}

    @Override
    public boolean isDeletable(Context context) { return false; }

    @Override
    public boolean isPreview() { return false; }

    @Override
    public boolean isNew() { return false; }

    @Override
    public void setReadPosition(long value) {}

    @Override
    public void setDisplayMode(int value) {}

    @Override
    public String getCopyrightHolder() { return null; }

    @Override
    public void setDirty(boolean value) {}

    @Override
    public void setStoragePath(String value) {}

    @Override
    public void setThumbnail(String value) {}

    @Override
    public Integer getMinPage() { return null; }

    @Override
    public boolean isOwned() { return false; }

    @Override
    public String getAccessToken() { return null; }

    @Override
    public Integer getOrientation() { return null; }

    @Override
    public void setKey(String value) {}

    @Override
    public boolean isHidden() { return false; }

    @Override
    public long getDownloadedBytes() { return 0; }

    @Override
    public String getBody() { return null; }

    @Override
    public void setDuration(long value) {}

    @Override
    public void setDownloadedBytes(long value) {}

    @Override
    public void setMinPage(Integer value) {}

    @Override
    public void setSummary(String value) {}

    @Override
    public void setLocalPath(String value) {}

    @Override
    public void setOrientation(Integer value) {}

    @Override
    public String getCopyright() { return null; }

    @Override
    public void setOwned(boolean value) {}

    @Override
    public String getSummary() { return null; }

    @Override
    public void setProgress(int value) {}

    @Override
    public String getAuthor() { return null; }

    @Override
    public void setCopyright(String value) {}

    @Override
    public String getThumbnail() { return null; }

    @Override
    public boolean isPending() { return false; }

    @Override
    public boolean isDownloadable() { return false; }

    @Override
    public String getBasePath() { return null; }

    @Override
    public String getLicense(Context context) { return null; }

    @Override
    public String[] getAuthors() { return null; }

    @Override
    public int getCategoryIndex() { return 0; }

    @Override
    public void setCategoryName(String value) {}

    @Override
    public Integer getSeriesId() { return null; }

    @Override
    public Integer getSeriesOrder() { return null; }

    @Override
    public void setSeriesOrder(Integer value) {}

    @Override
    public Integer getStatus() { return null; }

    @Override
    public void setStatus(Integer value) {}

    @Override
    public String getTitleKana() { return null; }

    @Override
    public void setTitleKana(String value) {}

    @Override
    public String getAuthorKana() { return null; }

    @Override
    public void setAuthorKana(String value) {}

    @Override
    public String getPublisherKana() { return null; }

    @Override
    public void setPublisherKana(String value) {}

    @Override
    public String getSeriesKana() { return null; }

    @Override
    public void setSeriesKana(String value) {}

    @Override
    public Date getPurchaseDate() { return null; }

    @Override
    public void setPurchaseDate(Date value) {}

    @Override
    public Date getDownloadDate() { return null; }

    @Override
    public void setDownloadDate(Date value) {}

    @Override
    public Integer getGroupCount() { return null; }

    @Override
    public void setGroupCount(int value) {}

    @Override
    public boolean isExpired() { return false; }

    @Override
    public boolean hasExpiryDate() { return false; }

    @Override
    public long getDeadlineTime() { return 0; }

    @Override
    public boolean isExcluded() { return false; }

    @Override
    public String getStoreId() { return null; }

    @Override
    public String getStoreUrl() { return null; }

    @Override
    public void setStoreUrl(String value) {}

    @Override
    public boolean isMarked() { return false; }

    @Override
    public String getVolumeId() { return null; }

    @Override
    public String getVolumeLabel() { return null; }

    @Override
    public int getVolumeCount() { return 0; }

    @Override
    public long getShelfId() { return 0; }

    @Override
    public List<String> getCollectionIds() { return null; }

    @Override
    public int getContentType() { return 0; }

    @Override
    public void setContentType(int value) {}

    @Override
    public String getContentId() { return null; }

    @Override
    public Uri getContentUri() { return null; }

    @Override
    public String getContentPath() { return null; }

    @Override
    public String getContentName() { return null; }

    @Override
    public String getActionUrl() { return null; }

    @Override
    public boolean isActionEnabled() { return false; }

    @Override
    public boolean isShared() { return false; }

    @Override
    public boolean isPayload() { return false; }

    @Override
    public boolean isNoticeShown() { return false; }

    @Override
    public void setNoticeShown(boolean value) {}

    @Override
    public Integer getSyncState() { return null; }

    @Override
    public void setSyncState(Integer value) {}

    @Override
    public String getSourcePath() { return null; }

    @Override
    public boolean hasSortDate() { return false; }

    @Override
    public String getSecondaryKey() { return null; }

    @Override
    public Integer getReadingDirection() { return null; }

    @Override
    public void setReadingDirection(Integer value) {}

    @Override
    public String getPrice() { return null; }

    @Override
    public void setPrice(String value) {}

    @Override
    public String getCurrency() { return null; }

    @Override
    public void setCurrency(String value) {}

    @Override
    public Integer getLastPage() { return null; }

    @Override
    public void setLastPage(Integer value) {}

    @Override
    public Integer getBookmarkPage() { return null; }

    @Override
    public void setBookmarkPage(Integer value) {}

    @Override
    public Integer getBookmarkCount() { return null; }

    @Override
    public void setBookmarkCount(Integer value) {}

    @Override
    public void setFileFormat(String value) {}

    @Override
    public Integer getFileVersion() { return null; }

    @Override
    public void setFileVersion(Integer value) {}

    @Override
    public Integer getViewerType() { return null; }

    @Override
    public void setViewerType(Integer value) {}

    @Override
    public Integer getLayoutType() { return null; }

    @Override
    public void setLayoutType(Integer value) {}

    @Override
    public Integer getDrmType() { return null; }

    @Override
    public void setDrmType(Integer value) {}

    @Override
    public Integer getAccessType() { return null; }

    @Override
    public Integer getRentalState() { return null; }

    @Override
    public void setRentalState(Integer value) {}

    @Override
    public Integer getPreviewState() { return null; }

    @Override
    public void setPreviewState(Integer value) {}

    @Override
    public String getProductId() { return null; }

    @Override
    public void setProductId(String value) {}

    @Override
    public String getDeviceId() { return null; }

    @Override
    public void setDeviceId(String value) {}

    @Override
    public String getUuid() { return null; }

    @Override
    public void setUuid(String value) {}

    @Override
    public String getDateText() { return null; }

    @Override
    public void setDateText(String value) {}

    @Override
    public String getLabel() { return null; }

    @Override
    public int getDownloadState() { return 0; }

    @Override
    public void setDownloadState(int value) {}

    @Override
    public int getDownloadProgress() { return 0; }

    @Override
    public void setDownloadProgress(int value) {}

    @Override
    public void setFavorite(boolean value) {}

    @Override
    public void setHidden(boolean value) {}

    @Override
    public void setNew(boolean value) {}

    @Override
    public boolean isMagazine() { return false; }

    @Override
    public void setMagazine(boolean value) {}

    @Override
    public void setReadStatus(Integer value) {}

    @Override
    public void setUpdateFlag(Integer value) {}

    @Override
    public boolean isUnavailable() { return false; }

    @Override
    public boolean isSyncing() { return false; }

    @Override
    public boolean isSeries() { return false; }

    @Override
    public boolean isRestricted() { return false; }

    @Override
    public boolean isOpenable() { return false; }

    @Override
    public boolean isEnabled() { return enabled; }

    @Override
    public boolean isDownloading() { return false; }

    @Override
    public boolean isDialogSuppressed() { return false; }

    @Override
    public boolean needsRefresh(Context context) { return false; }

    @Override
    public void onOpenFailed(Activity activity, BookRepository2 bookDatabase) {}

    @Override
    public boolean isSyncable() { return false; }

    @Override
    public String getKind() { return null; }

    @Override
    public int getPosition() { return 0; }
}
