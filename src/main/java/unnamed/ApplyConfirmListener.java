package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

// The OK button of the question how a bookshelf design is applied: the first choice fetches the design
// again, the second applies the copy on the device. Without a choice the question stays open.
public final class ApplyConfirmListener implements View.OnClickListener {
    public final BookshelfDesignListActivity activity;
    public final AlertDialog dialog;
    public final BookEntry4 entry;
    public final String bookName;

    public ApplyConfirmListener(BookshelfDesignListActivity activity, AlertDialog dialog, BookEntry4 entry, String bookName) {
        this.activity = activity;
        this.dialog = dialog;
        this.entry = entry;
        this.bookName = bookName;
    }

    @Override
    public final void onClick(View view) {
        RadioGroup group = (RadioGroup) this.dialog.findViewById(R.id.bookshelf_apply_radio_group);
        int checked = group.getCheckedRadioButtonId();
        if (checked == -1) {
            return;
        }
        this.dialog.dismiss();
        BookshelfDesignListActivity activity = this.activity;
        if (group.indexOfChild(group.findViewById(checked)) == 0 && this.entry.url != null) {
            if (!new BookActionHandler(activity, (byte) 24).hasCredentials()) {
                activity.showWarningDialog();
                return;
            }
            if (TaskManager.hasItems()) {
                ActivityCleaner.showBusyNotice(activity, null);
                return;
            }
            new MultiDownloadTask(activity.getApplicationContext(), new TaggedHolder(activity, this.bookName, (byte) 0), (byte) 9).execute(new Void[0]);
            return;
        }
        activity.selectedDesignName = this.bookName;
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), BookshelfApplyActivity.class);
        intent.putExtra(ClientStreamTracer$1.equals("", 135), this.bookName);
        activity.startActivityForResult(intent, 12);
    }
}
