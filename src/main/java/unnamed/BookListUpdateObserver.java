/*
 * Refreshes a non-DRM book list fragment whenever the storage entries change. When entries exist,
 * it closes a showing options dialog and then either binds a new list adapter over the entries or
 * notifies the existing one. When there are no entries, it builds a non-cancelable message dialog
 * whose text comes from a stored preference or the default directory, and then clears the list
 * adapter. The fragment's loadingDialog and optionsDialog fields are shared state: a pending
 * loading dialog suppresses the whole update, and optionsDialog guards against building a second
 * empty-state dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.Observable;
import java.util.Observer;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;

public final class BookListUpdateObserver implements Observer {
    public final NonDrmBookListFragment fragment;

    public BookListUpdateObserver(NonDrmBookListFragment nonDrmBookListFragment) {
        this.fragment = nonDrmBookListFragment;
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        NonDrmBookListFragment nonDrmBookListFragment = this.fragment;
        // While a loading dialog is set, the notification is ignored, and nothing is refreshed or
        // shown.
        if (nonDrmBookListFragment.loadingDialog != null) {
            return;
        }
        if (StorageRepository.getInstance().getEntries().size() > 0) {
            Dialog dialog = this.fragment.optionsDialog;
            if (dialog != null) {
                // Only a showing dialog is dismissed and cleared; a dialog that is not showing
                // stays in optionsDialog.
                if (dialog.isShowing()) {
                    this.fragment.optionsDialog.dismiss();
                    this.fragment.optionsDialog = null;
                }
            }
            BaseAdapter adapter = (BaseAdapter) this.fragment.getListAdapter();
            // The first non-empty update creates the adapter over the repository's entries, and
            // later updates only call notifyDataSetChanged on it.
            if (adapter == null) {
                this.fragment.setListAdapter(new SelectableListAdapter(this.fragment.getActivity(), android.R.layout.simple_list_item_1, StorageRepository.getInstance().getEntries()));
                return;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        NonDrmBookListFragment nonDrmBookListFragment3 = this.fragment;
        // Repeated empty updates build no second dialog while one is held, but the adapter is
        // still cleared each time.
        if (nonDrmBookListFragment3.optionsDialog == null) {
            // Preferences are read from the file named after the package, in mode 0.
            SharedPreferences sharedpreferences = nonDrmBookListFragment3.getActivity().getApplicationContext().getSharedPreferences(this.fragment.getActivity().getPackageName(), 0);
            String user = sharedpreferences.getString(ClientStreamTracer$1.equals("", -36), "");
            String removedPackageName;
            // Three cases choose the text: an empty stored value falls back to the default
            // directory, a value with the checked suffix is passed on alone, and any other value
            // has a further piece and the application package name appended first.
            if (TextUtils.isEmpty(user)) {
                StringBuilder builder = new StringBuilder().append(FileUtils2.getDefaultDirectory(this.fragment.getActivity()));
                removedPackageName = com.adjust.sdk.sig.v3.c(3, "", builder);
            } else if (user.endsWith(ClientStreamTracer$1.equals("", 5))) {
                removedPackageName = com.adjust.sdk.sig.v3.c(6, "", new StringBuilder(user));
            } else {
                StringBuilder builder = new StringBuilder(user)
                        .append(ClientStreamTracer$1.equals("", 6))
                        .append(this.fragment.getActivity().getApplicationContext().getPackageName());
                removedPackageName = com.adjust.sdk.sig.v3.c(2793, "", builder);
            }
            SyncStore dialogBuilder = new SyncStore(this.fragment.getActivity(), (byte) 4);
            dialogBuilder.setTitleVisible(false);
            // The chosen text fills the placeholder of the string resource and is shown in the
            // secondary view.
            String format = String.format(this.fragment.getActivity().getString(2131887331), removedPackageName);
            ((TextView) dialogBuilder.secondaryView).setText(format);
            dialogBuilder.setPrimaryVisible(false);
            dialogBuilder.setSecondaryAction(2131887352, new ClickDispatcher2(this, (byte) 23));
            this.fragment.optionsDialog = dialogBuilder.createDialog();
            // Because the dialog is not cancelable, Back does not cancel it, and key presses go to
            // this listener instead.
            this.fragment.optionsDialog.setOnKeyListener(new BackKeyListener2((NonDrmBookListActivity) this.fragment.getActivity(), (byte) 1));
            this.fragment.optionsDialog.setCancelable(false);
            this.fragment.optionsDialog.show();
        }
        // This also runs when a dialog already existed, so the list never shows stale rows once
        // the entries are empty.
        this.fragment.setListAdapter(null);
    }
}
