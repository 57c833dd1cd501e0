/*
 * Implements BookItem while keeping only a title, a timestamp and two mode values.
 * setTitle/getTitle and setId/getTimestamp round-trip through fields, and
 * getFetchMode/getAccessMode return public fields that callers assign directly. Every other setter
 * ignores its argument, and the action methods such as open, bind or syncWith have empty bodies.
 * The remaining getters return fixed values: null, false, 0, a new empty array, or -2.0 and -2 for
 * rating and order. getDescription is rebuilt through StringDecoder on every call.
 */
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

public final class ArticleItem implements Serializable, BookItem {
  /**
   * Holds the title returned by getTitle. It is null until setTitle is called.
   */
  public String title;
  /**
   * Written only by setId and read only by getTimestamp. getId does not use it.
   */
  public long timeStamp;

  /**
   * Picks one of two strings with a remainder test on StringDecoder.checkValue and passes it to
   * StringDecoder.decode with a fixed key. No field is assigned here, so title and timeStamp start
   * at their defaults. If checkValue is 0 the remainder throws ArithmeticException and
   * construction fails.
   */
  public ArticleItem() {
    int check = StringDecoder.checkValue();
    String s;
    // When check is nonzero and check * 5 does not overflow, the product is a multiple of check,
    // so the remainder is 0 and the literal in the else branch is used.
    if (check * 5 % check != 0) {
        s = ClientStreamTracer$1.equals("%'%#-/-#%", 20);
    } else {
        s = "`|";
    }
    StringDecoder.decode(333, s);
  }

  @Override
  public final Integer getMaxPage() {
    // Always null. No page count is kept, and setMaxPage ignores its argument.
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
  public final long getTimestamp() {
    // Returns the value last passed to setId, or 0 before any call.
    return this.timeStamp;
  }

  @Override
  public final boolean isDownloaded() {
    // Always false. setDownloaded ignores its flag, so this never changes.
    return false;
  }

  @Override
  public final boolean isFavorite() {
    return false;
  }

  @Override
  public final void setAuthor(String value) {}

  @Override
  public final void setPriority(Integer value) {}

  @Override
  public final boolean isRead() {
    return false;
  }

  @Override
  public final boolean checkPermission(Context context, HashMap map) {
    // Returns false without reading the context or the map. checkAccess answers the same way.
    return false;
  }

  @Override
  public final Integer getPriority() {
    return null;
  }

  @Override
  public final void setPurchaseDate(Date date) {}

  @Override
  public final void openWith(BookRepository2 repository, Activity activity) {}

  @Override
  public final int getState() {
    // Fixed at 0. setState does not store its value.
    return 0;
  }

  @Override
  public final ItemRow getItemKey() {
    return null;
  }

  @Override
  public final Book getSourceType(Context context) {
    return null;
  }

  @Override
  public final void setPublisher(String value) {}

  @Override
  public final String getPublisher() {
    return null;
  }

  @Override
  public final Integer getLevel() {
    return null;
  }

  @Override
  public final String getCoverUrl() {
    return null;
  }

  @Override
  public final void setCoverUrl(String value) {}

  public final void setDownloaded(boolean value) {}

  @Override
  public final List getTags() {
    return null;
  }

  @Override
  public final void writeMetadata(HashMap map, FileWrapper task, Context context) {}

  @Override
  public final void setLevel(Integer value) {}

  @Override
  public final boolean isReadable(Context context) {
    return false;
  }

  @Override
  public final FileWrapper getCacheFile(Context context) {
    // Returns null for any context, and resolveFile does the same for any input, so callers get no
    // file from this item.
    return null;
  }

  @Override
  public final String getPath() {
    return null;
  }

  @Override
  public final Date getOpenedDate() {
    return null;
  }

  @Override
  public final void setPath(String value) {}

  @Override
  public final void setSize(long value) {}

  @Override
  public final String getIsbn() {
    return null;
  }

  @Override
  public final void setLastPage(Integer value) {}

  @Override
  public final String getSeries() {
    return null;
  }

  @Override
  public final String getLanguage() {
    return null;
  }

  @Override
  public final void setOpenedDate(Date date) {}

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

  public final String getCategoryName() {
    return null;
  }

  @Override
  public final String getFileFormat() {
    return null;
  }

  @Override
  public final String getRemoteUrl() {
    return null;
  }

  public final void setIsbn(String value) {}

  @Override
  public final boolean isSupported(Context context) {
    return false;
  }

  @Override
  public final void setState(int value) {}

  @Override
  public final void setTitle(String title) {
    // The title is stored as given, null included, and getTitle returns it unchanged.
    this.title = title;
  }

  @Override
  public final void setViewerType(Integer value) {}

  @Override
  public final Integer getViewerType() {
    return null;
  }

  @Override
  public final Date getDownloadDate() {
    return null;
  }

  @Override
  public final void setIndex(Integer value) {}

  @Override
  public final String getThumbnail() {
    return null;
  }

  @Override
  public final void refresh(Activity activity) {}

  @Override
  public final String getLabel(Context context) {
    return null;
  }

  @Override
  public final boolean isPreview() {
    return false;
  }

  @Override
  public final void setSeriesIndex(Integer value) {}

  /**
   * Empty body: uri, object, activity and callback are never touched, so the callback is not
   * invoked.
   */
  @Override
  public final void applyConfig(Uri uri, JSONObject object, Activity activity, ContentRecord callback) {}

  @Override
  public final long getDuration(Context context) {
    return 0L;
  }

  @Override
  public final void setDownloadDate(Date date) {}

  @Override
  public final String getSubtitle() {
    return null;
  }

  @Override
  public final String getSortKey() {
    return null;
  }

  @Override
  public final void setDownloadedBytes(long value) {}

  @Override
  public final void setFavorite(boolean value) {}

  @Override
  public final Date getReleaseDate() {
    return null;
  }

  @Override
  public final void setId(Long timeStamp) {
    // The Long is unboxed into timeStamp, so a null argument throws NullPointerException.
    this.timeStamp = timeStamp;
  }

  @Override
  public final FileWrapper resolveFile(Book file, Context context, String s) {
    return null;
  }

  @Override
  public final boolean isOwned() {
    return false;
  }

  @Override
  public final boolean isExpired() {
    return false;
  }

  @Override
  public final void setSeriesName(String value) {}

  @Override
  public final void setRating(Double value) {}

  @Override
  public final void setItemKey(ItemRow state) {}

  @Override
  public final void setLanguage(String value) {}

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final Date getAddedDate() {
    return null;
  }

  @Override
  public final void setTags(List list) {}

  @Override
  public final void setSummary(String value) {}

  @Override
  public final void setReadPosition(long value) {}

  @Override
  public final boolean isNew() {
    return false;
  }

  public final void setServerId(long value) {}

  @Override
  public final String getProductId() {
    return null;
  }

  @Override
  public final void setReleaseDate(Date date) {}

  @Override
  public final Integer getIndex() {
    return null;
  }

  @Override
  public final void setStatus(Integer value) {}

  @Override
  public final void setCategoryName(String value) {}

  @Override
  public final long getId() {
    // Always 0 whatever setId received. The value given to setId can only be read back through
    // getTimestamp.
    return 0L;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final boolean isDeletable(Context context) {
    return false;
  }

  /**
   * Does nothing with the repository or the activity, and the flag is ignored.
   */
  @Override
  public final void syncWith(BookRepository2 repository, Activity activity, boolean flag) {}

  @Override
  public final void setFileFormat(String value) {}

  @Override
  public final void setRemoteUrl(String value) {}

  @Override
  public final boolean isArchived() {
    return false;
  }

  @Override
  public final Double getRating() {
    // Returns the fixed value -2.0 rather than null. setRating ignores its argument, so this never
    // changes.
    return -2.0;
  }

  @Override
  public final String getContentId() {
    return null;
  }

  @Override
  public final String getDescription() {
    // The description is never stored. Each call picks a source string with a shift-and-remainder
    // test on checkValue and passes it through StringDecoder.decode with a fixed key.
    int check = StringDecoder.checkValue();
    String s;
    // For a nonzero check whose shift does not overflow, check << 2 is a multiple of check, so
    // this test holds and the literal is used. A check of 0 throws ArithmeticException here.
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
  public final void setThumbnail(String value) {}

  @Override
  public final boolean checkAccess(Context context, HashMap map) {
    return false;
  }

  @Override
  public final void setRange(int index, long value) {}

  @Override
  public final void setDisplayMode(int value) {}

  public final void setRead(boolean value) {}

  @Override
  public final Date getExpiresDate() {
    return null;
  }

  @Override
  public final void setExpiresDate(Date date) {}

  public final void setSubtitle(String value) {}

  @Override
  public final void setHidden(boolean value) {}

  @Override
  public final int compareTime(Time time) {
    // Compares nothing: every Time gives 0.
    return 0;
  }

  @Override
  public final long getDownloadedBytes() {
    return 0L;
  }

  @Override
  public final void bind(Context context, ActionBarConfig callback) {}

  public final String getEdition() {
    return null;
  }

  @Override
  public final String getStatusText(Context context) {
    return null;
  }

  @Override
  public final void setSortKey(String value) {}

  @Override
  public final HashMap getMetadata(Context context) {
    return null;
  }

  @Override
  public final boolean isRemoved() {
    return false;
  }

  @Override
  public final Integer getSeriesIndex() {
    return null;
  }

  @Override
  public final void loadFrom(Context context, BookRepository2 repository) {}

  @Override
  public final int getPosition() {
    return 0;
  }

  @Override
  public final void setGroup(Integer value) {}

  @Override
  public final String getPrice() {
    return null;
  }

  @Override
  public final String getCurrency() {
    return null;
  }

  @Override
  public final List getChildren() {
    return null;
  }

  @Override
  public final String getLabel() {
    return null;
  }

  public final void setSortAuthor(String value) {}

  @Override
  public final Integer getStatus() {
    return null;
  }

  @Override
  public final Integer getGroup() {
    return null;
  }

  @Override
  public final void setProductId(String value) {}

  @Override
  public final boolean validate(HashMap map, FileWrapper task, String s, Context context) {
    return false;
  }

  public final String getExternalId() {
    return null;
  }

  public final void setContentId(String value) {}

  public final String getSourceName() {
    return null;
  }

  @Override
  public final boolean isAvailable(Context context) {
    return false;
  }

  public final void setViewType(int value) {}

  @Override
  public final void setPreview(boolean value) {}

  @Override
  public final long getSize() {
    // Always 0. setSize and setDownloadedBytes do not store their values.
    return 0L;
  }

  @Override
  public final void setGenre(String value) {}

  public final void setAuthors(String[] authors) {}

  @Override
  public final Integer getOrder() {
    // Returns the fixed value -2, boxed on each call. setOrder ignores its argument.
    return -2;
  }

  @Override
  public final String[] getAuthors() {
    // Returns a new empty array on each call rather than null, so callers can loop over it without
    // a null check.
    return new String[0];
  }

  @Override
  public final void setOrder(Integer value) {}

  public final boolean isRental() {
    return false;
  }

  @Override
  public final void setMaxPage(Integer value) {}

  public final void setEdition(String value) {}

  @Override
  public final void setNote(String value) {}

  @Override
  public final String getNote() {
    return null;
  }

    /**
     * This class never writes fetchMode or accessMode. Their getters return whatever callers
     * assigned, or null by default.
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

  @Override
  public final void open(Activity activity) {}

  @Override
  public final long getDeadlineTime() {
    return 0L;
  }

  @Override
  public final long getShelfId() {
    return 0L;
  }
}
