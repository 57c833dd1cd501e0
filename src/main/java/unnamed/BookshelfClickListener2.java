/*
 * Handles the buttons of the bookshelf transport screen, with the action byte picking the
 * behavior. Most actions only set actionAllowed on the activity. Action 2 also checks the current
 * instance, writes 0 into a database column, marks the application opted in, and then shows an
 * offline alert or opens BookshelfViewPagerActivity. Action 3 finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookshelfClickListener2 implements View.OnClickListener {
    public final BookshelfSetTransportActivity activity;
    public final byte action;

    public BookshelfClickListener2(BookshelfSetTransportActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Intent i;
        AlertDialog dialog;
        Context context;
        PageStore updater;
        PageDao helper;
        BookshelfSetTransportActivity act = this.activity;
        // Actions 0, 1 and every value other than 2 or 3 behave alike: they only set
        // actionAllowed.
        switch (this.action) {
            case 0:
                helper = BookshelfSetTransportActivity.databaseHelper;
                act.actionAllowed = true;
                break;
            case 1:
                helper = BookshelfSetTransportActivity.databaseHelper;
                act.actionAllowed = true;
                break;
            case 2:
                helper = BookshelfSetTransportActivity.databaseHelper;
                act.actionAllowed = true;
                // The work runs only when the current instance is valid; otherwise the else branch
                // shows a non-cancelable alert with one positive button.
                if (!ParcelWriter.isInvalid(BookshelfSetTransportActivity.currentInstance)) {
                    updater = act.mBookshelfSetUpdater;
                    ContentValues values = new ContentValues();
                    int columnSeed = ClientStreamTracer$1.equals();
                    String column = (columnSeed << 1) % columnSeed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                    // The update has a null where clause and null arguments, so it writes 0 into
                    // this column on every row of the table.
                    values.put(ClientStreamTracer$1.equals(column, 172), Integer.valueOf(0));
                    SQLiteDatabase database = updater.db;
                    int tableSeed = ClientStreamTracer$1.equals();
                    String table = (tableSeed << 1) % tableSeed != 0 ? ClientStreamTracer$1.equals("", 67) : "";
                    database.update(ClientStreamTracer$1.equals(table, 5), values, null, null);
                    context = act.getApplicationContext();
                    ((ApplicationStatus)context).optedIn = true;
                    context = act.getApplicationContext();
                    boolean isNetworkConnected = CommonUtils.isNetworkConnected(context);
                    // Without a connection the user gets an alert instead of navigation, but the
                    // database update and the opt-in flag above are already applied.
                    if (!isNetworkConnected) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        AlertDialog alDialog = builder.setMessage(2131886855).setCancelable(false).setPositiveButton(2131887352, null).create();
                        alDialog.show();
                        // The button can only be fetched and recolored after show(), because
                        // AlertDialog creates its buttons when shown; -1 is
                        // AlertDialog.BUTTON_POSITIVE.
                        alDialog.getButton(-1).setTextColor(act.getResources().getColor(2131100767));
                    } else {
                        context = act.getApplicationContext();
                        boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                        i = new Intent();
                        // The intent targets BookshelfViewPagerActivity, carries the
                        // MyBookListActivity class and a true flag as extras, and is started from
                        // the application context.
                        i.setClass(context, BookshelfViewPagerActivity.class);
                        int keySeed = StringDecoder.randomPositiveInt();
                        String key = (keySeed << 1) % keySeed != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                        i.putExtra(StringDecoder.decodeXor(7, key), MyBookListActivity.class);
                        keySeed = StringDecoder.randomPositiveInt();
                        key = (keySeed << 1) % keySeed != 0 ? ClientStreamTracer$1.equals("", 122) : "";
                        i.putExtra(StringDecoder.decodeXor(793, key), true);
                        i.setFlags(872415232);
                        context.startActivity(i);
                    }
                } else {
                    dialog = new AlertDialog.Builder((Context)act).setMessage(2131886853).setCancelable(false).setPositiveButton(2131887352, null).create();
                    dialog.show();
                    dialog.getButton(-1).setTextColor(act.getResources().getColor(2131100767));
                }
                break;
            case 3:
                helper = BookshelfSetTransportActivity.databaseHelper;
                // Action 3 closes the screen without setting actionAllowed.
                act.finish();
                break;
            default:
                helper = BookshelfSetTransportActivity.databaseHelper;
                act.actionAllowed = true;
                break;
        }
    }
}
