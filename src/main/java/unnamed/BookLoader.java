/*
 * Fragment that shows a grid of image entries for the book chosen in the hosting
 * CoverSelectImageActivity. onCreateView opens one writable database, builds the stores over it,
 * sizes the grid from orientation, and creates the adapter over coverItems. onActivityCreated then
 * submits a PageLoadTask2 to MultiTypeHandler. buildItems turns the page store's entries that have
 * an image path into a header plus image items, and posts another PageLoadTask2 to the fragment's
 * handler. Orientation changes switch the grid between 3 and 6 columns and resize the adapter
 * cells.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

public class BookLoader extends Fragment {

	/**
	 * The same list instance is handed to the adapter in onCreateView, so the adapter reads
	 * whatever is placed in it.
	 */
	public ArrayList coverItems;

	public AppDatabase bookStore;

	public PageStore pageStore;

	public long bookId;

	/**
	 * Grid column count, 3 in portrait and 6 in landscape; it is copied to the adapter's spanCount
	 * and the layout manager.
	 */
	public byte columnCount = 3;

	public CoverSelectImageActivity selectActivity;

	public RecyclerView recyclerView;

	public GridLayoutManager gridLayout;

	public LinearLayout container;

	public RecyclerAdapterItems coverAdapter;

	public BookRepository2 imageStore;

	/**
	 * Bound to the thread that constructs the fragment; buildItems posts follow-up work to it.
	 */
	public final Handler handler = new Handler();

	// the design last picked in the list (set by its click listener)
	public final AtomicReference<BookEntry4> entryHolder = new AtomicReference<>();

	/**
	 * Keeps only entries with a non-null imagePath, and adds the header titled from a string
	 * resource only if at least one exists; for example, 2 image entries out of 5 give 3 items.
	 */
	public final ArrayList buildItems() {
		ArrayList items = new ArrayList();
		BookEntry4[] mogis = pageStore.listDetails();
		ArrayList imageItems = new ArrayList<>();

		for (int i = 0, size = mogis.length; i < size; i ++) {
			BookEntry4 bookEntry4 = mogis[i];
			String imagePath = bookEntry4.imagePath;

			if (imagePath != null) {
				BookItem2 item = new BookItem2();
				ItemKind itemKind = ItemKind.IMAGE;
				item.kind = itemKind;
				String mogiId = bookEntry4.id;
				item.id = mogiId;
				item.imagePath = imagePath;
				imageItems.add(item);
			}
		}

		if (imageItems.size() > 0) {
			BookItem2 mogcaItem = new BookItem2();
			String str = getActivity().getResources().getString(2131887901);
			mogcaItem.title = str;
			items.add(mogcaItem);
			items.addAll(imageItems);
		}

		// Posted rather than run inline, so it executes after buildItems has returned its list.
		PageLoadTask2 task = new PageLoadTask2(this, (byte) 1);
		handler.post(task);
		return items;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MultiTypeHandler instance = MultiTypeHandler.getInstance();
		// onActivityCreated follows onCreateView, so the stores and adapter built there already
		// exist when this task is submitted.
		PageLoadTask2 task = new PageLoadTask2(this, (byte) 0);
		instance.execute(task);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((CoverSelectImageActivity) context).extraGalleryFragment = this;

		if (!(context instanceof CoverSelectImageActivity)) {
			throw new IllegalArgumentException(ClientStreamTracer$1.equals("?20+eyv#ipus(`g{`hcj~ea3Rgwpu|toUsjzr`awmjh", -4));
		}
		// Kept until onDetach clears it.
		selectActivity = (CoverSelectImageActivity) context;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int orientation = newConfig.orientation;
		// Orientation 2 is landscape and 1 is portrait; any other value keeps the previous column
		// count.
		if (orientation == 2) {
			gridLayout.setSpanCount(6);
			columnCount = 6;

		} else if (orientation == 1) {
			gridLayout.setSpanCount(3);
			columnCount = 3;
		}

		// The cell size depends on spanCount, so layout params and padding are rebuilt from
		// boundsState after updateCellSize, before the adapter redraws.
		RecyclerAdapterItems coverAdapter = this.coverAdapter;
		coverAdapter.spanCount = columnCount;
		coverAdapter.updateCellSize();
		coverAdapter.itemLayoutParams = new RelativeLayout.LayoutParams(RecyclerAdapterItems.boundsState.left, RecyclerAdapterItems.boundsState.top);
		coverAdapter.padding = new Rect(0, 0, RecyclerAdapterItems.boundsState.left, RecyclerAdapterItems.boundsState.top);
		coverAdapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater mogcaLayoutInflater, ViewGroup containerView, Bundle bundle) {
		View rootView = mogcaLayoutInflater.inflate(2131492962, containerView,
				false);
		container = rootView.findViewById(R.id.errorMessage);
		coverItems = new ArrayList();
		// The image, book and page stores all share this one writable database.
		SQLiteDatabase write = DatabaseUpgradeHelper.getInstance(getActivity()).getWritableDatabase();
		Fragment childFragment = this;
		imageStore = new BookRepository2(childFragment.getActivity(), write);
		bookStore = new AppDatabase(write);
		pageStore = new PageStore(write);
		recyclerView = rootView.findViewById(R.id.void_lexicon);
		childFragment = this;

		if (childFragment.getActivity() != null) {
			// A matching resource string selects six columns, but the orientation check below
			// overrides it for portrait or landscape.
			if (StringCodec.decode(-81, "vub").equals(getActivity().getResources().getString(2131887945))) {
				this.columnCount = 6;
			}
		}

		int orientation = getResources().getConfiguration().orientation;
		if (orientation == 2) {
			columnCount = 6;

		} else if (orientation == 1) {
			columnCount = 3;
		}
		// Relies on the host being the CoverSelectImageActivity recorded in onAttach.
		this.bookId = ((CoverSelectImageActivity) getActivity()).bookId;

		// Parse the bundled asset and look up its entries
		try {
			// Failures opening or parsing the asset are only logged, so the view is still built.
			InputStream open = childFragment.getResources().getAssets().open(StringCodec.decode(193, "2)**6i1zf9 %#\u0011\"1!\"::2x/55"));
			ResourceNode node = (ResourceNode) new MultiBridge(open).root;
			node.findChildren(StringCodec.decode(165, "vmnf"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		// As in onConfigurationChanged, spanCount is set before updateCellSize, and boundsState is
		// read only afterwards for the layout params and padding.
		int columnCount = this.columnCount;
		ArrayList items = coverItems;
		RecyclerAdapterItems listAdapter = new RecyclerAdapterItems();
		RecyclerAdapterItems.activity = getActivity();
		listAdapter.spanCount = (byte) columnCount;
		listAdapter.items = items;
		listAdapter.updateCellSize();
		listAdapter.itemLayoutParams = new RelativeLayout.LayoutParams(RecyclerAdapterItems.boundsState.left, RecyclerAdapterItems.boundsState.top);
		listAdapter.padding = new Rect(0, 0, RecyclerAdapterItems.boundsState.left, RecyclerAdapterItems.boundsState.top);
		coverAdapter = listAdapter;
		recyclerView.setAdapter(listAdapter);
		getActivity();
		gridLayout = new GridLayoutManager(getActivity(), this.columnCount);
		gridLayout.setSpanSizeLookup(new CoverSpanSizeLookup(this, (byte) 0));
		recyclerView.setLayoutManager(gridLayout);
		recyclerView.addItemDecoration(new ItemSpacingDecoration3(getActivity()));
		coverAdapter.clickListener = new ActivityHelper(this, (byte) 20);
		return rootView;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the activity reference taken in onAttach so the detached fragment no longer holds
		// it.
		this.selectActivity = null;
	}

}
