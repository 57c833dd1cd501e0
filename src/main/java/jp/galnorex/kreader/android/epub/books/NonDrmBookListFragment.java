/*
 * List fragment for non-DRM books that keeps an observer registered on the shared
 * StorageRepository while it exists. When an item is tapped, it shows a dialog with two actions
 * for that item. The observer is added in onActivityCreated and removed in onDestroy. Those two
 * calls must stay paired, or the repository keeps a reference to the fragment after it is
 * destroyed.
 */
package jp.galnorex.kreader.android.epub.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import unnamed.BaseListFragment;
import unnamed.BookActionListener;
import unnamed.BookListUpdateObserver;
import unnamed.StorageRepository;
import unnamed.DialogBuilder;
import unnamed.ProgressDialog2;

public class NonDrmBookListFragment extends BaseListFragment implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ProgressDialog2 optionsDialog;
    public ProgressDialog2 loadingDialog;

    public final BookListUpdateObserver bookObserver = new BookListUpdateObserver(NonDrmBookListFragment.this);

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        StorageRepository.getInstance().addObserver(bookObserver);

        (this.getView().findViewById(16711682)).setVisibility(View.GONE);
        ensureList();

        // リストアイテムにクリックリスナーを設定する
        listView.setOnItemClickListener((AdapterView.OnItemClickListener)this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StorageRepository.getInstance().deleteObserver(bookObserver);
    }

    // 項目タップ時に操作ダイアログを表示する
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ProgressDialog2 dialog = new ProgressDialog2(this.getActivity(), (byte) 1);
        dialog.callback = null;
        Window window = dialog.getWindow();
        // getWindow can return null, so gravity is set only when a window exists.
        if (window != null) {
           window.setGravity(17);
        }

        View dialogView = LayoutInflater.from(this.getActivity()).inflate(2131493188, null, false);
        dialog.setContentView(dialogView);
        // The dialog can be dismissed with back or by tapping outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView targetText = dialogView.findViewById(2131298418);
        // Both listeners share the dialog and differ only in the byte argument: 0 here and 1 for
        // the remove entry.
        var targetListener = new BookActionListener(dialog, (byte) 0);
        targetText.setOnClickListener(targetListener);
        TextView removeText = dialogView.findViewById(2131298381);
        var removeListener = new BookActionListener(dialog, (byte) 1);
        removeText.setOnClickListener(removeListener);
        // The callback is attached only after both listeners are in place, and it carries the
        // tapped position so the dialog acts on that list item.
        dialog.callback = new DialogBuilder(position, this);

        dialog.show();
    }
}
