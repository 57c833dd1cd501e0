/*
 * Handles three kinds of bookshelf click, chosen by the byte given at construction. Action 0
 * builds a popup anchored at the top right of the activity's cover view: a selection-action popup
 * when the current shelf adapter is not in NORMAL mode, and the shelf menu otherwise. Action 1
 * sets the bookshelf preference flag, finishes the activity and logs an event. Any other value
 * switches a shelf in SELECTION mode back to NORMAL and, when dialogShown is set, sends a
 * download-status event; without a shelf view, an adapter or selection mode, it finishes the
 * activity instead. Action 0 and the default action are ignored while isRefreshing or
 * darkModeEnabled is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfItemClickListener2 implements View.OnClickListener {
    /** 操作種別: 0=メニュー表示, 1=画面終了, それ以外=選択モード解除 */
    public final byte action;

    /** 本棚画面Activity */
    public final BookshelfViewPagerActivity activity;

    /**
     * Nothing is validated here, so any byte other than 0 or 1 reaches the default branch of
     * onClick.
     */
    public BookshelfItemClickListener2(BookshelfViewPagerActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // --- メニューボタン ---

                // フラグが立っている間は無視
                if (BookshelfViewPagerActivity.isRefreshing) return;
                if (BookshelfViewPagerActivity.darkModeEnabled) return;

                BookshelfViewGroup currentView = this.activity.currentShelfView();
                // If the shelf view or adapter is missing, the menu click does nothing; the
                // default branch finishes the activity in the same situation.
                if (currentView == null) return;

                RecyclerView recyclerView = currentView.findViewById(R.id.shelf);
                // The cast means that any adapter other than BookshelfAdapter on R.id.shelf throws
                // ClassCastException here.
                BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();
                if (adapter == null) return;

                // This is the adapter's own list object, and the same reference is later handed to
                // the confirm callback.
                ArrayList items = adapter.items;

                // ポップアップのYオフセットに加える高さ
                Context appContext = this.activity.getApplicationContext();
                int statusBarHeight = DensityUtils.getStatusBarHeight(appContext);

                // 通常モード以外では選択操作のポップアップを表示
                if (DisplayMode.NORMAL != adapter.displayMode) {
                    // The three values come from the same list: the selected items become
                    // popup.items, the filtered visible items become popup.selectedItems, and the
                    // page count becomes popup.mode, which is compared with the selection size
                    // further down.
                    ArrayList selectableItems = BookshelfViewPagerActivity.collectSelectedItems(items);
                    ArrayList visibleItems = this.activity.filterVisibleItems(items);
                    int selectableCount = BookshelfViewPagerActivity.countPagesOfItems(items);

                    ActionPopupWindow popupWindow = new ActionPopupWindow(this.activity);

                    // 選択可能アイテムをフィルタリング
                    popupWindow.selectableItems = new ArrayList();
                    popupWindow.context = this.activity;
                    popupWindow.items = selectableItems;
                    popupWindow.selectedItems = visibleItems;
                    popupWindow.collectSelectable();
                    popupWindow.mode = selectableCount;

                    // ポップアップビューを作成
                    LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(
                            StringDecoder.decode(325, ""));
                    View popupView = inflater.inflate(
                            R.layout.popup_menu_share_action, null);

                    popupWindow.setContentView(popupView);
                    // -2 is WRAP_CONTENT, so the popup takes the size of its inflated layout in
                    // both directions.
                    popupWindow.setWidth(-2);
                    popupWindow.setHeight(-2);
                    popupWindow.setFocusable(true);
                    // The popup is focusable and accepts outside touches, so a touch outside its
                    // area reaches the popup window rather than the screen behind it.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(null);
                    popupWindow.setAnimationStyle(R.style.WindowAnimationTransition);
                    popupWindow.update();

                    // ポップアップ内のボタンを初期化
                    popupWindow.countText = popupView.findViewById(R.id.count);
                    popupWindow.hintText = popupView.findViewById(R.id.hint);
                    popupWindow.previousButton = popupView.findViewById(R.id.previous);
                    popupWindow.nextButton = popupView.findViewById(R.id.next);
                    popupWindow.shareButton = popupView.findViewById(R.id.share);
                    popupWindow.deleteButton = popupView.findViewById(R.id.delete);
                    popupWindow.selectAllButton = popupView.findViewById(R.id.select_all);

                    // アイコン色を設定
                    int iconColor = this.activity.getColor(R.color.colorPrimaryLight);

                    // countTextのコンパウンドドローアブルの色を設定
                    Drawable[] textDrawables = popupWindow.countText.getCompoundDrawablesRelative();
                    int i = 0;
                    // getCompoundDrawablesRelative returns four slots (start, top, end, bottom),
                    // and a slot with no drawable is null, so it is skipped.
                    for (int length = textDrawables.length; i < length; i++) {
                        Drawable drawable = textDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // hintTextのドローアブル色を設定
                    Drawable[] hintDrawables = popupWindow.hintText.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = hintDrawables.length; i < length; i++) {
                        Drawable drawable = hintDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // previousButtonのドローアブル色を設定
                    Drawable[] prevDrawables = popupWindow.previousButton.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = prevDrawables.length; i < length; i++) {
                        Drawable drawable = prevDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // nextButtonのドローアブル色を設定
                    Drawable[] nextDrawables = popupWindow.nextButton.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = nextDrawables.length; i < length; i++) {
                        Drawable drawable = nextDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // shareButtonのドローアブル色を設定
                    Drawable[] shareDrawables = popupWindow.shareButton.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = shareDrawables.length; i < length; i++) {
                        Drawable drawable = shareDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // deleteButtonのドローアブル色を設定
                    Drawable[] deleteDrawables = popupWindow.deleteButton.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = deleteDrawables.length; i < length; i++) {
                        Drawable drawable = deleteDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // selectAllButtonのドローアブル色を設定
                    Drawable[] selectAllDrawables = popupWindow.selectAllButton.getCompoundDrawablesRelative();
                    i = 0;
                    for (int length = selectAllDrawables.length; i < length; i++) {
                        Drawable drawable = selectAllDrawables[i];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    // クリックリスナーを設定
                    popupWindow.countText.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 0));
                    popupWindow.hintText.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 1));
                    popupWindow.previousButton.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 2));
                    popupWindow.nextButton.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 3));
                    popupWindow.shareButton.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 4));
                    popupWindow.deleteButton.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 5));
                    popupWindow.selectAllButton.setOnClickListener(new SortOptionClickListener(popupWindow, (byte) 6));

                    // 全アイテムが選択済みかで表示を切り替え
                    if (popupWindow.items.size() == popupWindow.mode) {
                        // 全選択済み: countText非表示、hintText表示
                        popupWindow.countText.setVisibility(8);
                        popupWindow.hintText.setVisibility(0);
                        popupWindow.updateButtons();
                    } else if (popupWindow.items.size() <= 0 || popupWindow.items.size() >= popupWindow.mode) {
                        // 選択なし: ボタン無効化
                        popupWindow.countText.setVisibility(0);
                        popupWindow.hintText.setVisibility(8);
                        popupWindow.disableButtons();
                    } else {
                        // 一部選択済み
                        popupWindow.countText.setVisibility(0);
                        popupWindow.hintText.setVisibility(8);
                        popupWindow.updateButtons();
                    }

                    // ポップアップの操作結果を受け取るコールバック
                    BroadcastManagerCompat confirmCallback = new BroadcastManagerCompat(
                            this, items, adapter, currentView, recyclerView);
                    popupWindow.callback = confirmCallback;

                    // ポップアップを表示
                    ImageView anchor = this.activity.coverView;
                    Context anchorContext = popupWindow.context;

                    // Offsets are read from the popup's context resources, and the vertical offset
                    // also includes the status bar height so that the popup clears the status bar.
                    int xOffset = anchorContext.getResources().getDimensionPixelSize(R.dimen.popup_menu_margin_right);
                    int yOffset = anchorContext.getResources().getDimensionPixelSize(R.dimen.popup_menu_margin_top) + statusBarHeight;

                    if (!popupWindow.isShowing()) {
                        // Gravity 53 is Gravity.TOP (48) combined with Gravity.RIGHT (5), so the
                        // offsets are measured from the top-right corner.
                        popupWindow.showAtLocation(anchor, 53, xOffset, yOffset);
                    } else {
                        popupWindow.dismiss();
                    }
                } else {
                    // 通常モード: 本棚メニューのポップアップを表示
                    ShelfMenuPopup shelfMenuPopup = new ShelfMenuPopup(this.activity);
                    // The activity is stored as the menu's context and is read back below for the
                    // dimension lookups.
                    shelfMenuPopup.activity = this.activity;

                    LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(
                            StringDecoder.decode(6, ""));
                    View popupView = inflater.inflate(
                            R.layout.layout_bookshelf_item_menu, null);

                    shelfMenuPopup.setContentView(popupView);
                    shelfMenuPopup.setWidth(-2);
                    shelfMenuPopup.setHeight(-2);
                    shelfMenuPopup.setFocusable(true);
                    shelfMenuPopup.setOutsideTouchable(true);
                    shelfMenuPopup.setBackgroundDrawable(null);
                    shelfMenuPopup.setAnimationStyle(R.style.WindowAnimationTransition);
                    shelfMenuPopup.update();

                    // 1つ目のメニューアイテム
                    View firstView = (TextView) popupView.findViewById(R.id.bookshelf_menu_1);
                    shelfMenuPopup.firstView = firstView;
                    // The first menu item is VISIBLE only when FeatureFlags.isEnabled returns
                    // true, and GONE otherwise.
                    boolean debugEnabled = FeatureFlags.isEnabled();
                    if (debugEnabled) {
                        firstView.setVisibility(0);
                    } else {
                        firstView.setVisibility(8);
                    }

                    // 2つ目のメニューアイテム
                    TextView secondView = (TextView) popupView.findViewById(R.id.bookshelf_menu_2);
                    shelfMenuPopup.secondView = secondView;
                    int iconColor = this.activity.getColor(R.color.colorPrimaryLight);

                    // Only the second item's icons are tinted; the first item keeps its drawables
                    // exactly as inflated.
                    Drawable[] menuDrawables = secondView.getCompoundDrawablesRelative();
                    int j = 0;
                    for (int length = menuDrawables.length; j < length; j++) {
                        Drawable drawable = menuDrawables[j];
                        if (drawable == null) continue;
                        drawable.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
                    }

                    ((TextView) shelfMenuPopup.firstView).setOnClickListener(new MenuItemClickListener(shelfMenuPopup, (byte) 0));
                    ((TextView) shelfMenuPopup.secondView).setOnClickListener(new MenuItemClickListener(shelfMenuPopup, (byte) 1));

                    // The menu's callback is a ViewHolderAdapter built with this listener and code
                    // 24.
                    shelfMenuPopup.callback = new ViewHolderAdapter(this, (byte) 24);

                    ImageView anchor = this.activity.coverView;
                    Context anchorContext = (Context) shelfMenuPopup.activity;

                    int xOffset = anchorContext.getResources().getDimensionPixelSize(R.dimen.popup_menu_margin_right);
                    int yOffset = anchorContext.getResources().getDimensionPixelSize(R.dimen.popup_menu_margin_top) + statusBarHeight;

                    boolean isShowing = shelfMenuPopup.isShowing();
                    // An already-showing menu is dismissed and the method returns at once, so
                    // showAtLocation runs only when the menu is not showing.
                    if (isShowing) {
                        shelfMenuPopup.dismiss();
                        return;
                    }

                    shelfMenuPopup.showAtLocation(anchor, 53, xOffset, yOffset);
                }
                return;
            }

            case 1: {
                // --- 画面を終了してイベントを記録 ---
                PrefKeys.setBookshelfFlag(this.activity, true);
                this.activity.finish();
                AppActionHandler bookmarkHandler = this.activity.bookshelfState;
                // The event is logged through the activity's bookshelfState with three decoded
                // keys and an empty fourth value.
                bookmarkHandler.logFourParamEvent(
                        StringDecoder.decode(25, ""),
                        StringDecoder.decode(2537, ""),
                        StringDecoder.decode(-98, ""),
                        "");
                return;
            }

            default: {
                // --- 選択モードなら通常モードに戻し、それ以外は画面を終了 ---

                // フラグが立っている間は無視
                if (BookshelfViewPagerActivity.isRefreshing) return;
                if (BookshelfViewPagerActivity.darkModeEnabled) return;

                BookshelfViewPagerActivity activity = this.activity;
                BookshelfViewGroup currentView = activity.currentShelfView();

                // Without a shelf view there is nothing to leave, so the action behaves like
                // action 1 but without logging the event.
                if (currentView == null) {
                    PrefKeys.setBookshelfFlag(activity, true);
                    activity.finish();
                    return;
                }

                RecyclerView recyclerView = currentView.findViewById(R.id.shelf);
                BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();

                // A shelf with no adapter is handled like a missing shelf view: the flag is set
                // and the activity finishes.
                if (adapter == null) {
                    PrefKeys.setBookshelfFlag(activity, true);
                    activity.finish();
                    return;
                }

                // 選択モードでなければ画面を終了
                DisplayMode selectionMode = DisplayMode.SELECTION;
                DisplayMode currentDisplayMode = adapter.displayMode;
                // Only SELECTION is left in place; NORMAL and every other mode finish the activity
                // here.
                if (selectionMode != currentDisplayMode) {
                    PrefKeys.setBookshelfFlag(activity, true);
                    activity.finish();
                    return;
                }

                // 通常モードに戻す
                adapter.displayMode = DisplayMode.NORMAL;
                activity.refreshShelf(DisplayMode.NORMAL, currentView, activity.bookId, adapter, recyclerView);
                activity.setupItemDecoration(currentView, recyclerView, adapter);
                adapter.notifyDataSetChanged();
                activity.updatePagingState(adapter.displayMode);

                // フラグが立っている場合のみイベントを送信
                if (!BookshelfViewPagerActivity.dialogShown) {
                    return;
                }

                // ダウンロード状態をイベントパラメータに設定して送信
                EventParams eventParams = new EventParams();
                DownloadState downloadState = activity.bookshelfRepository.getState(activity.bookId);
                long timestamp = activity.bookshelfRepository.getLongValue(activity.bookId);

                ExtraKey extraKey = ExtraKey.BOOK_ID;
                String bookId = String.valueOf(activity.bookId);
                eventParams.params.put(extraKey, bookId);

                DownloadState downloadCompleted = DownloadState.COMPLETED;
                // Both state codes are stored as decimal strings so that the receiver can compare
                // the current state with the completed state.
                eventParams.params.put(ExtraKey.COMPLETED_STATE, String.valueOf(downloadCompleted.code));
                eventParams.params.put(ExtraKey.CURRENT_STATE, String.valueOf(downloadState.code));

                eventParams.params.put(ExtraKey.TIME,
                        FormatUtils.formatDateMillis(timestamp, StringDecoder.decode(297, "")));

                ApiTarget apiTarget = ApiTarget.DEFAULT;
                EventCategory eventCategory = EventCategory.DOWNLOAD_STATUS;
                // The sender is built with the DEFAULT target, the DOWNLOAD_STATUS category, null
                // as its fourth argument and the filled parameters, and syncNow(true) is called on
                // it at once.
                BookCache2 eventSender = new BookCache2(activity, apiTarget, eventCategory, null, eventParams);
                eventSender.syncNow(true);
                return;
            }
        }
    }
}
