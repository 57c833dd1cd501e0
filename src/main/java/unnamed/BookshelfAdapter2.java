/*
 * Adapts two unrelated lists to one BaseAdapter, picked by the final kind field set in the
 * constructor. Kind 0 draws a tree of ShelfTreeNode entries from data in one of three row shapes:
 * folder headers, single book rows, or horizontally scrolling strips of cover cells kept in step
 * by recycleRow and bindCell. Kind 1 draws download-status rows from the ArrayList in
 * source.primary and looks each book up through the BookRepository2 in data. getCount, getItem,
 * getItemId and getView all branch on kind, so data, source and activity must hold the types that
 * branch casts to before the list asks for rows.
 */
package unnamed;

import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

/**
 * kind can only be chosen by the constructor, so one adapter never switches between the shelf tree
 * and the download list.
 */
public final class BookshelfAdapter2 extends BaseAdapter {

	// 0: bookshelf design list, 1: download status list
	public final byte kind;
	/**
	 * Kind 0 casts this to the root ShelfTreeNode and kind 1 to the BookRepository2 built in the
	 * second constructor.
	 */
	public Object data;
	/**
	 * Kind 0 casts this to BaseBookshelfActivity for resources, assets and checked items; kind 1
	 * casts it to AsyncCallbackHost, whose primary field is the ArrayList of BookInfo2 rows.
	 */
	public Object source;
	/**
	 * Kind 0 reads the view mode and panel state from this, cast to BaseBookshelfActivity or
	 * BookshelfDesignListActivity; kind 1 uses it as the DownloadStatusActivity for inflating and
	 * resources.
	 */
	public BaseReaderActivity activity;

	/**
	 * Sets kind 0 but leaves data, source and activity null, so the caller must assign all three
	 * before getCount or getView runs.
	 */
	public BookshelfAdapter2() {
		kind = 0;
	}

	/**
	 * Sets kind 1 and wraps the database in a BookRepository2 that getView queries by book id for
	 * covers, subtitles and progress.
	 */
	public BookshelfAdapter2(DownloadStatusActivity activity, AsyncCallbackHost asyncCallbackHost, SQLiteDatabase database) {
		kind = 1;
		this.activity = activity;
		source = asyncCallbackHost;
		data = new BookRepository2(activity, database);
	}

	@Override
	public final int getCount() {
		// Kind 0 counts the tree's items, and every other kind counts the rows in source.primary.
		switch (kind) {
		case 0: {
			ShelfTreeNode aNode = (ShelfTreeNode) data;
			return aNode.countItems();
		}
		default: {
			int size = ((ArrayList<?>) ((AsyncCallbackHost) source).primary).size();
			return size;
		}
		}
	}

	@Override
	public final Object getItem(int i) {
		switch (kind) {
		case 0: {
			ShelfTreeNode aNode = (ShelfTreeNode) data;
			// The position is shifted by one before the lookup, the same shift getView uses, so
			// position 0 maps to node index 1 and getItem and getView see the same node.
			Object node = aNode.getNodeAt(i + 1);
			return node;
		}
		default: {
			return getBook(i);
		}
		}
	}

	@Override
	public final long getItemId(int i) {
		// Shelf rows all report id 0, while download rows use their position as their id.
		switch (kind) {
		case 0:
			return 0L;
		default:
			return i;
		}
	}

	public final void clearCover(final View rowView) {
		// Resets the cover overlays of a reused row so badges from an earlier book do not linger.
		ImageView imgLike = (ImageView) rowView.findViewById(R.id.imgLike);
		imgLike.setVisibility(View.INVISIBLE);
		ImageView imgFavorite = (ImageView) rowView.findViewById(R.id.imgFavorite);
		// the footer's thumbnails-off bar is showing (PRIMARY): the list without covers
		ViewMode viewMode = ViewMode.PRIMARY;
		ViewMode viewModePref = ((BaseBookshelfActivity) activity).getSortOrder();
		// In PRIMARY mode the img_shadow view is cleared instead of imgFavorite, so exactly one of
		// the two is hidden and emptied.
		if (viewMode == viewModePref) {
			imgFavorite = (ImageView) rowView.findViewById(R.id.img_shadow);
		}
		imgFavorite.setVisibility(View.GONE);
		imgFavorite.setImageBitmap(null);
	}

	public final InputStream openAsset(final String path) throws IOException {
		// The asset path is a prefix from a helper followed by the file name Analytics derives
		// from the path; source is cast to BaseBookshelfActivity, so this only suits kind 0.
		AssetManager m = ((BaseBookshelfActivity) source).getAssets();
		StringBuilder sb = new StringBuilder();
		int seed = ClientStreamTracer$1.equals();
		String prefix = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 91);
		sb.append(ClientStreamTracer$1.equals(prefix, 5)).append(Analytics.getFileName(path));
		String f = sb.toString();
		return m.open(f);
	}

	public final void bindCell(ViewGroup v, int cellWidth, int colNumber, BookEntry4 doc) {
		// Cells sit side by side in one RelativeLayout, so the left margin places the cell: with a
		// cellWidth of 300 px, column 3 starts at x = 900.
		RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) v.getLayoutParams();
		llp.setMargins(cellWidth * colNumber, 0, 0, 0);

		llp.width = cellWidth;
		float cellHeight = 130.0F;
		BaseActivity b = (BaseBookshelfActivity) source;
		// The height is fixed at 130 dp, so at density 2.0 a cell is 260 px tall whatever the
		// cover size.
		llp.height = (int) (cellHeight * b.getResources().getDisplayMetrics().density);
		v.setLayoutParams(llp);

		ImageLoader.loadCover(doc.title, null, doc.coverPath, false, (ImageView) v.findViewById(R.id.recommended_size_cover), b);
		CheckBox check = (CheckBox) v.findViewById(R.id.cbCell);
		View.OnClickListener listener = new ClickActionListener2(this, check, (byte) 6);
		v.setOnClickListener(listener);
		View.OnLongClickListener longClickListener = new GroupLongClickListener(this);
		v.setOnLongClickListener(longClickListener);
		// The checkbox only appears while the panel is hidden; its listener is detached before
		// setChecked so that restoring saved state does not fire CheckedChangeHandler2.
		if (((BookshelfDesignListActivity) ((BaseBookshelfActivity) activity)).isPanelHidden()) {
			check.setVisibility(View.VISIBLE);
			check.setOnCheckedChangeListener(null);
			if (b instanceof BookshelfDesignListActivity) {
				BookshelfDesignListActivity ab = (BookshelfDesignListActivity) b;
				check.setChecked(ab.checkedItems.containsKey(doc.title));
			}
			check.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 2));
		} else {
			check.setVisibility(View.GONE);
		}
		String text = doc.title;
		int color = b.getResources().getColor(R.color.grid_list_text);
		TextView titleView = (TextView) v.findViewById(R.id.cellTitle);
		titleView.setTextColor(color);
		titleView.setText(text);

		ImageView iCv = (ImageView) v.findViewById(R.id.recommended_size_cover);
		// The cover drawable is scaled to fit its view, and ratio is the smaller of the width and
		// height factors; a zero intrinsic size gives ratio 0, so the icon goes to the cell
		// centre.
		float ratio = 0;
		int pWidth = iCv.getDrawable().getIntrinsicWidth();
		int pHeight = iCv.getDrawable().getIntrinsicHeight();
		if (pWidth == 0 || pHeight == 0) {
			ratio = 0;
		} else {
			float ratioY = Math.min((float) iCv.getLayoutParams().width / (float) pWidth, (float) iCv.getLayoutParams().height / (float) pHeight);
			ratio = ratioY;
		}
		// width and height are half the scaled cover size, and posX/posY the cell centre, so the
		// icon can be centred on the cover's top-right corner.
		int width = (int) ((float) pWidth * ratio / 2);
		int height = (int) ((float) pHeight * ratio / 2);
		int posX = v.getLayoutParams().width / 2;
		int posY = v.getLayoutParams().height / 2;

		ImageView imgFavorite = (ImageView) v.findViewById(R.id.imgFavorite);
		imgFavorite.setVisibility(View.GONE);
		imgFavorite.setImageDrawable(null);
		// A book that has no cache but does have a previewUrl hides the ic_want icon and returns
		// early; every other book falls through and the icon is positioned.
		boolean restricted = Analytics.hasCache(b, doc.key, doc.filePath);
		if (restricted) {
		} else if (doc.previewUrl != null) {
			View imageLocked = v.findViewById(R.id.ic_want);
			imageLocked.setVisibility(View.GONE);
			return;
		}
		ImageView wantIcon = (ImageView) v.findViewById(R.id.ic_want);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wantIcon.getLayoutParams();
		// Example: a 100x150 drawable in a 150x150 cover view gives ratio 1.0, half sizes 50 and
		// 75; in a 300x260 cell the centre is (150,130), so a 20x20 icon gets margins (190,45).
		layoutParams.setMargins(posX + width - wantIcon.getDrawable().getIntrinsicWidth() / 2, posY - height - wantIcon.getDrawable().getIntrinsicHeight() / 2, 0, 0);
		wantIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns null for any index outside source.primary instead of throwing, and kind 1 of getView
	 * relies on that null.
	 */
	public final BookInfo2 getBook(int index) {
		ArrayList<BookInfo2> list = (ArrayList<BookInfo2>) ((AsyncCallbackHost) source).primary;
		BookInfo2 bookInfo = null;
		if (index < 0) {
			bookInfo = null;
		} else if (index >= list.size()) {
			bookInfo = null;
		} else {
			bookInfo = list.get(index);
		}
		return bookInfo;
	}

	/**
	 * Maps the node's stored scrollX to a window of book indices, rebinding only the cells that
	 * scrolled into view; afterwards cells.get(k) shows docs[firstVisible + k]. cellWidth must not
	 * be zero.
	 */
	public final void recycleRow(ShelfTreeNode anObj, int cellWidth, LinkedList<ViewGroup> cells, SyncedScrollView scrollView, boolean b) {
		BookEntry4[] docs = (BookEntry4[]) anObj.value;
		if (docs.length == 0) {
			return;
		}
		// Example: scrollX 650 with cellWidth 200 starts at book 3, and five cells then cover
		// books 3 to 7.
		int newStart = anObj.scrollX / cellWidth;
		if (newStart < 0) {
			newStart = 0;
		}
		int newEnd = newStart + cells.size() - 1;
		// Near the end the window is pulled back so that it finishes on the last book: with 12
		// books and a start of 10, five cells become 7 to 11.
		if (newEnd >= docs.length) {
			newEnd = docs.length - 1;
			newStart = newEnd - cells.size() + 1;
			if (newStart < 0) {
				newStart = 0;
			}
		}
		// The scroll view is told the node's offset so a row built from scratch opens where the
		// user left it.
		scrollView.setScrollXonLayout(anObj.scrollX);
		if (b || newStart > anObj.lastVisible || newEnd < anObj.firstVisible) {
			// full rebind when forced or when the new range does not overlap the old one
			for (int i = newStart; i <= newEnd; ++i) {
				bindCell((ViewGroup) cells.get(i - newStart), cellWidth, i, docs[i]);
			}
		} else if (newStart > anObj.firstVisible) {
			for (int i = 0; i < newStart - anObj.firstVisible; ++i) {
				final int id = anObj.lastVisible + 1 + i;
				if (id >= docs.length) {
					break;
				}
				ViewGroup popped = (ViewGroup) cells.removeFirst();
				cells.addLast(popped);
				bindCell(popped, cellWidth, id, docs[id]);
			}
		} else if (newEnd < anObj.lastVisible) {
			for (int i = 0; i < anObj.lastVisible - newEnd; ++i) {
				final int id = anObj.firstVisible - 1 - i;
				if (id < 0) {
					break;
				}
				ViewGroup popped = (ViewGroup) cells.removeLast();
				cells.addFirst(popped);
				bindCell(popped, cellWidth, id, docs[id]);
			}
		}
		// These bounds are what the next call compares against, so they must be written even when
		// no cell was rebound.
		anObj.firstVisible = newStart;
		anObj.lastVisible = newEnd;
	}

	@Override
	public final View getView(int index, View rowView, ViewGroup parent) {
		switch (kind) {
		case 0: {
			final BaseBookshelfActivity act = (BaseBookshelfActivity) activity;
			BaseBookshelfActivity in = (BaseBookshelfActivity) source;
			// Reuses the recycled row when there is one; each branch below sets the visibility of
			// the sections it owns, because a reused row may come from another branch.
			View row = rowView != null ? rowView : ViewHelpers.inflate(parent, R.layout.bookshelf_design_list_cell, parent, false);
			TextView bookDesign = ((TextView) row.findViewById(R.id.list_row_title));
			int num = index;
			bookDesign.setText(String.valueOf(num));

			// The node's value decides the row shape: one BookEntry4 is a book row, a BookEntry4
			// array is a scrolling strip, and anything else is a folder header titled by its
			// toString.
			final ShelfTreeNode an = ((ShelfTreeNode) data).getNodeAt(index + 1);
			Object a = an.value;
			Object b = an.value;

			if (a instanceof BookEntry4) {
				// A book row shows the bookItem section, and the strip container is emptied so a
				// reused strip row leaves no cells behind.
				ViewHelpers.setViewVisibilities(row, R.id.list_layout, View.GONE, R.id.bookItem, View.VISIBLE);

				row.findViewById(R.id.toolbar_area).setVisibility(View.VISIBLE);
				LinearLayout gridPlaceholder = (LinearLayout) row.findViewById(R.id.grid_placeholder);
				gridPlaceholder.setVisibility(View.GONE);
				gridPlaceholder.removeAllViews();

				BookEntry4 entry = (BookEntry4) b;
				String text = entry.title;
				int color = in.getResources().getColor(R.color.grid_list_text);
				TextView titleView = (TextView) row.findViewById(R.id.list_table_title);
				titleView.setTextColor(color);
				titleView.setText(text);

				// In SECONDARY mode the grid cover is shown; an entry with a non-empty imageKey
				// loads its cover file, and an empty imageKey reads the cover from assets.
				if (ViewMode.SECONDARY == act.getSortOrder()) {
					row.findViewById(R.id.bookItem_grid).setVisibility(View.VISIBLE);
					ImageView imageView = (ImageView) row.findViewById(R.id.recommended_size_cover);

					boolean equals = "".equals(entry.imageKey);
					if (!equals) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
						imageView.setImageBitmap(null);

						if (StringUtils2.isNullOrEmpty(entry.coverPath))
							imageView.setImageResource(R.drawable.no_image);
						else {

							String imageUrl = null;
							String localPath = entry.coverPath;
							imageView = (ImageView) row.findViewById(R.id.recommended_size_cover);
							imageView.setImageBitmap(null);
							Rect rect = null;
							// The requested cover bounds depend on DeviceUtil.isTablet(): 150x214
							// when it returns true, 326x414 otherwise.
							boolean large = DeviceUtil.isTablet();
							if (large)
								rect = new Rect(0, 0, 150, 214);
							else
								rect = new Rect(0, 0, 326, 414);
							ImageLoader.loadCover(imageUrl, localPath, imageView, in, rect);
						}
					} else {
						// cover bundled in the assets
						int width = imageView.getLayoutParams().width;
						int height = imageView.getLayoutParams().height;
						BitmapFactory.Options options = new BitmapFactory.Options();
						InputStream stream = null;
						try {
							stream = openAsset(entry.filePath);
							int outHeight = options.outHeight;
							Bitmap bitmap;
							// The sample size is the larger of the integer height and width
							// ratios: 600x300 bounds into a 200x150 view give 3 and 2, so every
							// third pixel is decoded.
							if (outHeight > height || options.outWidth > width) {
								double scaleY = Math.floor(outHeight / height);
								double scaleX = Math.floor(options.outWidth / width);
								int sampleSize = (int) (scaleY > scaleX ? scaleY : scaleX);
								BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
								decodeOptions.inPurgeable = true;
								decodeOptions.inSampleSize = sampleSize;
								decodeOptions.inJustDecodeBounds = false;
								bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
							} else {
								bitmap = BitmapFactory.decodeStream(stream);
							}
							// The view is cleared only after a successful decode, so an asset that
							// fails to open leaves the previous image in place.
							BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
							imageView.setImageBitmap(null);
							imageView.setImageBitmap(bitmap);
						} catch (IOException e) {
						} finally {
							if (stream != null) {
								try {
									stream.close();
								} catch (IOException e) {
								}
							}
						}
					}
					row.findViewById(R.id.bookItem_cover).setVisibility(View.GONE);
					clearCover(row);
				} else if (ViewMode.PRIMARY == act.getSortOrder()) {
					ViewHelpers.setViewVisibilities(row, R.id.bookItem_grid, View.GONE, R.id.bookItem_cover, View.VISIBLE);
					clearCover(row);
				}

				// With the panel hidden, entries of itemType 1 get no checkbox, and the listener
				// is detached while the saved checked state is restored.
				if (((BookshelfDesignListActivity) act).isPanelHidden()) {
					row.findViewById(2131296378).setVisibility(View.VISIBLE);
					CheckBox check = (CheckBox) row.findViewById(R.id.cbCell);
					check.setVisibility(entry.itemType == 1 ? View.GONE : View.VISIBLE);
					check.setOnCheckedChangeListener(null);
					if (in instanceof BookshelfDesignListActivity) {
						check.setChecked(((BookshelfDesignListActivity) in).checkedItems.containsKey(entry.title));
					}
					check.setOnCheckedChangeListener(new ModeCheckListener(this, an, (byte) 1));
					row.findViewById(2131296327).setVisibility(View.VISIBLE);
					if (StringUtils2.isNullOrEmpty(act.currentSearch) && !act.hasActiveFilter()) {
						TaskManager.hasItems();
					}
					ViewHelpers.setViewVisibilities(row, 2131297666, View.GONE, 2131297190, View.GONE);
					row.findViewById(2131298069).setVisibility(View.GONE);
					// Two status views swap here: the first shows for a preview-only book (no
					// cache but a previewUrl) and the second otherwise; itemType 1 then makes both
					// invisible.
					if (!Analytics.hasCache(in, entry.key, entry.filePath) && entry.previewUrl != null) {
						ViewHelpers.setViewVisibilities(row, 2131296559, View.VISIBLE, 2131296408, View.GONE);
					} else {
						ViewHelpers.setViewVisibilities(row, 2131296408, View.VISIBLE, 2131296559, View.GONE);
					}
					if (entry.itemType == 1) {
						ViewHelpers.setViewVisibilities(row, 2131296408, View.INVISIBLE, 2131296559, View.INVISIBLE);
					}
				} else {
					ViewHelpers.setViewVisibilities(row, 2131296378, View.GONE, 2131296327, View.GONE);
					ViewHelpers.setViewVisibilities(row, 2131296408, View.GONE, 2131296559, View.GONE);
					// Outside selection mode, a preview-only book gets a badge whose background
					// and width (200 dp or 88 dp, both 30 dp high) follow the view mode.
					if (!Analytics.hasCache(in, entry.key, entry.filePath) && entry.previewUrl != null) {
						View badge = row.findViewById(2131297190);
						badge.setVisibility(View.VISIBLE);
						if (ViewMode.SECONDARY == act.getSortOrder()) {
							badge.setBackgroundDrawable(in.getResources().getDrawable(2131230885));
							ViewHelpers.setLinearLayoutParams((int) DensityUtils.dpToPx(200.0F, in), (int) DensityUtils.dpToPx(30.0F, in), 17.0F, badge);
						} else {
							badge.setBackgroundDrawable(in.getResources().getDrawable(2131230888));
							ViewHelpers.setLinearLayoutParams((int) DensityUtils.dpToPx(88.0F, in), (int) DensityUtils.dpToPx(30.0F, in), 17.0F, badge);
						}
						row.findViewById(2131298069).setVisibility(View.GONE);
					} else {
						ViewHelpers.setViewVisibilities(row, 2131298069, View.GONE, 2131297190, View.GONE);
					}
					if (entry.itemType == 1) {
						ViewHelpers.setViewVisibilities(row, 2131296408, View.GONE, 2131296559, View.GONE);
					}
					row.findViewById(2131297666).setVisibility(View.GONE);
				}

				// The subtitle uses a separate colour for preview-only books, by the same test as
				// the badges above.
				boolean preview = !Analytics.hasCache(in, entry.key, entry.filePath) && entry.previewUrl != null;
				String subtitle = entry.subtitle;
				int subtitleColor = in.getResources().getColor(preview ? 2131099701 : R.color.grid_list_text);
				TextView subtitleView = (TextView) row.findViewById(2131296341);
				subtitleView.setTextColor(subtitleColor);
				subtitleView.setText(subtitle);
				return row;
			}

			if (b instanceof BookEntry4[]) {
				// A strip row hides both the header and the book sections and rebuilds its scroll
				// view and cells on every call; only the node's scrollX survives between calls.
				ViewHelpers.setViewVisibilities(row, R.id.list_layout, View.GONE, R.id.bookItem, View.GONE);

				row.findViewById(R.id.toolbar_area).setVisibility(View.VISIBLE);
				final LinearLayout gridPlaceholder = (LinearLayout) row.findViewById(R.id.grid_placeholder);
				gridPlaceholder.removeAllViews();
				gridPlaceholder.setVisibility(View.VISIBLE);

				final SyncedScrollView horizontalSV = new SyncedScrollView(in);
				final BookEntry4[] bookDesigns = (BookEntry4[]) b;
				// Example: at density 3.0 a cell is 300 px, so a 1080 px screen fits 3 cells and
				// up to 5 are created, two spare for partly visible edges; 4 books create only 4.
				final int cellWidth = (int) (100 * in.getResources().getDisplayMetrics().density);

				final RelativeLayout rowLayout = new RelativeLayout(in);
				final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
				layoutParams.width = bookDesigns.length * cellWidth;
				rowLayout.setLayoutParams(layoutParams);

				final LinkedList<ViewGroup> cells = new LinkedList<>();
				final int screenWidth = in.getResources().getDisplayMetrics().widthPixels;
				final int screenCells = screenWidth / cellWidth;
				final int maxCellsInRow = 2 + screenCells;
				int maxCells = bookDesigns.length;
				final int numOfCells = Math.min(maxCellsInRow, maxCells);

				for (int i = 0; i < numOfCells; ++i) {
					if (in instanceof BookshelfDesignListActivity) {
						ViewGroup oneCell = (ViewGroup) ((BookshelfDesignListActivity) in).getLayoutInflater().inflate(
								R.layout.bookshelf_design_list_grid_cell, null);
						rowLayout.addView(oneCell);
						cells.add(oneCell);
					}
				}
				rowLayout.setMotionEventSplittingEnabled(false);
				horizontalSV.addView(rowLayout);
				gridPlaceholder.addView(horizontalSV);
				// scrollX is clamped to what the strip can scroll: 4 books of 300 px on a 1080 px
				// screen allow 0 to 120.
				int maxScrollX = bookDesigns.length * cellWidth - screenWidth;
				if (maxScrollX < 0)
					maxScrollX = 0;
				if (an.scrollX > maxScrollX)
					an.scrollX = maxScrollX;
				else if (an.scrollX < 0)
					an.scrollX = 0;
				// The rebind is forced because the new cells are blank; the listener then gets the
				// same node, width, cell list and scroll view.
				recycleRow(an, cellWidth, cells, horizontalSV, true);
				horizontalSV.setOnScrollChangedListener(new PageLoader(this, an, cellWidth, cells, horizontalSV, (byte) 1));
				return row;

			}

			// A folder header shows only the list_layout section and clears any strip cells left
			// from reuse.
			ViewHelpers.setViewVisibilities(row, R.id.list_layout, View.VISIBLE, R.id.bookItem, View.GONE);

			row.findViewById(R.id.toolbar_area).setVisibility(View.GONE);
			LinearLayout gridPlaceholder = (LinearLayout) row.findViewById(R.id.grid_placeholder);
			gridPlaceholder.setVisibility(View.GONE);
			gridPlaceholder.removeAllViews();

			// Depth 1 headers get the title background; deeper ones are indented 20 dp per extra
			// level, so depth 3 at density 2.0 is padded 80 px.
			int rh = R.drawable.ol_bookshelf_map_folder_title_tuc;
			if (an.depth != 1)
				rh = R.drawable.ol_bookshelf_map_folder_tuc;
			View rowHeader = row.findViewById(R.id.list_layout);
			rowHeader.setBackgroundResource(rh);

			float density = in.getResources().getDisplayMetrics().density;
			int dm = (int) (20 * density * (an.depth - 1));
			row.findViewById(R.id.list_layout).setPadding(dm, 0, 0, 0);

			TextView rowHead = (TextView) row.findViewById(R.id.list_section_title);
			rowHead.setText(b.toString());

			int of = an.countBooks();
			TextView rowText = (TextView) row.findViewById(R.id.list_fname);
			rowText.setText(in.getString(R.string.count_of_books, String.valueOf(of)));
			rowText.setVisibility(View.VISIBLE);

			ImageView arIm = (ImageView) row.findViewById(R.id.list_arrow);
			// The arrow is hidden, but still takes up space, when the folder has no books; its
			// icon follows the node's expanded flag.
			arIm.setVisibility(of > 0 ? View.VISIBLE : View.INVISIBLE);
			arIm.setImageResource(an.expanded ? R.drawable.ol_icon_opened_book : R.drawable.ol_icon_closed_book);

			CheckBox row_checkbox = (CheckBox) row.findViewById(R.id.list_row_checkbox);
			if (((BookshelfDesignListActivity) act).isPanelHidden()) {
				row.findViewById(R.id.list_row_layout).setVisibility(View.VISIBLE);
				row_checkbox.setVisibility(View.VISIBLE);
				if (an.isReadOnly()) {
					// the checkbox is only kept when some child can still be selected
					boolean hasSelectableChild = false;
					ArrayList<ShelfTreeNode> children = an.children;
					if (children != null)
						for (ShelfTreeNode child : children) {
							if (!child.isReadOnly()) {
								hasSelectableChild = true;
								break;
							}
						}
					if (!hasSelectableChild) {
						int seed = ClientStreamTracer$1.equals();
						ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(59, "") : "", 1575);
						row_checkbox.setVisibility(View.GONE);
					}
				}
				row_checkbox.setOnCheckedChangeListener(null);
				// The listener is detached before setChecked so showing an.selected does not
				// trigger ModeCheckListener.
				row_checkbox.setChecked(an.selected);
				ModeCheckListener checkedChangeListener = new ModeCheckListener(this, an, (byte) 0);
				row_checkbox.setOnCheckedChangeListener(checkedChangeListener);

				((RelativeLayout.LayoutParams) rowText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			} else {
				row_checkbox.setVisibility(View.GONE);
				((RelativeLayout.LayoutParams) rowText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			return row;
		}

		default: {
			final DownloadStatusActivity in = (DownloadStatusActivity) activity;
			// An index outside source.primary returns the row as it was inflated or reused,
			// without rebinding it.
			View rowView2 = rowView != null ? rowView : LayoutInflater.from(in).inflate(R.layout.download_status_row, parent, false);
			BookInfo2 item = getBook(index);
			if (item == null)
				return rowView2;

			String itemId = item.bookId;
			final BookItem book = ((BookRepository2) data).findBook(itemId);
			ImageView imageView = (ImageView) rowView2.findViewById(R.id.cover);
			imageView.setImageBitmap(null);
			Rect rect = new Rect(0, 0, 150, 214);
			String localPath = book.getCoverUrl();
			int seed = ClientStreamTracer$1.equals();
			ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 101) : "", 3);
			ImageLoader.loadCover(book.getBookId(), localPath, imageView, in, rect);

			String infoLine1 = book.getSubtitle();
			int seed2 = ClientStreamTracer$1.equals();
			ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(103, ""), 87);
			String infoLine2 = item.bookId;

			TextView infoText1 = ((TextView) rowView2.findViewById(R.id.text_info1));
			infoText1.setText(infoLine1);
			TextView infoText2 = ((TextView) rowView2.findViewById(R.id.text_info2));
			infoText2.setText(infoLine2);

			TextView statusText = (TextView) rowView2.findViewById(2131296308);
			// NONE is shown as working and PENDING as pending; any other status leaves the text
			// empty.
			DefaultValues state = item.status;
			if (DefaultValues.NONE == state) {
				statusText.setText(R.string.download_status_state_working);
			} else if (DefaultValues.PENDING == state) {
				statusText.setText(R.string.download_status_state_pending);
			} else {
				statusText.setText("");
			}

			View viewBookInProcess = rowView2.findViewById(R.id.viewBookInProcess);
			viewBookInProcess.setVisibility(TaskManager.isCurrent(itemId) ? View.VISIBLE : View.GONE);

			// Task states are checked in order: completed, then active, then queued, then
			// everything else is shown as an error. A book that matches an earlier check never
			// reaches the later ones.
			if (TaskManager.isCompleted(itemId)) {
				ViewHelpers.setViewVisibilities(rowView2, R.id.download_progress, View.GONE, R.id.btn_download, View.GONE);
				ViewHelpers.setViewVisibilities(rowView2, R.id.text_retry, View.GONE, 2131296932, View.VISIBLE);
				rowView2.findViewById(R.id.text_error).setVisibility(View.GONE);
				return rowView2;
			}

			if (TaskManager.isActive(itemId)) {
				LinearLayout progressContainer = (LinearLayout) rowView2.findViewById(R.id.download_progress);
				progressContainer.setVisibility(View.VISIBLE);

				// For an active task, retry replaces the download button when progress is at most
				// 0, the book reports downloaded and PrefKeys is enabled.
				if (book.getDownloadProgress() <= 0 && book.isDownloaded() && PrefKeys.isEnabled(in)) {
					ViewHelpers.setViewVisibilities(rowView2, R.id.text_retry, View.VISIBLE, R.id.btn_download, View.GONE);
				} else {
					ViewHelpers.setViewVisibilities(rowView2, R.id.btn_download, View.VISIBLE, R.id.text_retry, View.GONE);
				}
				ViewHelpers.setViewVisibilities(rowView2, 2131296932, View.GONE, R.id.text_error, View.GONE);
				rowView2.findViewById(R.id.textPleaseWaitForDownload).setVisibility(View.GONE);
				LinearLayout viewProgress = (LinearLayout) progressContainer.findViewById(R.id.progressContainer);
				viewProgress.setVisibility(View.VISIBLE);
				// The container is emptied before the task's progress bar is added, so a reused
				// row never stacks two bars.
				viewProgress.removeAllViews();

				ProgressBar progressBar = TaskManager.getProgressBar(in, itemId);
				progressBar.setAlpha(1.0F);
				viewProgress.addView(progressBar);
				progressBar.setMinWidth(in.getResources().getDimensionPixelSize(R.dimen.min_width_progressBar));
				return rowView2;
			}

			// A queued task shows the waiting text and download button but hides the progress bar
			// container.
			if (TaskManager.isQueued(itemId)) {
				ViewHelpers.setViewVisibilities(rowView2, R.id.download_progress, View.VISIBLE, R.id.progressContainer, View.GONE);
				TextView waitText = (TextView) rowView2.findViewById(R.id.textPleaseWaitForDownload);
				waitText.setText(2131886691);
				waitText.setVisibility(View.VISIBLE);
				rowView2.findViewById(R.id.btn_download).setVisibility(View.VISIBLE);
				rowView2.findViewById(R.id.text_retry).setVisibility(View.GONE);
				ViewHelpers.setViewVisibilities(rowView2, 2131296932, View.GONE, R.id.text_error, View.GONE);
				return rowView2;
			}

			rowView2.findViewById(R.id.download_progress).setVisibility(View.INVISIBLE);
			TextView errorText = (TextView) rowView2.findViewById(R.id.text_error);
			// A null errorMessage and a non-null one get different text and colours; only the
			// non-null case sets the gravity to START.
			if (item.errorMessage == null) {
				errorText.setText(2131886653);
				errorText.setTextColor(in.getResources().getColor(2131099695));
			} else {
				errorText.setText(in.getString(2131886672));
				errorText.setGravity(Gravity.START);
				errorText.setTextColor(in.getResources().getColor(2131100778));
			}
			errorText.setVisibility(View.VISIBLE);
			rowView2.findViewById(R.id.textPleaseWaitForDownload).setVisibility(View.GONE);
			ViewHelpers.setViewVisibilities(rowView2, R.id.viewBookInProcess, View.GONE, R.id.btn_download, View.GONE);
			ViewHelpers.setViewVisibilities(rowView2, R.id.text_retry, View.GONE, 2131296932, View.GONE);
			return rowView2;
		}
		}
	}

}
