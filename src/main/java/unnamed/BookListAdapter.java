/*
 * Adapts a flat list of SymbolNode entries to a RecyclerView grid, choosing each cell class from
 * the adapter's type byte, the node's value class and the screen's layout key. A group is expanded
 * by building child nodes for its books and inserting them into the same flat list right after the
 * grid row that holds the group. refreshForMode later re-filters and re-sorts that group's
 * children in place. Nodes carry shared state: leaf marks an expanded node, count the entries
 * placed under it, index its place among visible siblings, and the screen's filterItem the
 * expanded group. Callers mutate items directly, and only setCompactMode and updateExpansion call
 * notifyDataSetChanged here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import io.grpc.ClientStreamTracer$1;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.mybook.HeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;

public final class BookListAdapter extends RecyclerAdapter {
   /**
    * Handed to every cell on bind, so a change only shows after a full rebind.
    */
   public DisplayMode2 mode;
   /**
    * Same array object as the screen's, not a copy; element 5 is read as the grid column count by
    * computeInsertIndex.
    */
   public final int[] columnMetrics;
   /**
    * The caller's list itself; expansion and filtering insert and remove nodes in it directly.
    */
   public final List items;
   public final BaseBookListView screen;
   /**
    * Selects the cell family in onCreateViewHolder and the span lookup variant in
    * configureSpanSize.
    */
   public final byte type;

   public BookListAdapter(BaseBookListView screen, List items, byte type) {
      this.type = type;
      this.mode = DisplayMode2.DEFAULT;
      this.screen = screen;
      this.items = items;
      this.columnMetrics = screen.columnMetrics;
   }

   // The my-book list's compact switch: its cells draw in the compact form (BookItemView) or the default one.
   public final void setCompactMode(boolean compact) {
      this.mode = compact ? DisplayMode2.COMPACT : DisplayMode2.DEFAULT;
      // Every bound cell carries the old mode, so all of them are rebound.
      notifyDataSetChanged();
   }

   // Names starting with a single-byte character sort before the others.
   public static int compareNames(String first, String second) {
      // A first name for which isNullOrEmpty holds yields -1 even when the second one also does,
      // so two such names never compare as 0.
      if (KanaTextUtils.isNullOrEmpty(first)) {
         return -1;
      } else if (KanaTextUtils.isNullOrEmpty(second)) {
         return 1;
      } else {
         String upperFirst = first.toUpperCase();
         String upperSecond = second.toUpperCase();
         // The first character is encoded with the platform default charset: "A" gives one byte,
         // while a kana character gives several under UTF-8.
         boolean firstSingleByte = upperFirst.substring(0, 1).getBytes().length == 1;
         boolean secondSingleByte = upperSecond.substring(0, 1).getBytes().length == 1;

         // Both single-byte: plain UTF-16 order of the uppercase forms, so "apple" against
         // "Banana" compares "APPLE" with "BANANA" and is negative.
         if (firstSingleByte && secondSingleByte) {
            return upperFirst.compareTo(upperSecond);
         } else if (firstSingleByte) {
            return -1;
         } else if (secondSingleByte) {
            return 1;
         } else {
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(120, "");
            String language = ClientStreamTracer$1.equals(key, 429);
            int token = StringDecoder.seed();
            StringDecoder.decode(583, (token << 1) % token != 0 ? ClientStreamTracer$1.equals("", 98) : "");
            Locale locale;
            // The locale comes from the language string obtained above: through LocaleUtil where
            // language tags are supported, otherwise by using the string as a bare language code.
            if (DeviceUtil.hasLanguageTagSupport()) {
               locale = LocaleUtil.forLanguageTag(language);
            } else {
               locale = new Locale(language);
            }

            // Only names whose first characters are both multibyte reach the locale's collator.
            return ((RuleBasedCollator) Collator.getInstance(locale)).compare(upperFirst, upperSecond);
         }
      }
   }

   /**
    * Same ordering rules as compareNames, except that two multibyte names are ordered by the
    * Traditional Chinese collator.
    */
   public static int compareNamesTraditional(String first, String second) {
      if (KanaTextUtils.isNullOrEmpty(first)) {
         return -1;
      } else if (KanaTextUtils.isNullOrEmpty(second)) {
         return 1;
      } else {
         String upperFirst = first.toUpperCase();
         String upperSecond = second.toUpperCase();
         boolean firstSingleByte = upperFirst.substring(0, 1).getBytes().length == 1;
         boolean secondSingleByte = upperSecond.substring(0, 1).getBytes().length == 1;

         if (firstSingleByte && secondSingleByte) {
            return upperFirst.compareTo(upperSecond);
         } else if (firstSingleByte) {
            return -1;
         } else if (secondSingleByte) {
            return 1;
         } else {
            return ((RuleBasedCollator) Collator.getInstance(Locale.TRADITIONAL_CHINESE)).compare(upperFirst, upperSecond);
         }
      }
   }

   /**
    * Only a label of exactly five characters is matched; the pattern's first group is parsed, and
    * a parsed 0 becomes null, so null means no usable volume number.
    */
   public static Integer extractVolumeNumber(BookItem item) {
      if (KanaTextUtils.isNullOrEmpty(item.getVolumeLabel())) {
         return null;
      } else if (item.getVolumeLabel().length() != 5) {
         return null;
      } else {
         int seed = ClientStreamTracer$1.equals();
         String key = seed * 3 % seed != 0 ? StringDecoder.decode(60, "") : "";
         Matcher matcher = Pattern.compile(ClientStreamTracer$1.equals(key, 3843)).matcher(item.getVolumeLabel());
         if (!matcher.find()) {
            return null;
         } else {
            int number = Integer.parseInt(matcher.group(1));
            return number != 0 ? number : null;
         }
      }
   }

   /**
    * Numbers children consecutively and skips NullCallback nodes, which keep their previous index:
    * [book, NullCallback, book] gives 0, unchanged, 1.
    */
   public static void assignIndices(SymbolNode node) {
      ArrayList children = node.children;
      int size = children.size();
      int index = 0;

      for(int position = 0; position < size; ++position) {
         SymbolNode child = (SymbolNode)children.get(position);
         if (!(child.value instanceof NullCallback)) {
            child.index = index;
            ++index;
         }
      }

   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      SymbolNode node = (SymbolNode)this.items.get(position);
      BookItem value = node.value;
      if (value instanceof ArticleItem) {
         return node.kind != 0 ? 1 : 0;
      } else if (value instanceof BookGroup) {
         return 3;
      } else if (value instanceof NullCallback) {
         return 4;
      } else {
         return 2;
      }
   }

   @Override
   public final void onBindViewHolder(ViewHolder2 holder, int position) {
      SymbolNode node = (SymbolNode)this.items.get(position);
      BookListItemView2 cell = (BookListItemView2)holder.itemView;
      int seed = ClientStreamTracer$1.equals();
      String key = seed * 3 % seed != 0 ? StringDecoder.decode(67, "") : "";
      ClientStreamTracer$1.equals(key, 8);
      Objects.toString(cell);
      int seed2 = ClientStreamTracer$1.equals();
      String key2 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 51) : "";
      ClientStreamTracer$1.equals(key2, -8);
      Objects.toString(node.value);
      // The mode is assigned before setValue, so the node is bound with the adapter's current mode
      // already in place.
      cell.displayMode = this.mode;
      cell.setValue(node);
   }

   @Override
   public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
      byte type = this.type;
      BaseBookListView screen = this.screen;
      // Types 0 and 1 have their own cell families; 2 and any other value share the last one.
      switch(type) {
      case 0: {
         BookListItemView2 cell;
         if (viewType == 0) {
            cell = new HeaderBookListCell(screen, null, 0);
         } else if (viewType == 1) {
            cell = new SecondaryHeaderBookListCell(screen, null, 0);
         } else if (viewType == 3) {
            // The layout key is compared with the SECONDARY constant's string form to pick a
            // row-style or card-style group cell.
            if (screen.layoutKey.equals(LayoutKey.SECONDARY.toString())) {
               cell = new BookRowView(screen, null);
            } else {
               cell = new CustomBookCardView(screen, null);
            }
         } else if (viewType == 4) {
            cell = new BookListHolder(screen, null);
         } else if (screen.layoutKey.equals(LayoutKey.SECONDARY.toString())) {
            cell = new BookItemView3(screen, null);
         } else {
            cell = new BookItemView(screen, null);
         }

         return new ViewHolder3(cell);
      }
      case 1: {
         View view;
         if (viewType == 0) {
            view = new HeaderBookListCell(screen, null, 0);
         } else if (viewType == 1) {
            view = new SecondaryHeaderBookListCell(screen, null, 0);
         } else if (viewType == 3) {
            view = new ListItemView(screen, null);
         } else if (viewType == 4) {
            view = new BookListHolder(screen, null);
            // Width -1 is MATCH_PARENT and height 0, so this cell takes no vertical space in the
            // list.
            view.setLayoutParams(new RelativeLayout.LayoutParams(-1, 0));
         } else {
            view = new BookListItemView(screen, null);
         }

         return new ViewHolder3(view);
      }
      case 2:
      default: {
         View view;
         if (viewType == 0) {
            view = new HeaderBookListCell(screen, null, 0);
         } else if (viewType == 1) {
            view = new SecondaryHeaderBookListCell(screen, null, 0);
         } else if (viewType == 3) {
            if (screen.layoutKey.equals(LayoutKey.SECONDARY.toString())) {
               view = new DownloadHolder(screen, null);
            } else {
               view = new CustomBookCardView(screen, null);
            }
         } else if (viewType == 4) {
            view = new BookListHolder(screen, null);
            view.setLayoutParams(new RelativeLayout.LayoutParams(-1, 0));
         } else if (screen.layoutKey.equals(LayoutKey.SECONDARY.toString())) {
            view = new BookItemView4(screen, null);
         } else {
            view = new BookItemView2(screen, null);
         }

         return new ViewHolder3(view);
      }
      }
   }

   // Position right after the grid row that holds the node.
   public final int computeInsertIndex(SymbolNode node, int position) {
      // columnMetrics[5] must be positive. Example with 4 columns and 10 siblings: lastRow is 2.
      // Index 5 at position 20 lies in row 1, giving 20 + 4 - 1 = 23, the slot after indices 4 to
      // 7. Index 9 lies in row 2, giving 20 + 10 - 9 = 21, right after the last sibling.
      int siblingCount = node.parent.children.size();
      int columns = this.columnMetrics[5];
      int lastRow = siblingCount / columns;
      int index = node.index;
      int row = index / columns;
      if (row >= lastRow) {
         return position + siblingCount - index;
      } else {
         return position + columns - index % columns;
      }
   }

   /**
    * Only ArticleItem nodes of kind 1 change. Collapsing removes the count entries after an
    * expanded node; expanding inserts its children right after it.
    */
   public final void updateExpansion(boolean collapse) {
      List items = this.items;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         SymbolNode node = (SymbolNode)iterator.next();
         if (!(node.value instanceof ArticleItem) || node.kind != 1) {
            continue;
         }

         int index = items.indexOf(node);
         if (collapse) {
            if (node.leaf) {
               // Removal runs from the highest offset down, so earlier offsets stay valid: index
               // 10 with count 3 removes 13, then 12, then 11.
               for(int remaining = node.count; remaining > 0; --remaining) {
                  int childIndex = index + remaining;
                  ((SymbolNode)items.get(childIndex)).leaf = false;
                  items.remove(childIndex);
               }

               node.leaf = false;
            }
         } else if (!node.leaf) {
            ArrayList children = node.children;
            items.addAll(index + 1, children);
            // The count is stored so that a later collapse knows how many entries to remove.
            node.count = children.size();
            node.leaf = true;
         }
      }

      this.notifyDataSetChanged();
   }

   /**
    * Acts only on the expanded group in screen.filterItem. Its children leave items, hidden ones
    * are added or dropped depending on whether mode is SHOW_ALL, and the rest is re-sorted and put
    * back after the group's row. No change notification is sent here.
    */
   public final void refreshForMode(ModeConst mode) {
      int seed = StringDecoder.seed();
      String key = (seed << 2) % seed != 0 ? StringDecoder.decode(91, "") : "";
      StringDecoder.decode(121, key);
      SymbolNode node = this.screen.filterItem;
      if (node != null) {
         ArrayList pending = node.pending;
         ArrayList children = node.children;
         if (node.value instanceof BookGroup && node.leaf) {
            List items = this.items;
            items.removeAll(children);
            SymbolNode parent = node.parent;
            if (mode != ModeConst.SHOW_ALL) {
               // The containsAll guards apply each change once, so repeating a call with the same
               // mode leaves children and parent.count unchanged.
               if (children.containsAll(pending)) {
                  children.removeAll(pending);
                  parent.count -= pending.size();
               }
            } else {
               if (!children.containsAll(pending)) {
                  children.addAll(pending);
                  parent.count += pending.size();
               }
            }

            // Feature flags pick the TitleComparator variant: 3 for primary sort, 1 for secondary,
            // 0 otherwise.
            if (FeatureFlags.isPrimarySortEnabled()) {
               Collections.sort(children, new TitleComparator(this, (byte)3));
            } else if (FeatureFlags.isSecondarySortEnabled()) {
               Collections.sort(children, new TitleComparator(this, (byte)1));
            } else {
               Collections.sort(children, new TitleComparator(this, (byte)0));
            }

            // Children get fresh indices matching their sorted order before reinsertion.
            assignIndices(node);
            int insertIndex = this.computeInsertIndex(node, items.indexOf(node));
            // An insert point at or past the end appends, because addAll at an index beyond the
            // size would throw.
            if (insertIndex >= items.size()) {
               items.addAll(children);
            } else {
               items.addAll(insertIndex, children);
            }
         }
      }
   }

   public final void configureSpanSize(GridLayoutManager manager) {
      // Types 0, 1 and 2 map to lookup variants 4, 5 and 6; any other type uses 7.
      switch(this.type) {
      case 0:
         manager.setSpanSizeLookup(new BookSpanSizeLookup(this, (byte)4));
         break;
      case 1:
         manager.setSpanSizeLookup(new BookSpanSizeLookup(this, (byte)5));
         break;
      case 2:
         manager.setSpanSizeLookup(new BookSpanSizeLookup(this, (byte)6));
         break;
      default:
         manager.setSpanSizeLookup(new BookSpanSizeLookup(this, (byte)7));
      }

   }

   /**
    * Needs a BookGroup node with leaf set that is present in items; otherwise filterItem is
    * cleared and nothing is inserted.
    */
   public final void expandGroup(SymbolNode node, ModeConst mode) {
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(85, "");
      ClientStreamTracer$1.equals(key, 5);
      BaseBookListView screen = this.screen;
      if (node == null || !(node.value instanceof BookGroup) || !node.leaf) {
         screen.filterItem = null;
         return;
      }

      List items = this.items;
      if (!items.contains(node)) {
         screen.filterItem = null;
         return;
      }

      int index = items.indexOf(node);
      SymbolNode group = (SymbolNode)items.get(index);
      group.leaf = true;
      ArrayList pending = group.pending;
      ArrayList children = group.children;
      // Computed from the group's own index among its parent's children, so inserting its children
      // later does not shift it.
      int insertIndex = this.computeInsertIndex(group, index);
      List books = ((BookGroup)group.value).items;
      ArrayList list = new ArrayList<>(books);
      // While the screen is loading, entries from the progress tracker for the first book's series
      // are appended; this relies on the group holding at least one book.
      if (screen.isLoading) {
         BookItem first = (BookItem)books.get(0);
         list.addAll(screen.progressTracker.listItems(screen, first.getSeriesId().intValue()));
      }

      // group.sibling goes in with the book nodes and is sorted along with them.
      children.add(group.sibling);
      int size = list.size();

      for(int position = 0; position < size; ++position) {
         BookItem book = (BookItem)list.get(position);
         SymbolNode child = new SymbolNode();
         child.value = book;
         child.kind = 3;
         child.parent = group;
         children.add(child);
         // Hidden books are tracked in pending as well, so refreshForMode can later drop or
         // restore them.
         if (book.isHidden()) {
            pending.add(child);
         }
      }

      // With any mode but SHOW_ALL, hidden nodes leave children but stay in pending.
      if (mode != ModeConst.SHOW_ALL) {
         if (children.containsAll(pending)) {
            children.removeAll(pending);
         }
      } else {
         if (!children.containsAll(pending)) {
            children.addAll(pending);
         }
      }

      if (FeatureFlags.isPrimarySortEnabled()) {
         Collections.sort(children, new TitleComparator(this, (byte)3));
      } else if (FeatureFlags.isSecondarySortEnabled()) {
         Collections.sort(children, new TitleComparator(this, (byte)1));
      } else {
         Collections.sort(children, new TitleComparator(this, (byte)0));
      }

      assignIndices(group);
      if (insertIndex < items.size()) {
         items.addAll(insertIndex, children);
      } else {
         items.addAll(children);
      }

      SymbolNode parent = group.parent;
      // The parent's count grows by the number of children actually inserted, hidden ones excluded
      // when they were filtered out.
      parent.count += children.size();
      // Recorded so that refreshForMode can find and re-filter this group.
      screen.filterItem = group;
   }
}
