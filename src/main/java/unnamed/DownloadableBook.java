/*
 * Holds a store book's shelf record as plain public fields, most of them read and written through
 * one-line BookItem accessors, and works out its download and file state from a few of them. The
 * book's file is taken from filePath, or from localPath when filePath is empty, and whether that
 * file exists on disk drives readability, deletion and whether a download is still offered. Setter
 * changes stay in memory until syncWith, openWith, onDownloaded or onOpenFailed passes the object
 * to BookRepository2.updateBook. The constructor and setBookId keep bookId and contentId equal,
 * and setLocalPath, bindTo and moveFile keep localPath and filePath equal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Time;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * A book of the store that the reader downloads: its record on the shelf, its download (url, size, progress,
 * state) and its file. A book is readable once its file is on the device.
 */
public class DownloadableBook implements Serializable, BookItem {
    /**
     * Both getHash and getFileHash return this field, so the two names report the same value.
     */
    public String hash;
    public String subtitle;
    public String language;
    public Date openedDate;
    public Date addedDate;
    /**
     * Reading progress for getProgress and setProgress. It is separate from downloadProgress,
     * which isDownloadComplete and isDownloading test.
     */
    public int progress;
    public String isbn;
    public String mimeType;
    public boolean favorite;
    public Integer index;
    public long timestamp;
    public boolean local;
    public ItemRow itemKey;
    public Date updatedDate;
    public String genre;
    public Integer seriesIndex;
    public boolean read;
    public String publisher;
    public long size;
    public String coverUrl;
    public boolean highlighted;
    public boolean preview;
    public boolean isNew;
    public String title;
    public String fileName;
    public boolean archived;
    /**
     * Local row id. setId stores null as 0, and getLocalId narrows the value to an int.
     */
    public long id;
    public String copyrightHolder;
    /**
     * Starts equal to bookId, but setBookId leaves it alone, so only setKey changes it after that.
     */
    public String key;
    public boolean locked;
    public List tags;
    /**
     * Three separate numbers carry a state: state (getState/setState), downloadState
     * (getDownloadState/setDownloadState) and status (getStatus, getStatusCode, getErrorCode,
     * hasStatus). Setting one leaves the other two unchanged.
     */
    public int state;
    public boolean ready;
    public String remotePath;
    public Date date;
    public Integer minPage;
    public boolean owned;
    public boolean downloaded;
    public Integer priority;
    public String note;
    public String accessToken;
    public Double rating;
    /**
     * localPath and filePath are written together by setLocalPath, bindTo and moveFile. isReadable
     * and getBookFile prefer filePath, while getLocation and hasLocalFile read only localPath, so
     * the two can disagree when one public field is assigned on its own.
     */
    public String localPath;
    public Integer orientation;
    public Integer version;
    public String encoding;
    public boolean hidden;
    public List children;
    public long downloadedBytes;
    public String body;
    public Date releaseDate;
    public Date expiresDate;
    public boolean synced;
    public Integer group;
    public String[] keywords;
    public String copyright;
    public String summary;
    public String series;
    public Integer order;
    public Integer level;
    public Integer maxPage;
    public String author;
    public String description;
    public String path;
    /**
     * bookId and contentId are set together by the constructor and by setBookId. getContentId, and
     * through it the viewer intent in open, reads contentId.
     */
    public String bookId;
    public String thumbnail;
    public long readPosition;
    public int displayMode;
    public boolean dirty;
    /**
     * Folder of the book's file. getBasePath builds file paths from it, and isStoredExternally
     * compares it with the app's files directory.
     */
    public String storagePath;
    /**
     * A new book starts with count 1. setCount may store null, and getCount then returns null.
     */
    public Integer count = 1;
    public long duration;
    /**
     * A null or empty URL makes isDownloadable false, which in turn changes canDownload,
     * isUnavailable, isOpenable and isDownloading's callers. isSupported also tests this field.
     */
    public String downloadUrl;
    public long downloadSize;
    /**
     * Download percentage. A value of 100 or more counts as complete even while downloaded is
     * false.
     */
    public int downloadProgress;
    public String serialNumber;
    public int downloadState;
    /**
     * Zero means a plain download; any other value makes isStreaming true.
     */
    public int downloadType;
    /**
     * Extra detail of the download state, returned unchanged by getStateData.
     */
    public String downloadInfo;
    public boolean selected;
    public boolean checked;
    public boolean expanded;
    /**
     * The enum direction that hasDirectionOverride tests. getReadingDirection and
     * setReadingDirection use the separate Integer readingDirectionCode instead.
     */
    public ReadingDirection readingDirection;
    public Integer pendingState;
    public Integer ltrState;
    public boolean isVerified;
    public int flags;
    public String filePath;
    public String sourceUrl;
    public int viewMode;
    /**
     * The version the shelf expects. A null value turns off the check in needsReset.
     */
    public Integer expectedVersion;
    public long groupId;
    /**
     * Set while a download waits. isPending, isDownloadPending, getStatusText and isDownloading
     * read it.
     */
    public boolean pending;
    /**
     * applyLicense sets locked to whether this licence is null. setLocked can change locked
     * without touching the licence.
     */
    public String license;
    /**
     * Storage kind recorded by onDownloaded and returned by getSourceType. resolveFile receives a
     * kind but does not use it.
     */
    public Book sourceType;
    public Long rangeStart;
    public Long rangeEnd;
    public String contentId;
    public String name;
    public int status;
    public boolean placeholder;
    public ReadingDirection direction;
    public ReadingDirection savedDirection;
    public ReadingDirection defaultDirection;
    // The place the shelf shows the book at among those of its group.
    public Integer displayOrder = 0;

    /**
     * The one id seeds bookId, contentId and key. Every other field keeps its Java default, except
     * count (1), displayOrder (0) and seriesId (-1), which have initializers.
     */
    public DownloadableBook(String bookId) {
        this.bookId = this.contentId = bookId;
        this.key = bookId;
    }

    /**
     * A non-empty filePath wins; otherwise localPath is tried. When both are empty the result is
     * false without touching the disk. For example, filePath "" with localPath "/data/b1.epub"
     * checks that file. The context is not used.
     */
    public final boolean isReadable(Context context) {
        String path = !TextUtils.isEmpty(this.filePath) ? this.filePath : this.localPath;
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public final boolean isPending() {
        return this.pending;
    }

    /**
     * Gives the same answer as isPending; the context is not consulted.
     */
    public final boolean isDownloadPending(Context context) {
        return this.pending;
    }

    public final boolean isDownloadable() {
        return !TextUtils.isEmpty(this.downloadUrl);
    }

    /**
     * A download is offered only when a URL exists and the file is not readable, so a book whose
     * file disappeared from disk becomes downloadable again.
     */
    public final boolean canDownload(Context context) {
        return isDownloadable() && !isReadable(context);
    }

    /**
     * The activity serves only as the context for canDownload.
     */
    public final boolean canDownloadFrom(Activity activity) {
        return canDownload(activity);
    }

    /**
     * Either test is enough. downloaded false with downloadProgress 100 is complete, and so is
     * downloadProgress 0 with downloaded true.
     */
    public final boolean isDownloadComplete() {
        return this.downloaded || this.downloadProgress >= 100;
    }

    // The stored file belongs to another version of the book than the one the shelf expects.
    public final boolean needsReset(Context context) {
        // Objects.equals makes a null version differ from any non-null expectation.
        // expectedVersion 3 with version null gives true, 3 with 3 gives false, and a null
        // expectedVersion always gives false.
        return this.expectedVersion != null && !Objects.equals(this.expectedVersion, this.version);
    }

    public final boolean hasDirectionOverride() {
        // Both null and DEFAULT mean there is no override.
        return this.readingDirection != null && this.readingDirection != ReadingDirection.DEFAULT;
    }

    public final boolean isPurchased() {
        return this.owned;
    }

    /**
     * True only for a book that is owned and is not a preview; an owned preview gives false.
     */
    public final boolean getPurchaseType() {
        return this.owned && !this.preview;
    }

    // The book's content has been fetched (AsyncBookTask.downloadBook, into the app's files under the book's id): the
    // book keeps the storage it was fetched to and whether its file is there now, and is saved. The licence bundle
    // (record) and the content's address (settings) are not applied here (the licence path does that).
    public final void onDownloaded(Context context, BookRepository2 database, Book storage, ContentRecord record, ServerConfig settings) {
        this.sourceType = storage;
        this.downloaded = isReadable(context);
        // The fields are set before updateBook, so the row saved there already carries the new
        // storage kind and file state.
        database.updateBook(this, context);
    }

    public final String getLicense(Context context) {
        return this.license;
    }

    /**
     * Any non-null licence unlocks the book and null locks it, replacing whatever setLocked stored
     * before.
     */
    public final void applyLicense(String license, Context context) {
        this.license = license;
        this.locked = license == null;
    }


    @Override
    public final String getHash() {
        return this.hash;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean checkPermission(final Context context, final HashMap params) {
        // Ignores context and params: an owned book or a preview passes.
        return this.owned || this.preview;
    }

    @Override
    public final boolean checkAccess(final Context context, final HashMap params) {
        // A locked book fails even when it is owned or a preview.
        return !this.locked && checkPermission(context, params);
    }

    @Override
    public final void setBookId(final String value) {
        // key is not updated here, so getKey can still return the earlier id.
        this.bookId = this.contentId = value;
    }

    @Override
    public final void setLanguage(final String value) {
        this.language = value;
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final boolean isAvailable(final Context context) {
        return isReadable(context);
    }

    @Override
    public final Date getOpenedDate() {
        return this.openedDate;
    }

    @Override
    public final void setOpenedDate(final Date value) {
        this.openedDate = value;
    }

    @Override
    public final void setSize(final long value) {
        this.size = value;
    }

    @Override
    public final Date getAddedDate() {
        return this.addedDate;
    }

    @Override
    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final String getIsbn() {
        return this.isbn;
    }

    @Override
    public final void setPreview(final boolean value) {
        this.preview = value;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public final void setOrder(final Integer value) {
        this.order = value;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean isLocal() {
        return this.local;
    }

    @Override
    public final FileWrapper resolveFile(final Book sourceType, final Context context, final String name) {
        // Builds <filesDir>/<bookId>/<name> without using sourceType. For example, bookId "b1" and
        // name "a.epub" give <filesDir>/b1/a.epub. A null bookId gives a folder named "null",
        // because String.valueOf turns a null reference into that text.
        return new FileWrapper(new File(new File(context.getFilesDir(), String.valueOf(this.bookId)), name));
    }

    @Override
    public final void setState(final int value) {
        this.state = value;
    }

    @Override
    public final ItemRow getItemKey() {
        return this.itemKey;
    }

    @Override
    public final boolean isSupported(final Context context) {
        // True when either a file name or a download URL is present. Neither the file on disk nor
        // the context is checked.
        return !TextUtils.isEmpty(this.fileName) || !TextUtils.isEmpty(this.downloadUrl);
    }

    @Override
    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public final Book getSourceType(final Context context) {
        return this.sourceType;
    }

    @Override
    public final String getGenre() {
        return this.genre;
    }

    @Override
    public final Integer getSeriesIndex() {
        return this.seriesIndex;
    }

    @Override
    public final void setPath(final String value) {
        this.path = value;
    }

    @Override
    public final boolean isRead() {
        return this.read;
    }

    @Override
    public final void loadFrom(final Context context, final BookRepository2 bookDatabase) {
        bookDatabase.loadDetails(this);
    }

    @Override
    public final void setMaxPage(final Integer value) {
        this.maxPage = value;
    }

    @Override
    public final String getPublisher() {
        return this.publisher;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean isDeletable(final Context context) {
        // The downloaded flag or a readable file is enough, so a flag left true still allows
        // deletion after the file is gone.
        return isDownloaded() || isReadable(context);
    }

    @Override
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public final void setVersion(final Integer value) {
        this.version = value;
    }

    @Override
    public final boolean isHighlighted() {
        return this.highlighted;
    }

    @Override
    public final boolean isPreview() {
        return this.preview;
    }

    @Override
    public final void setTags(final List value) {
        this.tags = value;
    }

    @Override
    public final FileWrapper getCacheFile(final Context context) {
        // Uses resolveFile's folder rule with fileName as the name. This can differ from
        // getBookFile, which follows filePath or storagePath.
        return resolveFile(this.sourceType, context, this.fileName);
    }

    @Override
    public final void setRemotePath(final String value) {
        this.remotePath = value;
    }

    @Override
    public final boolean isNew() {
        return this.isNew;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final void setSynced(final boolean value) {
        this.synced = value;
    }

    @Override
    public final void setReadPosition(final long value) {
        this.readPosition = value;
    }

    @Override
    public final boolean isArchived() {
        return this.archived;
    }

    @Override
    public final void setDisplayMode(final int value) {
        this.displayMode = value;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final long getDuration(final Context context) {
        return this.duration;
    }

    @Override
    public final String getCopyrightHolder() {
        return this.copyrightHolder;
    }

    @Override
    public final void setDescription(final String value) {
        this.description = value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final void setDirty(final boolean value) {
        this.dirty = value;
    }

    @Override
    public final void setCoverUrl(final String value) {
        this.coverUrl = value;
    }

    @Override
    public final void setStoragePath(final String value) {
        this.storagePath = value;
    }

    @Override
    public final void setAuthor(final String value) {
        this.author = value;
    }

    @Override
    public final String getLabel(final Context context) {
        // Never returns null: a missing title gives an empty label.
        return this.title != null ? this.title : "";
    }

    @Override
    public final String getStatusText(final Context context) {
        // downloaded is checked first, so a downloaded book shows as finished even while pending
        // is still set. Otherwise pending gives the pending text, and anything else gives the
        // working text.
        return context.getString(this.downloaded ? R.string.download_finished : this.pending ? R.string.download_status_state_pending : R.string.download_status_state_working);
    }

    @Override
    public final List getTags() {
        return this.tags;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final void setThumbnail(final String value) {
        this.thumbnail = value;
    }

    @Override
    public final String getRemotePath() {
        return this.remotePath;
    }

    @Override
    public final void setIndex(final Integer value) {
        this.index = value;
    }

    @Override
    public final boolean validate(final HashMap params, final FileWrapper cacheFile, final String name, final Context context) {
        // Passes only when a cache file is given and the name equals fileName exactly, with case
        // counted. A null fileName never matches. params and context are not read.
        return cacheFile != null && name != null && name.equals(this.fileName);
    }

    @Override
    public final Date getDate() {
        return this.date;
    }

    @Override
    public final void setKeywords(final String[] value) {
        this.keywords = value;
    }

    @Override
    public final Integer getMinPage() {
        return this.minPage;
    }

    @Override
    public final boolean isOwned() {
        return this.owned;
    }

    @Override
    public final boolean isDownloaded() {
        return this.downloaded;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final String getNote() {
        return this.note;
    }

    @Override
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public final Double getRating() {
        return this.rating;
    }

    @Override
    public final String getRemoteUrl() {
        return this.downloadUrl;
    }

    @Override
    public final void setFileName(final String value) {
        this.fileName = value;
    }

    @Override
    public final String getLocalPath() {
        return this.localPath;
    }

    @Override
    public final void setCount(final Integer value) {
        this.count = value;
    }

    @Override
    public final void setGenre(final String value) {
        this.genre = value;
    }

    @Override
    public final int compareTime(final Time time) {
        // A missing updatedDate counts as 0 ms, so it compares as older than any time after the
        // epoch. The sign follows Long.compare: negative when the record is older than the given
        // time, 0 when equal, positive when newer.
        long updated = this.updatedDate == null ? 0 : this.updatedDate.getTime();
        return Long.compare(updated, time.toMillis(false));
    }

    @Override
    public final Integer getOrientation() {
        return this.orientation;
    }

    @Override
    public final Integer getVersion() {
        return this.version;
    }

    @Override
    public final void setKey(final String value) {
        this.key = value;
    }

    @Override
    public final String getEncoding() {
        return this.encoding;
    }

    @Override
    public final void setId(final Long value) {
        // A null id is stored as 0, the same value a new book starts with.
        this.id = value == null ? 0 : value;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final void setNote(final String value) {
        this.note = value;
    }

    @Override
    public final Date getReleaseDate() {
        return this.releaseDate;
    }

    @Override
    public final void setReleaseDate(final Date value) {
        this.releaseDate = value;
    }

    @Override
    public final void setDuration(final long value) {
        this.duration = value;
    }

    @Override
    public final void setMimeType(final String value) {
        this.mimeType = value;
    }

    @Override
    public final Date getExpiresDate() {
        return this.expiresDate;
    }

    @Override
    public final void setDownloadedBytes(final long value) {
        this.downloadedBytes = value;
    }

    @Override
    public final void setExpiresDate(final Date value) {
        this.expiresDate = value;
    }

    @Override
    public final void setItemKey(final ItemRow value) {
        this.itemKey = value;
    }

    @Override
    public final void setLocked(final boolean value) {
        this.locked = value;
    }

    @Override
    public final void setMinPage(final Integer value) {
        this.minPage = value;
    }

    @Override
    public final void setRemoteUrl(final String value) {
        // Writes downloadUrl directly, so a new remote URL immediately changes isDownloadable and
        // the checks built on it.
        this.downloadUrl = value;
    }

    @Override
    public final void setLevel(final Integer value) {
        this.level = value;
    }

    @Override
    public final void setUpdatedDate(final Date value) {
        this.updatedDate = value;
    }

    @Override
    public final boolean isSynced() {
        return this.synced;
    }

    @Override
    public final void setPriority(final Integer value) {
        this.priority = value;
    }

    @Override
    public final void setRange(final int index, final long value) {
        // Index 0 writes rangeStart and every other index writes rangeEnd. For example,
        // setRange(1, 500) and setRange(7, 500) both set rangeEnd to 500.
        if (index == 0) {
            this.rangeStart = value;
        } else {
            this.rangeEnd = value;
        }
    }

    @Override
    public final void bind(final Context context, final ActionBarConfig delegate) {
        delegate.attach(this, context);
    }

    @Override
    public final Integer getGroup() {
        return this.group;
    }

    @Override
    public final void setRating(final Double value) {
        this.rating = value;
    }

    @Override
    public final boolean isVisible(final Context context) {
        return !this.hidden;
    }

    @Override
    public final void setSummary(final String value) {
        this.summary = value;
    }

    @Override
    public final String[] getKeywords() {
        return this.keywords;
    }

    @Override
    public final void setLocalPath(final String value) {
        // Writes both path fields, so isReadable, getBookFile and getLocation agree afterwards.
        this.localPath = this.filePath = value;
    }

    @Override
    public final void setOrientation(final Integer value) {
        this.orientation = value;
    }

    @Override
    public final void setAddedDate(final Date value) {
        this.addedDate = value;
    }

    @Override
    public final String getCopyright() {
        return this.copyright;
    }

    @Override
    public final void setOwned(final boolean value) {
        this.owned = value;
    }

    @Override
    public final void applyConfig(final Uri uri, final JSONObject json, final Activity activity, final ContentRecord configResult) {
        // Only title and author are read, and each keeps its current value when its key is absent.
        // A null json changes nothing, and uri, activity and configResult are not used here.
        if (json != null) {
            this.title = json.optString("title", this.title);
            this.author = json.optString("author", this.author);
        }
    }

    @Override
    public final String getSummary() {
        return this.summary;
    }

    @Override
    public final String getSeries() {
        return this.series;
    }

    @Override
    public final void setGroup(final Integer value) {
        this.group = value;
    }

    @Override
    public final void setTitle(final String value) {
        this.title = value;
    }

    @Override
    public final Integer getOrder() {
        return this.order;
    }

    @Override
    public final Integer getLevel() {
        return this.level;
    }

    @Override
    public final Integer getMaxPage() {
        return this.maxPage;
    }

    @Override
    public final void setProgress(final int value) {
        this.progress = value;
    }

    @Override
    public final String getAuthor() {
        return this.author;
    }

    @Override
    public final void setCopyright(final String value) {
        this.copyright = value;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final void setHash(final String value) {
        this.hash = value;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final String getBookId() {
        return this.bookId;
    }

    @Override
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final HashMap getMetadata(final Context context) throws UnsupportedEncodingException {
        // Returns a new map with exactly four keys, any of whose values may be null. writeMetadata
        // can turn such a map into JSON.
        HashMap metadata = new HashMap();
        metadata.put("bookId", this.bookId);
        metadata.put("title", this.title);
        metadata.put("author", this.author);
        metadata.put("version", this.version);
        return metadata;
    }

    @Override
    public final void writeMetadata(final HashMap params, final FileWrapper cacheFile, final Context context) throws IOException {
        // FileOutputStream truncates an existing file, so the file ends up holding only this JSON.
        // Closing in finally releases the stream even when the write throws.
        FileOutputStream out = new FileOutputStream(cacheFile.getFile());
        try {
            out.write(new JSONObject(params).toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    // Writes this book's record to the database; with flag set the shelf is told of the change too.
    @Override
    public final void syncWith(final BookRepository2 bookDatabase, final Activity activity, final boolean flag) throws ApiException2 {
        // The flag is cleared before updateBook, so the saved row is not dirty. refresh runs only
        // after the write has finished.
        this.dirty = false;
        bookDatabase.updateBook(this, activity);
        if (flag) {
            bookDatabase.refresh();
        }
    }

    @Override
    public final void openWith(final BookRepository2 bookDatabase, final Activity activity) throws ApiException2 {
        // Stamps the open time and clears the new mark before saving, so both changes reach the
        // database in one update.
        this.openedDate = new Date();
        this.isNew = false;
        bookDatabase.updateBook(this, activity);
    }

    @Override
    public final void refresh(final Activity activity) throws ApiException2 {
        // Only the in-memory flag is brought in line with the disk; nothing is saved.
        this.downloaded = isReadable(activity);
    }

    // The folder that holds the book's files, with its separator, or "" when the book has none.
    public final String getBasePath() {
        return TextUtils.isEmpty(this.storagePath) ? "" : this.storagePath + File.separator;
    }

    public final String getCacheKey() {
        // For example, bookId "b1" and version 3 give "b1_3", and a null version gives "b1_null".
        // Each version therefore gets its own key.
        return this.bookId + "_" + this.version;
    }

    public final String getFileHash() {
        return this.hash;
    }

    public final FileWrapper getBookFile(Context context) {
        // For example, an empty filePath with storagePath "/sd/books" and fileName "a.epub" gives
        // "/sd/books/a.epub". With storagePath empty, the bare file name is used as a relative
        // path.
        return new FileWrapper(!TextUtils.isEmpty(this.filePath) ? this.filePath : getBasePath() + this.fileName);
    }

    public final boolean exists(Context context) {
        return isReadable(context);
    }

    // The file is there and in the app's own storage.
    public final boolean isFileReady(Context context) {
        return isReadable(context) && !isStoredExternally(context);
    }

    // Whether the file sits outside the app's own storage.
    public final boolean isStoredExternally(Context context) {
        // Compares the text of storagePath, not filePath, with the files directory's path. An
        // empty storagePath counts as internal. For example, "/sdcard/books" is external, while a
        // path under getFilesDir() is not.
        return !TextUtils.isEmpty(this.storagePath) && !this.storagePath.startsWith(context.getFilesDir().getPath());
    }

    public final boolean canMoveFile(Context context) {
        // Only a readable file kept outside the app's storage can be moved.
        return isReadable(context) && isStoredExternally(context);
    }

    // The bytes that the book's page cache takes.
    public final long getCacheSize(Context context) {
        // Sums <cacheDir>/<bookId>. A missing folder is not a directory and has length 0, so the
        // result is then 0.
        return sizeOf(new File(context.getCacheDir(), String.valueOf(this.bookId)));
    }

    /**
     * Recurses into folders and adds up file lengths. listFiles returns null on an I/O error, and
     * such a folder adds 0.
     */
    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    // The book's record now points at this file, which holds the whole book.
    public final void bindTo(FileWrapper file, Context context) {
        // Changes the record in memory only; a later updateBook, as in syncWith, saves it.
        this.filePath = this.localPath = file.getPath();
        this.downloaded = true;
    }

    // Moves the book's file to the target, and the record with it.
    public final boolean moveFile(FileWrapper target, Context context) {
        // When renameTo reports failure, the record keeps its old paths and false is returned. On
        // success both paths point at the target. downloaded is not changed and nothing is saved.
        FileWrapper source = getBookFile(context);
        if (!source.renameTo(target)) {
            return false;
        }
        this.filePath = this.localPath = target.getPath();
        return true;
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

    // Opens the book's file in the page viewer, which reads the book, its content id and the calling screen from the
    // intent (the book last: the build's hidden keys are one key).
    @Override
    public final void open(final Activity activity) throws SyncException {
        Intent intent = new Intent(activity.getApplicationContext(), PageViewActivity.class);
        // REORDER_TO_FRONT brings a viewer already in the task forward instead of stacking another
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setData(Uri.fromFile(getBookFile(activity).file));
        intent.putExtra(PageViewActivity.keyGolf, activity.getClass());
        intent.putExtra(PageViewActivity.keyDelta, getContentId());
        intent.putExtra(PageViewActivity.keySierra, (Serializable) this);
        activity.startActivity(intent);
    }

    public String[] authors;
    public Integer category;
    /**
     * -1 means the book is in no series; isSeries tests for this value and for null.
     */
    public Integer seriesId = -1;
    public Integer seriesOrder;
    public String titleKana;
    public String authorKana;
    public String publisherKana;
    public String seriesKana;
    public Date purchaseDate;
    public Date downloadDate;
    public String storeId;
    public String storeUrl;
    public boolean marked;
    public String volumeId;
    public String volumeLabel;
    public int volumeCount;
    public long shelfId;
    public List<String> collectionIds;
    public int contentType;
    public String contentPath;
    public String contentName;
    public String actionUrl;
    public boolean actionEnabled;
    public boolean shared;
    public boolean removed;
    public boolean noticeShown;
    public Integer syncState;
    public String sortKey;
    public Integer readingDirectionCode;
    public String price;
    public String currency;
    public Integer lastPage;
    public Integer bookmarkPage;
    public Integer bookmarkCount;
    public String fileFormat;
    public Integer fileVersion;
    public Integer viewerType;
    public Integer layoutType;
    public Integer drmType;
    public Integer accessType;
    public Integer rentalState;
    public Integer previewState;
    public String productId;
    public String ownerId;
    public String deviceId;
    public String uuid;
    public String dateText;
    public String label;
    public boolean magazine;
    public Integer updateFlag;
    public boolean syncing;
    public boolean dialogSuppressed;
    public boolean excluded;
    public int groupCount;

    @Override
    public final String[] getAuthors() {
        // Returns the role/name/reading triples of getNameParts, not the authors array itself.
        return getNameParts();
    }

    @Override
    public final Integer getCategory() {
        return this.category;
    }

    @Override
    public final Integer getSeriesId() {
        return this.seriesId;
    }

    @Override
    public final Integer getSeriesOrder() {
        return this.seriesOrder;
    }

    @Override
    public final void setSeriesOrder(final Integer value) {
        this.seriesOrder = value;
    }

    @Override
    public final String getTitleKana() {
        return this.titleKana;
    }

    @Override
    public final void setTitleKana(final String value) {
        this.titleKana = value;
    }

    @Override
    public final String getAuthorKana() {
        return this.authorKana;
    }

    @Override
    public final void setAuthorKana(final String value) {
        this.authorKana = value;
    }

    @Override
    public final String getPublisherKana() {
        return this.publisherKana;
    }

    @Override
    public final void setPublisherKana(final String value) {
        this.publisherKana = value;
    }

    @Override
    public final String getSeriesKana() {
        return this.seriesKana;
    }

    @Override
    public final void setSeriesKana(final String value) {
        this.seriesKana = value;
    }

    @Override
    public final Date getPurchaseDate() {
        return this.purchaseDate;
    }

    @Override
    public final void setPurchaseDate(final Date value) {
        this.purchaseDate = value;
    }

    @Override
    public final Date getDownloadDate() {
        return this.downloadDate;
    }

    @Override
    public final void setDownloadDate(final Date value) {
        this.downloadDate = value;
    }

    @Override
    public final String getStoreId() {
        return this.storeId;
    }

    @Override
    public final String getStoreUrl() {
        return this.storeUrl;
    }

    @Override
    public final void setStoreUrl(final String value) {
        this.storeUrl = value;
    }

    @Override
    public final boolean isMarked() {
        return this.marked;
    }

    @Override
    public final String getVolumeId() {
        return this.volumeId;
    }

    @Override
    public final String getVolumeLabel() {
        return this.volumeLabel;
    }

    @Override
    public final int getVolumeCount() {
        return this.volumeCount;
    }

    @Override
    public final long getShelfId() {
        return this.shelfId;
    }

    @Override
    public final List<String> getCollectionIds() {
        return this.collectionIds;
    }

    @Override
    public final int getContentType() {
        return this.contentType;
    }

    @Override
    public final void setContentType(final int value) {
        this.contentType = value;
    }

    @Override
    public final String getContentPath() {
        return this.contentPath;
    }

    @Override
    public final String getContentName() {
        return this.contentName;
    }

    @Override
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public final boolean isActionEnabled() {
        return this.actionEnabled;
    }

    @Override
    public final boolean isShared() {
        return this.shared;
    }

    @Override
    public final boolean isRemoved() {
        return this.removed;
    }

    @Override
    public final boolean isNoticeShown() {
        return this.noticeShown;
    }

    @Override
    public final void setNoticeShown(final boolean value) {
        this.noticeShown = value;
    }

    @Override
    public final Integer getSyncState() {
        return this.syncState;
    }

    @Override
    public final void setSyncState(final Integer value) {
        this.syncState = value;
    }

    @Override
    public final String getSortKey() {
        return this.sortKey;
    }

    @Override
    public final void setSortKey(final String value) {
        this.sortKey = value;
    }

    @Override
    public final Integer getReadingDirection() {
        return this.readingDirectionCode;
    }

    @Override
    public final void setReadingDirection(final Integer value) {
        this.readingDirectionCode = value;
    }

    @Override
    public final String getPrice() {
        return this.price;
    }

    @Override
    public final void setPrice(final String value) {
        this.price = value;
    }

    @Override
    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public final void setCurrency(final String value) {
        this.currency = value;
    }

    @Override
    public final Integer getLastPage() {
        return this.lastPage;
    }

    @Override
    public final void setLastPage(final Integer value) {
        this.lastPage = value;
    }

    @Override
    public final Integer getBookmarkPage() {
        return this.bookmarkPage;
    }

    @Override
    public final void setBookmarkPage(final Integer value) {
        this.bookmarkPage = value;
    }

    @Override
    public final Integer getBookmarkCount() {
        return this.bookmarkCount;
    }

    @Override
    public final void setBookmarkCount(final Integer value) {
        this.bookmarkCount = value;
    }

    @Override
    public final String getFileFormat() {
        return this.fileFormat;
    }

    @Override
    public final void setFileFormat(final String value) {
        this.fileFormat = value;
    }

    @Override
    public final Integer getFileVersion() {
        return this.fileVersion;
    }

    @Override
    public final void setFileVersion(final Integer value) {
        this.fileVersion = value;
    }

    @Override
    public final Integer getViewerType() {
        return this.viewerType;
    }

    @Override
    public final void setViewerType(final Integer value) {
        this.viewerType = value;
    }

    @Override
    public final Integer getLayoutType() {
        return this.layoutType;
    }

    @Override
    public final void setLayoutType(final Integer value) {
        this.layoutType = value;
    }

    @Override
    public final Integer getDrmType() {
        return this.drmType;
    }

    @Override
    public final void setDrmType(final Integer value) {
        this.drmType = value;
    }

    @Override
    public final Integer getAccessType() {
        return this.accessType;
    }

    @Override
    public final Integer getRentalState() {
        return this.rentalState;
    }

    @Override
    public final void setRentalState(final Integer value) {
        this.rentalState = value;
    }

    @Override
    public final Integer getPreviewState() {
        return this.previewState;
    }

    @Override
    public final void setPreviewState(final Integer value) {
        this.previewState = value;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final void setProductId(final String value) {
        this.productId = value;
    }

    @Override
    public final String getOwnerId() {
        return this.ownerId;
    }

    @Override
    public final void setOwnerId(final String value) {
        this.ownerId = value;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public final void setDeviceId(final String value) {
        this.deviceId = value;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final void setUuid(final String value) {
        this.uuid = value;
    }

    @Override
    public final String getDateText() {
        return this.dateText;
    }

    @Override
    public final void setDateText(final String value) {
        this.dateText = value;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void setLabel(final String value) {
        this.label = value;
    }

    @Override
    public final boolean isMagazine() {
        return this.magazine;
    }

    @Override
    public final void setMagazine(final boolean value) {
        this.magazine = value;
    }

    @Override
    public final void setUpdateFlag(final Integer value) {
        this.updateFlag = value;
    }

    @Override
    public final boolean isUpdatable() {
        // Both null and 0 mean there is no update.
        return this.updateFlag != null && this.updateFlag != 0;
    }

    @Override
    public final boolean isSyncing() {
        return this.syncing;
    }

    @Override
    public final boolean isDialogSuppressed() {
        return this.dialogSuppressed;
    }

    @Override
    public final boolean isExcluded() {
        return this.excluded;
    }

    @Override
    public final void setGroupCount(final int value) {
        this.groupCount = value;
    }

    @Override
    public final Integer getGroupCount() {
        // The int is boxed, so the result is never null.
        return this.groupCount;
    }

    @Override
    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public final void setStatus(final Integer value) {
        // Null is stored as 0, which hasStatus reads as having no status.
        this.status = value == null ? 0 : value;
    }

    @Override
    public final int getCategoryIndex() {
        // Remainder of the category by 100. For example, 1203 gives 3, null gives 0, and a
        // negative category keeps its sign, so -5 gives -5.
        return this.category == null ? 0 : this.category % 100;
    }

    @Override
    public final void setSeriesName(final String value) {
        this.series = value;
    }

    @Override
    public final void setSeriesIndex(final Integer value) {
        this.seriesIndex = value;
    }

    @Override
    public final void setPublisher(final String value) {
        this.publisher = value;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final boolean hasExpiryDate() {
        return this.expiresDate != null;
    }

    @Override
    public final boolean isExpired() {
        // Reads the clock on every call. An expiry equal to the current millisecond does not count
        // as expired yet.
        return this.expiresDate != null && this.expiresDate.getTime() < System.currentTimeMillis();
    }

    // When the book's reading period ends, or -1 when it has none.
    @Override
    public final long getDeadlineTime() {
        return this.expiresDate == null ? -1L : this.expiresDate.getTime();
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final Uri getContentUri() {
        // Returns Uri.EMPTY rather than null when there is no content path.
        return this.contentPath == null ? Uri.EMPTY : Uri.parse(this.contentPath);
    }

    @Override
    public boolean isPayload() {
        // Unlike the other members this method is not final, so a subclass can answer true.
        return false;
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public final String getSourcePath() {
        // Reads sourceUrl, the field that setSource writes.
        return this.sourceUrl;
    }

    @Override
    public final boolean hasSortDate() {
        return this.date != null;
    }

    @Override
    public final int getDownloadState() {
        return this.downloadState;
    }

    @Override
    public final void setDownloadState(final int value) {
        this.downloadState = value;
    }

    @Override
    public final int getDownloadProgress() {
        return this.downloadProgress;
    }

    @Override
    public final void setDownloadProgress(final int value) {
        this.downloadProgress = value;
    }

    @Override
    public final void setFavorite(final boolean value) {
        this.favorite = value;
    }

    @Override
    public final void setHidden(final boolean value) {
        this.hidden = value;
    }

    @Override
    public final void setArchived(final boolean value) {
        this.archived = value;
    }

    @Override
    public final void setNew(final boolean value) {
        this.isNew = value;
    }

    // Neither downloaded nor downloadable.
    @Override
    public final boolean isUnavailable() {
        return !this.downloaded && !isDownloadable();
    }

    @Override
    public final boolean isSeries() {
        return this.seriesId != null && this.seriesId != -1;
    }

    @Override
    public final boolean isRestricted() {
        return this.locked;
    }

    @Override
    public final boolean isOpenable() {
        // A locked book never opens. Otherwise the downloaded flag or a download URL is enough.
        return !this.locked && (this.downloaded || isDownloadable());
    }

    @Override
    public final boolean isEnabled() {
        return !this.locked;
    }

    @Override
    public final boolean isDownloading() {
        // && binds before ||, so this means pending, or a progress of 1 to 99 with downloaded
        // false. For example, progress 50 gives true, 100 gives false, and 0 without pending gives
        // false.
        return this.pending || this.downloadProgress > 0 && !isDownloadComplete();
    }

    // The record changed while its file is on the device.
    @Override
    public final boolean needsRefresh(final Context context) {
        return this.dirty && isReadable(context);
    }

    // A book that failed to open is marked for download again.
    @Override
    public final void onOpenFailed(final Activity activity, final BookRepository2 bookDatabase) {
        // Only the flag changes and the file on disk stays. The record is saved at once, so the
        // change survives a restart.
        this.downloaded = false;
        bookDatabase.updateBook(this, activity);
    }

    // The list's delete (BookListCallback3.inflateInto): the book's file leaves the device, as DownloadedBook.delete
    // drops its own; the row stays, without its file.
    @Override
    public final void delete(final Context context, final BookRepository2 bookDatabase) {
        bookDatabase.deleteFiles(this, context);
    }

    public String kind;
    public int position;

    // A book of the store, which the shelf keeps in step with it.
    @Override
    public final boolean isSyncable() {
        return this.storeId != null;
    }

    @Override
    public final String getKind() {
        return this.kind;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    // Where the viewer stands in the book (kept across a restart of the viewer) and where it last jumped from.
    public String startPath;
    public String lastLocation;

    @Override
    public final void setReadToEnd(final boolean value) {
        // Writes read, the flag that isRead returns.
        this.read = value;
    }

    @Override
    public final String getLastLocation() {
        return this.lastLocation;
    }

    @Override
    public final void setLastLocation(final String value) {
        this.lastLocation = value;
    }

    // When the book was read to the end and when its read state last changed.
    public long finishedTime;
    public long lastReadTime;

    @Override
    public final void setFinishedTime(final long value) {
        this.finishedTime = value;
    }

    @Override
    public final long getFinishedTime() {
        return this.finishedTime;
    }

    @Override
    public final void setLastReadTime(final long value) {
        this.lastReadTime = value;
    }

    @Override
    public final long getLastReadTime() {
        return this.lastReadTime;
    }

    @Override
    public final void setStartPath(final String value) {
        this.startPath = value;
    }

    @Override
    public final String getSavedState() {
        // Returns startPath, the value setStartPath stores.
        return this.startPath;
    }

    // A book read from the server while it loads, rather than kept as a download.
    @Override
    public final boolean isStreaming() {
        return this.downloadType != 0;
    }

    // The file on the device is of another version than the record, or the record changed since.
    @Override
    public final boolean needsUpdate(final Context context) {
        return needsReset(context) || needsRefresh(context);
    }

    // The cover's cache key, its source and the local picture file.
    @Override
    public final String getImageKey() {
        return this.bookId;
    }

    @Override
    public final String getImageId() {
        return this.coverUrl;
    }

    @Override
    public final String getImagePath() {
        return this.thumbnail;
    }

    // The contributors as (role, name, reading) triples.
    @Override
    public final String[] getNameParts() {
        // Uses authors when set, and otherwise splits author on "/". The role is always empty, and
        // the reading is filled only for a single name when authorKana is set. For example, author
        // "A/B" gives ["", "A", "", "", "B", ""], author "A" with authorKana "k" gives ["", "A",
        // "k"], and an empty author gives an empty array.
        String[] names = this.authors;
        if (names == null) {
            names = TextUtils.isEmpty(this.author) ? new String[0] : this.author.split("/");
        }
        String[] parts = new String[names.length * 3];
        for (int i = 0; i < names.length; i++) {
            parts[i * 3] = "";
            parts[i * 3 + 1] = names[i];
            parts[i * 3 + 2] = names.length == 1 && this.authorKana != null ? this.authorKana : "";
        }
        return parts;
    }

    @Override
    public final int getStatusCode() {
        // getStatus, getStatusCode and getErrorCode all report the same status field.
        return this.status;
    }

    @Override
    public final int getErrorCode() {
        return this.status;
    }

    @Override
    public final boolean hasCover() {
        // Either a cover URL or a thumbnail is enough.
        return !TextUtils.isEmpty(this.coverUrl) || !TextUtils.isEmpty(this.thumbnail);
    }

    // A lent book: the store gave it a rental state.
    @Override
    public final boolean isRental() {
        return this.rentalState != null && this.rentalState != 0;
    }

    @Override
    public final java.io.File getLocation(Context context) {
        // Reads only localPath, not filePath, unlike isReadable; hasLocalFile below does the same.
        return this.localPath == null ? null : new java.io.File(this.localPath);
    }

    @Override
    public final boolean hasLocalFile(Context context) {
        return this.localPath != null && new java.io.File(this.localPath).exists();
    }

    @Override
    public final int getLocalId() {
        // The narrowing cast keeps the low 32 bits, so ids above Integer.MAX_VALUE wrap around.
        return (int) this.id;
    }

    @Override
    public final boolean isFolder() {
        // A null or empty children list means the book is not a folder.
        return this.children != null && !this.children.isEmpty();
    }

    @Override
    public final boolean hasGroupId() {
        // A groupId of 0 means there is no group.
        return this.groupId != 0L;
    }

    @Override
    public final boolean hasStatus() {
        return this.status != 0;
    }

    @Override
    public final long getBaseSize(Context context) {
        return this.size;
    }

    public Double percent;
    public Integer year;

    @Override
    public final void setName(final String value) {
        this.name = value;
    }

    @Override
    public final void setTimestamp(final long value) {
        this.timestamp = value;
    }

    @Override
    public final void setIsbn(final String value) {
        this.isbn = value;
    }

    @Override
    public final void setSubtitle(final String value) {
        this.subtitle = value;
    }

    @Override
    public final void setSource(final String value) {
        this.sourceUrl = value;
    }

    @Override
    public final void setDownloaded(final boolean value) {
        this.downloaded = value;
    }

    @Override
    public final void setShelf(final int value) {
        // The int is widened to long for shelfId.
        this.shelfId = value;
    }

    @Override
    public final void setPercent(final Double value) {
        this.percent = value;
    }

    @Override
    public final void setYear(final Integer value) {
        this.year = value;
    }

    // The state's details that go with getState() into the record store.
    @Override
    public final String getStateData() {
        return this.downloadInfo;
    }
}
