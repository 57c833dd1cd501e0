/*
 * One click listener class serves many screens: kind picks a branch in onClick and target is the
 * object that branch acts on. Branches finish activities, dismiss dialogs, set flags, open dialogs
 * or screens, or expand and collapse rows of a grouped book list. Each branch casts target to its
 * own type.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.AboutActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.RightsActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

/**
 * Click listener shared by many screens; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Kinds 5, 8, 9, 14, 16, 22, 25 and any value without a case fall to the default branch, which
     * expects a BookListItemView2.
     */
    public final byte kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
   public final void onClick(View v) {
      byte k = this.kind;
      Object t = this.target;
      switch (k) {
         case (byte)0: {
            ((AboutActivity)t).finish();
            return;
         }
         case (byte)1: {
            MultiActionHandler handler;
            OptionsPopup popup = (OptionsPopup)t;
            popup.dismiss();
            BookListDialogListener listener = popup.listener;
            SortMode mode = SortMode.DEFAULT;
            AdditionalBookListActivity activity = listener.activity;
            // mode is always DEFAULT here, so the dialog opens only when DEFAULT is the enum's
            // first constant.
            if (mode.ordinal() != 0) {
               return;
            }
            // The dialog starts from the activity's current view mode and pending-sort flag, and a
            // MultiActionHandler of kind 4 receives its result.
            ThemeSettingsDialog dialog = new ThemeSettingsDialog(activity, activity.getSupportFragmentManager(), activity.viewMode, activity.isSortPending);
            handler = new MultiActionHandler(activity, (byte)4);
            dialog.callback = handler;
            dialog.show();
            return;
         }
         case (byte)2: {
            ((AdditionalLoginActivity)t).finish();
            return;
         }
         case (byte)3: {
            ((Logger4)t).cancelled = true;
            return;
         }
         case (byte)4: {
            BookListAdapter2 adapter = (BookListAdapter2)t;
            List urls = adapter.bookImageUrls;
            Context context = adapter.context;
            TaggedHandler repository = adapter.taggedHandler;
            // Without a repository the click does nothing, not even the limit check.
            if (repository == null) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The limit comes from a string resource; a non-integer value would throw
            // NumberFormatException.
            int max = Integer.parseInt(context.getResources().getString(R.string.add_book_page_max_num));
            int m = urls.size();
            // At or under the limit the URLs go to the callback; for example with a limit of 10
            // and 12 URLs, the branch instead shows the over-selection message with 12.
            if (max >= m) {
               Closeable3 callback = (Closeable3)((BookDialog)adapter.taggedHandler.payload).data;
               if (callback == null) return;
               // The callback gets a new ArrayList, so later changes to the adapter's list do not
               // reach it.
               callback.onItemsSelected(new ArrayList(urls));
               return;
            }
            builder.setMessage(context.getResources().getString(R.string.add_book_page_over_selection_count_message, Integer.valueOf(m)));
            builder.setPositiveButton(R.string.popup_yes, null);
            builder.setCancelable(false);
            ((TextView)builder.show().findViewById(16908299)).setGravity(17);
            return;
         }
         case (byte)6: {
            DialogHost menuDialog = (DialogHost)t;
            menuDialog.dismiss();
            BookshelfListActivity activity = menuDialog.launchHandler.activity;
            LinkedList selectedList = activity.selectedItems;
            int selectedCount = selectedList.size();
            int totalCount = activity.allBooks.size();
            // Fewer than all books selected opens the choice dialog for the selection, for example
            // 3 of 5; selecting all 5 shows the message dialog below instead.
            if (selectedCount != totalCount) {
               BookRepository2 bookRepository2 = DatabaseUpgradeHelper.createContextDao(activity);
               AppDatabase appDatabase = DatabaseUpgradeHelper.createDatabaseDao(activity);
               ChoiceDialog choiceDialog = new ChoiceDialog(activity, activity.getSupportFragmentManager(), selectedList, bookRepository2, appDatabase);
               choiceDialog.tag = new AppActionHandler(activity, (byte)20);
               choiceDialog.show();
               return;
            }
            SyncStore diag = new SyncStore(activity, (byte)4);
            diag.setTitleVisible(true);
            ((TextView)diag.titleView).setText(R.string.select_dialog_title);
            ((TextView)diag.secondaryView).setText(R.string.select_dialog_message);
            // Only the secondary Yes button is shown on this dialog.
            diag.setPrimaryVisible(false);
            diag.setSecondaryAction(R.string.popup_yes, new ClickDispatcher((byte)2));
            diag.createDialog().show();
            return;
         }
         case (byte)7: {
            ((BookshelfSetTransportActivity)((TaskWrapper)t).secondary).actionAllowed = true;
            return;
         }
         // Kinds 10 and 11 run the same toggle on the cell's tree node.
         case (byte)10: {
            BookListItemView2 cell = (BookListItemView2)t;
            cell.toggleNode(cell.getBookListTree(), ModeConst.CLICK);
            return;
         }
         case (byte)11: {
            BookListItemView2 cell = (BookListItemView2)t;
            cell.toggleNode(cell.getBookListTree(), ModeConst.CLICK);
            return;
         }
         // Kinds 12 and 13 both pass the node's value to onItemClick.
         case (byte)12: {
            BookListItemView2 cell = (BookListItemView2)t;
            cell.onItemClick(cell.getBookListTree().value);
            return;
         }
         case (byte)13: {
            BookListItemView2 cell = (BookListItemView2)t;
            cell.onItemClick(cell.getBookListTree().value);
            return;
         }
         case (byte)15: {
            ((DownloadStatusActivity)t).finish();
            return;
         }
         case 17: {
            TypedDispatcher dispatcher = (TypedDispatcher)t;
            int seed = StringDecoder.seed();
            String uriKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
            Uri uri = Uri.parse(StringDecoder.decode(203, uriKey));
            int seed2 = StringDecoder.seed();
            String actionKey = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(59, "");
            // The URI and the action both come from StringDecoder; startActivity throws
            // ActivityNotFoundException if nothing handles the intent.
            final Intent browserIntent = new Intent(StringDecoder.decode(259, actionKey), uri);
            ((FinishReadingActivity)dispatcher.second).startActivity(browserIntent);
            return;
         }
         case 18: {
            ContinuationsBookPresenter brightView2 = (ContinuationsBookPresenter)t;
            TaskHandler settings = brightView2.settings;
            String string2 = brightView2.activity.getString(R.string.epub_viewer_finish_reading_for_title_text);
            FinishReadingActivity activity2 = (FinishReadingActivity)settings.target;
            activity2.finishWithNext(string2);
            return;
         }
         case 19: {
            FinishReadingFragment fragment3 = (FinishReadingFragment)t;
            Bundle args = new Bundle();
            int seed = StringDecoder.seed();
            String argKey = seed * 5 % seed != 0 ? StringDecoder.decode(49, "") : "";
            // The result bundle carries -1 under the decoded key.
            args.putInt(StringDecoder.decode(3, argKey), -1);
            fragment3.sendResult(args);
            return;
         }
         case 20: {
            androidx.fragment.app.Fragment fragment = (SearchFragment)t;
            Activity activity = fragment.getActivity();
            // A detached fragment or a missing window ends the click with no effect.
            if (activity == null) return;
            Window window = activity.getWindow();
            if (window == null) return;
            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, v);
            insetsController.show(8);
            v.requestFocus();
            return;
         }
         case 21: {
            ((ClosableHelper)t).close();
            throw null;
         }
         case 23: {
            ((BookListUpdateObserver)t).fragment.optionsDialog = null;
            return;
         }
         case 24: {
            ((ChoiceDialog)t).dismiss();
            return;
         }
         case 26: {
            ((RightsActivity)t).finish();
            return;
         }
         case 27: {
            ((SdCardDiagnosisActivity)t).finish();
            return;
         }
         case 28: {
            ((BookDialog)t).dismiss();
            return;
         }
         default: {
            BookListItemView2 cell = (BookListItemView2)t;
            BookListAdapter adapter3 = ((BaseBookListView)cell.context).adapter;
            SymbolNode item = cell.getBookListTree();
            BaseBookListView listView2 = adapter3.screen;
            List visible = adapter3.items;
            // Headers without children ignore the click. item.leaf marks an expanded header, and
            // item.count holds how many children are shown after it.
            if (item.children.isEmpty()) return;
            int parentIndex = visible.indexOf(item);
            int childCount = item.count;
            if (item.leaf) {
               // collapse: drop the shown children, last one first
               int remaining = childCount;
               while (remaining > 0) {
                  // Removing from the last child back keeps earlier indices stable; with the
                  // header at 4 and count 3, indices 7, 6 and 5 go in that order.
                  int childIndex = parentIndex + remaining;
                  ((SymbolNode)visible.get(childIndex)).leaf = false;
                  visible.remove(childIndex);
                  --remaining;
               }
               item.leaf = false;
               // This relies on count still matching the rows shown; in the example, rows 5 to 7
               // are reported removed.
               adapter3.notifyItemRangeRemoved(parentIndex + 1, childCount);
               listView2.scrollToSection(parentIndex, false);
            } else {
               // expand: insert the children right after the header
               ArrayList children = item.children;
               int startIndex = parentIndex + 1;
               visible.addAll(startIndex, children);
               childCount = children.size();
               // count is set from the live children list, so the next collapse removes exactly
               // what was inserted here.
               item.count = childCount;
               item.leaf = true;
               adapter3.notifyItemRangeInserted(startIndex, childCount);
            }
            // The header row is redrawn in both branches, and filterItem keeps the last header
            // toggled.
            adapter3.notifyItemChanged(parentIndex);
            listView2.filterItem = item;
            return;
         }
      }
   }
}
