package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// A role of DialogClickDispatcher that nothing creates (kind 2: the my-book list's dialog with a "don't ask again"
// box, which then runs the database set-up), moved here verbatim so that the debug menu's dialog buttons compile.
public final class DialogClickDispatcherUncreatedRoles implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DialogClickDispatcherUncreatedRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                ActivityHolder activityHolder = (ActivityHolder) first;
                CheckBox checkBox = (CheckBox) second;
                MyBookListActivity myBookListViewModel = (MyBookListActivity) activityHolder.activity;
                if (checkBox.isChecked()) {
                    PrefKeys.setBooleanPref(myBookListViewModel.context, false);
                    PrefKeys.setIntPref(myBookListViewModel.context, 0);
                }
                DatabaseInitTask dbInitTask = new DatabaseInitTask(myBookListViewModel.bookLoader, null, myBookListViewModel.context, new KindDispatcher(activityHolder, (byte) 8), false, true);
                dbInitTask.execute(new Void[0]);
                return;
        }
    }
}
