/*
 * Binds the rows of one bookshelf screen to a RecyclerView: a header row for the shelf, then one
 * cell per book, group, placeholder or history entry held in items. getItemViewType maps each
 * item's class to a view-type code and onCreateViewHolder turns that code into a holder.
 * onBindViewHolder either fills the header from several database helpers that share one writable
 * SQLite database, or builds a fresh cell view for the item and puts it into the recycled
 * container. The fields displayMode, sizeMode, fileInfo and isSelectMode are read again on every
 * bind, so the small notify methods only need to change them and ask for a redraw.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfAdapter extends RecyclerAdapter {
    public static boolean sEnabled;
    /**
     * Like the other helpers below, it is built in the constructor on the single writable database
     * taken from DatabaseUpgradeHelper, so every lookup made while binding goes through that one
     * connection.
     */
    public final AppDatabase appDatabase;
    public final ShelfDataSource bookCallback;
    public final BookRepository2 bookDatabase;
    public final CacheStore2 cacheStore;
    public final BookshelfViewPagerActivity hostActivity;
    /**
     * Used for inflating, for resources and for the views built while binding. hostActivity, of
     * the same type, is handed only to click handlers.
     */
    public final BookshelfViewPagerActivity activity;
    /**
     * Source of getItemCount and of every item bound. The same list object is passed to the click
     * handlers created in onBindViewHolder, so changes they make to it show up here at the next
     * notify.
     */
    public final ArrayList items;
    public final long shelfId;
    /**
     * Label icons for the header's status, bookmark and star labels. They are loaded once, and the
     * On or Off set is chosen at bind time by the design's themeType.
     */
    public final Drawable iconBookmarkOn, iconStarOn, iconStatusOn, iconBookmarkOff, iconStarOff, iconStatusOff;
    public final PageDao pageDao;
    public DisplayMode displayMode;
    /**
     * Design record read by the header bind and by applyGroupTitle. Group, history and plain book
     * cells get whatever value is stored here when they are bound.
     */
    public PageInfo2 fileInfo;

    public ViewHolderState viewHolderState;
    public final CallbackHub callbackHub;
    /**
     * Compared against DefaultValues.toValue(...) codes and passed into every cell view. It sets
     * the header's bottom spacer height and the placeholder cell's text and icon sizes.
     */
    public int sizeMode;
    public final WindowManager windowManager;
    public boolean isSelectMode = false;
    public ArrayList cachedItems;

    public BookshelfAdapter(BookshelfViewPagerActivity activity, WindowManager windowManager, ArrayList items, int sizeMode, DisplayMode displayMode, BookshelfViewPagerActivity hostActivity, long shelfId, ShelfDataSource bookInfoCallback) {
        this.windowManager = windowManager;
        this.items = items;
        this.activity = activity;
        this.sizeMode = sizeMode;
        this.displayMode = displayMode;
        this.hostActivity = hostActivity;
        this.shelfId = shelfId;
        this.bookCallback = bookInfoCallback;
        // Every helper built below works on this same database object, so all of them see each
        // other's writes.
        SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
        this.cacheStore = new CacheStore2(writableDatabase);
        this.appDatabase = new AppDatabase(writableDatabase);
        this.pageDao = new PageDao(writableDatabase);
        this.callbackHub = new CallbackHub(writableDatabase, (byte) 20);
        this.bookDatabase = new BookRepository2(writableDatabase);
        // The six drawables are prepared here once, so binding only swaps them by reference and
        // never reloads resources.
        this.iconBookmarkOn = loadDrawable(activity, 2131231062);
        this.iconStarOn = loadDrawable(activity, 2131231059);
        this.iconStatusOn = loadDrawable(activity, 2131231042);
        this.iconBookmarkOff = loadDrawable(activity, 2131231063);
        this.iconStarOff = loadDrawable(activity, 2131231060);
        this.iconStatusOff = loadDrawable(activity, 2131231043);
    }

    // The shelf's name changed: the header row shows it again.
    public final void setShelfKey(String shelfName) {
        // The name argument is not stored. The header bind reads the title from appDatabase again,
        // so redrawing position 0 is enough.
        notifyItemChanged(0);
    }

    // The display mode changed: every row is drawn again in it.
    public final void refresh() {
        notifyDataSetChanged();
    }

    // The shelf's design changed: every row takes the colours of the design under the given key.
    public final void applyGroupTitle(String designKey) {
        // The record is stored before the redraw because cell binds read this.fileInfo while
        // onBindViewHolder runs.
        this.fileInfo = this.cacheStore.findRecord(designKey);
        notifyDataSetChanged();
    }

    /**
     * Returns a mutated copy, so setting bounds here does not change other users of the same
     * drawable resource. Its bounds are set to the minimum size because setCompoundDrawables draws
     * with the drawable's current bounds and would otherwise draw nothing.
     */
    public static Drawable loadDrawable(BookshelfViewPagerActivity bookshelfViewPagerActivity, int resId) {
        Drawable drawable = bookshelfViewPagerActivity.getResources().getDrawable(resId).mutate();
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Enables or disables the header's status, bookmark and star labels together with their
     * buttons, and dims the labels to half opacity when disabled. The cast means it may only be
     * given a ShelfHeaderHolder.
     */
    public static void setItemEnabled(ViewHolder2 viewHolder, boolean z) {
        ShelfHeaderHolder listItemHolder = (ShelfHeaderHolder) viewHolder;
        listItemHolder.statusLabel.setEnabled(z);
        listItemHolder.statusButton.setEnabled(z);
        listItemHolder.bookmarkLabel.setEnabled(z);
        listItemHolder.bookmarkButton.setEnabled(z);
        listItemHolder.starLabel.setEnabled(z);
        listItemHolder.starButton.setEnabled(z);
        // Only the labels are dimmed. The buttons show their disabled state through setEnabled
        // alone.
        if (!z) {
            listItemHolder.statusLabel.setAlpha(0.5f);
            listItemHolder.bookmarkLabel.setAlpha(0.5f);
            listItemHolder.starLabel.setAlpha(0.5f);
            return;
        }
        listItemHolder.statusLabel.setAlpha(1.0f);
        listItemHolder.bookmarkLabel.setAlpha(1.0f);
        listItemHolder.starLabel.setAlpha(1.0f);
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 10000001 is the header type from getItemViewType. Every other type gets a bare
        // RelativeLayout that onBindViewHolder fills with a newly built cell each time.
        if (viewType == 10000001) {
            return new ShelfHeaderHolder(LayoutInflater.from(this.activity).inflate(R.layout.bookshelf_header, parent, false));
        }
        RelativeLayout container = new RelativeLayout(this.activity);
        // WRAP_CONTENT lets the container take the size of whichever cell view is added to it
        // later.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 10000003) {
            // The drag's empty slot (ProfileRecord, ShelfDragController.insertPlaceholder) has its own holder, whose
            // offsets BookshelfItemDecoration sets apart.
            return new PlaceholderViewHolder(container);
        }
        // Book, group, null-callback and history items share this holder. Their different codes
        // only keep RecyclerView from recycling one kind's holder for another.
        return new ShelfHolder(container);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The checks run in this order. An item of none of the listed classes falls through to
        // 10000002, the plain book cell that the last else of onBindViewHolder builds.
        BookItem entry = (BookItem) this.items.get(position);
        if (entry instanceof ArticleItem) {
            return 10000001;
        }
        if (entry instanceof ProfileRecord) {
            return 10000003;
        }
        if (entry instanceof BookGroup) {
            return 10000004;
        }
        if (entry instanceof NullCallback) {
            return 10000005;
        }
        return entry instanceof HistoryItem ? 10000006 : 10000002;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 viewHolder, int position) {
        if (viewHolder instanceof ShelfHeaderHolder) {
            // Screen height sets both the header height and the bottom spacer height further down.
            int windowHeight = DensityUtils.getScreenHeight(this.windowManager);
            ShelfHeaderHolder listItemHolder = (ShelfHeaderHolder) viewHolder;
            TextView labelText = listItemHolder.labelText;
            View normalPanel = listItemHolder.normalPanel;
            TextView tertiaryAction = listItemHolder.tertiaryAction;
            TextView secondaryAction = listItemHolder.secondaryAction;
            View primaryAction = listItemHolder.primaryAction;
            TextView statusLabel = listItemHolder.statusLabel;
            TextView starLabel = listItemHolder.starLabel;
            TextView bookmarkLabel = listItemHolder.bookmarkLabel;
            TextView titleText = listItemHolder.titleText;
            View headerView = listItemHolder.headerView;
            View normalDividerBottom = listItemHolder.normalDividerBottom;
            View normalDivider = listItemHolder.normalDivider;
            View stateDividerBottom = listItemHolder.stateDividerBottom;
            View stateDivider = listItemHolder.stateDivider;
            TextView countText = listItemHolder.countText;
            ImageView menuButton = listItemHolder.menuButton;
            View placeholderView = listItemHolder.placeholderView;
            ImageView coverImage = listItemHolder.coverImage;
            // Cleared first, so a recycled header keeps no click listener from an earlier bind.
            // Only the page-crop branch sets a new one.
            coverImage.setOnClickListener(null);
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            // The header image area is half the screen high. A 1920-pixel-high window gives a
            // 960-pixel area.
            layoutParams.height = windowHeight / 2;
            headerView.setLayoutParams(layoutParams);
            BookshelfViewPagerActivity activity = this.activity;
            long shelfId = this.shelfId;
            // The count drives the empty view, the singular or plural count text, and whether the
            // label buttons are enabled further down.
            int episodeCount = this.appDatabase.countPendingItems(activity, this.bookDatabase, shelfId);
            // The shelf id, turned into a string, is the key for the shelf's header-image record.
            // No record means no image, so the placeholder is shown.
            BookInfo bookInfo = this.pageDao.findByKey(String.valueOf(shelfId));
            View emptyView = listItemHolder.emptyView;
            // The empty view is hidden as soon as the shelf has at least one pending item. A count
            // of 0 shows it.
            if (episodeCount >= 1) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (bookInfo == null) {
                int seed = StringDecoder.seed();
                String text = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 60) : "";
                StringDecoder.decode(1353, text);
                placeholderView.setVisibility(View.VISIBLE);
            } else {
                int activeValue = 0; // state 0: the shelf shows no header image (updateToolbar reads it so)
                // With state 0 the header image, title and count are all hidden. Any other state
                // shows all three.
                headerView.setVisibility(bookInfo.state == activeValue ? View.GONE : View.VISIBLE);
                titleText.setVisibility(bookInfo.state == activeValue ? View.GONE : View.VISIBLE);
                countText.setVisibility(bookInfo.state == activeValue ? View.GONE : View.VISIBLE);
                // The panel swap runs only on large screens. There the state panel with its
                // dividers and the normal panel with its dividers are always shown as opposites.
                if (BaseReaderActivity.isLargeScreen) {
                    View statePanel = listItemHolder.statePanel;
                    if (activeValue != bookInfo.state) {
                        statePanel.setVisibility(View.VISIBLE);
                        stateDivider.setVisibility(View.VISIBLE);
                        stateDividerBottom.setVisibility(View.VISIBLE);
                        normalPanel.setVisibility(View.GONE);
                        normalDivider.setVisibility(View.GONE);
                        normalDividerBottom.setVisibility(View.GONE);
                        // This view belongs to the activity, not to the row, so binding the header
                        // also changes a view outside the list.
                        activity.findViewById(2131298498).setVisibility(View.GONE);
                    } else {
                        statePanel.setVisibility(View.GONE);
                        stateDivider.setVisibility(View.GONE);
                        stateDividerBottom.setVisibility(View.GONE);
                        normalPanel.setVisibility(View.VISIBLE);
                        normalDivider.setVisibility(View.VISIBLE);
                        normalDividerBottom.setVisibility(View.VISIBLE);
                        activity.findViewById(2131298498).setVisibility(View.VISIBLE);
                    }
                }
                int type = bookInfo.type;
                // The image type picks how the cover is found. NONE shows only the placeholder.
                // IMAGE and PHOTO decode a cached file named after the shelf id. PAGE_CROP decodes
                // the file named by imageName and cuts a rectangle out of it.
                if (BookType.NONE.code == type) {
                    placeholderView.setVisibility(View.VISIBLE);
                    coverImage.setVisibility(View.GONE);
                } else if (BookType.IMAGE.code == type || BookType.PHOTO.code == type) {
                    // When no image name is recorded, this branch leaves the placeholder and cover
                    // visibility as they are.
                    if (bookInfo.imageName != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(PageCache.cachePath(activity, String.valueOf(shelfId)));
                        // BitmapFactory.decodeFile returns null when the file is missing or cannot
                        // be decoded, so the placeholder takes the cover's place.
                        if (bitmap == null) {
                            placeholderView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                        } else {
                            coverImage.setImageBitmap(bitmap);
                            placeholderView.setVisibility(View.GONE);
                            coverImage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (BookType.PAGE_CROP.code == type) {
                    String imagePath = PageCache.cachePath(activity, bookInfo.imageName);
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    if (bitmap == null) {
                        placeholderView.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.GONE);
                    } else {
                        int left = bookInfo.left;
                        int top = bookInfo.top;
                        float right = left + bookInfo.width;
                        float bottom = top + bookInfo.height;
                        RectF cropRect = new RectF(left, top, right, bottom);
                        // sort() swaps the edges when a stored width or height is negative. For
                        // example left 100, top 50, width -40 and height 200 give (100,50,60,250),
                        // and sorting turns that into (60,50,100,250): x 60, y 50, width 40,
                        // height 200.
                        cropRect.sort();
                        int cropX = (int) cropRect.left;
                        int cropY = (int) cropRect.top;
                        int cropWidth = (int) cropRect.width();
                        int cropHeight = (int) cropRect.height();
                        // Keep the crop area inside the bitmap bounds.
                        if (cropWidth == 0 || cropWidth > bitmap.getWidth()) {
                            cropWidth = bitmap.getWidth();
                        }
                        if (cropHeight == 0 || cropHeight > bitmap.getHeight()) {
                            cropHeight = bitmap.getHeight();
                        }
                        if (cropX + cropWidth > bitmap.getWidth()) {
                            cropX = bitmap.getWidth() - cropWidth;
                        }
                        if (cropY + cropHeight > bitmap.getHeight()) {
                            cropY = bitmap.getHeight() - cropHeight;
                        }
                        coverImage.setImageBitmap(Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight));
                        placeholderView.setVisibility(View.GONE);
                        coverImage.setVisibility(View.VISIBLE);
                        // Only a cropped cover can be clicked. The listener gets the full image
                        // path, not the cropped bitmap.
                        coverImage.setOnClickListener(new ClickActionListener2(this, imagePath, (byte) 2));
                    }
                }
            }
            // A non-null value is the key of the shelf's design. It is used both for the raw query
            // below and for the cacheStore lookup that sets fileInfo.
            String bookId = this.appDatabase.getStringValue(shelfId);
            if (bookId != null) {
                SQLiteDatabase database = (SQLiteDatabase) this.callbackHub.target;
                int seed = StringDecoder.seed();
                String query = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 81);
                // The query takes the design key as its one bound argument, and only the first row
                // is read.
                Cursor rawQuery = database.rawQuery(StringDecoder.decode(-38, query), new String[]{bookId});
                BookEntry2 bookEntry;
                try {
                    // When the query returns no rows, bookEntry stays null. Otherwise the id,
                    // reference, location, designType and flags columns are copied into a new
                    // BookEntry2.
                    if (rawQuery.getCount() != 0) {
                        rawQuery.moveToFirst();
                        bookEntry = new BookEntry2();
                        seed = StringDecoder.seed();
                        bookEntry.id = rawQuery.getString(rawQuery.getColumnIndex(StringDecoder.decode(-9,
                                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 23))));
                        seed = StringDecoder.seed();
                        bookEntry.reference = rawQuery.getString(rawQuery.getColumnIndex(StringDecoder.decode(2583,
                                seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, ""))));
                        seed = StringDecoder.seed();
                        rawQuery.getString(rawQuery.getColumnIndex(StringDecoder.decode(163,
                                seed * 5 % seed == 0 ? "" : StringDecoder.decode(90, ""))));
                        seed = StringDecoder.seed();
                        bookEntry.location = rawQuery.getString(rawQuery.getColumnIndex(StringDecoder.decode(124,
                                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 55))));
                        seed = StringDecoder.seed();
                        rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decode(3,
                                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 65))));
                        seed = StringDecoder.seed();
                        rawQuery.getLong(rawQuery.getColumnIndex(StringDecoder.decode(2457,
                                seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 58) : "")));
                        seed = StringDecoder.seed();
                        bookEntry.designType = rawQuery.getInt(rawQuery.getColumnIndex(StringDecoder.decode(4,
                                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 60))));
                        seed = StringDecoder.seed();
                        rawQuery.getInt(rawQuery.getColumnIndex(StringDecoder.decode(9,
                                seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, ""))));
                        seed = StringDecoder.seed();
                        bookEntry.flags = rawQuery.getInt(rawQuery.getColumnIndex(StringDecoder.decode(33,
                                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "")));
                    } else {
                        bookEntry = null;
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws.
                    rawQuery.close();
                }
                // A hidden design removes the cover and placeholder. The menu button is made
                // INVISIBLE rather than GONE, so the header keeps its space.
                if (DesignType.HIDDEN.value == bookEntry.designType) {
                    placeholderView.setVisibility(View.GONE);
                    menuButton.setVisibility(View.INVISIBLE);
                    coverImage.setVisibility(View.GONE);
                } else {
                    // The record is reloaded by design key and stored in the shared field, so
                    // cells bound after this header use the same design.
                    this.fileInfo = this.cacheStore.findRecord(bookId);
                    menuButton.setVisibility(View.VISIBLE);
                    coverImage.setVisibility(View.VISIBLE);
                    // themeType 1 selects the On icon set and one group of colour resources. Any
                    // other value selects the Off icons and a second group. In both cases the
                    // normal dividers are made fully transparent while the state and extra
                    // dividers are recoloured.
                    if (this.fileInfo.themeType == 1) {
                        setTextColorRes(titleText, 2131099723);
                        setTextColorRes(countText, 2131099723);
                        setTextColorRes(labelText, 2131099723);
                        setTextColorRes(listItemHolder.subLabelText, 2131099723);
                        setLeftIconAndColor(bookmarkLabel, this.iconBookmarkOn, 2131099722);
                        setLeftIconAndColor(starLabel, this.iconStarOn, 2131099722);
                        setLeftIconAndColor(statusLabel, this.iconStatusOn, 2131099722);
                        stateDivider.setBackgroundColor(activity.getResources().getColor(2131099721));
                        stateDividerBottom.setBackgroundColor(activity.getResources().getColor(2131099721));
                        // The null checks let layouts that leave out these dividers bind without
                        // failing.
                        if (normalDivider != null) {
                            normalDivider.setAlpha(0.0f);
                        }
                        if (normalDividerBottom != null) {
                            normalDividerBottom.setAlpha(0.0f);
                        }
                        View extraDivider = listItemHolder.extraDivider;
                        if (extraDivider != null) {
                            extraDivider.setBackgroundColor(activity.getResources().getColor(2131099721));
                        }
                        View extraDividerBottom = listItemHolder.extraDividerBottom;
                        if (extraDividerBottom != null) {
                            extraDividerBottom.setBackgroundColor(activity.getResources().getColor(2131099721));
                        }
                    } else {
                        setTextColorRes(titleText, 2131099829);
                        setTextColorRes(countText, 2131099829);
                        setTextColorRes(labelText, 2131099829);
                        setTextColorRes(listItemHolder.subLabelText, 2131099829);
                        setLeftIconAndColor(bookmarkLabel, this.iconBookmarkOff, 2131099829);
                        setLeftIconAndColor(starLabel, this.iconStarOff, 2131099829);
                        setLeftIconAndColor(statusLabel, this.iconStatusOff, 2131099829);
                        stateDivider.setBackgroundColor(activity.getResources().getColor(2131099714));
                        stateDividerBottom.setBackgroundColor(activity.getResources().getColor(2131099714));
                        if (normalDivider != null) {
                            normalDivider.setAlpha(0.0f);
                        }
                        if (normalDividerBottom != null) {
                            normalDividerBottom.setAlpha(0.0f);
                        }
                        View extraDivider = listItemHolder.extraDivider;
                        if (extraDivider != null) {
                            extraDivider.setBackgroundColor(activity.getResources().getColor(2131099714));
                        }
                        View extraDividerBottom = listItemHolder.extraDividerBottom;
                        if (extraDividerBottom != null) {
                            extraDividerBottom.setBackgroundColor(activity.getResources().getColor(2131099714));
                        }
                    }
                }
            }
            // Only a menu button that the design branch left visible is changed here. EDIT mode
            // makes it INVISIBLE, so a hidden design's menu is never shown again.
            if (menuButton.getVisibility() == View.VISIBLE) {
                menuButton.setVisibility(this.displayMode == DisplayMode.EDIT ? View.INVISIBLE : View.VISIBLE);
            }
            // In EDIT mode the mode icon, its divider and its spacer are removed from the layout.
            // Every other mode shows them.
            listItemHolder.modeIcon.setVisibility(this.displayMode == DisplayMode.EDIT ? View.GONE : View.VISIBLE);
            listItemHolder.modeDivider.setVisibility(this.displayMode == DisplayMode.EDIT ? View.GONE : View.VISIBLE);
            listItemHolder.modeSpacer.setVisibility(this.displayMode == DisplayMode.EDIT ? View.GONE : View.VISIBLE);
            titleText.setText(this.appDatabase.getStringByKey(shelfId));
            // One string resource is used when the count is exactly 1 and another for every other
            // count, including 0. Each takes the count as its format argument.
            if (episodeCount == 1) {
                countText.setText(activity.getString(2131886289, Integer.valueOf(episodeCount)));
            } else {
                countText.setText(activity.getString(2131886290, Integer.valueOf(episodeCount)));
            }
            // Each button gets a new listener holding this adapter on every bind. The byte
            // argument selects which action that shared listener class performs.
            listItemHolder.statusButton.setOnClickListener(new ClickActionListener2(this, listItemHolder, (byte) 3));
            listItemHolder.bookmarkButton.setOnClickListener(new BookshelfClickListener3(this, (byte) 0));
            listItemHolder.starButton.setOnClickListener(new BookshelfClickListener3(this, (byte) 1));
            menuButton.setOnClickListener(new BookshelfClickListener3(this, (byte) 2));
            primaryAction.setOnClickListener(new BookshelfClickListener3(this, (byte) 3));
            secondaryAction.setOnClickListener(new BookshelfClickListener3(this, (byte) 4));
            tertiaryAction.setOnClickListener(new BookshelfClickListener3(this, (byte) 5));
            // Label buttons work only when the shelf has items and the adapter is not in EDIT
            // mode. An empty shelf or EDIT mode dims them.
            if (episodeCount >= 1 && DisplayMode.EDIT != this.displayMode) {
                setItemEnabled(listItemHolder, true);
            } else {
                setItemEnabled(listItemHolder, false);
            }
            // While any task is active, this overrides the choice above: the menu disappears and
            // every action and label button is disabled. When no task is active, only the three
            // action views are re-enabled, and the label buttons keep the state setItemEnabled
            // gave them.
            if (!TaskManager.getActiveItems().isEmpty()) {
                menuButton.setVisibility(View.GONE);
                primaryAction.setEnabled(false);
                secondaryAction.setEnabled(false);
                tertiaryAction.setEnabled(false);
                listItemHolder.statusButton.setEnabled(false);
                listItemHolder.bookmarkButton.setEnabled(false);
                listItemHolder.starButton.setEnabled(false);
                statusLabel.setAlpha(0.5f);
                bookmarkLabel.setAlpha(0.5f);
                starLabel.setAlpha(0.5f);
            } else {
                primaryAction.setEnabled(true);
                secondaryAction.setEnabled(true);
                tertiaryAction.setEnabled(true);
            }
            View bottomSpacer = listItemHolder.bottomSpacer;
            ViewGroup.LayoutParams spacerParams = bottomSpacer.getLayoutParams();
            // The spacer is a fraction of the window height per size mode. A 2000-pixel window
            // gives 120 for LIST, 100 for LARGE, 90 for MEDIUM, 60 for SMALL and 40 for
            // EXTRA_SMALL. An unmatched mode leaves the layout's own height.
            if (this.sizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                spacerParams.height = (int) (((double) windowHeight) * 0.06d);
            } else if (this.sizeMode == DefaultValues.toValue(DefaultValues.LARGE)) {
                spacerParams.height = (int) (((double) windowHeight) * 0.05d);
            } else if (this.sizeMode == DefaultValues.toValue(DefaultValues.MEDIUM)) {
                spacerParams.height = (int) (((double) windowHeight) * 0.045d);
            } else if (this.sizeMode == DefaultValues.toValue(DefaultValues.SMALL)) {
                spacerParams.height = (int) (((double) windowHeight) * 0.03d);
            } else if (this.sizeMode == DefaultValues.toValue(DefaultValues.EXTRA_SMALL)) {
                spacerParams.height = (int) (((double) windowHeight) * 0.02d);
            }
            bottomSpacer.setLayoutParams(spacerParams);
        } else {
            RelativeLayout container = ((ShelfHolder) viewHolder).container;
            // The container is emptied before each bind, so a recycled holder never shows the
            // previous item's cell on top of the new one.
            container.removeAllViews();
            BookItem entry = (BookItem) this.items.get(position);
            BookshelfCellView itemView;
            // This branch builds the drag-placeholder cell by hand inside the cell's
            // contentLayout: a background, a centred label, a frame and a corner action button.
            // They are added in that order, so each one is drawn above the last.
            if (entry instanceof ProfileRecord) {
                ShelfItemHolder shelfItemHolder = new ShelfItemHolder(this.activity, this.windowManager, this.sizeMode, entry, this.isSelectMode);
                itemView = shelfItemHolder;
                RelativeLayout itemContainer = itemView.contentLayout;
                // 80 is Gravity.BOTTOM, so children of the content layout settle at its bottom
                // edge.
                itemContainer.setGravity(80);
                BaseActivity itemActivity = itemView.activity;
                (shelfItemHolder.labelView = new TextView(itemActivity)).setGravity(17);
                shelfItemHolder.labelView.setText(2131886266);
                shelfItemHolder.labelView.setTextColor(itemActivity.getResources().getColor(2131099907));
                int itemSizeMode = itemView.layoutMode;
                int iconSize;
                // On large screens the cell's layoutMode is matched against raw even codes. Modes
                // 10, 12 and 14 share the same text and icon dimensions. Elsewhere it is matched
                // against DefaultValues codes. A mode matching neither leaves the default text
                // size and an icon size of 0.
                if (BaseReaderActivity.isLargeScreen) {
                    if (itemSizeMode == 2) {
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because getDimension already
                        // returns pixels.
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165397));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165385);
                    } else if (itemSizeMode == 4) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165399));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165387);
                    } else if (itemSizeMode == 6) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165400));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165388);
                    } else if (itemSizeMode == 8) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165401));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165389);
                    } else if (itemSizeMode == 10) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165402));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165390);
                    } else if (itemSizeMode == 12) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165402));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165390);
                    } else if (itemSizeMode == 14) {
                        shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165402));
                        iconSize = itemActivity.getResources().getDimensionPixelSize(2131165390);
                    } else {
                        iconSize = 0;
                    }
                } else if (itemSizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                    shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165397));
                    iconSize = itemActivity.getResources().getDimensionPixelSize(2131165385);
                } else if (itemSizeMode == DefaultValues.toValue(DefaultValues.LARGE)) {
                    shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165399));
                    iconSize = itemActivity.getResources().getDimensionPixelSize(2131165387);
                } else if (itemSizeMode == DefaultValues.toValue(DefaultValues.MEDIUM)) {
                    shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165400));
                    iconSize = itemActivity.getResources().getDimensionPixelSize(2131165388);
                } else if (itemSizeMode == DefaultValues.toValue(DefaultValues.SMALL)) {
                    shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165401));
                    iconSize = itemActivity.getResources().getDimensionPixelSize(2131165389);
                } else if (itemSizeMode == DefaultValues.toValue(DefaultValues.EXTRA_SMALL)) {
                    shelfItemHolder.labelView.setTextSize(0, itemActivity.getResources().getDimension(2131165402));
                    iconSize = itemActivity.getResources().getDimensionPixelSize(2131165390);
                } else {
                    iconSize = 0;
                }
                // Half the icon size is used both as the side inset of the list-style layers and
                // as how far the action button sticks out above the top edge. A 48-pixel icon
                // gives a 24-pixel inset and overhang.
                int halfIconSize = iconSize / 2;
                LayoutMetrics itemSize = itemView.metrics;
                RelativeLayout.LayoutParams backgroundParams;
                // && binds tighter than ||, so this reads as (large screen and mode 2) or the LIST
                // mode on any screen. The same test appears for each layer, so background, label
                // and frame always share one geometry.
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                    // -1 is MATCH_PARENT. List-style layers span the row's width minus the side
                    // margins and are shortened by the overhang, so the button fits inside the
                    // cell's height. Grid layers take the exact metrics size.
                    backgroundParams = new RelativeLayout.LayoutParams(-1, itemSize.height - halfIconSize);
                    backgroundParams.leftMargin = halfIconSize;
                    backgroundParams.rightMargin = halfIconSize;
                } else {
                    backgroundParams = new RelativeLayout.LayoutParams(itemSize.width, itemSize.height);
                }
                (shelfItemHolder.backgroundView = new ImageView(itemActivity)).setBackgroundResource(2131100752);
                itemContainer.addView(shelfItemHolder.backgroundView, backgroundParams);
                RelativeLayout.LayoutParams labelParams;
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                    labelParams = new RelativeLayout.LayoutParams(-1, itemSize.height - halfIconSize);
                    labelParams.leftMargin = halfIconSize;
                    labelParams.rightMargin = halfIconSize;
                } else {
                    labelParams = new RelativeLayout.LayoutParams(itemSize.width, itemSize.height);
                }
                itemContainer.addView(shelfItemHolder.labelView, labelParams);
                shelfItemHolder.frameView = new ImageView(itemActivity);
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                    shelfItemHolder.frameView.setBackgroundResource(2131230926);
                } else {
                    shelfItemHolder.frameView.setBackgroundResource(2131230925);
                }
                RelativeLayout.LayoutParams frameParams;
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == DefaultValues.toValue(DefaultValues.LIST)) {
                    frameParams = new RelativeLayout.LayoutParams(-1, itemSize.height - halfIconSize);
                    frameParams.leftMargin = halfIconSize;
                    frameParams.rightMargin = halfIconSize;
                } else {
                    frameParams = new RelativeLayout.LayoutParams(itemSize.width, itemSize.height);
                }
                itemContainer.addView(shelfItemHolder.frameView, frameParams);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                // Rule 11 is ALIGN_PARENT_RIGHT. With the negative top margin, the button sits on
                // the cell's top-right corner, half outside it.
                buttonParams.addRule(11);
                buttonParams.setMargins(0, -halfIconSize, 0, 0);
                (shelfItemHolder.actionButton = new ImageView(itemActivity)).setImageResource(2131231071);
                itemContainer.addView(shelfItemHolder.actionButton, buttonParams);
                shelfItemHolder.actionButton.setOnClickListener(new ActionClickListener10(itemView, (byte) 10));
            } else if (entry instanceof BookGroup) {
                BookshelfItemView groupView = new BookshelfItemView(this.activity, this.windowManager, this.sizeMode, (BookGroup) entry, this.isSelectMode);
                itemView = groupView;
                // The group cell gets the adapter's current design record, which picks its colours
                // below.
                groupView.fileInfo = this.fileInfo;
                int itemSizeMode = itemView.layoutMode;
                boolean hideCount = itemView.tabletMode;
                String countSuffix = groupView.titleText;
                BookGroup group = groupView.model;
                // List style here is large screen with mode 2, or mode 1 on any screen. It fills
                // text fields from the first item of the group. Grid style loads the first item's
                // cover instead. Both read item 0, so the group must not be empty.
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == 1) {
                    View groupContainer = itemView.contentLayout;
                    BookItem firstEntry = (BookItem) group.items.get(0);
                    TextView titleView = (TextView) groupContainer.findViewById(2131296718);
                    TextView countView = (TextView) groupContainer.findViewById(2131296709);
                    TextView namesView = (TextView) groupContainer.findViewById(2131296698);
                    TextView subtitleView = (TextView) groupContainer.findViewById(2131296702);
                    TextView namesCaption = (TextView) groupContainer.findViewById(2131296699);
                    TextView subtitleCaption = (TextView) groupContainer.findViewById(2131296703);
                    int theme = groupView.fileInfo.themeType;
                    TextView selectableLabel = groupView.statusText;
                    BaseActivity itemActivity = itemView.activity;
                    // themeType 1 marks the status label as selected and uses a second colour set.
                    // Any other theme clears the selected state, so a recycled view gets no stale
                    // state.
                    if (theme == 1) {
                        selectableLabel.setTextColor(itemActivity.getResources().getColor(2131099687));
                        selectableLabel.setSelected(true);
                        titleView.setTextColor(itemActivity.getResources().getColor(2131099908));
                        countView.setTextColor(itemActivity.getResources().getColor(2131099908));
                        namesView.setTextColor(itemActivity.getResources().getColor(2131099908));
                        subtitleView.setTextColor(itemActivity.getResources().getColor(2131099908));
                        namesCaption.setTextColor(itemActivity.getResources().getColor(2131099685));
                        subtitleCaption.setTextColor(itemActivity.getResources().getColor(2131099685));
                    } else {
                        selectableLabel.setTextColor(itemActivity.getResources().getColor(2131099908));
                        selectableLabel.setSelected(false);
                        titleView.setTextColor(itemActivity.getResources().getColor(2131099829));
                        countView.setTextColor(itemActivity.getResources().getColor(2131099829));
                        namesView.setTextColor(itemActivity.getResources().getColor(2131099829));
                        subtitleView.setTextColor(itemActivity.getResources().getColor(2131099829));
                        namesCaption.setTextColor(itemActivity.getResources().getColor(2131099684));
                        subtitleCaption.setTextColor(itemActivity.getResources().getColor(2131099684));
                    }
                    titleView.setText(firstEntry.getTitle());
                    // The count text is the item total followed by the view's titleText. Five
                    // items and a suffix s give "5" followed by s.
                    countView.setText(group.items.size() + countSuffix);
                    String[] nameParts = firstEntry.getNameParts();
                    StringBuilder builder = new StringBuilder();
                    // Parts come in groups of three; the second of each group is shown.
                    int groupCount = (int) Math.ceil(nameParts.length / 3.0);
                    int groupStart = 0;
                    for (int n = 0; n < groupCount; n++) {
                        int nameIndex = groupStart + 1;
                        String name;
                        if (nameIndex <= nameParts.length - 1) {
                            name = nameParts[nameIndex];
                        } else {
                            name = "";
                        }
                        if (n > 0) {
                            builder.append(groupView.emptyLabel);
                        }
                        if (!KanaTextUtils.isBlank(name)) {
                            builder.append(name);
                        }
                        groupStart += 3;
                    }
                    namesView.setText(builder.toString());
                    subtitleView.setText(firstEntry.getSubtitle());
                    // INVISIBLE keeps the count's space in the layout, so the text beside it does
                    // not shift when the count is hidden.
                    if (hideCount) {
                        countView.setVisibility(View.INVISIBLE);
                    } else {
                        countView.setVisibility(View.VISIBLE);
                    }
                } else {
                    BookItem firstEntry = (BookItem) group.items.get(0);
                    View coverView = groupView.thumbnail;
                    // The cover is loaded at the size the thumbnail's layout params already give
                    // it.
                    int width = coverView.getLayoutParams().width;
                    int height = coverView.getLayoutParams().height;
                    Rect rect = new Rect(0, 0, width, height);
                    ImageLoader.loadCover(firstEntry.getImageKey(), firstEntry.getImageId(), groupView.thumbnail, itemView.activity, rect, true, 3);
                    String countLabel = group.items.size() + countSuffix;
                    TextView countView = groupView.badgeView;
                    countView.setText(countLabel);
                    if (hideCount) {
                        countView.setVisibility(View.INVISIBLE);
                    } else {
                        countView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (entry instanceof NullCallback) {
                itemView = new BookRowHolder(this.activity, this.windowManager, this.sizeMode, (NullCallback) entry, this.displayMode, this.isSelectMode);
            } else if (entry instanceof HistoryItem) {
                BookshelfItemView3 historyView = new BookshelfItemView3(this.activity, this.windowManager, this.sizeMode, entry, this.isSelectMode);
                itemView = historyView;
                // The history cell gets the current design record, and its expanded flag is copied
                // from the item's selected flag before any of its views are built.
                historyView.sortState = this.fileInfo;
                itemView.setWillNotDraw(false);
                BookItem itemEntry = itemView.book;
                if (itemEntry instanceof HistoryItem) {
                    itemView.expanded = ((HistoryItem) itemEntry).selected;
                }
                historyView.bookData = (HistoryItem) entry;
                int itemSizeMode = itemView.layoutMode;
                // Same list-style test as for groups. It picks which set of child views the cell
                // creates before covers are loaded into them.
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == 1) {
                    historyView.createLayout();
                } else {
                    historyView.createCoverViews();
                }
                BaseActivity itemActivity = itemView.activity;
                if (itemEntry instanceof HistoryItem) {
                    // Only a HistoryItem has a sourceUrl, so preloading happens after the type
                    // check.
                    ImageLoader.preload(itemActivity, ((HistoryItem) itemEntry).sourceUrl, itemEntry.getImageId(), false);
                }
                int displayHeight = DensityUtils.getDisplayHeight(itemActivity);
                LayoutMetrics itemSize = itemView.metrics;
                if (BaseReaderActivity.isLargeScreen && itemSizeMode == 2 || itemSizeMode == 1) {
                    // The list-style cover width is the cell width scaled by the ratio of two
                    // integer resources. Multiplying before dividing keeps integer precision. The
                    // height is the cell height less 2% of the display height, so a 400-pixel cell
                    // on a 2000-pixel display gives 360.
                    int width = itemActivity.getResources().getInteger(2131361804) * itemSize.width / itemActivity.getResources().getInteger(2131361803);
                    int height = (int) (((double) itemSize.height) - (((double) displayHeight) * 0.02d));
                    Rect rect = new Rect(0, 0, width, height);
                    ImageLoader.loadCover(itemEntry.getImageKey(), itemEntry.getImageId(), historyView.coverImage, itemView.activity, rect, true, 3);
                } else {
                    Rect rect = new Rect(0, 0, itemSize.width, itemSize.height);
                    ImageLoader.loadCover(itemEntry.getImageKey(), itemEntry.getImageId(), historyView.coverImage, itemActivity, rect);
                }
                ImageView checkView = historyView.statusIcon;
                // The expanded flag decides both the check icon and whether the overlay is shown.
                // Each state has a dark-mode and a light-mode icon.
                if (itemView.expanded) {
                    checkView.setImageResource(AppHelper.isDarkMode(itemActivity) ? 2131230984 : 2131230982);
                    historyView.overlayImage.setVisibility(View.VISIBLE);
                } else {
                    checkView.setImageResource(AppHelper.isDarkMode(itemActivity) ? 2131230987 : 2131230986);
                    historyView.overlayImage.setVisibility(View.INVISIBLE);
                }
                historyView.bindDetails(this.fileInfo);
            } else {
                // Any remaining item becomes a plain book cell, which gets the current design
                // record and fills itself in bindInfo.
                BookshelfItemView2 bookView = new BookshelfItemView2(this.activity, this.windowManager, this.sizeMode, entry, this.fileInfo, false, this.isSelectMode);
                bookView.bindInfo();
                itemView = bookView;
            }
            // Every cell gets the adapter's display mode, whatever branch built it.
            itemView.setDisplayMode(this.displayMode);
            BookshelfViewPagerActivity hostActivity = this.hostActivity;
            // History cells always get their listener. Other cells get one only when the host
            // returns a current shelf view, so while it returns null they are left without a click
            // listener.
            if (itemView instanceof BookshelfItemView3) {
                itemView.setOnBookClickListener(new MultiActionHandler(hostActivity, (byte) 24));
            } else {
                BookshelfViewGroup viewGroup = hostActivity.currentShelfView();
                if (viewGroup != null) {
                    // The handler class depends on the cell's class, and most take the shared item
                    // list. A group cell's handler also gets the data source, shelf id and this
                    // adapter.
                    if (itemView instanceof ShelfItemHolder) {
                        ((ShelfItemHolder) itemView).clickHandler = new CopyTask(hostActivity, this.items, viewGroup, (byte) 18);
                    } else if (itemView instanceof BookshelfItemView) {
                        itemView.setOnBookClickListener(new ViewHolderState(hostActivity, this.items, viewGroup, this.bookCallback, this.shelfId, this));
                    } else if (itemView instanceof BookRowHolder) {
                        itemView.setOnBookClickListener(new BookshelfMenuHandler(hostActivity, this, this.items, (byte) 0));
                    } else if (itemView instanceof BookshelfItemView2) {
                        itemView.setOnBookClickListener(new BookshelfMenuHandler(hostActivity, this, this.items, (byte) 1));
                    }
                }
            }
            container.addView(itemView);
            // The tag lets code holding only the container reach the cell that was built for it.
            container.setTag(itemView);
        }
    }

    /**
     * Looks up the colour from the activity's resources and sets it as the text colour.
     */
    public final void setTextColorRes(TextView textView, int resId) {
        BookshelfViewPagerActivity bookshelfViewPagerActivity = this.activity;
        textView.setTextColor(bookshelfViewPagerActivity.getResources().getColor(resId));
        textView.setTextColor(bookshelfViewPagerActivity.getResources().getColor(resId));
        textView.setTextColor(bookshelfViewPagerActivity.getResources().getColor(resId));
        textView.setTextColor(bookshelfViewPagerActivity.getResources().getColor(resId));
    }

    /**
     * Places the drawable at the start of the text using the bounds set in loadDrawable, then sets
     * the text colour from the resource.
     */
    public final void setLeftIconAndColor(TextView textView, Drawable drawable, int resId) {
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(this.activity.getColor(resId));
    }
}
