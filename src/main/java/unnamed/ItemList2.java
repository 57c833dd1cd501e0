package unnamed;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

// The additional book list's confirmation (ActionClickListener8): the covers of the books picked to add, with a
// cancel and a confirm button (AdditionalBookDeleteListener modes 0 and 1). Confirming hands over to actionDispatcher
// (ActionDispatcher kind 1: the list's activity and this dialog).
public final class ItemList2 extends BaseDialog {
    public final ArrayList items;
    public Object actionDispatcher;

    public ItemList2(Context context, FragmentManager fragmentManager, ArrayList items) {
        super(context, fragmentManager, R.layout.dialog_book_image_manage);
        this.items = items;
        ((BookImageListScrollView) this.rootView.findViewById(R.id.book_image_list)).setBookImageUrl(items);
    }

    @Override
    public final void setupViews(Context context, View view) {
        view.findViewById(R.id.btn_cancel_dialog).setOnClickListener(new AdditionalBookDeleteListener(this, (byte) 0));
        view.findViewById(R.id.btn_save_information).setOnClickListener(new AdditionalBookDeleteListener(this, (byte) 1));
    }

    public final void showDialog() {
        show();
    }
}
