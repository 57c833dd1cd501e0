package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;

import jp.galnorex.kreader.android.epub.EntryApplication;

// The bookshelf's carry-over of an older version's data (BookshelfListActivity, when the saved version is older than
// the threshold): the data file found in the files folder, the external files folder or the storage folder is the
// older version's shelf document, which DatabaseImporter reads into the app database (its older-format names
// included), as it does the shelf document the server sends. A file that is not there or cannot be read is left.
public final class DataMigration {
    public static void migrate(FileWrapper dataFile) {
        Context context = EntryApplication.mContext;
        DatabaseImporter importer = new DatabaseImporter(context, DatabaseUpgradeHelper.getInstance(context).getWritableDatabase());
        try (InputStream inputStream = new FileInputStream(dataFile.file)) {
            importer.parseStream(inputStream);
        } catch (Exception e) {
            // no data of an older version to carry over
        }
    }
}
