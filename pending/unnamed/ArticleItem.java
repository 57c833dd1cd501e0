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

/**
 * Book item that keeps only a title and a timestamp; the other members are fixed defaults or do
 * nothing.
 */
public final class ArticleItem implements Serializable, BookItem {
  public String title;
  public long timeStamp;

  public ArticleItem() {
    // The result of this decode is discarded, so the constructor stores nothing from it.
    int check = StringDecoder.checkValue();
    String s;
    if (check * 5 % check != 0) {
        s = ClientStreamTracer$1.equals("%'%#-/-#%", 20);
    } else {
        s = "`|";
    }
    StringDecoder.decode(333, s);
  }

  @Override
  public final Integer getPageCount() {
    return null;
  }

  @Override
  public final Date getPurchaseDate() {
    return null;
  }

  @Override
  public final String getAuthor() {
    return null;
  }

  @Override
  public final long getTimeStamp() {
    return this.timeStamp;
  }

  @Override
  public final boolean isDownloaded() {
    return false;
  }

  @Override
  public final boolean isFavorite() {
    return false;
  }

  @Override
  public final void setAuthor(String value) {}

  @Override
  public final void setRating(Integer value) {}

  @Override
  public final boolean isRead() {
    return false;
  }

  @Override
  public final boolean matchesFilter(Context context, HashMap map) {
    return false;
  }

  @Override
  public final Integer getRating() {
    return null;
  }

  @Override
  public final void setPurchaseDate(Date date) {}

  @Override
  public final void openBook(BookRepository repository, Activity activity) {}

  @Override
  public final int getReadCount() {
    return 0;
  }

  @Override
  public final ReadingState getReadingState() {
    return null;
  }

  @Override
  public final LocalFile getLocalFile(Context context) {
    return null;
  }

  @Override
  public final void setPublisher(String value) {}

  @Override
  public final String getPublisher() {
    return null;
  }

  @Override
  public final Integer getProgress() {
    return null;
  }

  @Override
  public final String getCoverUrl() {
    return null;
  }

  @Override
  public final void setCoverUrl(String value) {}

  @Override
  public final void setDownloaded(boolean value) {}

  @Override
  public final List getTags() {
    return null;
  }

  @Override
  public final void startDownload(HashMap map, DownloadTask task, Context context) {}

  @Override
  public final void setProgress(Integer value) {}

  @Override
  public final boolean canOpen(Context context) {
    return false;
  }

  @Override
  public final DownloadTask getDownloadTask(Context context) {
    return null;
  }

  @Override
  public final String getFilePath() {
    return null;
  }

  @Override
  public final Date getLastReadDate() {
    return null;
  }

  @Override
  public final void setFilePath(String value) {}

  @Override
  public final void setFileSize(long value) {}

  @Override
  public final String getIsbn() {
    return null;
  }

  @Override
  public final void setLastPage(Integer value) {}

  @Override
  public final String getSeriesName() {
    return null;
  }

  @Override
  public final String getLanguage() {
    return null;
  }

  @Override
  public final void setLastReadDate(Date date) {}

  @Override
  public final String getSummary() {
    return null;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  public final Integer getLastPage() {
    return null;
  }

  @Override
  public final String getCategory() {
    return null;
  }

  @Override
  public final String getFormat() {
    return null;
  }

  @Override
  public final String getDownloadUrl() {
    return null;
  }

  @Override
  public final void setIsbn(String value) {}

  @Override
  public final boolean canDownload(Context context) {
    return false;
  }

  @Override
  public final void setReadCount(int value) {}

  @Override
  public final void setTitle(String title) {
    this.title = title;
  }

  @Override
  public final void setBookType(Integer value) {}

  @Override
  public final Integer getBookType() {
    return null;
  }

  @Override
  public final Date getDownloadDate() {
    return null;
  }

  @Override
  public final void setVolumeNumber(Integer value) {}

  @Override
  public final String getThumbnailPath() {
    return null;
  }

  @Override
  public final void showDetail(Activity activity) {}

  @Override
  public final String getDisplayAuthor(Context context) {
    return null;
  }

  @Override
  public final boolean isSample() {
    return false;
  }

  @Override
  public final void setSeriesIndex(Integer value) {}

  @Override
  public final void handleDeepLink(Uri uri, JSONObject object, Activity activity, ResultCallback callback) {}

  @Override
  public final long getUsedStorage(Context context) {
    return 0L;
  }

  @Override
  public final void setDownloadDate(Date date) {}

  @Override
  public final String getSubtitle() {
    return null;
  }

  @Override
  public final String getSortTitle() {
    return null;
  }

  @Override
  public final void setUpdatedAt(long value) {}

  @Override
  public final void setFavorite(boolean value) {}

  @Override
  public final Date getPublishDate() {
    return null;
  }

  @Override
  public final void setTimeStamp(Long timeStamp) {
    // Unboxing a null Long here throws NullPointerException.
    this.timeStamp = timeStamp;
  }

  @Override
  public final DownloadTask createDownloadTask(LocalFile file, Context context, String s) {
    return null;
  }

  @Override
  public final boolean isPurchased() {
    return false;
  }

  @Override
  public final boolean isExpired() {
    return false;
  }

  @Override
  public final void setSeriesName(String value) {}

  @Override
  public final void setScore(Double value) {}

  @Override
  public final void setReadingState(ReadingState state) {}

  @Override
  public final void setLanguage(String value) {}

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final Date getCreatedDate() {
    return null;
  }

  @Override
  public final String getSortAuthor() {
    return null;
  }

  @Override
  public final void setTags(List list) {}

  @Override
  public final void setSummary(String value) {}

  @Override
  public final void setLastAccessTime(long value) {}

  @Override
  public final boolean isNew() {
    return false;
  }

  @Override
  public final void setServerId(long value) {}

  @Override
  public final String getProductId() {
    return null;
  }

  @Override
  public final void setPublishDate(Date date) {}

  @Override
  public final Integer getVolumeNumber() {
    return null;
  }

  @Override
  public final void setStatus(Integer value) {}

  @Override
  public final void setCategory(String value) {}

  @Override
  public final long getId() {
    return 0L;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final boolean canDelete(Context context) {
    return false;
  }

  @Override
  public final void launchReader(BookRepository repository, Activity activity, boolean flag) {}

  @Override
  public final void setFormat(String value) {}

  @Override
  public final void setDownloadUrl(String value) {}

  @Override
  public final boolean isArchived() {
    return false;
  }

  /**
   * Fixed value -2.0, unlike the null that the other getters return.
   */
  @Override
  public final Double getScore() {
    return -2.0;
  }

  @Override
  public final String getContentId() {
    return null;
  }

  @Override
  public final String getDescription() {
    // Computes the description on every call instead of keeping it in a field.
    int check = StringDecoder.checkValue();
    String s;
    if ((check << 2) % check == 0) {
        s = "/1";
    } else {
        s = StringDecoder.decode(97, "\ud87c\uded3");
    }
    return StringDecoder.decode(-94, s);
  }

  @Override
  public final String getGenre() {
    return null;
  }

  @Override
  public final boolean isSynced() {
    return false;
  }

  @Override
  public final void setThumbnailPath(String value) {}

  @Override
  public final boolean matchesQuery(Context context, HashMap map) {
    return false;
  }

  @Override
  public final void updatePosition(int index, long value) {}

  @Override
  public final void setPageDirection(int value) {}

  @Override
  public final void setRead(boolean value) {}

  @Override
  public final Date getExpiryDate() {
    return null;
  }

  @Override
  public final void setExpiryDate(Date date) {}

  @Override
  public final void setSubtitle(String value) {}

  @Override
  public final void setHidden(boolean value) {}

  @Override
  public final int getDaysLeft(Time time) {
    return 0;
  }

  @Override
  public final long getUpdatedAt() {
    return 0L;
  }

  @Override
  public final void loadDetails(Context context, LoadCallback callback) {}

  @Override
  public final String getEdition() {
    return null;
  }

  @Override
  public final String getDisplayDate(Context context) {
    return null;
  }

  @Override
  public final void setSortTitle(String value) {}

  @Override
  public final HashMap toParams(Context context) {
    return null;
  }

  @Override
  public final boolean isDeleted() {
    return false;
  }

  @Override
  public final Integer getSeriesIndex() {
    return null;
  }

  @Override
  public final void refresh(Context context, BookRepository repository) {}

  @Override
  public final int getPageDirection() {
    return 0;
  }

  @Override
  public final void setColorIndex(Integer value) {}

  @Override
  public final String getPrice() {
    return null;
  }

  @Override
  public final String getCurrency() {
    return null;
  }

  @Override
  public final List getChapters() {
    return null;
  }

  @Override
  public final String getLabel() {
    return null;
  }

  @Override
  public final void setSortAuthor(String value) {}

  @Override
  public final Integer getStatus() {
    return null;
  }

  @Override
  public final Integer getColorIndex() {
    return null;
  }

  @Override
  public final void setProductId(String value) {}

  @Override
  public final boolean resumeDownload(HashMap map, DownloadTask task, String s, Context context) {
    return false;
  }

  @Override
  public final String getExternalId() {
    return null;
  }

  @Override
  public final void setContentId(String value) {}

  @Override
  public final String getSourceName() {
    return null;
  }

  @Override
  public final boolean isAvailable(Context context) {
    return false;
  }

  @Override
  public final void setViewType(int value) {}

  @Override
  public final void setSample(boolean value) {}

  @Override
  public final long getFileSize() {
    return 0L;
  }

  @Override
  public final void setGenre(String value) {}

  @Override
  public final void setAuthors(String[] authors) {}

  @Override
  public final Integer getSortOrder() {
    // Fixed sort order of -2 for every instance.
    return -2;
  }

  @Override
  public final String[] getAuthors() {
    // Returns a new empty array, never null, so callers can iterate without a check.
    return new String[0];
  }

  @Override
  public final void setSortOrder(Integer value) {}

  @Override
  public final boolean isRental() {
    return false;
  }

  @Override
  public final void setPageCount(Integer value) {}

  @Override
  public final void setEdition(String value) {}

  @Override
  public final void setNote(String value) {}

  @Override
  public final String getNote() {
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
  public final void open(Activity activity) {}
}
