package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Date;

/** One bookshelf design (or a book shown with it): its texts, its files and its state. */
public final class BookEntry4 {
    public String id;
    public String bookId;
    public String productId;
    public String key;
    public String name;
    public String primaryName;
    public String secondaryName;
    public String title;
    public String subtitle;
    public String reading;
    public String author;
    public String series;
    public String seriesSortKey;
    public String summary;
    public String description;
    public String source;
    public String note;
    public String extra;
    public String path;
    public String filePath;
    public String coverPath;
    public String imagePath;
    public String imageKey;
    public String previewUrl;
    public String url;
    public String version;
    public String bookmarkId;
    public String data;
    public String value;
    public String fileName;
    public String revision;
    public String updateTime;
    public String endPage;
    public String downloadedPage;
    public String amount;
    public Integer number;
    public String numberText;
    public Date date;
    public int category;
    public int itemType;
    public int flags;
    public int state;
    public int status;
    public int progress;
    public int position;
    // How many stored book paths the entry has.
    public int entryCount;

    public final Integer getNumber() {
        return number;
    }

    /** Whether the design's file is on this device (kept by its id, as Analytics.importCover stores it). */
    public final boolean isDownloaded(Context context) {
        return new File(context.getFilesDir(), Analytics.FILE_PREFIX + id).exists();
    }

    /** A downloaded design is out of date when its file is older than the design's date. */
    public final boolean needsUpdate(Context context) {
        return isDownloaded(context) && date != null && new File(context.getFilesDir(), Analytics.FILE_PREFIX + id).lastModified() < date.getTime();
    }

    /** A design that is not here yet is fetched before it can be applied, so the user chooses first. */
    public final boolean needsApplyChoice(Context context) {
        return !isDownloaded(context) || needsUpdate(context);
    }
}
