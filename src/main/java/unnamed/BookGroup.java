/*
 * Represents a group of shelf books as a single BookItem. It holds the member items, a separate
 * selection list, a collapsed flag and a few ordering and mode values. Nearly all BookItem methods
 * return a fixed default (null, false, 0, -1 or an empty array) or ignore their argument. The
 * group's real data comes through getOrder/setOrder, getSeriesId, getFetchMode, getAccessMode and
 * getGroupCount. Selection takes two steps: replaceSelection swaps the list, then updateSelection
 * copies membership onto each book's selected flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BookGroup implements Serializable, BookItem {
    /**
     * Backs getOrder and setOrder; it stays null until setOrder is called.
     */
    public Integer sortOrder;
    // The series that the group's books share (their getSeriesId()).
    public Integer seriesId;


    /**
     * The member books; their count is what getGroupCount reports.
     */
    public final List items;
    /**
     * Items picked in this group. updateSelection matches them against items with equals.
     */
    public final ArrayList selection;
    // No expansion row of the group's books is shown on the shelf.
    public boolean collapsed;
    /**
     * The list is kept by reference, so later changes to it show in getGroupCount and
     * updateSelection.
     */
    public BookGroup(List items) {
        this.items = items;
        this.selection = new ArrayList();
        // A new group starts collapsed.
        this.collapsed = true;
    }

    /**
     * Stores nothing; getPosition below returns -1 regardless of what is passed here.
     */
    @Override
    public void setIndex(Integer integer) {

    }

    // Marks every item as selected when it is contained in the current selection.
    public final void updateSelection() {
        // Every item must be a DownloadableBook. Otherwise the cast throws ClassCastException, and
        // items after the failing one keep their old flag.
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            BookItem item = (BookItem) iterator.next();
            DownloadableBook book = (DownloadableBook) item;
            // An item missing from the selection gets false, so books that left the selection are
            // cleared as well.
            boolean selected = this.selection.contains(item);
            book.selected = selected;
        }

    }

    /**
     * Replaces the selection without touching the books' flags; call updateSelection afterwards to
     * apply it. Passing the selection list itself leaves it empty, because clear runs before
     * addAll.
     */
    public final void replaceSelection(List newSelection) {
        this.selection.clear();
        this.selection.addAll(newSelection);
    }

    /**
     * Returns false for any context and values, as validate below does.
     */
    @Override
    public boolean checkPermission(Context context, HashMap values) {
        return false;
    }

    @Override
    public boolean validate(HashMap values, FileWrapper fileWrapper, String s, Context context) {
        return false;
    }

    @Override
    public void setId(Long aLong) {

    }

    /**
     * The group has no file of its own, so the cache file and the resolved file are both null.
     */
    @Override
    public FileWrapper getCacheFile(Context context) {
        return null;
    }

    @Override
    public FileWrapper resolveFile(Book book, Context context, String s) {
        return null;
    }

    @Override
    public void setHidden(boolean b) {

    }

    /**
     * Reports false whatever setHidden was given, since that setter stores nothing.
     */
    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isMarked() {
        return false;
    }

    @Override
    public void loadFrom(Context context, BookRepository2 repository) {

    }

    @Override
    public String getStatusText(Context context) {
        return null;
    }

    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String getFileFormat() {
        return null;
    }

    @Override
    public void setTitleKana(String s) {

    }

    @Override
    public int getContentType() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void setCoverUrl(String s) {

    }

    @Override
    public void refresh(Activity activity) {

    }

    /**
     * Returns a boxed 0, not null, unlike most Integer getters in this class.
     */
    @Override
    public Integer getStatus() {
        return 0;
    }

    @Override
    public void setProgress(int i) {

    }

    @Override
    public int compareTime(Time time) {
        return 0;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public void setLanguage(String s) {

    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public void setDescription(String s) {

    }

    @Override
    public Date getOpenedDate() {
        return null;
    }

    @Override
    public void setOpenedDate(Date m) {

    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public void setCurrency(String s) {

    }

    /**
     * Returns an empty array, not null, so callers can iterate it without a check.
     */
    @Override
    public String[] getKeywords() {
        return new String[0];
    }

    @Override
    public void setSeriesIndex(Integer integer) {

    }

    /**
     * Ignores the URI, JSON, activity and record; the group applies no configuration.
     */
    @Override
    public void applyConfig(Uri uri, JSONObject json, Activity activity, ContentRecord record) {

    }

    @Override
    public void setUpdatedDate(Date m) {

    }

    @Override
    public long getDeadlineTime() {
        return 0;
    }

    @Override
    public void setUpdateFlag(Integer integer) {

    }

    @Override
    public void setKeywords(String[] strs) {

    }

    @Override
    public void setDownloadedBytes(long value) {

    }

    @Override
    public void setLocked(boolean wtf) {

    }

    @Override
    public void setSize(long value) {

    }

    @Override
    public void setTags(List list) {

    }

    @Override
    public void setDuration(long value) {

    }

    @Override
    public void setTitle(String s) {

    }

    @Override
    public boolean isSynced() {
        return false;
    }

    @Override
    public void setCount(Integer integer) {

    }

    @Override
    public long getDownloadedBytes() {
        return 0;
    }

    @Override
    public void setMimeType(String s) {

    }

    @Override
    public long getDuration(Context context) {
        return 0;
    }

    @Override
    public void setRange(int index, long value) {

    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void setReadPosition(long value) {

    }

    @Override
    public void setSortKey(String s) {

    }

    @Override
    public void setContentType(int i) {

    }

    @Override
    public String getActionUrl() {
        return null;
    }

    @Override
    public void syncWith(BookRepository2 repository, Activity activity, boolean flag) {

    }

    @Override
    public void setHash(String s) {

    }

    /**
     * Returns null; setItemKey below stores nothing, so this never changes.
     */
    @Override
    public ItemRow getItemKey() {
        return null;
    }

    @Override
    public String getTitleKana() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getIsbn() {
        return null;
    }

    @Override
    public List getCollectionIds() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    @Override
    public String getRemoteUrl() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setAddedDate(Date m) {

    }

    @Override
    public void setVersion(Integer integer) {

    }

    @Override
    public void setTranslator(String s) {

    }

    @Override
    public Date getExpiresDate() {
        return null;
    }

    @Override
    public String getContentId() {
        return null;
    }

    @Override
    public String getContentName() {
        return null;
    }

    @Override
    public void setLocalPath(String s) {

    }

    @Override
    public void setGenre(String s) {

    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public void openWith(BookRepository2 repository, Activity activity) {

    }

    @Override
    public Double getRating() {
        return null;
    }

    @Override
    public void setGroup(Integer integer) {

    }

    @Override
    public String getGenre() {
        return null;
    }

    @Override
    public void setReleaseDate(Date m) {

    }

    @Override
    public String getHash() {
        return null;
    }

    @Override
    public void setCategoryName(String s) {

    }

    @Override
    public void setPath(String s) {

    }

    @Override
    public String getRemotePath() {
        return null;
    }

    @Override
    public String getSeries() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Integer getSeriesIndex() {
        return null;
    }

    @Override
    public Integer getVersion() {
        return null;
    }

    public Double getScore() {
        return null;
    }

    @Override
    public void setRating(Double score) {

    }

    @Override
    public Integer getBookmarkCount() {
        return null;
    }

    @Override
    public void setDownloadDate(Date m) {

    }

    @Override
    public void setMinPage(Integer integer) {

    }

    @Override
    public void setLabel(String s) {

    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public Integer getCount() {
        return null;
    }

    @Override
    public void setAuthor(String s) {

    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public void setNote(String s) {

    }

    @Override
    public void setPriority(Integer integer) {

    }

    @Override
    public Date getAddedDate() {
        return null;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    /**
     * Returns the value last passed to setOrder, or null if it was never called.
     */
    @Override
    public Integer getOrder() {
        return this.sortOrder;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public void setItemKey(ItemRow row) {

    }

    @Override
    public boolean isVisible(Context context) {
        return false;
    }

    @Override
    public Book getSourceType(Context context) {
        return null;
    }

    /**
     * The only set method here that keeps its argument; the other setters discard theirs.
     */
    @Override
    public void setOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public void setOwned(boolean wtf) {

    }

    /**
     * -1 means no position, and setIndex stores none to replace it.
     */
    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public void setFileFormat(String s) {

    }

    @Override
    public void setSynced(boolean read) {

    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isRead() {
        return false;
    }

    @Override
    public boolean isSyncable() {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public HashMap getMetadata(Context context) {
        return null;
    }

    /**
     * Does nothing with the context or the action bar config.
     */
    @Override
    public void bind(Context context, ActionBarConfig actionBarConfig) {
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public boolean checkAccess(Context context, HashMap hashMap) {
        return false;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public void setFileName(String s) {

    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    @Override
    public boolean isDeletable(Context context) {
        return false;
    }

    @Override
    public void setPublisher(String s) {

    }

    /**
     * Returns null rather than the items; the members are reached through the items field.
     */
    @Override
    public List getChildren() {
        return null;
    }

    @Override
    public void writeMetadata(HashMap values, FileWrapper fileWrapper, Context context) {

    }

    @Override
    public Date getUpdatedDate() {
        return null;
    }

    @Override
    public void setBookmarkCount(Integer integer) {

    }

    @Override
    public String getCoverUrl() {
        return null;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public boolean isReadable(Context context) {
        return false;
    }

    @Override
    public void setState(int i) {

    }

    @Override
    public Integer getGroup() {
        return null;
    }

    @Override
    public Date getReleaseDate() {
        return null;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    /**
     * Returns null here, while getKeywords returns an empty array.
     */
    @Override
    public List getTags() {
        return null;
    }

    @Override
    public void setFavorite(boolean b) {

    }

    @Override
    public Date getDownloadDate() {
        return null;
    }

    @Override
    public void setSeriesName(String s) {

    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public Integer getCategory() {
        return null;
    }

    /**
     * Read by getFetchMode. No method here assigns it, so it stays null unless the field is set
     * directly.
     */
    public Integer fetchMode;
    /**
     * Read by getAccessMode. Like fetchMode, no method here assigns it.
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

    @Override
    public final Integer getSeriesId() {
        return this.seriesId;
    }
    /**
     * Counts the member items; a group built from a three-item list reports 3. It throws only if
     * items is null.
     */
    @Override
    public final Integer getGroupCount() {
        return Integer.valueOf(this.items.size());
    }
}
