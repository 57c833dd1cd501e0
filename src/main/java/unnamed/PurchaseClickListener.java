/*
 * Handles a click on the continuations purchase screen, branching on whether the activity's
 * settingsStore holds a book named after the item. Both branches map actionId to a message string,
 * log an analytics event with a title, that message and the book name, and then act. A stored book
 * goes through TaskManager checks that either return or open a confirmation. An unstored book
 * whose flags include the value 2, and which has a badge preference set, gets a two-choice dialog;
 * otherwise it gets a confirm dialog. The activity's dialogBuilder field stops a second confirm
 * dialog from being opened while one is held.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

public final class PurchaseClickListener extends PurchaseData implements View.OnClickListener {

    public final DataRecord item;

    public final int actionId;

    public PurchaseClickListener(ContinuationsPurchaseActivity activity, DataRecord item, int actionId) {
        super(activity, item);
        this.item = item;
        this.actionId = actionId;
    }
    
    @Override
    public final void onClick(View view) {
        Handler h = new Handler();
        BookRepository2 settingsStore = this.activity.settingsStore;
        DataRecord book = this.item;
        String bookName = book.name;
        boolean isVisible = settingsStore.hasBook(bookName);
        // Only two action ids pick a message; any other id keeps 0.
        int dialogMessageId = 0;
        AlertDialog.Builder builder;
        final int actionId = this.actionId;
        if (isVisible) {
            switch (actionId) {
            case 2131296391: {
                dialogMessageId = 2131887073;
            } break;
            case 2131296497: {
                dialogMessageId = 2131887074;
            } break;
            }
            
            new AppActionHandler(((jp.galnorex.kreader.android.epub.support.ApplicationStatus) this.activity.getApplication()).analyticsWrapper).logThreeParamEvent(String.valueOf(this.activity.getText(2131886988)), String.valueOf(this.activity.getText(dialogMessageId)), bookName);
            BookItem bookItem = this.activity.settingsStore.findBook(bookName);
            // Built ahead of time but used only if no TaskManager state matches and the confirm
            // dialog opens.
            ActionClickListener4 actionClickListener4 = new ActionClickListener4(this, bookItem, h, (byte) 2);
            // The order matters. A completed book returns silently. An active book asks for
            // confirmation, and a free book with the confirm preference gets a different dialog. A
            // queued book is finished directly. Only when none of these match is the confirm
            // dialog built.
            if (TaskManager.isCompleted(bookItem.getBookId())) {
                return;
            }
            if (TaskManager.isActive(bookItem.getBookId())) {
                if (bookItem.isFree() && PrefKeys.shouldConfirm(this.activity)) {
                    CommonUtils2.showConfirmDialog(this.activity, new MultiHandler(this, bookItem, (byte) 11));
                    return;
                }
                ActivityCleaner.showConfirmDialog(this.activity, new DialogClickHandler2(this.activity, bookItem, (byte) 15));
                return;
            }
            if (TaskManager.isQueued(bookItem.getBookId())) {
                TaskManager.finishItem(this.activity, bookItem.getBookId(), true);
                return;
            }
            builder = this.activity.dialogBuilder;
            // A non-null dialogBuilder means a confirm dialog is already held, so the click does
            // nothing.
            if (builder != null) {
                return;
            }
            this.activity.dialogBuilder = this.activity.buildConfirmDialog(this.activity, 2131886531, 2131886530, actionClickListener4);
            this.activity.dialogBuilder.show();
            return;
        }
        switch (actionId) {
        case 2131296391: {
            dialogMessageId = 2131887073;
        } break;
        case 2131296497: {
            dialogMessageId = 2131887074;
        } break;
        }

        new AppActionHandler(((jp.galnorex.kreader.android.epub.support.ApplicationStatus) this.activity.getApplication()).analyticsWrapper).logThreeParamEvent(String.valueOf(this.activity.getText(2131886996)), String.valueOf(this.activity.getText(dialogMessageId)), bookName);

        if ((book.flags & 2) != 0) {
            BadgeType[] values = BadgeType.values();
            
            // The choice dialog is shown as soon as one badge type is set
            int pos = 0;
            for (int length = values.length; pos < length; pos++) {
                BadgeType badgeType = values[pos];
                if (PrefKeys.isFlagSet(this.activity, badgeType.key)) {
                    Resources resources = this.activity.getResources();
                    CharSequence[] items = new CharSequence[] { resources.getString(2131886536), resources.getString(2131886533) };
                    builder = new AlertDialog.Builder(this.activity);
                    builder.setCancelable(false);
                    // Nothing is preselected (-1), and the buttons start with null listeners. The
                    // positive button's listener is set only after show(), because AlertDialog
                    // creates its buttons then; set on the button directly, it runs
                    // ActionClickListener5 without the default dismiss.
                    builder.setSingleChoiceItems(items, -1, null);
                    builder.setPositiveButton(2131887352, null);
                    builder.setNegativeButton(2131886491, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(-1).setOnClickListener(new ActionClickListener5(this, dialog, h, (byte) 2));
                    return;
                }
            }
        }
        
        // Reached when the flag value 2 is clear or when no badge preference is set.
        ClickDispatcher3 dialogActionHandler = new ClickDispatcher3(this, (byte) 21);
        builder = this.activity.dialogBuilder;
        if (builder != null) {
            return;
        }
        this.activity.dialogBuilder = this.activity.buildConfirmDialog(this.activity, 2131886535, 2131886533, dialogActionHandler);
        this.activity.dialogBuilder.show();
    }
}
