/*
 * Backs an expandable book list in which each group is a header row built from a Map and each
 * child is a BookItem row. The groups and children lists run in parallel: index i of children
 * holds the book list for group i, and every position-based lookup depends on that. getGroupView
 * and getChildView inflate or reuse rows and then hand them to the bind helpers. Child rows are
 * built from a fixed series of visibility passes (layout mode, selection mode, task state,
 * completion, permission), and each later pass overrides views that an earlier one set.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

/**
 * The context and activity fields are two separate BookListActivity references. Views, resources
 * and book lookups go through context, while view mode and selection state are read from activity.
 */
public final class BookListAdapter6 extends BaseExpandableListAdapter {


    /**
     * The group header layout resource is fixed in the constructor and is not taken from a
     * parameter.
     */
    public final int groupLayoutId;
    /**
     * Holds one Map per group, read by key in bindGroupHeader. getGroupView renders the last entry
     * as an empty row.
     */
    public final ArrayList groups;

    /**
     * Holds the view ids filled in each group header. Entry i receives the value of childKeys[i],
     * so childKeys must have at least as many entries as this array.
     */
    public final int[] childViewIds;
    /**
     * Holds the map keys that bindGroupHeader reads, index-matched to childViewIds.
     */
    public final String[] childKeys;
    /**
     * Holds one List of BookItem per group, kept parallel to groups. getChild, getChildrenCount
     * and both view builders index into it by groupPosition.
     */
    public final ArrayList children;

    /**
     * Obtained once in the constructor and reused to inflate every group and child row.
     */
    public final LayoutInflater inflater;
    public final BookListActivity activity;

    /**
     * The child row layout resource, also fixed in the constructor. Recycled child rows are
     * assumed to come from this same layout.
     */
    public final int childLayoutId;
    public final BookListActivity context;

    /**
     * Stores the data lists by reference, so changes made to them later are seen on the next view
     * request. The inflater is resolved from the context as a system service, using the service
     * name returned by the helper call.
     */
    public BookListAdapter6(BookListActivity context, ArrayList data,
                     String[] childString, int[] childInt, ArrayList afc, BookListActivity activity) {
        this.context = context;

        this.groups = data;
        this.groupLayoutId = 2131492920;
        this.childKeys = childString;

        this.childViewIds = childInt;
        this.children = afc;
        this.childLayoutId = 2131492922;

        this.activity = activity;

        this.inflater = (LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals("", 34));
    }

    /**
     * Builds a single string from every third entry of lines and writes it into one fixed TextView
     * in the given color. The number of groups is ceil(length / 3). Example: with 7 entries there
     * are 3 groups, which read indices 1, 4 and 7. Index 7 is past the last index (6), so the
     * third part is empty, but its separator is still appended. An empty array gives 0 groups and
     * sets empty text.
     */
    public static void setJoinedText(View v, String[] lines, int textColor) {
        StringBuilder b = new StringBuilder();
        int lineCount = (int) Math.ceil(lines.length / 3.0);
        int index = 0;
        int lineIndex;
        // Takes the second entry of every group of three and joins them with a separator
        for (lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            int startLineIndex = index;
            int endLineIndex = startLineIndex + 1;
            int maxLineCount = lines.length - 1;
            // Bounds check for a final group that has fewer than two entries; that group
            // contributes an empty string instead of throwing.
            String endLine = (endLineIndex > maxLineCount) ? "" : lines[endLineIndex];
            // The separator goes before every group after the first, whether or not that group's
            // entry is empty. Empty entries can therefore leave separators next to each other.
            if (lineIndex > 0) {
                b.append(StringDecoder.decode(-68, ""));
            }
            if (!KanaTextUtils.isNullOrEmpty(endLine)) {
                b.append(endLine);
            }
            index += 3;
        }
        setTextAndColor(v, 2131296269, b.toString(), textColor);
    }

    /**
     * Looks up the TextView by id in v and sets its color and text. The id must exist in v and
     * must be a TextView, or the cast or the call fails.
     */
    public static void setTextAndColor(View v, int layoutId, String text, int textColor) {
        TextView textView = (TextView) v.findViewById(layoutId);
        textView.setTextColor(textColor);
        textView.setText(text);
    }

    /**
     * Sets the badge and indicator images on a child row. A book with a non-null permission-dialog
     * result, or any HistoryItem, counts as already having a badge.
     */
    public final void bindBookBadges(BookItem book, View itemView) {
        ((ImageView) itemView.findViewById(2131296486)).setVisibility(View.INVISIBLE);

        boolean showNewBadge = StringDecoder.buildPermissionDialog(book, context) != null;
        boolean hasBadge = showNewBadge || book instanceof HistoryItem;

        ImageView imageView = (ImageView) itemView.findViewById(2131296443);

        // List mode uses a different ImageView for the same badge. All other modes keep the
        // default view.
        ViewMode2 viewMode = ViewMode2.LIST;
        if (viewMode == activity.getViewState()) {
            imageView = (ImageView) itemView.findViewById(2131296441);
        }

        // Branch order matters. A DRM book without a badge gets a fixed image even if it has no
        // cover. Otherwise a missing cover removes the view and clears its bitmap, and only books
        // with a cover get the favorite or non-favorite image.
        if (book.isDrmProtected() && !hasBadge) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(2131231023);
        } else if (!book.hasCover()) {
            imageView.setVisibility(View.GONE);
            imageView.setImageBitmap(null);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(book.isFavorite() ? 2131231022 : 2131231021);
        }

        // The downloaded indicator is shown only when the book is downloaded and
        // BookListActivity.isSortDisabled is false. Any other combination removes it from the
        // layout.
        if (book.isDownloaded() && !BookListActivity.isSortDisabled) {
            itemView.findViewById(2131296535).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(2131296535).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, so an id changes whenever items are inserted
        // above it.
        return groupPosition;
    }

    /**
     * Fills a group header row from map m. A header whose map contains the marker key is hidden
     * and left unbound. Otherwise the text and image fields, the child-count label, the expand
     * indicator and the position label are set, and the checkbox is shown or hidden depending on
     * the activity's selection state.
     */
    public final void bindGroupHeader(View convertView, Map m, String[] field, int[] viewIds, int childCount, boolean isExpanded, int groupPosition) {
        String key = StringDecoder.decode(343, "");
        if (m.containsKey(key)) {
            convertView.setVisibility(View.GONE);
            return;
        }
        convertView.setVisibility(View.VISIBLE);

        int i;
        // Walks viewIds and field in step. An id not found in the row is skipped. A TextView gets
        // the string value, and an ImageView gets a cover loaded at the size of its layout params.
        for (i = 0; i < viewIds.length; i++) {
            TextView auxTextView2;
            View v = convertView.findViewById(viewIds[i]);
            String data = (String) m.get(field[i]);
            if (v != null) {
                if (v instanceof TextView) {
                    auxTextView2 = (TextView) v;
                    auxTextView2.setText(data);
                }
                if (v instanceof ImageView) {
                    ImageLoader.loadCover(null, data, (ImageView) v, context, new Rect(0, 0, v.getLayoutParams().width, v.getLayoutParams().height));
                }
            }
        }

        String key1 = StringDecoder.decode(189, "");
        TextView textView = (TextView) convertView.findViewById(2131296301);
        // The value under this key must be present in m, or equals throws. When it is the string
        // form of -1L, the count is formatted with the second string resource; any other value
        // uses the first.
        if (!m.get(key1).equals(String.valueOf(-1L))) {
            textView.setText(context.getString(2131886181, String.valueOf(childCount)));
        } else {
            textView.setText(context.getString(2131886199, String.valueOf(childCount)));
        }
        textView.setVisibility(View.VISIBLE);

        ImageView auxImageView = (ImageView) convertView.findViewById(2131296413);
        // The expand indicator appears only for groups that have children. INVISIBLE keeps its
        // space, so headers stay aligned whether or not they have children.
        if (childCount > 0) {
            auxImageView.setImageResource(isExpanded ? 2131231410 : 2131231409);
            auxImageView.setVisibility(View.VISIBLE);
        } else {
            auxImageView.setVisibility(View.INVISIBLE);
        }

        TextView auxTextView11 = (TextView) convertView.findViewById(2131297336);
        // Writes the group position into a TextView, which lets click handling recover the
        // position from the row.
        auxTextView11.setText(String.valueOf(groupPosition));
        // The checkbox state is read from groups.get(groupPosition) rather than from m. The two
        // are the same map when called from getGroupView.
        Map ahashmap = (Map) groups.get(groupPosition);
        key = StringDecoder.decode(1925, "");
        String auxString1 = (String) ahashmap.get(key);

        CheckBox checkBox = (CheckBox) convertView.findViewById(2131296952);

        // When isHeaderHidden() returns false, the checkbox is removed and the count text is
        // pinned to the parent's right edge. The method returns early, so the checkbox's listener
        // and state are left untouched.
        if (!activity.isHeaderHidden()) {
            checkBox.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            return;
        }

        // Clears any listener first, because this row may be recycled. Otherwise setChecked below
        // would fire the previous group's listener with the new state.
        checkBox.setOnCheckedChangeListener(null);

        // The box is checked only when the group map's value matches the marker string. A missing
        // value leaves it unchecked.
        boolean isChecked = auxString1 != null && auxString1.equals(StringDecoder.decode(1989, ""));
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 1));

        checkBox.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (groupPosition == groups.size() - 1) {
            TextView textView = new TextView(context);
            textView.setHeight(0);
            return textView;
        }

        final ArrayList groups = this.groups;
        final ArrayList children = this.children;

        final int groupLayoutId = this.groupLayoutId;

        Map m;
        int childCount;
        // Reuses convertView only when it carries a tag. The zero-height placeholder has no tag,
        // so if it is handed back here, a real header is inflated instead of binding into a bare
        // TextView.
        if (convertView != null && convertView.getTag() != null) {
            m = (Map) groups.get(groupPosition);
            childCount = ((List) children.get(groupPosition)).size();
            bindGroupHeader(convertView, m, childKeys, childViewIds, childCount, isExpanded, groupPosition);
            return convertView;
        }

        View rowView = inflater.inflate(groupLayoutId, parent, false);
        rowView.setOnClickListener(new ActionClickListener10(this, (byte) 3));
        // The tag exists only to mark rows that came from the group layout; its value is never
        // read.
        rowView.setTag(new Object());

        m = (Map) groups.get(groupPosition);
        childCount = ((List) children.get(groupPosition)).size();
        bindGroupHeader(rowView, m, childKeys, childViewIds, childCount, isExpanded, groupPosition);

        return rowView;
    }

    /**
     * Passes each book to context.addBook in iteration order. An empty list does nothing.
     */
    public final void forwardBooks(List addedBook) {
        Iterator iterator = addedBook.iterator();
        while (true) {
            if (!iterator.hasNext())
                return;
            BookItem book = (BookItem) iterator.next();
            context.addBook(book);
        }
    }

    /**
     * Resolves the accent color resource on every call, and getChildView calls it several times
     * per row.
     */
    public final int getAccentColor() {
        return context.getResources().getColor(2131099701);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((List) this.children.get(groupPosition)).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns the book's plain status text unless all three conditions hold: list mode, sorting
     * not disabled, and the book downloaded. Only in that case is the status wrapped in a format
     * string resource. The first failing check returns early.
     */
    public final String getBookStatus(BookItem book) {
        if (ViewMode2.LIST != activity.getViewState()) {
            return book.getStatusText(context);
        }

        if (BookListActivity.isSortDisabled) {
            return book.getStatusText(context);
        }

        if (!book.isDownloaded()) {
            return book.getStatusText(context);
        }

        return String.format(context.getResources().getString(2131887582), book.getStatusText(context));
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled convertView is reused without any check, which assumes every child row comes
        // from childLayoutId.
        View rowView = convertView != null ? convertView : this.inflater.inflate(this.childLayoutId, parent, false);

        BookItem book = (BookItem) ((List) this.children.get(groupPosition)).get(childPosition);
        String key = book.getKey();
        BookListActivity context = this.context;
        setTextAndColor(rowView, 2131296282, key, context.getResources().getColor(2131100820));

        setTextAndColor(rowView, 2131296321,
                String.valueOf(book.getId()),
                context.getResources().getColor(2131100820));

        boolean valY = ParcelWriter.isCompactLayout(context);
        // In compact layouts the genre and type labels are hidden but keep their space. Otherwise
        // both are filled and made visible.
        if (valY) {
            ViewHelpers.setViewVisibilities(rowView,
                    2131296330, View.INVISIBLE,
                    2131296490, View.INVISIBLE);
        } else {
            setTextAndColor(rowView, 2131296330, book.getGenre(), getAccentColor());

            // When count is above 1, the genre text just set is replaced by the formatted count.
            // For example, a count of 3 shows the count string with "3" in place of the genre.
            if (book.getCount() > 1) {
                setTextAndColor(rowView, 2131296330,
                        String.format(context.getString(2131886382), String.valueOf(book.getCount())),
                        getAccentColor());
            }

            String typeString;
            // The type label is chosen in this order: a HistoryItem's name, then preview, then a
            // non-empty series, then the default string.
            if (book instanceof HistoryItem) {
                typeString = ((HistoryItem) book).name;
            } else if (book.isPreview()) {
                typeString = context.getString(2131886209);
            } else if (!KanaTextUtils.isNullOrEmpty(book.getSeries())) {
                typeString = context.getString(2131886210);
            } else {
                typeString = context.getString(2131886211);
            }
            setTextAndColor(rowView, 2131296490, typeString, getAccentColor());

            rowView.findViewById(2131296330).setVisibility(View.VISIBLE);
            rowView.findViewById(2131296490).setVisibility(View.VISIBLE);
        }

        // Only for history
        if (book instanceof HistoryItem) {
            HistoryItem hb = (HistoryItem) book;
            ImageLoader.preload(context, hb.key, hb.subtitle, false);
        }

        ViewMode2 mode = activity.getViewState();

        // Grid mode shows the cover container and hides the list-only view. Other modes do the
        // reverse. Badges are bound in both cases.
        if (ViewMode2.GRID == mode) {
            rowView.findViewById(2131296286).setVisibility(View.VISIBLE);

            String coverUrl = book.getCoverUrl();
            String productId = book.getKey();

            ImageView vp = (ImageView) rowView.findViewById(2131296283);
            // Clears the old bitmap before loading, so a recycled row does not show another book's
            // cover while the new one loads.
            vp.setImageBitmap(null);

            // Small screens request covers at 150x214, others at 326x414.
            boolean valP = InsetsController.isSmallScreen(context);
            if (valP) {
                ImageLoader.loadCover(productId, coverUrl, vp, context, new Rect(0, 0, 150, 214));
            } else {
                ImageLoader.loadCover(productId, coverUrl, vp, context, new Rect(0, 0, 326, 414));
            }

            rowView.findViewById(2131296440).setVisibility(View.GONE);

            bindBookBadges(book, rowView);
        } else {
            ViewHelpers.setViewVisibilities(rowView,
                    2131296286, View.GONE,
                    2131296440, View.VISIBLE);
            bindBookBadges(book, rowView);
        }

        // When isHeaderHidden() returns false, the selection checkbox area is hidden and one of
        // two tag views is shown. A HistoryItem shows the second view, a book without a local file
        // shows the first, and any other book shows the second. In each case the unused tag view
        // is hidden.
        if (!activity.isHeaderHidden()) {
            rowView.findViewById(2131296378).setVisibility(View.GONE);

            if (ParcelWriter.isCompactLayout(context)) {
                rowView.findViewById(2131296330).setVisibility(View.INVISIBLE);
            } else {
                rowView.findViewById(2131296330).setVisibility(View.VISIBLE);
            }

            ViewHelpers.setViewVisibilities(rowView,
                    2131296327, View.GONE,
                    2131296406, View.GONE);
            rowView.findViewById(2131296558).setVisibility(View.GONE);

            int width, height;
            if (book instanceof HistoryItem) {
                View tagView = rowView.findViewById(2131296304);
                tagView.setVisibility(View.VISIBLE);

                if (ViewMode2.GRID == activity.getViewState()) {
                    // applyBackgroundDp sets the tag's background and returns the width used: 200
                    // dp in grid mode, 88 dp otherwise. Height is always 30 dp, and gravity 17 is
                    // Gravity.CENTER.
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230895, tagView, 200.0f, context);
                } else {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230908, tagView, 88.0f, context);
                }
                height = (int) DensityUtils.dpToPx(30.0f, context);
                ViewHelpers.setLinearLayoutParams(width, height, 17.0f, tagView);

                rowView.findViewById(2131296298).setVisibility(View.GONE);
            } else if (!book.hasLocalFile(context)) {
                View tagView = rowView.findViewById(2131296298);
                tagView.setVisibility(View.VISIBLE);

                boolean forSale = book.isForSale();
                if (ViewMode2.GRID == activity.getViewState()) {
                    width = (int) ViewHelpers.applyBackgroundDp(context, forSale ? 2131231563 : 2131230885, tagView, 200.0f, context);
                } else {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230888, tagView, 88.0f, context);
                }
                height = (int) DensityUtils.dpToPx(30.0f, context);
                ViewHelpers.setLinearLayoutParams(width, height, 17.0f, tagView);

                rowView.findViewById(2131296304).setVisibility(View.GONE);
            } else {
                View tagView = rowView.findViewById(2131296304);
                tagView.setVisibility(View.VISIBLE);

                boolean forSale = book.isForSale();
                if (ViewMode2.GRID == activity.getViewState()) {
                    width = (int) ViewHelpers.applyBackgroundDp(context, forSale ? 2131231566 : 2131230899, tagView, 200.0f, context);
                } else {
                    width = (int) ViewHelpers.applyBackgroundDp(context, forSale ? 2131231567 : 2131230908, tagView, 88.0f, context);
                }
                height = (int) DensityUtils.dpToPx(30.0f, context);
                ViewHelpers.setLinearLayoutParams(width, height, 17.0f, tagView);

                rowView.findViewById(2131296298).setVisibility(View.GONE);
            }

            rowView.findViewById(2131297666).setVisibility(View.GONE);
        } else {
            rowView.findViewById(2131296378).setVisibility(View.VISIBLE);

            CheckBox checkBox = (CheckBox) rowView.findViewById(2131296951);

            // Detaches the listener before setChecked, so restoring state on a recycled row does
            // not fire the handler of the book previously shown there.
            checkBox.setOnCheckedChangeListener(null);

            String productId = book.getKey();
            checkBox.setChecked(context.hasBook(book.getId(), productId));
            checkBox.setOnCheckedChangeListener(new CheckedChangeHandler3(this, book, (byte) 0));

            rowView.findViewById(2131296327).setVisibility(View.VISIBLE);

            rowView.findViewById(2131296298).setVisibility(View.GONE);
            rowView.findViewById(2131296304).setVisibility(View.GONE);

            // Selection mode shows at most one of these two views. A HistoryItem gets neither, a
            // book with a local file gets the first, and any other book gets the second.
            if (book instanceof HistoryItem) {
                ViewHelpers.setViewVisibilities(rowView, 2131296406, View.GONE, 2131296558, View.GONE);
            } else if (book.hasLocalFile(context)) {
                ViewHelpers.setViewVisibilities(rowView, 2131296406, View.VISIBLE, 2131296558, View.GONE);
            } else {
                ViewHelpers.setViewVisibilities(rowView, 2131296558, View.VISIBLE, 2131296406, View.GONE);
            }
        }

        // Author and status text use the accent color when the book has no local file, and the
        // other color resource when it does.
        if (!book.hasLocalFile(context)) {
            setJoinedText(rowView, book.getAuthors(), getAccentColor());
            setTextAndColor(rowView, 2131296309, getBookStatus(book), getAccentColor());
        } else {
            setJoinedText(rowView, book.getAuthors(), context.getResources().getColor(2131100820));
            setTextAndColor(rowView, 2131296309, getBookStatus(book), context.getResources().getColor(2131100820));
        }

        // An active download task takes over the tag area. The tag views are hidden, the progress
        // container is shown, and the task's progress bar is placed inside it.
        if (TaskManager.isActive(book.getBookId())) {
            ViewHelpers.setViewVisibilities(rowView,
                    2131296298, View.GONE,
                    2131296304, View.GONE);
            ViewHelpers.setViewVisibilities(rowView,
                    2131297218, View.VISIBLE,
                    2131297197, View.VISIBLE);
            ViewHelpers.setViewVisibilities(rowView,
                    2131298531, View.GONE,
                    2131296300, View.GONE);
            rowView.findViewById(2131296297).setVisibility(View.GONE);

            LinearLayout buttonsLayout = (LinearLayout) rowView.findViewById(2131297197);
            // The first child's parent is buttonsLayout itself, so this empties the container. A
            // recycled row therefore never holds two progress bars.
            if (buttonsLayout.getChildCount() > 0) {
                ViewGroup oldParent = (ViewGroup) buttonsLayout.getChildAt(0).getParent();
                oldParent.removeAllViews();
            }
            buttonsLayout.addView(TaskManager.getProgressBar(context, book.getBookId()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            View buttonView = rowView.findViewById(2131296297);
            if (activity.isHeaderHidden()) {
                buttonView.setVisibility(View.GONE);
            } else {
                buttonView.setVisibility(View.VISIBLE);
            }

            View bookButtonView = null;
            // Not for sale, can be added to the bookshelf, and a store is available: when all
            // three hold, the bookshelf button replaces the regular button. Both buttons are
            // hidden whenever isHeaderHidden() is true.
            boolean showBookshelfButton = !book.isForSale() && book.canAddToBookshelf()
                    && PrefKeys.isStoreAvailable(context);
            if (showBookshelfButton) {
                buttonView.setVisibility(View.GONE);

                bookButtonView = rowView.findViewById(2131296300);
                if (activity.isHeaderHidden()) {
                    bookButtonView.setVisibility(View.GONE);
                } else {
                    bookButtonView.setVisibility(View.VISIBLE);
                }
            }

            int width, height;
            // Sizes whichever button is shown to 200 dp wide in grid mode or 88 dp otherwise,
            // always 30 dp high and centered.
            if (ViewMode2.GRID == activity.getViewState()) {
                if (bookButtonView != null) {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230891, bookButtonView, 200.0f, context);
                    height = (int) DensityUtils.dpToPx(30.0f, context);

                    ViewHelpers.setLinearLayoutParams(width, height, 17.0f, bookButtonView);
                } else {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230880, buttonView, 200.0f, context);
                    height = (int) DensityUtils.dpToPx(30.0f, context);

                    ViewHelpers.setLinearLayoutParams(width, height, 17.0f, buttonView);
                }
            } else {
                if (bookButtonView != null) {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230881, bookButtonView, 88.0f, context);
                    height = (int) DensityUtils.dpToPx(30.0f, context);

                    ViewHelpers.setLinearLayoutParams(width, height, 17.0f, bookButtonView);
                } else {
                    width = (int) ViewHelpers.applyBackgroundDp(context, 2131230881, buttonView, 88.0f, context);
                    height = (int) DensityUtils.dpToPx(30.0f, context);

                    ViewHelpers.setLinearLayoutParams(width, height, 17.0f, buttonView);
                }
            }
            ViewHelpers.setViewVisibilities(rowView,
                    2131296558, View.INVISIBLE,
                    2131296406, View.INVISIBLE);
        } else {
            String waitingId = book.getBookId();
            book.isForSale();
            // A queued task shows the waiting text instead of the progress bar. Its button
            // background is sized the same way as for an active task. Grid mode centers the layout
            // and text, and other modes use gravity 8388613 (Gravity.END).
            if (TaskManager.isQueued(waitingId)) {
                ViewHelpers.setViewVisibilities(rowView,
                        2131296298, View.GONE,
                        2131296304, View.GONE);
                LinearLayout layout = (LinearLayout) rowView.findViewById(2131297218);
                layout.setVisibility(View.VISIBLE);
                rowView.findViewById(2131297197).setVisibility(View.GONE);

                TextView waitingText = (TextView) rowView.findViewById(2131298531);
                waitingText.setVisibility(View.VISIBLE);

                View buttonView = rowView.findViewById(2131296297);
                if (activity.isHeaderHidden()) {
                    buttonView.setVisibility(View.GONE);
                } else {
                    buttonView.setVisibility(View.VISIBLE);
                }
                rowView.findViewById(2131296300).setVisibility(View.GONE);

                if (ViewMode2.GRID == activity.getViewState()) {
                    layout.setGravity(17);
                    buttonView.setBackgroundDrawable(context.getResources().getDrawable(2131230880));
                    ViewHelpers.setLinearLayoutParams((int) DensityUtils.dpToPx(200.0f, context),
                            (int) DensityUtils.dpToPx(30.0f, context), 17.0f, buttonView);
                    waitingText.setGravity(17);
                } else {
                    layout.setGravity(8388613);
                    buttonView.setBackgroundDrawable(context.getResources().getDrawable(2131230881));
                    ViewHelpers.setLinearLayoutParams((int) DensityUtils.dpToPx(88.0f, context),
                            (int) DensityUtils.dpToPx(30.0f, context), 17.0f, buttonView);
                    waitingText.setGravity(8388613);
                }
                rowView.findViewById(2131296558).setVisibility(View.INVISIBLE);
                rowView.findViewById(2131296406).setVisibility(View.INVISIBLE);
            } else {
                ViewHelpers.setViewVisibilities(rowView,
                        2131297218, View.GONE,
                        2131297197, View.GONE);
                ViewHelpers.setViewVisibilities(rowView,
                        2131298531, View.GONE,
                        2131296297, View.GONE);
                rowView.findViewById(2131296300).setVisibility(View.GONE);
            }
        }

        View interruptionView = rowView.findViewById(2131296932);
        // A completed task overrides what the task block showed. Tags, progress and buttons are
        // hidden, and only the interruption view remains.
        if (TaskManager.isCompleted(book.getBookId())) {
            ViewHelpers.setViewVisibilities(rowView,
                    2131296298, View.GONE,
                    2131296304, View.GONE);
            ViewHelpers.setViewVisibilities(rowView,
                    2131297218, View.GONE,
                    2131297197, View.GONE);
            ViewHelpers.setViewVisibilities(rowView,
                    2131296297, View.GONE,
                    2131296300, View.GONE);

            interruptionView.setVisibility(View.VISIBLE);
        } else {
            interruptionView.setVisibility(View.GONE);
        }

        // A non-null permission-dialog result hides the type label. While isHeaderHidden() is true
        // it also hides the action and tag views shown earlier.
        if (StringDecoder.buildPermissionDialog(book, context) != null) {
            rowView.findViewById(2131296490).setVisibility(View.INVISIBLE);

            if (activity.isHeaderHidden()) {
                ViewHelpers.setViewVisibilities(rowView,
                        2131296558, View.INVISIBLE,
                        2131296406, View.INVISIBLE);
                ViewHelpers.setViewVisibilities(rowView,
                        2131296298, View.GONE,
                        2131296304, View.GONE);
            }
        }

        // The row becomes invisible only when both positions are -1. Otherwise its visibility is
        // reset to VISIBLE, because a recycled row may have been hidden before.
        if (groupPosition == -1 && childPosition == -1) {
            rowView.setVisibility(View.INVISIBLE);
        } else {
            rowView.setVisibility(View.VISIBLE);
        }

        return rowView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((List) this.children.get(groupPosition)).size();
    }

}
