package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener, android.view.View.OnClickListener {
    public final byte kind;
    public final Object owner;

    public DialogClickListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner instanceof PurchaseDao) {
            // The store retry dialog: try again, or stop the flow.
            if (kind == 0) {
                ((PurchaseDao) owner).onComplete();
            } else {
                ((PurchaseDao) owner).onComplete2();
            }
            return;
        }
        if (owner instanceof TabRequestTask) {
            // the shelf design download's progress dialog: Cancel (kind 2) stops the download; the error's OK (3) only closes
            if (kind == 2) {
                TaskManager.finishItem(((TabRequestTask) owner).context, ((TabRequestTask) owner).tabTitle, false);
            }
            return;
        }
        switch (kind) {
            case 0:
                ((BookFileTask) owner).activity.setActionButtonsState(1);
                return;
            default:
                ((BookFileTask) owner).activity.setActionButtonsState(1);
        }
    }

    // InputDialogFragment's views: the done button (kind 0) hands the typed text back under the request's key;
    // the cancel button (1) and the space around the dialog (2) cancel it.
    @Override
    public final void onClick(android.view.View view) {
        InputDialogFragment fragment = (InputDialogFragment) owner;
        if (kind != 0) {
            fragment.requireDialog().cancel();
            return;
        }
        android.os.Bundle arguments = fragment.getArguments();
        String key = arguments == null ? null : arguments.getString(StringTable.lookup(6, ""));
        if (key != null) {
            InputDialogViewModel model = (InputDialogViewModel) fragment.viewModel.getValue();
            model.actions.send(new InputAnswer(key, fragment.editText.getText().toString()));
        }
        fragment.dismiss();
    }
}
