/*
 * Abstract list-row view for a book list that turns book items and tree nodes into visibility,
 * icons, colors and count text, and routes row taps. Its context must be the hosting screen: most
 * methods cast it to BaseBookListView, and normal-mode taps cast it to MyBookListActivity. The
 * tree node set through setValue is read back by bindRowStyle. displayMode picks between normal
 * behaviour and a selection mode that toggles entries in the screen's selectedItems map.
 * toggleNode expands or collapses a group node by splicing its child nodes into the adapter's row
 * list and sending the matching change notifications.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public abstract class BookListItemView2 extends RelativeLayout
{
	/**
	 * Kept so the methods below can cast it to the hosting screen and resolve resources.
	 */
	public final Context context;
	/**
	 * Starts as NORMAL; any value other than NORMAL or SELECT makes onItemClick ignore taps, while
	 * the bind methods treat it like SELECT.
	 */
	public DisplayMode2 displayMode = DisplayMode2.NORMAL;
	public SymbolNode bookListTree;

	public abstract void setup();

	public SymbolNode getBookListTree() {
		return this.bookListTree;
	}

	/**
	 * setup() runs inside this constructor, after context is assigned but before any subclass
	 * field initializers run.
	 */
	public BookListItemView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setup();
	}

	// Joins the second tag of every group of three tags.
	public static String buildLabel(BookItem item) {
		if(item.isFolder()) {
			return "";
		} else {
			String[] tags = item.getNameParts();
			StringBuilder builder = new StringBuilder();
			// Example: 7 tags give ceil(7/3) = 3 groups starting at 0, 3 and 6; these pick tags[1]
			// and tags[4], and the third group gets "" because index 7 is past the end.
			int groupCount = (int)Math.ceil((double)tags.length / 3.0D);

			for(int group = 0, start = 0; group < groupCount; ++group, start += 3) {
				String tag;
				if(start + 1 <= tags.length - 1) {
					tag = tags[start + 1];
				} else {
					tag = "";
				}

				if(group > 0) {
					builder.append("");
				}

				if(!KanaTextUtils.isNullOrEmpty(tag)) {
					builder.append(tag);
				}
			}

			return builder.toString();
		}
	}

	/**
	 * True for history items and folders; the price and icon binders skip or hide anything that
	 * matches.
	 */
	public static boolean isUnavailable(BookItem item) {
		return item instanceof HistoryItem?true:(item.isFolder()?true:false);
	}

	/**
	 * Returns true on the first ready, unblocked item that is either not downloadable or whose
	 * expiry time is now or later; an empty group gives false.
	 */
	public static boolean hasOpenItem(BookGroup group) {
		Iterator iterator = group.items.iterator();

		while(iterator.hasNext()) {
			BookItem item = (BookItem)iterator.next();
			if(!item.isReady()) {
				continue;
			}

			if(item.isBlocked()) {
				continue;
			}

			if(item.isBlocked()) {
				continue;
			}

			if(!item.isDownloadable()) {
				return true;
			}

			if(item.getExpiresDate().getTime() - System.currentTimeMillis() >= 0L) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Linear search of BookTypeLabel.entries for the id equal to the item's status code; returns
	 * null when no entry matches.
	 */
	public final String getLabelFor(BookItem item) {
		Integer statusCode = item.getStatusCode();
		ArrayList entries = BookTypeLabel.entries;
		int size = entries.size();

		for(int i = 0; i < size; ++i) {
			BookTypeLabel entry = (BookTypeLabel)entries.get(i);
			if(entry.id == statusCode.intValue()) {
				return this.context.getString(entry.labelRes);
			}
		}

		return null;
	}

	/**
	 * Writes results into the caller's array, which needs at least two slots: counts[0] is the
	 * number of items in the screen's selectedItems, counts[1] the number the screen reports as
	 * supported.
	 */
	public final void countItems(List<BookItem> items, int[] counts) {
		Iterator iterator = items.iterator();
		int selectedCount = 0;
		int supportedCount = 0;

		while(iterator.hasNext()) {
			BookItem item = (BookItem)iterator.next();
			BaseBookListView view = (BaseBookListView)this.context;
			if(view.selectedItems.containsKey(item.getBookId())) {
				++selectedCount;
			}

			if(view.isSupported(item.getBookId())) {
				++supportedCount;
			}
		}

		counts[0] = selectedCount;
		counts[1] = supportedCount;
	}

	public final SpannableString buildCountText(int selected, int excluded, int total) {
		String text;
		// The "all selected" format wins before the singular one: total 3, excluded 2, selected 1
		// uses the first resource, not the second.
		if(selected == total - excluded) {
			text = this.getResources().getString(2131886188, String.valueOf(total));
		} else if(selected == 1) {
			text = this.getResources().getString(2131886189, String.valueOf(selected), String.valueOf(total));
		} else {
			text = this.getResources().getString(2131886190, String.valueOf(selected), String.valueOf(total));
		}

		SpannableString spannable = new SpannableString(text);
		// With nothing selected the text is returned without the bold and color spans.
		if(selected == 0) {
			return spannable;
		} else {
			StyleSpan styleSpan = new StyleSpan(1);
			spannable.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(2131100767)), 0, text.indexOf(""), 17);
			spannable.setSpan(styleSpan, 0, text.indexOf(""), 17);
			return spannable;
		}
	}

	public final void onItemClick(BookItem item) {
		// Only SELECT mode reacts here: it flips the item's membership in selectedItems, then
		// reloads and refreshes the screen.
		if(DisplayMode2.NORMAL != this.displayMode) {
			if(DisplayMode2.SELECT == this.displayMode) {
				BaseBookListView view = (BaseBookListView)this.context;
				view.updateSelection(item, !view.selectedItems.containsKey(item.getBookId()));
				view.reloadList();
				view.refreshView();
			}

		} else {
			MyBookListActivity activity = (MyBookListActivity)this.context;
			// History items go straight to launching the installed app; every other item needs the
			// MyBookListActivity cast above.
			if(!(item instanceof HistoryItem)) {
				boolean purchased = item.isOwned();
				DefaultValues defaultValues = DefaultValues.INSTANCE;

				if(TaskManager.isCompleted(item.getBookId())) {
					return;
				}

				if(TaskManager.isQueued(item.getBookId())) {
					return;
				}

				// Items with no active task: folders are ignored, a permission dialog is shown
				// when one is built and the item is not openable, unlocked items open their
				// detail, and locked items first go through BookAccessChecker with a callback.
				if(!TaskManager.isActive(item.getBookId())) {
					if(item.isFolder()) {
						return;
					}

					AlertDialog.Builder builder = StringDecoder.buildPermissionDialog(item, activity);
					if(builder != null && !item.isOpenable()) {
						builder.show();
						return;
					}

					if(!item.isLocked()) {
						activity.openBookDetail(item);
						return;
					}

					String id = item.getBookId();
					Handler handler = activity.handler;
					BookAccessChecker.check(new BookActionCallback(activity, item, (byte)3), activity, handler, id, true);
					return;
				}

				// For items with an active task, a readable store book opens when the network is
				// up; otherwise a download starts only if the item is not owned, is downloadable
				// and the network is available.
				if(item.isStoreBook() && item.isReadable(activity) && PrefKeys.isNetworkAvailable(activity)) {
					activity.openBook(item);
					return;
				}

				if(item.isOwned()) {
					return;
				}

				if(!item.isDownloadable()) {
					return;
				}

				if(!PrefKeys.isNetworkAvailable(activity)) {
					return;
				}

				activity.startDownload(item);
			} else {
				ShareUtils.launchInstalledApp(item, activity);
			}
		}
	}

	/**
	 * The node's leaf flag is set to true while its children sit in the adapter rows and false
	 * after they are removed; screen.filterItem remembers the last toggled node so a different
	 * open group is collapsed first.
	 */
	public final void toggleNode(SymbolNode node, ModeConst mode) {
		BookListAdapter adapter = ((BaseBookListView)this.context).adapter;
		List rows = adapter.items;
		BaseBookListView screen = adapter.screen;
		SymbolNode expanded = screen.filterItem;
		// Collapse the group that is currently open before opening another one.
		if(expanded != null && expanded.value instanceof BookGroup && !expanded.equals(node) && expanded.leaf) {
			ArrayList expandedChildren = expanded.children;
			expanded.leaf = false;
			int expandedIndex = rows.indexOf(expanded);
			int start = adapter.computeInsertIndex(expanded, expandedIndex);
			int size = expandedChildren.size();
			rows.removeAll(expandedChildren);
			expanded.parent.count -= size;
			adapter.notifyItemRangeRemoved(start, size);
			adapter.notifyItemRemoved(expandedIndex);
		}

		// Both the expand and collapse branches use insertIndex: the splice position on expand and
		// the start of the removed range on collapse.
		int index = rows.indexOf(node);
		int insertIndex = adapter.computeInsertIndex(node, index);
		ArrayList children = node.children;
		if(!node.leaf) {
			node.leaf = true;
			int seed = StringDecoder.nextValue();
			String message;
			// seed * 3 % seed is always 0
			if(seed * 3 % seed == 0) {
				message = "";
			} else {
				message = ClientStreamTracer$1.equals("", 61);
			}

			StringDecoder.log(6, message);
			BookGroup group = (BookGroup)node.value;
			ArrayList folders = node.pending;
			List items = group.items;
			// The child list is rebuilt from scratch on every expand: node.sibling first, then one
			// kind-3 node for each book item.
			children.clear();
			folders.clear();
			children.add(node.sibling);
			ArrayList list = new ArrayList(items);
			// While the screen is loading, extra items come from the progress tracker starting at
			// the first item's index, so the group must hold at least one item here.
			if(screen.isLoading) {
				BookItem first = (BookItem)items.get(0);
				list.addAll(screen.progressTracker.listItems(screen, first.getIndex().intValue()));
			}

			int count = list.size();
			for(int i = 0; i < count; ++i) {
				BookItem child = (BookItem)list.get(i);
				SymbolNode childNode = new SymbolNode();
				childNode.value = child;
				childNode.kind = 3;
				childNode.parent = node;
				children.add(childNode);
				if(child.isFolder()) {
					folders.add(childNode);
				}
			}

			node.sibling.pending.clear();
			node.sibling.pending.addAll(folders);
			// Each folder child was already added in the loop, so WITH_FOLDERS keeps them, and any
			// other mode strips every folder node from the children.
			if(mode == ModeConst.WITH_FOLDERS) {
				if(!children.containsAll(folders)) {
					children.addAll(folders);
				}
			} else if(children.containsAll(folders)) {
				children.removeAll(folders);
			}

			if(FeatureFlags.sortsByDate()) {
				Collections.sort(children, new TitleComparator(adapter, (byte)3));
			} else if(FeatureFlags.sortsByTitle()) {
				Collections.sort(children, new TitleComparator(adapter, (byte)1));
			} else {
				Collections.sort(children, new TitleComparator(adapter, (byte)0));
			}

			// Indices are reassigned after sorting so each child's index matches its sorted
			// position; bindRowStyle compares that index with the last item position.
			BookListAdapter.assignIndices(node);
			if(insertIndex < rows.size()) {
				rows.addAll(insertIndex, children);
			} else {
				rows.addAll(children);
			}

			SymbolNode parent = node.parent;
			// The parent's count is kept equal to the number of rows spliced in under it;
			// collapsing subtracts the same size.
			parent.count = children.size() + parent.count;
			// The start position is clamped to the last row index, so appending at the end still
			// reports a position inside the list.
			adapter.notifyItemRangeInserted(Math.min(insertIndex, rows.size() - 1), children.size());
			adapter.notifyDataSetChanged();
			screen.filterItem = node;
		} else {
			node.leaf = false;
			int size = children.size();
			rows.removeAll(children);
			node.parent.count -= size;
			adapter.notifyItemRangeRemoved(insertIndex, size);
			screen.scrollToSection(index, true);
			adapter.notifyDataSetChanged();
			screen.filterItem = node;
		}

	}

	public final void bindCountView(BookItem item, ImageView iconView, TextView countView) {
		// A progress of -1 hides both views (GONE); otherwise a count of one or less shows the
		// stored string for the progress value, and larger counts show the number itself.
		if(item.getProgress() == -1L) {
			countView.setVisibility(8);
			iconView.setVisibility(8);
		} else {
			countView.setVisibility(0);
			iconView.setVisibility(0);
			if(item.getCount() <= 1) {
				countView.setText(((BaseBookListView)this.context).bookmarkStore.getStringValue(item.getProgress()));
			} else {
				countView.setText(String.valueOf(item.getCount()));
			}

		}
	}

	/**
	 * Price and label are hidden only when read state 2 meets the PRIMARY launch mode, or when
	 * status 1, the SECONDARY launch mode and a read state other than 2 coincide; every other path
	 * leaves their visibility untouched.
	 */
	public final void bindPriceView(BookItem item, TextView priceView, TextView labelView) {
		if(isUnavailable(item)) {
			return;
		}

		int readState = item.getReadState();
		Context context = this.context;
		if(2 == readState && PrefKeys.getLaunchMode(context) == LaunchMode.PRIMARY) {
			priceView.setVisibility(8);
			labelView.setVisibility(8);
			return;
		}

		if(1 != item.getStatus()) {
			return;
		}

		if(PrefKeys.getLaunchMode(context) != LaunchMode.SECONDARY) {
			return;
		}

		if(2 == item.getReadState()) {
			return;
		}

		priceView.setVisibility(8);
		labelView.setVisibility(8);
	}

	/**
	 * The icon ends up visible in exactly two cases: read state 2 with a status other than 1, or
	 * any other read state with status 3 under the SECONDARY launch mode; unavailable and locked
	 * items always hide it.
	 */
	public final void bindIcon(BookItem item, ImageView iconView) {
		if(isUnavailable(item)) {
			iconView.setVisibility(8);
			return;
		}

		if(item.isLocked()) {
			iconView.setVisibility(8);
			return;
		}

		if(item.getReadState() != 2) {
			if(item.getStatus() != 3) {
				iconView.setVisibility(8);
				return;
			}

			if(PrefKeys.getLaunchMode(this.context) != LaunchMode.SECONDARY) {
				iconView.setVisibility(8);
				return;
			}

			iconView.setVisibility(0);
			return;
		}

		if(item.getStatus() != 1) {
			iconView.setVisibility(0);
			return;
		}

		iconView.setVisibility(8);
	}

	public final void bindItemState(ImageView checkView, TextView countView, TextView titleView, SymbolNode node, int position) {
		// The listener is cleared first so a row bound in NORMAL mode keeps no click handler from
		// an earlier bind.
		checkView.setOnClickListener(null);
		if(DisplayMode2.NORMAL == this.displayMode) {
			checkView.setVisibility(8);
			this.setBackgroundColor(this.context.getResources().getColor(2131100752));
			titleView.setVisibility(0);
		} else {
			checkView.setVisibility(0);
			((BaseBookListView)this.context).refreshItemStates(node, false);
			// Inactive nodes use INVISIBLE (4) rather than GONE for the check and title, so those
			// views keep their layout space.
			if(!node.active) {
				countView.setVisibility(0);
				checkView.setVisibility(4);
				titleView.setVisibility(4);
				checkView.setImageResource(2131230848);
				this.setBackgroundColor(this.context.getResources().getColor(2131100752));
			} else {
				countView.setVisibility(8);
				titleView.setVisibility(0);
				if(node.flagged) {
					checkView.setImageResource(2131230850);
					this.setBackgroundColor(this.context.getResources().getColor(2131099703));
				} else if(position > 0 && position < node.depth) {
					checkView.setImageResource(2131230848);
					this.setBackgroundColor(this.context.getResources().getColor(2131099703));
				} else {
					checkView.setImageResource(2131230848);
					this.setBackgroundColor(this.context.getResources().getColor(2131100752));
				}
			}

			checkView.setOnClickListener(new ClickDispatcher4(this, node, (byte) 1));
		}
	}

	public final void bindRowStyle(RelativeLayout layout, ImageView checkView, TextView labelView, BookItem item) {
		if(DisplayMode2.NORMAL == this.displayMode) {
			checkView.setVisibility(8);
			layout.setBackgroundColor(0);
		} else {
			// In selection mode folders get neither a check box nor a background color.
			if(item.isFolder()) {
				checkView.setVisibility(8);
				layout.setBackgroundColor(0);
			} else {
				Context context = this.context;
				// Keys excluded by an AdditionalBookListActivity show the label and make the check
				// INVISIBLE; any other context shows the check.
				if(context instanceof AdditionalBookListActivity && ((AdditionalBookListActivity)context).excludedKeys.contains(item.getBookId())) {
					labelView.setVisibility(0);
					checkView.setVisibility(4);
				} else {
					labelView.setVisibility(8);
					checkView.setVisibility(0);
				}

				BaseBookListView view = (BaseBookListView)context;
				if(!view.selectedItems.containsKey(item.getBookId())) {
					checkView.setImageResource(2131231497);
					layout.setBackgroundColor(0);
				} else {
					checkView.setImageResource(2131230850);
					int color;
					// Needs setValue to have been called with a node whose parent is non-null,
					// because the tree node and its parent are dereferenced on this path.
					if(this.getBookListTree().kind == 2) {
						color = context.getResources().getColor(2131099703);
					} else {
						color = context.getResources().getColor(2131099702);
					}

					// The last child of a group refreshes the state of its parent.
					if(this.getBookListTree().kind == 3) {
						int childIndex = this.getBookListTree().index;
						int lastIndex = ((BookGroup)this.getBookListTree().parent.value).items.size() - 1;
						if(childIndex == lastIndex) {
							view.refreshItemStates(this.getBookListTree().parent, false);
						}
					}

					// With a flagged parent the color moves from the inner layout to this whole
					// row view.
					if(this.getBookListTree().parent.flagged) {
						layout.setBackgroundColor(0);
						this.setBackgroundColor(color);
					} else {
						layout.setBackgroundColor(color);
					}
				}
			}
		}
	}

	/**
	 * Like bindRowStyle, but the caller passes the node kind, folders are not special-cased and
	 * the parent node is never consulted.
	 */
	public final void bindRowStyleAt(RelativeLayout layout, ImageView checkView, TextView labelView, BookItem item, int kind) {
		if(DisplayMode2.NORMAL == this.displayMode) {
			checkView.setVisibility(8);
			layout.setBackgroundColor(0);
		} else {
			Context context = this.context;
			if(context instanceof AdditionalBookListActivity && ((AdditionalBookListActivity)context).excludedKeys.contains(item.getBookId())) {
				labelView.setVisibility(0);
				checkView.setVisibility(4);
			} else {
				labelView.setVisibility(8);
				checkView.setVisibility(0);
			}

			BaseBookListView view = (BaseBookListView)context;
			if(!view.selectedItems.containsKey(item.getBookId())) {
				checkView.setImageResource(2131231497);
				layout.setBackgroundColor(0);
			} else {
				checkView.setImageResource(2131230850);
				int color;
				if(kind != 2) {
					color = context.getResources().getColor(2131099702);
				} else {
					color = context.getResources().getColor(2131099703);
				}

				layout.setBackgroundColor(color);
			}
		}
	}

	/**
	 * Stores the node that getBookListTree returns and that bindRowStyle reads when it colors a
	 * selected row.
	 */
	public void setValue(SymbolNode node) {
		this.bookListTree = node;
	}
}
