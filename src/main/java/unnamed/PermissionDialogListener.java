package unnamed;

import android.app.Activity;
import android.view.View;

// Kind 1: the download button of the mobile-data question (CommonUtils.showPermissionDialog). It keeps the "don't ask
// again" box (checked[0]) and goes on with the download, as the question's own path does when nothing is asked.
// Kind 0: the storage notice of ShelfActionHandler.requestPermission; its OK asks for the storage permission.
public final class PermissionDialogListener implements View.OnClickListener, ChoiceDialogCallback {
    public final byte kind;
    public final Activity activity;
    public final ContentCallback callback;
    public final ActivityHolder holder;
    public final boolean[] checked;

    public PermissionDialogListener(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = null;
        this.holder = null;
        this.checked = null;
    }

    public PermissionDialogListener(ContentCallback callback, ActivityHolder holder, Activity activity, boolean[] checked) {
        this.kind = 1;
        this.activity = activity;
        this.callback = callback;
        this.holder = holder;
        this.checked = checked;
    }

    @Override
    public final void onClick(View view) {
        if (this.checked[0]) {
            this.activity.getSharedPreferences(PrefKeys.PREF_NAME, 0).edit()
                    .putBoolean(PrefKeys.SHOW_PERMISSION_DIALOG, false).apply();
        }
        if (this.callback != null) {
            this.callback.refresh();
        }
    }

    @Override
    public final void onConfirm() {
        StorageHelper.requestStoragePermission(this.activity);
    }

    @Override
    public final void onCancel() {
    }
}
