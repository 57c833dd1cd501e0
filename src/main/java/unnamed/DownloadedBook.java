/*
 * Represents a book that already sits on local storage and answers the BookItem contract for it.
 * Setters fill the public fields. getCacheFile then turns fileName into a path, using the default
 * directory or a base path stored in the app's shared preferences, and falls back to a second
 * location when nothing exists at the first. open, getBaseSize and delete all go through that
 * path. validate copies the book into another directory. Many remote, store and metadata members
 * throw RuntimeException, and several others return fixed values or do nothing, so callers must
 * use only the members this class answers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.json.JSONObject;

/**
 * Serializable is required because open puts this very object into the viewer Intent as an extra,
 * so every field must stay serializable.
 */
public final class DownloadedBook implements Serializable, BookItem {
   
   /**
    * Set only through setOpenedDate and read back by getOpenedDate. It stays null until a caller
    * sets it.
    */
   public Date lastAccessed;
   /**
    * Last path segment that getCacheFile appends to whichever base directory it picks. setFileName
    * does not touch this field.
    */
   public String fileName;
   public String contentId;
   public String displayName;
   /**
    * Plain selection flag written by setMarked and read by isMarked. Nothing else in the class
    * uses it.
    */
   public boolean marked;
   /**
    * Position handed back by getPosition. The int setter leaves it unchanged while the page view
    * is active.
    */
   public int readPosition;
   /**
    * Row key stored by setItemKey and returned by getItemKey.
    */
   public ItemRow itemKey;
   
   public DownloadedBook() // constructor
   {
      // -1 is the starting value, so getPosition reports -1 until a position has been stored.
      this.readPosition = -1;
   }
   
   // Sums the lengths of all files below the given directory
   public static long directorySize(final FileWrapper fileWrapper) {
      // Each entry adds its own length if it is a file; otherwise the method recurses into it. For
      // example, a 10-byte file next to a subfolder holding a 5-byte file gives 10 + 5 = 15. Deep
      // trees cost one stack frame per level.
      final FileWrapper[] files = fileWrapper.listFiles();
      final int length = files.length;
      long n = 0L;
      for (int i = 0; i < length; ++i) {
         final FileWrapper fileWrapper2 = files[i];
         long n2;
         if (fileWrapper2.isFile()) {
            n2 = fileWrapper2.length();
         }
         else {
            n2 = directorySize(fileWrapper2);
         }
         n += n2;
      }
      return n;
   }
   
   @Override
   public final Integer getStatus() {
      // Like the other members here that only throw, calling this for a local book fails at
      // runtime rather than returning a default.
      throw new RuntimeException();
   }
   
   @Override
   public final Date getPurchaseDate() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getAuthor() {
      throw new RuntimeException();
   }
   
   @Override
   public final long getSize() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isShared() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isLocal() {
      // Always true, matching isDownloaded. The item is treated as present on the device and not
      // fetched remotely.
      return true;
   }
   
   @Override
   public final void setAuthor(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setStatus(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isSyncable() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean checkAccess(final Context context, final HashMap hashMap) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getRentalState() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setOpenedDate(final Date lastAccessed) {
      this.lastAccessed = lastAccessed;
   }
   
   @Override
   public final void openWith(final BookRepository2 bookRepository2, final Activity activity) {
      // The handler and the task share the same byte code. The task gets this book as its context,
      // the activity as its payload and the handler in its activity slot, all before execute is
      // called.
      final MultiHandler multiHandler = new MultiHandler(this, activity, (byte)21);
      final BookActionTask bookActionTask = new BookActionTask((byte)21);
      bookActionTask.context = this;
      bookActionTask.payload = activity;
      bookActionTask.activity = multiHandler;
      // execute starts the task with no arguments. All its input comes through the fields assigned
      // just above.
      bookActionTask.execute(new Void[0]);
   }
   
   @Override
   public final int getPosition() {
      return this.readPosition;
   }
   
   @Override
   public final ItemRow getItemKey() {
      return this.itemKey;
   }
   
   @Override
   public final Book getSourceType(final Context context) {
      // Returns null, so callers that ask for a source must handle a missing value.
      return null;
   }
   
   @Override
   public final void setPublisher(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getFileName() {
      // Reports displayName rather than fileName. The name shown to users can therefore differ
      // from the on-disk segment used in getCacheFile.
      return this.displayName;
   }
   
   @Override
   public final Integer getDrmType() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getNote() {
      // An empty string rather than null, so callers can use the note without a null check.
      return "";
   }
   
   @Override
   public final void setCoverUrl(final String s) {
      throw new RuntimeException();
   }
   
   public final void setMarked(final boolean marked) {
      this.marked = marked;
   }
   
   @Override
   public final List getCollectionIds() {
      // Local books belong to no collections here; callers get null, not an empty list.
      return null;
   }
   
   @Override
   public final void writeMetadata(final HashMap hashMap, final FileWrapper fileWrapper, final Context context) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setReadStatus(final Integer n) {
      throw new RuntimeException();
   }
   
   public final boolean hasCustomStoragePath(final Context context) {
      // Reads the package-named preferences file in private mode (0), the same one getCacheFile
      // reads.
      final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
      // TextUtils.isEmpty treats both a missing value and an empty string as unset. Only a
      // non-empty stored value counts as a custom path.
      return !TextUtils.isEmpty(sharedPreferences.getString(StringCodec.decode(113, ""), ""));
   }
   
   // Tries the primary location first and falls back to a second one when nothing is there
   @Override
   public final FileWrapper getCacheFile(final Context context) {
      String path;
      // With no custom path, the first candidate is the app's default directory plus fileName.
      if (!hasCustomStoragePath(context)) {
         path = new StringBuilder().append(FileUtils2.getDefaultDirectory(context)).append(ClientStreamTracer$1.equals("", 195)).append(this.fileName).toString();
         // The fallback is taken only when the candidate is neither an existing file nor an
         // existing directory. The external-storage candidate that replaces it is not checked.
         if (!new FileWrapper(path).isFile() && !new FileWrapper(path).isDirectory()) {
            path = new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("").append(ClientStreamTracer$1.equals("", 5)).append("").append(this.fileName).toString();
         }
      }
      else {
         final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0);
         // Reads the stored base path from preferences. It defaults to an empty string, so later
         // appends never see null.
         final String string = sharedPreferences.getString(ClientStreamTracer$1.equals("", 441), "");
         // Whether the stored base ends with a given suffix decides which layout is used. In one
         // layout fileName follows directly; in the other, the package name is inserted between
         // base and fileName.
         if (string.endsWith(ClientStreamTracer$1.equals("", 3))) {
            path = new StringBuilder(string).append(ClientStreamTracer$1.equals("", 5)).append(this.fileName).toString();
         }
         else {
            path = new StringBuilder(string).append(ClientStreamTracer$1.equals("", 4)).append(context.getPackageName()).append(ClientStreamTracer$1.equals("", 1485)).append(this.fileName).toString();
         }
         // If the chosen layout yields nothing on disk, a second path built from the same stored
         // base replaces it without a further existence check.
         if (!new FileWrapper(path).isFile() && !new FileWrapper(path).isDirectory()) {
            path = new StringBuilder(string).append("").append(ClientStreamTracer$1.equals("", 1525)).append("").append(this.fileName).toString();
         }
      }
      // A wrapper is returned even when nothing exists at the path. open, getBaseSize, delete and
      // validate callers must cope with a missing file.
      return new FileWrapper(path);
   }
   
   @Override
   public final String getPublisher() {
      throw new RuntimeException();
   }
   
   @Override
   public final Date getDownloadDate() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setRemoteUrl(final String s) {
      throw new RuntimeException();
   }
   
   /**
    * Size is not stored; getBaseSize measures it from disk on each call instead.
    */
   @Override
   public final void setSize(final long n) {
   }
   
   public final String getCurrentTimestamp() {
      // android.text.format.Time set to now in the device's local time zone.
      final Time time = new Time();
      time.setToNow();
      // Passing false to format3339 gives a full RFC 3339 date-time string, not a date-only form.
      return time.format3339(false);
   }
   
   @Override
   public final void setDrmType(final Integer n) {
      throw new RuntimeException();
   }
   
   public final String getTypeName() {
      // Returns a fixed decoded constant that does not depend on the book's state.
      return StringCodec.decode(209, "");
   }
   
   @Override
   public final String getCoverUrl() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setPurchaseDate(final Date date) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getRemoteUrl() {
      throw new RuntimeException();
   }
   
   @Override
   public final void open(final Activity activity) {
      Intent intent;
      // The global viewer setting picks the target activity. It also decides whether
      // setReadPosition stores anything.
      if (ViewerSettings.usesPageView()) {
         intent = new Intent(activity.getApplicationContext(), (Class)PageViewActivity.class);
      }
      else {
         intent = new Intent(activity.getApplicationContext(), (Class)EpubViewerActivity.class);
      }
      // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT. An already running viewer is brought
      // forward instead of a new copy being stacked.
      intent.setFlags(131072);
      // The data URI comes from the resolved cache file. If getCacheFile falls back to a missing
      // path, the viewer receives that path unchanged.
      intent.setData(Uri.fromFile((File) this.getCacheFile((Context)activity).file));
      intent.putExtra(PageViewActivity.keyDelta, this.contentId);
      // The whole book object travels as a Serializable extra. The viewer gets a copy, not this
      // instance.
      intent.putExtra(PageViewActivity.keySierra, (Serializable)this);
      // Sends the caller's class so the viewer knows which activity launched it.
      intent.putExtra(PageViewActivity.keyGolf, (Serializable)activity.getClass());
      activity.startActivity(intent);
   }
   
   @Override
   public final boolean isNew() {
      // Local books are never flagged as new, hidden, expired or unavailable. These members return
      // constants.
      return false;
   }
   
   @Override
   public final Integer getCount() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getSeries() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getSubtitle() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getLabel() {
      throw new RuntimeException();
   }
   
   /**
    * Ignored: the location always comes from fileName and preferences via getCacheFile.
    */
   @Override
   public final void setLocalPath(final String s) {
   }
   
   @Override
   public final boolean isSupported(final Context context) {
      throw new RuntimeException();
   }
   
   public final void setReadPosition(final int readPosition) {
      // In page-view mode the call returns early, so readPosition keeps its earlier value, which
      // may still be -1.
      if (ViewerSettings.usesPageView()) {
         return;
      }
      this.readPosition = readPosition;
   }
   
   @Override
   public final void setSeriesName(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setCount(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getSeriesOrder() {
      throw new RuntimeException();
   }
   
   @Override
   public final Date getOpenedDate() {
      return this.lastAccessed;
   }
   
   @Override
   public final void setSeriesOrder(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getCategory() {
      throw new RuntimeException();
   }
   
   @Override
   public final void refresh(final Activity activity) {
      throw new RuntimeException();
   }
   
   public final String getCoverPath(final Context context) {
      return null;
   }
   
   @Override
   public final boolean isFavorite() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setLayoutType(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final void applyConfig(final Uri uri, final JSONObject jsonObject, final Activity activity, final ContentRecord contentRecord) {
      throw new RuntimeException();
   }
   
   @Override
   public final long getBaseSize(final Context context) {
      // The path is resolved again for the file branch. Each getCacheFile call rereads preferences
      // and checks the disk.
      final FileWrapper bookFile = this.getCacheFile(context);
      // A plain file reports its own length. A directory book is summed recursively, so a folder
      // holding files of 3 and 4 bytes reports 7.
      if (!bookFile.isDirectory()) {
         return this.getCacheFile(context).length();
      }
      return directorySize(bookFile);
   }
   
   @Override
   public final void setDownloadDate(final Date date) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getDescription() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getIsbn() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setDownloadedBytes(final long n) {
      throw new RuntimeException();
   }
   
   /**
    * Hiding is not supported; isHidden always returns false whatever is passed here.
    */
   @Override
   public final void setHidden(final boolean b) {
   }
   
   @Override
   public final Date getExpiresDate() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setId(final Long n) {
      throw new RuntimeException();
   }
   
   @Override
   public final FileWrapper resolveFile(final Book book, final Context context, final String s) {
      // Returns null for any book, context or string argument.
      return null;
   }
   
   @Override
   public final boolean isHidden() {
      return false;
   }
   
   @Override
   public final boolean isDownloaded() {
      // Always true: an instance of this class stands for content already on the device.
      return true;
   }
   
   @Override
   public final void setTitle(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setRating(final Double n) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setItemKey(final ItemRow itemRow) {
      // Stores the row key as given, with no null check.
      this.itemKey = itemRow;
   }
   
   @Override
   public final void setLabel(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isArchived() {
      throw new RuntimeException();
   }
   
   @Override
   public final Date getUpdatedDate() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getProductId() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setTags(final List list) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setCategoryName(final String s) {
      throw new RuntimeException();
   }
   
   /**
    * Unlike the int overload, the long overload throws instead of storing.
    */
   @Override
   public final void setReadPosition(final long n) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isUnavailable() {
      return false;
   }
   
   @Override
   public final void setDuration(final long n) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getFileFormat() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setExpiresDate(final Date date) {
      throw new RuntimeException();
   }
   
   @Override
   public final int getContentType() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setReadingDirection(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setDescription(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final long getId() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getTitle() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isAvailable(final Context context) {
      throw new RuntimeException();
   }
   
   /**
    * Does nothing: local books are not synchronised with the repository.
    */
   @Override
   public final void syncWith(final BookRepository2 bookRepository2, final Activity activity, final boolean b) {
   }
   
   @Override
   public final void setHash(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setProductId(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isMarked() {
      // Reflects the last value passed to setMarked, false by default.
      return this.marked;
   }
   
   @Override
   public final Double getRating() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getKey() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getContentId() {
      return this.contentId;
   }
   
   @Override
   public final String getSortKey() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isExpired() {
      return false;
   }
   
   @Override
   public final void setFileFormat(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean checkPermission(final Context context, final HashMap hashMap) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setRange(final int n, final long n2) {
      throw new RuntimeException();
   }
   
   public final void updateReadPosition(final int n) {
      // Goes through setReadPosition, so the page-view rule applies here as well.
      this.setReadPosition(n);
   }
   
   @Override
   public final void setPreview(final boolean b) {
      throw new RuntimeException();
   }
   
   @Override
   public final Date getReleaseDate() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setUpdatedDate(final Date date) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setKey(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setFavorite(final boolean b) {
      throw new RuntimeException();
   }
   
   @Override
   public final int compareTime(final Time time) {
      throw new RuntimeException();
   }
   
   @Override
   public final long getDeadlineTime() {
      throw new RuntimeException();
   }
   
   public final void delete(final Context context, final BookRepository2 bookRepository2) {
      // The on-disk content is removed first, then DeviceUtil drops the record keyed by contentId.
      // The boolean result of the file deletion is ignored, so the second step runs whether or not
      // the file went away.
      this.getCacheFile(context).delete();
      DeviceUtil.removeContent(context, this.contentId);
   }
   
   @Override
   public final String getDateText() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getLicense(final Context context) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setSortKey(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final HashMap getMetadata(final Context context) {
      // No metadata map exists for local books; callers receive null.
      return null;
   }
   
   @Override
   public final boolean isRead() {
      return false;
   }
   
   @Override
   public final Integer getReadingDirection() {
      throw new RuntimeException();
   }
   
   @Override
   public final void loadFrom(final Context context, final BookRepository2 bookRepository2) {
      throw new RuntimeException();
   }
   
   @Override
   public final int getCategoryIndex() {
      // Every local book reports category index 0.
      return 0;
   }
   
   @Override
   public final void setViewerType(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getThumbnail() {
      throw new RuntimeException();
   }
   
   @Override
   public final String getAuthorKana() {
      throw new RuntimeException();
   }
   
   @Override
   public final List getTags() {
      return null;
   }
   
   @Override
   public final String getTitleKana() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setDateText(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getViewerType() {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getOrder() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setThumbnail(final String s) {
      throw new RuntimeException();
   }
   
   // Directories are copied and then removed; plain files are only copied
   @Override
   public final boolean validate(final HashMap hashMap, final FileWrapper source, final String directory, final Context context) {
      // The free-space check uses source.length() against the target directory. When it fails, the
      // method returns false before any directory is created.
      if (!StorageUtils2.hasFreeSpaceAt(source.length(), directory)) {
         return false;
      }
      FileWrapper target;
      if (!source.isDirectory()) {
         final Object separator = FileWrapper.separator;
         // A helper builds the parent directory string from the target directory.
         final String parent = com.adjust.sdk.sig.v3.c(28, "", StringUtil.newBuilder(directory));
         String name;
         // The source name is kept as is when it already ends with a given suffix. Otherwise a
         // helper adds text to it before the target file is named.
         if (source.getName().endsWith(ClientStreamTracer$1.equals("", 3363))) {
            name = source.getName();
         }
         else {
            name = com.adjust.sdk.sig.v3.c(90, "", new StringBuilder().append(source.getName()));
         }
         target = new FileWrapper(parent, name);
         // Only the parent chain is created; the target file itself is created by the output
         // stream below.
         target.getParentFile().mkdirs();
      }
      else {
         final Object separator = FileWrapper.separator;
         final String parent = com.adjust.sdk.sig.v3.c(-99, "", StringUtil.newBuilder(directory));
         target = new FileWrapper(parent, source.getName());
         // For a directory source, the target directory itself is created ahead of the recursive
         // copy.
         target.mkdirs();
      }
      final String targetPath = target.getPath();
      if (!source.isDirectory()) {
         FileChannel inChannel = null;
         FileChannel outChannel = null;
         boolean copied = false;
         try {
            inChannel = new FileInputStream(source.getPath()).getChannel();
            outChannel = new FileOutputStream(targetPath).getChannel();
            // A single transferTo call moves the bytes. Success requires the transferred count to
            // equal the source length: a 1,000-byte file that transfers 1,000 bytes gives true,
            // while 600 gives false and leaves a partial target.
            copied = source.length() == inChannel.transferTo(0L, inChannel.size(), outChannel);
         }
         catch (IOException e) {
            // Any I/O error while opening or copying turns into a false result instead of
            // propagating.
            copied = false;
         }
         finally {
            // Both channels are closed whichever way the copy ended. Errors on close are swallowed
            // and do not change the returned result.
            try {
               if (inChannel != null) {
                  inChannel.close();
               }
               if (outChannel != null) {
                  outChannel.close();
               }
            }
            catch (IOException e) {
            }
         }
         // A plain file source is left in place after copying; only directory sources are deleted
         // below.
         return copied;
      }
      try {
         FileUtils2.copyDirectory(source, new FileWrapper(targetPath));
      }
      catch (IOException e) {
         // A failed directory copy returns false and keeps the source, so no data is lost on that
         // path.
         return false;
      }
      // The source is deleted only after copyDirectory returned without throwing.
      FileUtils2.deleteFile(source);
      return true;
   }
   
   @Override
   public final String getPublisherKana() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setAuthorKana(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getVersion() {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isReadable(final Context context) {
      // Always false, even though isDownloaded returns true. The two answers are independent
      // constants.
      return false;
   }
   
   /**
    * Ignored: state changes are not recorded for local books.
    */
   @Override
   public final void setState(final int n) {
   }
   
   @Override
   public final void setArchived(final boolean b) {
      throw new RuntimeException();
   }
   
   @Override
   public final long getShelfId() {
      throw new RuntimeException();
   }
   
   public final void setDisplayName(final String displayName) {
      // Shares the displayName field with setFileName, so the two calls overwrite each other.
      this.displayName = displayName;
   }
   
   @Override
   public final void setKeywords(final String[] array) {
      throw new RuntimeException();
   }
   
   @Override
   public final Integer getGroup() {
      throw new RuntimeException();
   }
   
   @Override
   public final String[] getAuthors() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setOrder(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final boolean isSeries() {
      throw new RuntimeException();
   }
   
   @Override
   public final void setVersion(final Integer n) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setTitleKana(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final void setPublisherKana(final String s) {
      throw new RuntimeException();
   }
   
   @Override
   public final String getStoreUrl() {
      throw new RuntimeException();
   }

    /**
     * Public mode fields with getters but no setters in this class. They stay null unless assigned
     * directly.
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
    public final void setFileName(final String value) {
        // Writes displayName, which getFileName returns. The fileName used for path building stays
        // unchanged.
        this.displayName = value;
    }
}
