/*
 * Dialog that lists book items with select, deselect and save or download actions, built on
 * BaseDialog's root view. The list constructor filters the given items by the stored book status,
 * fills three lists, writes a count message and passes the kept items to the image list view.
 * setupViews then wires click handlers chosen by mode, giving each listener this dialog and a byte
 * action code.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

public final class BookImageDialog extends BaseDialog {
	/**
	 * Chooses which set of buttons setupViews wires: 0, 1 (set by the list constructor) or any
	 * other value.
	 */
	public final byte mode;
	
	public ArrayList items;
	
	public ArrayList selectedItems;
	
	public ArrayList unlockedItems;
	
	public Context context;
	
	public Object tag;
	
	/**
	 * Takes the mode from the caller and leaves the item lists and context unset.
	 */
	public BookImageDialog(Context context, androidx.fragment.app.FragmentManager fragmentManager, int resourceId, byte mode) {
		super(context, fragmentManager, resourceId);
		
		this.mode = mode;
	}
	
	public BookImageDialog(Context context, FragmentManager ref, ArrayList itemList) {
		super(context, ref, R.layout.dialog_book_image_manage);
		this.mode = 1;
		this.items = new ArrayList();
		this.selectedItems = new ArrayList();
		this.unlockedItems = new ArrayList();
		this.context = context;
		BookStatus status = PrefKeys.getBookStatus(context);
		int i = 0;
		for (int itemListSize = itemList.size(); i < itemListSize; i++) {
			BookItem bookItem = (BookItem) itemList.get(i);
			if (!(bookItem instanceof HistoryItem)) {
				// Keeps only items the status does not hide: HIDE_SECOND_TYPE drops type 2,
				// HIDE_FIRST_TYPE drops type 1, and any other status keeps all. For example, with
				// HIDE_FIRST_TYPE and a type-1 item the inner expression is true, so the item is
				// not added.
				if (!(status != BookStatus.HIDE_SECOND_TYPE ? status != BookStatus.HIDE_FIRST_TYPE ? false : bookItem.getType() == 1 : bookItem.getType() == 2)) {
					this.items.add(bookItem);
					if (!bookItem.isLocked()) {
						this.unlockedItems.add(bookItem);
					}
					// An item starts selected when it has text or is locked, so a locked item is
					// selected but never in unlockedItems.
					if (!TextUtil.isEmpty(bookItem.getText()) || bookItem.isLocked()) {
						this.selectedItems.add(bookItem);
					}
				}
			}
		}
		View view = this.rootView;
		TextView txt = (TextView) view.findViewById(R.id.information_description);
		ArrayList list = this.items;
		int size = list.size();
		Context context2 = this.context;
		// Picks one of two string resources by whether exactly one item passed the filter; either
		// is formatted with the item count.
		if (size == 1) {
			txt.setText(String.format(context2.getResources().getString(2131886470), new Object[]{Integer.valueOf(list.size())}));
		} else {
			txt.setText(String.format(context2.getResources().getString(2131886471), new Object[]{Integer.valueOf(list.size())}));
		}
		((BookImageListScrollView) view.findViewById(R.id.book_image_list)).setBookImageUrl(list);
	}
	
	@Override
	public final void setupViews(Context c, View dialog) {
		// Each branch gives its listener class the codes 0, 1 and 2, so one listener type can tell
		// its three buttons apart.
		switch (this.mode) {
			case 0:
				((LinearLayout) dialog.findViewById(R.id.btn_select_all)).setOnClickListener(new ActionClickListener14(this, (byte) 0));
				((LinearLayout) dialog.findViewById(R.id.btn_deselect_all)).setOnClickListener(new ActionClickListener14(this, (byte) 1));
				rootView.findViewById(R.id.btn_cancel_dialog).setOnClickListener(new ActionClickListener14(this, (byte) 2));
				break;
			case 1:
				dialog = rootView;
				((TextView) dialog.findViewById(R.id.information_select_all)).setOnClickListener(new DialogClickListener8(this, (byte) 0));
				((TextView) dialog.findViewById(R.id.information_deselect_all)).setOnClickListener(new DialogClickListener8(this, (byte) 1));
				dialog.findViewById(R.id.btn_save_information).setOnClickListener(new DialogClickListener8(this, (byte) 2));
				return;
			default:
				((LinearLayout) dialog.findViewById(R.id.btn_download)).setOnClickListener(new ItemClickListener3(this, (byte) 0));
				((LinearLayout) dialog.findViewById(R.id.btn_select_all)).setOnClickListener(new ItemClickListener3(this, (byte) 1));
				rootView.findViewById(2131297090).setOnClickListener(new ItemClickListener3(this, (byte) 2));
				break;
		}
	}
}
