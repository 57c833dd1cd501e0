package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

// The preference screen's update of the shelves' data (PositiveClickListener kind 3, the refresh dialog's OK): the
// book list's update task as the book lists start it (DatabaseInitTask over the book store; the owner-less toast
// callback, ByteBox, shows its result), here from the store of the app's database.
public final class UpdateServiceController {
    public static void start(Activity activity, ToastCallback callback) {
        SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
        new DatabaseInitTask(new BookRepository2(database), null, activity, callback).execute(new Void[0]);
    }
}
