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
    public Integer sortOrder;
    // The series that the group's books share (their getGroup()).
    public Integer seriesId;


    public final List items;
    public final ArrayList selection;
    // No expansion row of the group's books is shown on the shelf.
    public boolean collapsed;
    public BookGroup(List items) {
        this.items = items;
        this.selection = new ArrayList();
        this.collapsed = true;
    }

    @Override
    public void setYear(Integer integer) {

    }

    // Marks every item as selected when it is contained in the current selection.
    public final void updateSelection() {
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            BookItem item = (BookItem) iterator.next();
            DownloadableBook book = (DownloadableBook) item;
            boolean selected = this.selection.contains(item);
            book.selected = selected;
        }

    }

    public final void replaceSelection(List newSelection) {
        this.selection.clear();
        this.selection.addAll(newSelection);
    }

    @Override
    public boolean applyValues(Context context, HashMap values) {
        return false;
    }

    @Override
    public boolean validate(HashMap values, FileWrapper fileWrapper, String s, Context context) {
        return false;
    }

    @Override
    public void setId(Long aLong) {

    }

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

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isPurchased() {
        return false;
    }

    @Override
    public void save(Context context, BookRepository2 repository) {

    }

    @Override
    public String getSummary(Context context) {
        return null;
    }

    @Override
    public String getEdition() {
        return null;
    }

    @Override
    public String getFileFormat() {
        return null;
    }

    @Override
    public void setEdition(String s) {

    }

    @Override
    public int getType() {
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
    public void share(Activity activity) {

    }

    @Override
    public Integer getStatus() {
        return 0;
    }

    @Override
    public void setColor(int i) {

    }

    @Override
    public int compareTime(Time time) {
        return 0;
    }

    @Override
    public String getSource() {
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
    public void setCollection(String s) {

    }

    @Override
    public String[] getKeywords() {
        return new String[0];
    }

    @Override
    public void setSeriesIndex(Integer integer) {

    }

    @Override
    public void applyConfig(Uri uri, JSONObject json, Activity activity, ContentRecord record) {

    }

    @Override
    public void setUpdatedDate(Date m) {

    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setCategoryId(Integer integer) {

    }

    @Override
    public void setKeywords(String[] strs) {

    }

    @Override
    public void setLastModified(long value) {

    }

    @Override
    public void setLocked(boolean wtf) {

    }

    @Override
    public void setSize(long value) {

    }

    @Override
    public void setAttachments(List list) {

    }

    @Override
    public void setDuration(long value) {

    }

    @Override
    public void setSubtitle(String s) {

    }

    @Override
    public boolean isSynced() {
        return false;
    }

    @Override
    public void setPageCount(Integer integer) {

    }

    @Override
    public long getLastModified() {
        return 0;
    }

    @Override
    public void setMimeType(String s) {

    }

    @Override
    public long getStorageSize(Context context) {
        return 0;
    }

    @Override
    public void updateProgress(int index, long value) {

    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void setReadTime(long value) {

    }

    @Override
    public void setSource(String s) {

    }

    @Override
    public void setType(int i) {

    }

    @Override
    public String getCollection() {
        return null;
    }

    @Override
    public void remove(BookRepository2 repository, Activity activity, boolean flag) {

    }

    @Override
    public void setHash(String s) {

    }

    @Override
    public ItemRow getRow() {
        return null;
    }

    @Override
    public String getOriginalTitle() {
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
    public List getAttachments() {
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
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setAddedDate(Date m) {

    }

    @Override
    public void setPosition(Integer integer) {

    }

    @Override
    public void setTags(String s) {

    }

    @Override
    public Date getExpiresDate() {
        return null;
    }

    @Override
    public String getExternalId() {
        return null;
    }

    @Override
    public String getCategoryName() {
        return null;
    }

    @Override
    public void setLocation(String s) {

    }

    @Override
    public void setGenre(String s) {

    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public void open(BookRepository2 repository, Activity activity) {

    }

    @Override
    public Double getRating() {
        return null;
    }

    @Override
    public void setVolume(Integer integer) {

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
    public String getIdentifier() {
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
    public Integer getYear() {
        return null;
    }

    @Override
    public Double getScore() {
        return null;
    }

    @Override
    public void setRating(Double score) {

    }

    @Override
    public Integer getChapterCount() {
        return null;
    }

    @Override
    public void setDownloadDate(Date m) {

    }

    @Override
    public void setRating(Integer integer) {

    }

    @Override
    public void setIsbn(String s) {

    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public Integer getPageCount() {
        return null;
    }

    @Override
    public void setAuthor(String s) {

    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    @Override
    public void setNote(String s) {

    }

    @Override
    public void setProgress(Integer integer) {

    }

    @Override
    public Date getAddedDate() {
        return null;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public Integer getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public void setRow(ItemRow row) {

    }

    @Override
    public boolean exists(Context context) {
        return false;
    }

    @Override
    public Book getSourceType(Context context) {
        return null;
    }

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
    public void setDownloaded(boolean wtf) {

    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public void setFileFormat(String s) {

    }

    @Override
    public void setRead(boolean read) {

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
    public boolean isSample() {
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

    @Override
    public void bind(Context context, ActionBarConfig actionBarConfig) {
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public boolean matches(Context context, HashMap hashMap) {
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
    public boolean isOnDevice(Context context) {
        return false;
    }

    @Override
    public void setPublisher(String s) {

    }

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
    public void setChapterCount(Integer integer) {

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
    public boolean canOpen(Context context) {
        return false;
    }

    @Override
    public void setStatus(int i) {

    }

    @Override
    public Integer getVolume() {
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
    public String getLocation() {
        return null;
    }

    @Override
    public Integer getCategory() {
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
}
