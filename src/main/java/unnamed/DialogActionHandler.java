package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

// Kind 21: the purchase screen's confirm dialog for a volume that is not on the shelf (PurchaseClickListener). Its
// OK is the choice dialog's second choice (ActionClickListener5 kind 2): the volume goes back to the store with the
// screen's ids, and the screen closes.
public final class DialogActionHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final PurchaseClickListener owner;

    public DialogActionHandler(PurchaseClickListener owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ContinuationsPurchaseActivity activity = this.owner.activity;
        DataRecord item = this.owner.item;
        dialog.dismiss();
        Intent intent = new Intent(StringDecoder.decode(101, ""));
        intent.putExtra(StringDecoder.decode(68, ""), activity.sourceId);
        intent.putExtra(StringDecoder.decode(113, ""), activity.bookId);
        intent.putExtra(StringDecoder.decode(-97, ""), true);
        intent.putExtra(StringDecoder.decode(214, ""), item.name);
        intent.putExtra(StringDecoder.decode(5, ""), item.label);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
