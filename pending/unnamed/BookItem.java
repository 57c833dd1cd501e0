package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Contract for one book entry: metadata getters and setters, plus operations that need a Context,
 * BookRepository2 or Activity. Boxed Integer, Long and Double types admit null, unlike their
 * primitive counterparts.
 */
public interface BookItem
{
    String getHash();

    String getSubtitle();

    boolean checkPermission(final Context context, final HashMap params);

    boolean checkAccess(final Context context, final HashMap params);

    void setBookId(final String value);

    void setLanguage(final String value);

    String getLanguage();

    boolean isAvailable(final Context context);

    Date getOpenedDate();

    void setOpenedDate(final Date value);

    void setTranslator(final String value);

    void setSize(final long value);

    Date getAddedDate();

    int getProgress();

    String getIsbn();

    void setPreview(final boolean value);

    String getMimeType();

    boolean isFavorite();

    void setOrder(final Integer value);

    Integer getIndex();

    long getTimestamp();

    boolean isLocal();

    FileWrapper resolveFile(final Book sourceType, final Context context, final String name);

    void setState(final int value);

    ItemRow getItemKey();

    boolean isSupported(final Context context);

    Date getUpdatedDate();

    Book getSourceType(final Context context);

    String getGenre();

    Integer getSeriesIndex();

    void setPath(final String value);

    boolean isRead();

    void loadFrom(final Context context, final BookRepository2 bookDatabase);

    void setMaxPage(final Integer value);

    String getPublisher();

    long getSize();

    boolean isDeletable(final Context context);

    String getCoverUrl();

    void setVersion(final Integer value);

    boolean isHighlighted();

    boolean isPreview();

    void setTags(final List value);

    FileWrapper getCacheFile(final Context context);

    void setRemotePath(final String value);

    boolean isNew();

    String getTitle();

    String getFileName();

    /**
     * Declares UnsupportedEncodingException, so callers must handle an encoding failure while the
     * map is built.
     */
    HashMap getMetadata(final Context context) throws UnsupportedEncodingException;

    void setSynced(final boolean value);

    void setReadPosition(final long value);

    boolean isArchived();

    void setDisplayMode(final int value);

    long getId();

    long getDuration(final Context context);

    String getCopyrightHolder();

    void setDescription(final String value);

    String getKey();

    boolean isLocked();

    void setDirty(final boolean value);

    void setCoverUrl(final String value);

    void setStoragePath(final String value);

    void setAuthor(final String value);

    String getLabel(final Context context);

    String getStatusText(final Context context);

    List getTags();

    int getState();

    boolean isReady();

    void setThumbnail(final String value);

    String getRemotePath();

    void setIndex(final Integer value);

    boolean validate(final HashMap params, final FileWrapper cacheFile, final String name, final Context context);

    Date getDate();

    void setKeywords(final String[] value);

    Integer getMinPage();

    /**
     * syncWith, openWith and refresh all declare the checked ApiException2, which callers must
     * catch or propagate.
     */
    void syncWith(final BookRepository2 bookDatabase, final Activity activity, final boolean flag) throws ApiException2;

    boolean isOwned();

    boolean isDownloaded();

    /**
     * Declares IOException, which callers must handle.
     */
    void writeMetadata(final HashMap params, final FileWrapper cacheFile, final Context context) throws IOException;

    Integer getPriority();

    String getNote();

    String getAccessToken();

    Double getRating();

    String getRemoteUrl();

    void setFileName(final String value);

    String getLocalPath();

    void setCount(final Integer value);

    void setGenre(final String value);

    void openWith(final BookRepository2 bookDatabase, final Activity activity) throws ApiException2;

    int compareTime(final Time time);

    Integer getOrientation();

    Integer getVersion();

    void setKey(final String value);

    void refresh(final Activity activity) throws ApiException2;

    String getEncoding();

    void setId(final Long value);

    boolean isHidden();

    List getChildren();

    long getDownloadedBytes();

    String getBody();

    void setNote(final String value);

    Date getReleaseDate();

    void setReleaseDate(final Date value);

    void setDuration(final long value);

    void setMimeType(final String value);

    Date getExpiresDate();

    void setDownloadedBytes(final long value);

    void setExpiresDate(final Date value);

    void setItemKey(final ItemRow value);

    void setLocked(final boolean value);

    void setMinPage(final Integer value);

    void setRemoteUrl(final String value);

    void setLevel(final Integer value);

    void setUpdatedDate(final Date value);

    boolean isSynced();

    void setPriority(final Integer value);

    /**
     * Unlike the single-value setters, this takes an index alongside the value.
     */
    void setRange(final int index, final long value);

    void bind(final Context context, final ActionBarConfig delegate);

    Integer getGroup();

    void setRating(final Double value);

    boolean isVisible(final Context context);

    void setSummary(final String value);

    String[] getKeywords();

    void setLocalPath(final String value);

    void setOrientation(final Integer value);

    void setAddedDate(final Date value);

    String getCopyright();

    void setOwned(final boolean value);

    void applyConfig(final Uri uri, final JSONObject json, final Activity activity, final ContentRecord configResult);

    String getSummary();

    String getSeries();

    void setGroup(final Integer value);

    void setTitle(final String value);

    Integer getOrder();

    Integer getLevel();

    Integer getMaxPage();

    void setProgress(final int value);

    String getAuthor();

    void setCopyright(final String value);

    String getDescription();

    void setHash(final String value);

    String getPath();

    String getBookId();

    String getThumbnail();

    boolean isPending();

    boolean isDownloadable();

    boolean isReadable(final Context context);

    String getBasePath();

    String getLicense(final Context context);

    // Opens the book on the given screen.
    void open(final Activity activity) throws SyncException;

    // The verification step that opening the book asks for (1 or 2), or null when it asks for none.
    Integer getFetchMode();

    Integer getAccessMode();

    // What the book lists, the book detail and their copies of a book read and write.
    String[] getAuthors();

    Integer getCategory();

    int getCategoryIndex();

    void setCategoryName(final String value);

    Integer getSeriesId();

    void setSeriesName(final String value);

    void setSeriesIndex(final Integer value);

    Integer getSeriesOrder();

    void setSeriesOrder(final Integer value);

    Integer getStatus();

    void setStatus(final Integer value);

    String getTitleKana();

    void setTitleKana(final String value);

    String getAuthorKana();

    void setAuthorKana(final String value);

    String getPublisherKana();

    void setPublisherKana(final String value);

    String getSeriesKana();

    void setSeriesKana(final String value);

    void setPublisher(final String value);

    Date getPurchaseDate();

    void setPurchaseDate(final Date value);

    Date getDownloadDate();

    void setDownloadDate(final Date value);

    Integer getGroupCount();

    void setGroupCount(final int value);

    Integer getCount();

    boolean isExpired();

    boolean hasExpiryDate();

    long getDeadlineTime();

    boolean isExcluded();

    String getStoreId();

    String getStoreUrl();

    void setStoreUrl(final String value);

    boolean isMarked();

    String getVolumeId();

    String getVolumeLabel();

    int getVolumeCount();

    long getShelfId();

    List<String> getCollectionIds();

    int getContentType();

    void setContentType(final int value);

    String getContentId();

    Uri getContentUri();

    String getContentPath();

    String getContentName();

    String getActionUrl();

    boolean isActionEnabled();

    boolean isShared();

    boolean isRemoved();

    boolean isPayload();

    boolean isNoticeShown();

    void setNoticeShown(final boolean value);

    boolean isDirty();

    Integer getSyncState();

    void setSyncState(final Integer value);

    String getSourcePath();

    String getSortKey();

    void setSortKey(final String value);

    boolean hasSortDate();

    String getSecondaryKey();

    Integer getReadingDirection();

    void setReadingDirection(final Integer value);

    String getPrice();

    void setPrice(final String value);

    String getCurrency();

    void setCurrency(final String value);

    Integer getLastPage();

    void setLastPage(final Integer value);

    Integer getBookmarkPage();

    void setBookmarkPage(final Integer value);

    Integer getBookmarkCount();

    void setBookmarkCount(final Integer value);

    String getFileFormat();

    void setFileFormat(final String value);

    Integer getFileVersion();

    void setFileVersion(final Integer value);

    Integer getViewerType();

    void setViewerType(final Integer value);

    Integer getLayoutType();

    void setLayoutType(final Integer value);

    Integer getDrmType();

    void setDrmType(final Integer value);

    Integer getAccessType();

    Integer getRentalState();

    void setRentalState(final Integer value);

    Integer getPreviewState();

    void setPreviewState(final Integer value);

    String getProductId();

    void setProductId(final String value);

    String getOwnerId();

    void setOwnerId(final String value);

    String getDeviceId();

    void setDeviceId(final String value);

    String getUuid();

    void setUuid(final String value);

    String getDateText();

    void setDateText(final String value);

    String getLabel();

    void setLabel(final String value);

    int getDownloadState();

    void setDownloadState(final int value);

    int getDownloadProgress();

    void setDownloadProgress(final int value);

    void setFavorite(final boolean value);

    void setHidden(final boolean value);

    void setArchived(final boolean value);

    void setNew(final boolean value);

    boolean isMagazine();

    void setMagazine(final boolean value);

    void setReadStatus(final Integer value);

    void setUpdateFlag(final Integer value);

    boolean isUnavailable();

    boolean isSyncing();

    boolean isSeries();

    boolean isRestricted();

    boolean isOpenable();

    boolean isEnabled();

    boolean isDownloading();

    boolean isDialogSuppressed();

    boolean needsRefresh(final Context context);

    // What the list does when opening the book failed.
    void onOpenFailed(final Activity activity, final BookRepository2 bookDatabase);

    boolean isSyncable();

    String getKind();

    int getPosition();
}
