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
    default String getHash() { return null; }

    String getSubtitle();

    default boolean checkPermission(final Context context, final HashMap params) { return false; }

    default boolean checkAccess(final Context context, final HashMap params) { return false; }

    default void setBookId(final String value) { }

    default void setLanguage(final String value) { }

    default String getLanguage() { return null; }

    boolean isAvailable(final Context context);

    // Whether the user has chosen a storage folder of their own (the app's package preferences, as DownloadedBook
    // reads it): a book is then fetched there when the folder can be used (ActionClickListener4), else into the
    // app's own storage. It does not depend on the book.
    default boolean hasCustomStoragePath(final Context context) {
        final android.content.SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
        return !android.text.TextUtils.isEmpty(preferences.getString(StringCodec.decode(113, ""), ""));
    }

    default Date getOpenedDate() { return null; }

    default void setOpenedDate(final Date value) { }

    default void setTranslator(final String value) { }

    void setSize(final long value);

    default Date getAddedDate() { return null; }

    default int getProgress() { return 0; }

    default String getIsbn() { return null; }

    default void setPreview(final boolean value) { }

    default String getMimeType() { return null; }

    boolean isFavorite();

    void setOrder(final Integer value);

    default Integer getIndex() { return null; }

    default long getTimestamp() { return 0; }

    default boolean isLocal() { return false; }

    FileWrapper resolveFile(final Book sourceType, final Context context, final String name);

    default void setState(final int value) { }

    ItemRow getItemKey();

    default boolean isSupported(final Context context) { return false; }

    default Date getUpdatedDate() { return null; }

    Book getSourceType(final Context context);

    default String getGenre() { return null; }

    default Integer getSeriesIndex() { return null; }

    default void setPath(final String value) { }

    default boolean isRead() { return false; }

    default void loadFrom(final Context context, final BookRepository2 bookDatabase) { }

    default void setMaxPage(final Integer value) { }

    String getPublisher();

    long getSize();

    default boolean isDeletable(final Context context) { return false; }

    String getCoverUrl();

    default void setVersion(final Integer value) { }

    default boolean isHighlighted() { return false; }

    default boolean isPreview() { return false; }

    void setTags(final List value);

    FileWrapper getCacheFile(final Context context);

    default void setRemotePath(final String value) { }

    default boolean isNew() { return false; }

    String getTitle();

    default String getFileName() { return null; }

    /**
     * Declares UnsupportedEncodingException, so callers must handle an encoding failure while the
     * map is built.
     */
    HashMap getMetadata(final Context context) throws UnsupportedEncodingException;

    default void setSynced(final boolean value) { }

    default void setReadPosition(final long value) { }

    default boolean isArchived() { return false; }

    default void setDisplayMode(final int value) { }

    long getId();

    default long getDuration(final Context context) { return 0; }

    default String getCopyrightHolder() { return null; }

    default void setDescription(final String value) { }

    default String getKey() { return null; }

    default boolean isLocked() { return false; }

    default void setDirty(final boolean value) { }

    void setCoverUrl(final String value);

    default void setStoragePath(final String value) { }

    void setAuthor(final String value);

    default String getLabel(final Context context) { return null; }

    default String getStatusText(final Context context) { return null; }

    List getTags();

    default int getState() { return 0; }

    default boolean isReady() { return false; }

    default void setThumbnail(final String value) { }

    default String getRemotePath() { return null; }

    default void setIndex(final Integer value) { }

    boolean validate(final HashMap params, final FileWrapper cacheFile, final String name, final Context context);

    default Date getDate() { return null; }

    default void setKeywords(final String[] value) { }

    default Integer getMinPage() { return null; }

    /**
     * syncWith, openWith and refresh all declare the checked ApiException2, which callers must
     * catch or propagate.
     */
    void syncWith(final BookRepository2 bookDatabase, final Activity activity, final boolean flag) throws ApiException2;

    default boolean isOwned() { return false; }

    boolean isDownloaded();

    /**
     * Declares IOException, which callers must handle.
     */
    void writeMetadata(final HashMap params, final FileWrapper cacheFile, final Context context) throws IOException;

    default Integer getPriority() { return null; }

    default String getNote() { return null; }

    default String getAccessToken() { return null; }

    Double getRating();

    default String getRemoteUrl() { return null; }

    default void setFileName(final String value) { }

    default String getLocalPath() { return null; }

    default void setCount(final Integer value) { }

    default void setGenre(final String value) { }

    void openWith(final BookRepository2 bookDatabase, final Activity activity) throws ApiException2;

    int compareTime(final Time time);

    default Integer getOrientation() { return null; }

    default Integer getVersion() { return null; }

    default void setKey(final String value) { }

    void refresh(final Activity activity) throws ApiException2;

    default String getEncoding() { return null; }

    void setId(final Long value);

    default boolean isHidden() { return false; }

    default List getChildren() { return null; }

    default long getDownloadedBytes() { return 0; }

    default String getBody() { return null; }

    default void setNote(final String value) { }

    Date getReleaseDate();

    default void setReleaseDate(final Date value) { }

    default void setDuration(final long value) { }

    default void setMimeType(final String value) { }

    Date getExpiresDate();

    default void setDownloadedBytes(final long value) { }

    default void setExpiresDate(final Date value) { }

    void setItemKey(final ItemRow value);

    default void setLocked(final boolean value) { }

    default void setMinPage(final Integer value) { }

    default void setRemoteUrl(final String value) { }

    default void setLevel(final Integer value) { }

    default void setUpdatedDate(final Date value) { }

    default boolean isSynced() { return false; }

    default void setPriority(final Integer value) { }

    /**
     * Unlike the single-value setters, this takes an index alongside the value.
     */
    default void setRange(final int index, final long value) { }

    default void bind(final Context context, final ActionBarConfig delegate) { }

    default Integer getGroup() { return null; }

    void setRating(final Double value);

    default boolean isVisible(final Context context) { return false; }

    default void setSummary(final String value) { }

    default String[] getKeywords() { return null; }

    default void setLocalPath(final String value) { }

    default void setOrientation(final Integer value) { }

    default void setAddedDate(final Date value) { }

    default String getCopyright() { return null; }

    default void setOwned(final boolean value) { }

    void applyConfig(final Uri uri, final JSONObject json, final Activity activity, final ContentRecord configResult);

    default String getSummary() { return null; }

    default String getSeries() { return null; }

    default void setGroup(final Integer value) { }

    void setTitle(final String value);

    Integer getOrder();

    default Integer getLevel() { return null; }

    default Integer getMaxPage() { return null; }

    default void setProgress(final int value) { }

    default String getAuthor() { return null; }

    default void setCopyright(final String value) { }

    String getDescription();

    default void setHash(final String value) { }

    default String getPath() { return null; }

    default String getBookId() { return null; }

    default String getThumbnail() { return null; }

    default boolean isPending() { return false; }

    default boolean isDownloadable() { return false; }

    boolean isReadable(final Context context);

    default String getBasePath() { return null; }

    default String getLicense(final Context context) { return null; }

    // Opens the book on the given screen.
    default void open(final Activity activity) throws SyncException { }

    // The verification step that opening the book asks for (1 or 2), or null when it asks for none.
    Integer getFetchMode();

    Integer getAccessMode();

    // What the book lists, the book detail and their copies of a book read and write.
    default String[] getAuthors() { return null; }

    default Integer getCategory() { return null; }

    default int getCategoryIndex() { return 0; }

    default void setCategoryName(final String value) { }

    default Integer getSeriesId() { return null; }

    default void setSeriesName(final String value) { }

    default void setSeriesIndex(final Integer value) { }

    default Integer getSeriesOrder() { return null; }

    default void setSeriesOrder(final Integer value) { }

    default Integer getStatus() { return null; }

    default void setStatus(final Integer value) { }

    default String getTitleKana() { return null; }

    default void setTitleKana(final String value) { }

    default String getAuthorKana() { return null; }

    default void setAuthorKana(final String value) { }

    default String getPublisherKana() { return null; }

    default void setPublisherKana(final String value) { }

    default String getSeriesKana() { return null; }

    default void setSeriesKana(final String value) { }

    void setPublisher(final String value);

    default Date getPurchaseDate() { return null; }

    default void setPurchaseDate(final Date value) { }

    default Date getDownloadDate() { return null; }

    default void setDownloadDate(final Date value) { }

    default Integer getGroupCount() { return null; }

    default void setGroupCount(final int value) { }

    default Integer getCount() { return null; }

    default boolean isExpired() { return false; }

    default boolean hasExpiryDate() { return false; }

    default long getDeadlineTime() { return 0; }

    default boolean isExcluded() { return false; }

    default String getStoreId() { return null; }

    default String getStoreUrl() { return null; }

    default void setStoreUrl(final String value) { }

    default boolean isMarked() { return false; }

    default String getVolumeId() { return null; }

    default String getVolumeLabel() { return null; }

    default int getVolumeCount() { return 0; }

    default long getShelfId() { return 0; }

    default List<String> getCollectionIds() { return null; }

    default int getContentType() { return 0; }

    default void setContentType(final int value) { }

    default String getContentId() { return null; }

    default Uri getContentUri() { return null; }

    default String getContentPath() { return null; }

    default String getContentName() { return null; }

    default String getActionUrl() { return null; }

    default boolean isActionEnabled() { return false; }

    default boolean isShared() { return false; }

    default boolean isRemoved() { return false; }

    default boolean isPayload() { return false; }

    default boolean isNoticeShown() { return false; }

    default void setNoticeShown(final boolean value) { }

    default boolean isDirty() { return false; }

    default Integer getSyncState() { return null; }

    default void setSyncState(final Integer value) { }

    default String getSourcePath() { return null; }

    default String getSortKey() { return null; }

    default void setSortKey(final String value) { }

    default boolean hasSortDate() { return false; }

    default Integer getReadingDirection() { return null; }

    default void setReadingDirection(final Integer value) { }

    default String getPrice() { return null; }

    default void setPrice(final String value) { }

    default String getCurrency() { return null; }

    default void setCurrency(final String value) { }

    default Integer getLastPage() { return null; }

    default void setLastPage(final Integer value) { }

    default Integer getBookmarkPage() { return null; }

    default void setBookmarkPage(final Integer value) { }

    default Integer getBookmarkCount() { return null; }

    default void setBookmarkCount(final Integer value) { }

    String getFileFormat();

    default void setFileFormat(final String value) { }

    default Integer getFileVersion() { return null; }

    default void setFileVersion(final Integer value) { }

    default Integer getViewerType() { return null; }

    default void setViewerType(final Integer value) { }

    default Integer getLayoutType() { return null; }

    default void setLayoutType(final Integer value) { }

    default Integer getDrmType() { return null; }

    default void setDrmType(final Integer value) { }

    default Integer getAccessType() { return null; }

    default Integer getRentalState() { return null; }

    default void setRentalState(final Integer value) { }

    default Integer getPreviewState() { return null; }

    default void setPreviewState(final Integer value) { }

    default String getProductId() { return null; }

    default void setProductId(final String value) { }

    default String getOwnerId() { return null; }

    default void setOwnerId(final String value) { }

    default String getDeviceId() { return null; }

    default void setDeviceId(final String value) { }

    default String getUuid() { return null; }

    default void setUuid(final String value) { }

    default String getDateText() { return null; }

    default void setDateText(final String value) { }

    default String getLabel() { return null; }

    default void setLabel(final String value) { }

    default int getDownloadState() { return 0; }

    default void setDownloadState(final int value) { }

    default int getDownloadProgress() { return 0; }

    default void setDownloadProgress(final int value) { }

    default void setFavorite(final boolean value) { }

    default void setHidden(final boolean value) { }

    default void setArchived(final boolean value) { }

    default void setNew(final boolean value) { }

    default boolean isMagazine() { return false; }

    default void setMagazine(final boolean value) { }

    default void setReadStatus(final Integer value) { }

    default void setUpdateFlag(final Integer value) { }

    default boolean isUnavailable() { return false; }

    default boolean isSyncing() { return false; }

    default boolean isSeries() { return false; }

    default boolean isRestricted() { return false; }

    default boolean isOpenable() { return false; }

    default boolean isEnabled() { return false; }

    default boolean isDownloading() { return false; }

    // A book that is still being fetched or written takes no new work (a list long-press, the viewer's search popup).
    default boolean isBusy() { return isDownloading(); }

    default boolean isDialogSuppressed() { return false; }

    default boolean needsRefresh(final Context context) { return false; }

    // What the list does when opening the book failed.
    default void onOpenFailed(final Activity activity, final BookRepository2 bookDatabase) { }

    default boolean isSyncable() { return false; }

    default String getKind() { return null; }

    default int getPosition() { return 0; }

    // Members the page viewer calls.
    default boolean isLogTarget() { return isSyncable(); }

    default void setReadToEnd(final boolean value) { }

    default String getLastLocation() { return null; }

    default void setLastLocation(final String value) { }

    // When the book was read to the end, and when its read state last changed (the detail screen's and the batch
    // upload's mark-as-read and reset).
    default void setFinishedTime(final long value) { }

    default long getFinishedTime() { return 0L; }

    default void setLastReadTime(final long value) { }

    default long getLastReadTime() { return 0L; }

    default boolean isCloseRequested() { return false; }

    default boolean hidesHeaderIcons() { return false; }

    default boolean isBookmarkEnabled() { return true; }

    default boolean isFixedLayout() { final Integer type = getLayoutType(); return type != null && type != 0; }

    default boolean isReflowable() { return !isFixedLayout(); }

    // Which of the two addresses the streamed file's server settings are asked at (JsonApiCall.buildResult): the
    // fixed-layout books that the page viewer streams, the others that the EPUB viewer streams (guess: the two
    // viewers that queue the requests, TaskWrapper.submitRequest).
    default boolean usesNewUrl() { return isFixedLayout(); }

    // A DRM-free file of the device (the EPUB viewer's first-commit isLocalFile): opened without a key, shared
    // without a store link.
    default boolean isCopyable() { return isLocal(); }

    default boolean isStoreItem() { return getStoreId() != null; }

    default String getSharePath(final Context context) { return getLabel(context); }

    default String getShareUrl() { return getStoreUrl(); }

    default boolean isProtected() { final Integer type = getDrmType(); return type != null && type != 0; }

    default boolean isCached() { return isDownloaded(); }

    default boolean supportsSpread(final Context context) { return isFixedLayout(); }

    default boolean isShareRestricted() { return isRestricted(); }

    default boolean isSnsHidden() { return false; }

    default boolean isPageOverlapEnabled() { return false; }

    default boolean areOverlaysVisible() { return true; }

    default void setStartPath(final String value) { }

    default String getSavedState() { return null; }

    // The place the page viewer opens at: the start path set on it (PageViewActivity.openFromIntent).
    default String getContentUrl() { return getSavedState(); }

    default boolean isMenuPinned() { return false; }

    default boolean isHistoryRecorded() { return false; }

    default boolean isStreaming() { return false; }

    default boolean needsUpdate(final Context context) { return false; }

    // A trial part of the book, not the whole.
    default boolean isPartial() { return isPreview(); }

    default boolean isUpdatable() { return false; }

    default String getImageKey() { return null; }

    default String getImageId() { return null; }

    default String getImagePath() { return null; }

    default String[] getNameParts() { return new String[0]; }

    default int getStatusCode() { return 0; }

    default int getErrorCode() { return 0; }

    default boolean hasCover() { return false; }

    // The step before the queue check (prepare/reload by file): its first-commit twins read a value there and drop it.
    default void prepare() { }

    default boolean hasExpiry() { return hasExpiryDate(); }

    default boolean hasPendingAction() { return isPending(); }

    // Further members that the book lists, the detail screen and the book tasks read.
    default boolean isSpecial() { return false; }

    default boolean isRental() { return false; }

    default boolean isStoreBook() { return false; }

    default boolean isFolder() { return false; }

    // The kind of file, from the book's MIME type.
    default boolean isArchive() {
        String type = getMimeType();
        return type != null && !type.endsWith("epub+zip") && (type.endsWith("zip") || type.endsWith("rar") || type.endsWith("compressed"));
    }

    default boolean isImage() {
        String type = getMimeType();
        return type != null && type.startsWith("image/");
    }

    default boolean isDocument() {
        String type = getMimeType();
        return type != null && (type.endsWith("epub+zip") || type.endsWith("pdf") || type.startsWith("text/"));
    }

    default int getReadState() { return 0; }

    default boolean isOnSale() { return false; }

    default boolean isFree() { return false; }

    default boolean isForSale() { return false; }

    default boolean hasLocalFile(final Context context) { return false; }

    default boolean canRenew() { return false; }

    default void setExpired(final boolean value) { }

    default boolean hasStatus() { return false; }

    default boolean hasSample() { return false; }

    default boolean requiresFetch() { return isPending(); }

    default void reload() { }

    default boolean isTablet() { return false; }

    default boolean isDrmProtected() { return false; }

    default boolean isBlocked() { return false; }

    // A store list cell's marks (BookItemView2, BookItemView3): a download that was stopped, a ticket already held and
    // a subscription title. Only item kinds that know them answer otherwise.
    default boolean isDownloadSuspended() { return false; }

    default boolean hasTicket() { return false; }

    default boolean isSubscription() { return false; }

    // Whether opening the book from the storage choice (WebViewFactoryAdapter.refresh) must go through the entitlement
    // step first (its purchase, the access flags, else the server's answer for the book). Which books skip it is not
    // shown in the tree, so none does: every book takes the step, and nothing is opened on this answer alone.
    default boolean hasPendingSync() { return true; }

    default boolean hasGroupId() { return false; }

    default boolean hasFileConflict() { return false; }

    default int getTicketType() { return 0; }

    // The list cells' saved place in the book: the location the viewers store (setLastLocation).
    default String getReadPosition() { return getLastLocation(); }

    default boolean hasPrefix() { return false; }

    default String getPrefix() { return null; }

    default String getPagePath() { return null; }

    default Date getNoticeDate() { return null; }

    default java.io.File getLocation(final Context context) { return null; }

    // A book's move to the external storage (BookDownloadTask, storage mode EXTERNAL): each of its files (files: by
    // key, the file where it is now) is copied to its place there (resolveFile), folders with all they hold; false
    // when one has no place or cannot be copied. The task deletes the old files once all went through.
    default boolean importFiles(final Context context, final HashMap files) {
        for (Object entry : files.entrySet()) {
            FileWrapper source = (FileWrapper) ((java.util.Map.Entry) entry).getValue();
            FileWrapper target = resolveFile(Book.EXTERNAL, context, source.getName());
            if (target == null) {
                return false;
            }
            try {
                FileUtils2.copyDirectory(source, target);
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    // The detail screen's move of the book (BookFileTask): mode 0 into the storage folder the user chose (CUSTOM, the
    // task's base path under the package), mode 1 back into the app's own storage (INTERNAL). The book's own file or
    // folder and the files kept beside it (files: by key, the file where it is now) are copied to their place there
    // (resolveFile); false when one has no place or cannot be copied. The task deletes the old files once all went
    // through, so a file whose place is where it already is counts as not moved (copying it onto itself empties it).
    default boolean isOffline(final Context context, final HashMap files) {
        return copyBookTo(Book.CUSTOM, context, files);
    }

    default boolean storeFiles(final Context context, final HashMap files) {
        return copyBookTo(Book.INTERNAL, context, files);
    }

    private boolean copyBookTo(final Book storage, final Context context, final HashMap files) {
        final List sources = new java.util.ArrayList();
        sources.add(getCacheFile(context));
        if (files != null) {
            for (Object value : files.values()) {
                if (value instanceof FileWrapper) {
                    sources.add(value);
                }
            }
        }
        for (Object item : sources) {
            final FileWrapper source = (FileWrapper) item;
            if (source == null) {
                return false;
            }
            final FileWrapper target = resolveFile(storage, context, source.getName());
            if (target == null || target.getAbsolutePath().equals(source.getAbsolutePath())) {
                return false;
            }
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            try {
                FileUtils2.copyDirectory(source, target);
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    default int getLocalId() { return 0; }

    default List getIdList() { return null; }

    default List getVolumeIds() { return null; }

    default String getCountry() { return null; }

    default void setRecordName(final String value) { }

    default void setRecordId(final long value) { }

    default void setAssignedId(final long value) { }

    default void removeFrom(final Context context, final BookRepository2 bookDatabase) { }

    default void delete(final Context context, final BookRepository2 bookDatabase) { }

    default boolean isHandled(final Context context) { return false; }

    default boolean isFromMyBook() { return false; }

    // Where a book of the user's own is kept (its storage location); the location's index numbers its folder.
    default Book getStorageInfo() { return getSourceType(null); }

    default boolean isExpiring() { return hasExpiryDate(); }

    default boolean isCloudOnly() { return false; }

    default boolean hasSecondaryAction() { return false; }

    default String getWorkId() { return null; }

    default String getFileSuffix() { return null; }

    default int getBookType() { return 0; }

    default long getBaseSize(final Context context) { return 0L; }

    default boolean canAddToBookshelf() { return false; }

    // What the record store reads into its books (SqliteRecordStore.fillFromCursor) and writes back.
    default void setName(final String value) { }
    default void setTimestamp(final long value) { }
    default void setIsbn(final String value) { }
    default void setSubtitle(final String value) { }
    default void setSource(final String value) { }
    default void setDownloaded(final boolean value) { }
    default void setShelf(final int value) { }
    default void setSyncDate(final Date value) { }
    default void setPercent(final Double value) { }
    default void setEdition(final String value) { }
    default void setYear(final Integer value) { }
    default String getStateData() { return null; }
    // What the page viewer's helpers ask of the open book.
    default boolean isResumed() { return getSavedState() != null; }
    default boolean isVertical() { final Integer orientation = getOrientation(); return orientation != null && orientation == 1; }
    default void disableSearch(final boolean value) { }
}
