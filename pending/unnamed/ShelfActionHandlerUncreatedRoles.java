package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.AccessToken;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;

// Roles of ShelfActionHandler that nothing in the tree reaches, moved here verbatim so that the hub compiles: the
// load starter over a book list load task holder, the additional login's event listener and the open-request steps
// (no caller of LoadStarter, LoginStateListener or ProcessCallback, and no ShelfActionHandler made over a load task
// holder or an open request), and the items answer of kind 11, made only by TaggedHolderUncreatedRoles. This file
// stays in pending/.
public final class ShelfActionHandlerUncreatedRoles implements LoadStarter, LoginStateListener, ProcessCallback, ItemsCallback {
    public final byte kind;
    public final Object target;

    public ShelfActionHandlerUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void startLoading() {
        BookLoadTask task = ((LoadTaskHolder) this.target).task;
        CancelListener listener = new CancelListener(this, (byte) 7);
        int state = BookLoadTask.DEFAULT_STATE;
        task.start(listener);
    }

    @Override
    public final void onLoginComplete(BookEvent event) {
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 7) : "";
        ClientStreamTracer$1.equals(prefix, 63);
        Objects.toString(event);
        if (!(event instanceof LoginSucceededEvent)) {
            return;
        }
        AccessToken session = AccessToken.getCurrentAccessToken();
        if (session == null) {
            return;
        }
        ((AdditionalLoginActivity) this.target).finish();
    }

    @Override
    public final void onStatusChange(ResultCode result) {
    }

    @Override
    public final void showErrorDialog() {
        new AlertDialog.Builder((Activity) ((OpenRequest) this.target).activity).setMessage(2131886354).setPositiveButton(2131887352, null).setOnKeyListener(new KeyDismissListener((byte) 3)).show();
    }

    @Override
    public final void requestPermission() {
        OpenRequest request = (OpenRequest) this.target;
        Activity activity = (Activity) request.activity;
        if (((DownloadableBook) request.sourceBook).isVerified || StorageHelper.isStoragePermissionGranted(activity)) {
            new BookActionTask((DownloadableBook) request.book, activity, new ActivityHelperUncreatedRoles(this, (byte) 15)).execute(new Void[0]);
        } else {
            new MultiActionHandler(activity, (byte) 26).showMessageDialog(activity.getString(2131886863), new PermissionDialogListener(activity, (byte) 0));
        }
    }

    // The default kind of the items answer: kind 11 over a TaggedHolder, made only by TaggedHolderUncreatedRoles.
    @Override
    public final void onComplete2() {
        switch (this.kind) {
            default:
                TaggedHolder holder = (TaggedHolder) this.target;
                ((AppController) holder.second).showItems((ArrayList) holder.first);
                break;
        }
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        switch (this.kind) {
            default:
                TaggedHolder holder = (TaggedHolder) this.target;
                ArrayList arrayList = (ArrayList) holder.first;
                arrayList.addAll(list);
                ((AppController) holder.second).showItems(arrayList);
                break;
        }
    }
}
