/*
 * One click listener serves several reader screens: kind picks a branch in onClick, which casts
 * host, subject and extra to the types that branch expects, so a kind paired with other object
 * types fails with ClassCastException. Kinds 0, 1, 5, 6 and the default toggle a book's selection
 * in selection mode or open it otherwise; kind 2 shows a popup menu for a book; kind 3 applies an
 * edited highlight value to the reader view model; kind 4 edits an event's title or toggles its
 * checked state and stores that state with a timestamp in SQLite.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;

public final class ReaderClickHandler implements View.OnClickListener {
   public final Object subject;
   public final Object extra;
   public final Object host;
   /**
    * Selects the branch in onClick; values 0 to 6 have their own case and every other value takes
    * the default branch, which expects a BookListItemView host.
    */
   public final byte kind;

   /**
    * Arguments come in the order host, subject, extra, kind; callers must supply the types that
    * the chosen kind casts them to.
    */
   public ReaderClickHandler(Object host, Object subject, Object extra, byte kind) {
      this.kind = kind;
      this.host = host;
      this.subject = subject;
      this.extra = extra;
   }

   /**
    * Fixes kind 2: the anchor is stored as extra and the item as subject, matching the casts in
    * that case.
    */
   public ReaderClickHandler(FinishReadingActivity activity, ImageView anchor, BookItem item) {
      this.kind = 2;
      this.host = activity;
      this.extra = anchor;
      this.subject = item;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object subject = this.subject;
      Object host = this.host;
      switch (kind) {
         case 0: {
            BookItemView3 itemView = (BookItemView3) host;
            BookItem item = (BookItem) subject;
            SymbolNode node = (SymbolNode) extra;
            Context context = itemView.context;
            // In selection mode a click toggles the book: selected is true when its id is not yet
            // a key of selectedItems, so an unselected book becomes selected and a selected one is
            // cleared, then the list is reloaded and redrawn. Outside selection mode node.active
            // is cleared before the book is opened. Both paths need the item view's context to be
            // a BaseBookListView.
            if (DisplayMode2.SELECTION == itemView.displayMode) {
               BaseBookListView listView = (BaseBookListView) context;
               String id = item.getBookId();
               boolean selected = !listView.selectedItems.containsKey(id);
               listView.updateSelection(item, selected);
               listView.reloadList();
               listView.refreshView();
            } else {
               node.active = false;
               ((BaseBookListView) context).openItem(item);
            }
            return;
         }
         // Identical to kind 0, with the same host and argument types.
         case 1: {
            BookItemView3 itemView = (BookItemView3) host;
            BookItem item = (BookItem) subject;
            SymbolNode node = (SymbolNode) extra;
            Context context = itemView.context;
            if (DisplayMode2.SELECTION == itemView.displayMode) {
               BaseBookListView listView = (BaseBookListView) context;
               String id = item.getBookId();
               boolean selected = !listView.selectedItems.containsKey(id);
               listView.updateSelection(item, selected);
               listView.reloadList();
               listView.refreshView();
            } else {
               node.active = false;
               ((BaseBookListView) context).openItem(item);
            }
            return;
         }
         case 2: {
            FinishReadingActivity activity = (FinishReadingActivity) host;
            ImageView anchor = (ImageView) extra;
            BookItem item = (BookItem) subject;
            // The popup is placed from the window's top-end corner: offsetX is half the anchor's
            // end padding, and offsetY is the anchor's window y plus its height minus its bottom
            // padding, e.g. y 300, height 96, bottom padding 16 gives 380, just under the anchor's
            // content.
            int offsetX = anchor.getPaddingEnd() / 2;
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int offsetY = location[1] + anchor.getHeight() - anchor.getPaddingBottom();
            PopupWindow window = new PopupWindow(activity);
            window.setContentView(LayoutInflater.from(activity).inflate(2131493107, null));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content.
            window.setWidth(-2);
            window.setHeight(-2);
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(null);
            window.setAnimationStyle(2131951620);
            // itemAction acts on the book; popupAction wraps it together with the window, and the
            // three buttons share popupAction with mode bytes 1, 2 and 0.
            BookActionHandler itemAction = new BookActionHandler(activity, item, (byte) 14);
            View contentView = window.getContentView();
            // Without a content view no listeners are set and the popup is not shown.
            if (contentView != null) {
               BookActionHandler popupAction = new BookActionHandler(window, itemAction, (byte) 15);
               contentView.findViewById(2131298341).setOnClickListener(new ClickActionListener(popupAction, (byte) 1));
               contentView.findViewById(2131298359).setOnClickListener(new ClickActionListener(popupAction, (byte) 2));
               View optionalButton = contentView.findViewById(2131298441);
               // The optional button is hidden (8 is View.GONE) and its listener removed when the
               // item's key matches Effect.matchesPattern or the item is locked; otherwise it is
               // shown (0 is View.VISIBLE) and wired to popupAction.
               if (Effect.matchesPattern(item.getKey()) || item.isLocked()) {
                  optionalButton.setVisibility(8);
                  optionalButton.setOnClickListener(null);
               } else {
                  optionalButton.setVisibility(0);
                  optionalButton.setOnClickListener(new ClickActionListener(popupAction, (byte) 0));
               }

               window.setElevation(8.0F);
               if (!window.isShowing()) {
                  // 8388661 is Gravity.TOP | Gravity.END, so offsetX is measured in from the end
                  // edge and offsetY down from the top.
                  window.showAtLocation(contentView, 8388661, offsetX, offsetY);
               } else {
                  window.dismiss();
               }
            }
            return;
         }
         case 3: {
            HighlightEditPopupView popupView = (HighlightEditPopupView) host;
            String highlightKey = (String) subject;
            String newValue = (String) extra;
            PopupWindow popupWindow = popupView.popupWindow;
            // A null popup window, listener or menu helper counts as an uninitialized property:
            // Checks.throwUninitialized is called, and throw null ends the branch should that call
            // return.
            if (popupWindow == null) {
               int seed = ClientStreamTracer$1.equals();
               String propertyPart = seed * 5 % seed != 0 ? StringDecoder.A(97, "") : "";
               Checks.throwUninitialized(ClientStreamTracer$1.equals(propertyPart, 5));
               throw null;
            }
            // The popup closes before the lookup, so it closes even when no stored highlight
            // matches the key.
            popupWindow.dismiss();

            CacheDatabase listener = popupView.listener;
            if (listener == null) {
               int seed = ClientStreamTracer$1.equals();
               String propertyPart = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 119) : "";
               Checks.throwUninitialized(ClientStreamTracer$1.equals(propertyPart, 6));
               throw null;
            }

            CacheRecord highlight = listener.findOne(highlightKey);
            // An unknown key ends the click without touching the view model.
            if (highlight == null) {
               return;
            }

            ReaderViewModel viewModel = popupView.menuHelper;
            if (viewModel == null) {
               int seed = ClientStreamTracer$1.equals();
               String propertyPart = seed * 5 % seed == 0 ? "" : StringDecoder.A(72, "");
               Checks.throwUninitialized(ClientStreamTracer$1.equals(propertyPart, 6));
               throw null;
            }

            int seed = ClientStreamTracer$1.equals();
            String firstPart = seed * 5 % seed == 0 ? "" : StringDecoder.A(104, "");
            ClientStreamTracer$1.equals(firstPart, 113);
            int seed2 = ClientStreamTracer$1.equals();
            String secondPart = seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 35);
            ClientStreamTracer$1.equals(secondPart, 765);
            // The new key and value replace currentState first, then a LoadingState event is
            // posted to pendingEvents and a further event is sent, in that order.
            viewModel.currentState = new Highlight2(highlightKey, newValue);
            viewModel.pendingEvents.post(new IntValueEvent(LoadingState.INSTANCE));
            int seed3 = ClientStreamTracer$1.equals();
            String eventPart = seed3 * 5 % seed3 != 0 ? StringDecoder.A(28, "") : "";
            viewModel.sendEvent(ClientStreamTracer$1.equals(eventPart, 50));
            return;
         }
         case 4: {
            InfoAdapter adapter = (InfoAdapter) host;
            BookEvent event = (BookEvent) subject;
            ItemViewHolder2 holder = (ItemViewHolder2) extra;
            ImageView artView = holder.artView;
            byte editable = ColumnConfig.EDITABLE.value;
            int state = event.state;
            // An editable entry opens a text dialog prefilled with its title and capped at 100
            // characters by LengthFilter; InputDialogListener receives the result, and the branch
            // returns without changing the state or the database.
            if (editable == state) {
               ChoiceDialog2 dialog = new ChoiceDialog2(adapter.context);
               TextView input = (EditText) dialog.inputView;
               dialog.setTitle(2131887519);
               dialog.secondaryView.setText(2131887522);
               input.setText(event.title);
               input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
               dialog.selectedValue = new InputDialogListener(adapter, dialog, event, holder, (byte) 0);
               dialog.show();
               return;
            }

            byte checked = ColumnConfig.CHECKED.value;
            // Any state other than CHECKED, UNCHECKED included, becomes CHECKED; only CHECKED goes
            // back to UNCHECKED, and the icon is switched to match.
            if (checked != state) {
               event.state = checked;
               artView.setImageResource(2131231589);
            } else {
               event.state = ColumnConfig.UNCHECKED.value;
               artView.setImageResource(2131231579);
            }

            PageDao dao = adapter.callbacks;
            int id = event.id;
            int newState = event.state;
            // The new state and the current time in milliseconds are written to the row whose id
            // matches the event's id, through the PageDao's database, synchronously within this
            // click.
            ContentValues values = new ContentValues();
            int seed = StringDecoder.z();
            String statePart = (seed << 1) % seed != 0 ? StringDecoder.A(76, "") : "";
            int seed2 = StringFormatter.putValue(newState, values, StringDecoder.A(4, statePart));
            String timePart = seed2 * 3 % seed2 == 0 ? "" : StringDecoder.A(111, "");
            values.put(StringDecoder.A(46, timePart), Long.valueOf(System.currentTimeMillis()));
            SQLiteDatabase database = dao.database;
            int seed3 = StringDecoder.z();
            String tablePart = (seed3 << 2) % seed3 == 0 ? "" : StringDecoder.A(80, "");
            String table = StringDecoder.A(-2, tablePart);
            int seed4 = StringDecoder.z();
            String wherePart = (seed4 << 2) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 50);
            database.update(table, values, StringDecoder.A(3, wherePart), new String[]{String.valueOf(id)});
            return;
         }
         case 5: {
            BookListItemView2 itemView = (BookListItemView2) host;
            BookItem item = (BookItem) subject;
            SymbolNode node = (SymbolNode) extra;
            Context context = itemView.context;
            if (DisplayMode2.SELECTION == itemView.displayMode) {
               BaseBookListView listView = (BaseBookListView) context;
               String id = item.getBookId();
               boolean selected = !listView.selectedItems.containsKey(id);
               listView.updateSelection(item, selected);
               listView.reloadList();
               listView.refreshView();
            } else {
               node.active = false;
               ((BaseBookListView) context).openItem(item);
            }
            return;
         }
         case 6: {
            BookListItemView2 itemView = (BookListItemView2) host;
            BookItem item = (BookItem) subject;
            SymbolNode node = (SymbolNode) extra;
            Context context = itemView.context;
            if (DisplayMode2.SELECTION == itemView.displayMode) {
               BaseBookListView listView = (BaseBookListView) context;
               String id = item.getBookId();
               boolean selected = !listView.selectedItems.containsKey(id);
               listView.updateSelection(item, selected);
               listView.reloadList();
               listView.refreshView();
            } else {
               node.active = false;
               ((BaseBookListView) context).openItem(item);
            }
            return;
         }
         default: {
            BookListItemView itemView = (BookListItemView) host;
            BookItem item = (BookItem) subject;
            SymbolNode node = (SymbolNode) extra;
            Context context = itemView.context;
            if (DisplayMode2.SELECTION == itemView.displayMode) {
               BaseBookListView listView = (BaseBookListView) context;
               String id = item.getBookId();
               boolean selected = !listView.selectedItems.containsKey(id);
               listView.updateSelection(item, selected);
               listView.reloadList();
               listView.refreshView();
            } else {
               node.active = false;
               ((BaseBookListView) context).openItem(item);
            }
            return;
         }
      }
   }
}
