package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

// A piece of work posted to a handler or an executor; kind picks it. 3: the view that was disabled while a request
// ran is enabled again. 5, 6: the Google sign-in client of the login or the preference screen could not connect, and is
// let go. 26: the device's pictures for the
// cover screen's grid (CoverFragment), newest first. The other kinds that its users name (13, 17, 19, 23, 29) are
// not written yet.
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((View) target).setEnabled(true);
                return;
            case 5:
                ActivityCleaner.cancel(((AdditionalLoginActivity) target).loginTask);
                return;
            case 6:
                ActivityCleaner.cancel(((ApplicationPreferenceActivity) target).apiClient);
                return;
            case 26: {
                CoverFragment fragment = (CoverFragment) target;
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                ArrayList found = new ArrayList();
                Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            BookItem2 item = new BookItem2();
                            item.path = cursor.getString(0);
                            found.add(item);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    fragment.items.addAll(found);
                    fragment.adapter.notifyDataSetChanged();
                });
                return;
            }
            default:
                throw new UnsupportedOperationException("TaskRunnable kind " + kind);
        }
    }
}
