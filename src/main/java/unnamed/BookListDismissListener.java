/*
 * When a dialog is dismissed, clears the fragment's loadingDialog reference. It then asks the
 * StorageRepository singleton to reload, passing the stored activity and null.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListFragment;

public final class BookListDismissListener implements DialogInterface.OnDismissListener {

    public final NonDrmBookListFragment fragment;
    public final androidx.fragment.app.FragmentActivity fragmentManager;

    public BookListDismissListener(NonDrmBookListFragment fragment, androidx.fragment.app.FragmentActivity fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.loadingDialog = null;
        StorageRepository.getInstance().reload(this.fragmentManager, null);
    }
}
