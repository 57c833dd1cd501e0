/*
 * Handles one click callback for several unrelated dialog and list actions, and picks the branch
 * by the kind byte fixed at construction. Three constructors fill the same three untyped slots
 * (first, second, third), and each branch casts them to the types it expects, so kind and slot
 * contents must agree or the cast throws ClassCastException. Most branches read the checked row of
 * a single-choice dialog list. They then start an activity, show a follow-up dialog, send a local
 * broadcast, start a request through SyncHelper, or fire a property change. All four fields are
 * final, so the listener keeps no state between clicks.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionClickListener5 implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Kinds 0, 1, 2, 3, 5 and 6 have their own cases; any other
     * value, including the 7 set by the dialog constructor, runs the default shelf-choice branch.
     */
    public final byte kind;
    /**
     * Its runtime type depends on kind: the AlertDialog for 0, 2, 6 and default, the CheckBox for
     * 1, the book id String for 3, and the book path String for 5.
     */
    public final Object first;
    /**
     * Its runtime type depends on kind: Resources for 0, the tapped BookItem for 1, a Handler for
     * 2 and 3, the metadata HashMap for 5, the EditText for 6 and the BaseReaderActivity for
     * default.
     */
    public final Object second;
    /**
     * Its runtime type depends on kind: BookListActivity for 0, BookListAdapter4 for 1,
     * PurchaseData for 2, ContinuationsBookPresenter for 3, PageViewActivity for 5,
     * SettingsActivity for 6 and ChoiceListener for default.
     */
    public final Object third;

    /**
     * Kind 7 has no case of its own, so this listener runs the default branch, which compares the
     * checked item with two string resources and reports the match to the listener.
     */
    public ActionClickListener5(AlertDialog dialog, BaseReaderActivity activity, ChoiceListener listener)
    {
        this.kind = 7;
        this.first = dialog;
        this.second = activity;
        this.third = listener;
    }

    /**
     * The parameter names do not bind anything: the arguments are stored as listener in third,
     * dialog in first and book in second. The caller's kindByte picks the branch, so callers must
     * pass objects that fit that branch's casts.
     */
    public ActionClickListener5(Object listener, Object dialog, Object book, byte kindByte)
    {
        this.kind = (byte) kindByte;
        this.second = book;
        this.third = listener;
        this.first = dialog;
    }

    /**
     * Kind 6 listener for editing a title in settings: the dialog, EditText and SettingsActivity
     * go to first, second and third.
     */
    public ActionClickListener5(SettingsActivity settingsActivity, EditText editText, AlertDialog dialog)
    {
        this.kind = 6;
        this.third = settingsActivity;
        this.second = editText;
        this.first = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        // Only case 5 uses this value, as the share text for ShareUtils.shareFile. It stays empty
        // on the copyable path there.
        String fallback = "";
        // Never set to true. Case 1 passes it to AppState.openBook when move confirmation is
        // turned off.
        boolean isUsb = false;
        switch (kind)
        {
            // Main menu of the book list: a single-choice list whose selected row text decides the
            // action.
            case 0:
                {
                    final Resources resources = (Resources) second;
                    final BookListActivity bookList = (BookListActivity) third;
                    final AlertDialog selectionDialog = (AlertDialog) first;
                    final ListView listView = selectionDialog.getListView();
                    int checked = listView.getCheckedItemPosition();
                    // A negative position means no row is checked, so the click is ignored and the
                    // dialog stays open.
                    if (checked < 0)
                    {
                        break;
                    }
                    // The dialog is dismissed only after a valid row was picked. A title matching
                    // none of the three resources below does nothing further.
                    selectionDialog.dismiss();
                    // Actions are matched by comparing the item's toString with resource strings,
                    // so adapter items must render exactly as those strings.
                    final String itemTitle = listView
                            .getAdapter()
                            .getItem(checked)
                            .toString();

                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 47), 147);
                    if (itemTitle.equals(resources.getString(R.string.menu_select_bookshelf)))
                    {
                        // Collects the books in bookMap into a JSON object and hands it to
                        // SelectingBookshelfListActivity as an extra.
                        final Application application = bookList.getApplication();
                        final Intent shelfIntent = new Intent(application, SelectingBookshelfListActivity.class);
                        final JSONObject payload = new JSONObject();
                        try
                        {
                            // Each book is a key by its book id. When currentFilter is not
                            // DEFAULT, the value is an empty string and repeated ids are skipped.
                            // Under DEFAULT, the index is stored, and a repeated id has its index
                            // appended with no separator, so indexes 3 then 12 give "312".
                            for (BookItem item : (Collection<BookItem>) bookList.bookMap.values())
                            {
                                if (BookListActivity.currentFilter != BookSorter.DEFAULT)
                                {
                                    if (payload.has(item.getBookId()))
                                    {
                                        continue;
                                    }
                                    payload.put(item.getBookId(), "");
                                }
                                else if (!payload.has(item.getBookId()))
                                {
                                    payload.put(item.getBookId(), String.valueOf(item.getIndex()));
                                }
                                else
                                {
                                    String newValue = ((String) payload.get(item.getBookId())) + "" + item.getIndex();
                                    payload.put(item.getBookId(), newValue);
                                }
                            }
                            int loopSeed = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals(loopSeed * 3 % loopSeed == 0 ? ""
                                    : ClientStreamTracer$1.equals("", 93), 19);
                            payload.length();
                        }
                        catch (JSONException ignored)
                        {
                            // entries added so far are still sent
                        }
                        int doneSeed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((doneSeed << 1) % doneSeed != 0
                                ? ClientStreamTracer$1.equals("", 102) : "", 319);
                        payload.toString();
                        int extraSeed = ClientStreamTracer$1.equals();
                        shelfIntent.putExtra(ClientStreamTracer$1.equals((extraSeed << 2) % extraSeed != 0
                                ? StringDecoder.decode(19, "") : "", 230), payload.toString());
                        // The result of the shelf screen comes back to BookListActivity with
                        // request code 20001.
                        bookList.startActivityForResult(shelfIntent, 20001);
                    }
                    else if (itemTitle.equals(resources.getString(R.string.menu_purchase_manually)))
                    {
                        // Confirmation before a manual purchase. Being non-cancelable, it closes
                        // only through OK, which ClickDispatcher3 kind 8 handles with this
                        // listener, or Cancel, which only closes it.
                        AlertDialog.Builder purchaseDialog = new AlertDialog.Builder(
                                bookList);
                        purchaseDialog.setMessage(bookList.getString(
                                R.string.alert_purchase_recoeded_book));
                        purchaseDialog.setPositiveButton(R.string.alert_ok,
                                new ClickDispatcher3(this,
                                        (byte) 8));
                        purchaseDialog.setNegativeButton(R.string.alert_cancel,
                                null);
                        purchaseDialog.setCancelable(false);
                        purchaseDialog.show();
                    }
                    else if (itemTitle.equals(resources.getString(R.string.send_problem)))
                    {
                        String[] menus = BookListActivity.mainMenuTitles;
                        // Runs BookLoader2 in mode 10 on the book list with an empty argument
                        // array.
                        new BookLoader2(bookList, (byte) 10).execute(new Void[0]);
                    }
                    break;
                }
            // Tap on a row of the book list adapter; first holds the row's CheckBox.
            case 1:
                {
                    BookItem channel = (BookItem) second;
                    BookListAdapter4 channel2 = (BookListAdapter4) third;
                    BookListActivity channel3 = channel2.context;

                    // While the header is hidden, a tap only flips the row's CheckBox and notifies
                    // the adapter so the row is redrawn. No book is opened.
                    if (true == channel2.activity.isHeaderHidden())
                    {
                        CheckBox selectButton = (CheckBox) first;
                        selectButton.setChecked(!selectButton.isChecked());
                        channel2.notifyDataSetChanged();
                    }
                    else
                    {
                        BookItem detailBook;
                        // A local book serves as its own detail record. Otherwise the record is
                        // looked up in bookStore by id, and only its isOpenable flag is used.
                        if (true == channel.isLocal())
                        {
                            detailBook = channel;
                        }
                        else
                        {
                            detailBook = channel3.bookStore.findById(channel.getId());
                        }

                        BookItem book2 = channel;
                        // History entries launch the installed app through ShareUtils and return
                        // before any open, download or dialog logic.
                        if (book2 instanceof HistoryItem)
                        {
                            ShareUtils.launchInstalledApp(channel, channel3);
                            return;
                        }

                        // Checks run in order: an openable book shows the options, a book whose
                        // task is active or queued reopens through openBook2, a local book goes to
                        // the database check and move dialog, and any other book is synced.
                        if (detailBook.isOpenable() == true)
                        {
                            channel3.showBookOptions(channel);
                        }
                        else if (TaskManager.isActive(channel.getBookId()) == true)
                        {
                            channel3.openBook2(channel);
                        }
                        else
                        {
                            String itemId = channel.getBookId();
                            if (channel.isMarked())
                            {
                                DefaultValues defaults = DefaultValues.INSTANCE;
                            }
                            else
                            {
                                DefaultValues defaults = DefaultValues.INSTANCE;
                            }

                            if (TaskManager.isQueued(itemId) == true)
                            {
                                channel3.openBook2(channel);
                            }
                            else
                            {
                                if (true == channel.isLocal())
                                {
                                    // Reads one integer for this book id from the writable
                                    // database. With no matching row, drmCode stays 0 and the
                                    // badge check below is skipped.
                                    SQLiteDatabase db2 = DatabaseUpgradeHelper.getInstance(channel3).getWritableDatabase();
                                    String itemId2 = channel.getBookId();
                                    int drmCode = 0;
                                    int querySeed = ClientStreamTracer$1.equals();
                                    Cursor cursor = db2.rawQuery(ClientStreamTracer$1.equals(querySeed * 3 % querySeed != 0
                                            ? StringDecoder.decode(121, "") : "", -20),
                                            new String[]{String.valueOf(itemId2)});
                                    // The cursor is closed in finally, so it is released even if
                                    // getInt throws.
                                    try
                                    {
                                        if (cursor.getCount() != 0)
                                        {
                                            cursor.moveToFirst();
                                            drmCode = cursor.getInt(0);
                                        }
                                    }
                                    finally {
                                        cursor.close();
                                    }

                                    // Tests bit value 2 of the stored integer: 3 (binary 11)
                                    // passes and 1 does not.
                                    if ((drmCode & 2) != 0)
                                    {
                                        // The first BadgeType whose preference is enabled shows a
                                        // two-option dialog and ends the handler. Later badges are
                                        // not checked, and the move dialog is not shown.
                                        for (BadgeType badge : BadgeType.values())
                                        {
                                            if (PrefKeys.isEnabled(channel3, badge.prefKey) == true)
                                            {
                                                Resources res = channel3.getResources();
                                                CharSequence[] itemTitles = {
                                                    res.getString(R.string.alert_book_reading_start),
                                                    res.getString(R.string.alert_book_spread_open)
                                                };

                                                // -1 starts the list with nothing checked, so the OK
                                                // handler sees no selection until the user picks a
                                                // row.
                                                int selected = -1;

                                                AlertDialog.Builder itemDialog = new AlertDialog.Builder(
                                                       channel3);
                                                itemDialog.setCancelable(false);

                                                // Item taps have no listener; the choice is read
                                                // only when OK is pressed.
                                                itemDialog.setSingleChoiceItems(itemTitles,
                                                       selected, null);
                                                itemDialog.setPositiveButton(R.string.alert_ok, null);
                                                itemDialog.setNegativeButton(R.string.alert_cancel, null);
                                                AlertDialog itemAlertDialog = itemDialog.create();
                                                itemAlertDialog.show();
                                                // The OK listener is set after show() because
                                                // AlertDialog buttons exist only once shown, and a
                                                // builder listener always dismisses.
                                                // ClickActionListener2 kind 5 therefore decides
                                                // itself whether the dialog closes.
                                                Button okButton = itemAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                okButton.setOnClickListener(new ClickActionListener2(this, itemAlertDialog, (byte) 5));
                                                return;
                                            }
                                        }
                                    }
                                    // The preference defaults to true, so the confirmation appears
                                    // until the stored value is false.
                                    if (channel3.getSharedPreferences(PrefKeys.PREFS_NAME, Activity.MODE_PRIVATE)
                                            .getBoolean(PrefKeys.KEY_CONFIRM_MOVE, true) == true) {
                                        int inflaterSeed = StringDecoder.key();
                                        LayoutInflater inflater = (LayoutInflater) channel3
                                                .getSystemService(
                                                        StringDecoder.decode(101, inflaterSeed * 3 % inflaterSeed != 0
                                                                ? ClientStreamTracer$1.equals("", 53) : ""));
                                        // Inflated with a null parent because the view is handed
                                        // to the dialog through setView.
                                        View dialogView = inflater.inflate(R.layout.dialog_title_move_activity, null);
                                        CheckBox isUsb1 = (CheckBox) dialogView
                                                .findViewById(R.id.dialog_check_box);

                                        TextView text = (TextView) dialogView
                                                .findViewById(R.id.dialog_checck_box_text);
                                        text.setText(R.string.alert_usb_message);
                                        // The checkbox starts unchecked on every show.
                                        // DialogClickHandler2 kind 7 receives the CheckBox, so its
                                        // state is read when the positive button is pressed.
                                        isUsb1.setChecked(false);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(channel3)
                                                .setMessage(R.string.move_title_alert)
                                                .setView(dialogView).setCancelable(false)
                                                .setPositiveButton(R.string.alert_book_spread_open,
                                                        new DialogClickHandler2(this, isUsb1, (byte) 7))
                                                .setNegativeButton(R.string.alert_cancel, null);
                                        builder.show();
                                    }
                                    else
                                    {
                                        // Without confirmation the book opens at once from its
                                        // content path with isUsb false.
                                        AppState.openBook(channel3, channel.getContentPath(), isUsb, null);
                                    }
                                }
                                else
                                {
                                    // Books that are not local and have no active or queued task
                                    // are synced instead of opened.
                                    channel3.syncBook(channel);
                                }
                            }
                        }

                    }
                    return;
                }

            // Choice dialog in ContinuationsPurchaseActivity; the record and activity come from
            // the PurchaseData in third.
            case 2:
                {
                    final PurchaseData data = (PurchaseData) third;
                    final DataRecord info = data.record;
                    final ContinuationsPurchaseActivity purchaseActivity = data.activity;
                    AlertDialog selectionDialog = (AlertDialog) first;
                    final ListView listView = selectionDialog.getListView();

                    int seed = StringDecoder.key();
                    StringDecoder.decode(80, seed * 5 % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 42));
                    listView.getCheckedItemPosition();
                    // Position 0 starts a network request and position 1 reports back and
                    // finishes. Any other position, including -1 when nothing is checked, does
                    // nothing and leaves the dialog open.
                    int index = listView.getCheckedItemPosition();
                    if (index == 0) {
                        final String name = info.name;
                        final Object dataHandler = second;
                        // TaggedHandler kind 26 wraps this listener as the callback. The Handler
                        // from second and the record name go with it, and the dialog closes only
                        // after the request has started.
                        SyncHelper.handleNetworkRequest(new TaggedHandler(this, (byte) 26),
                                purchaseActivity, (Handler) dataHandler, name, true);
                        selectionDialog.dismiss();
                    }
                    else {
                        if (index == 1) {
                            if (index == 1) {
                                selectionDialog.dismiss();
                                seed = StringDecoder.key();
                                // The action and every extra key below come from StringDecoder
                                // calls; the values are the activity's source and book ids, a true
                                // flag, and the record's name, enabled and visible fields.
                                final Intent intent = new Intent(StringDecoder.decode(101, (seed << 1) % seed != 0
                                        ? ClientStreamTracer$1.equals("", 71) : ""));
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(68, (seed << 1) % seed != 0
                                        ? StringDecoder.decode(49, "") : ""),
                                        purchaseActivity.sourceId);
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(113, (seed << 1) % seed != 0
                                        ? ClientStreamTracer$1.equals("", 85) : ""),
                                        purchaseActivity.bookId);
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(-97, (seed << 2) % seed != 0
                                        ? ClientStreamTracer$1.equals("", 109) : ""), true);
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(214, (seed << 1) % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 76)), info.name);
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(5, (seed << 1) % seed == 0
                                        ? "" : StringDecoder.decode(18, "")), info.enabled);
                                seed = StringDecoder.key();
                                intent.putExtra(StringDecoder.decode(71, (seed << 2) % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 111)), info.visible);
                                seed = StringDecoder.key();
                                String extraKey = StringDecoder.decode(6, seed * 5 % seed == 0
                                        ? "" : StringDecoder.decode(99, ""));
                                seed = StringDecoder.key();
                                intent.putExtra(extraKey, StringDecoder.decode(585, (seed << 2) % seed != 0
                                        ? ClientStreamTracer$1.equals("", 73) : ""));
                                // The summary extra is added only while FeatureFlags.isEnabled
                                // returns true.
                                if (FeatureFlags.isEnabled()) {
                                    seed = StringDecoder.key();
                                    intent.putExtra(StringDecoder.decode(5, seed * 5 % seed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 73)), info.summary);
                                }
                                // The same intent is sent as a local broadcast and set as the
                                // activity result. The result code is RESULT_CANCELED, and the
                                // activity then finishes.
                                LocalBroadcastManager.getInstance(purchaseActivity).sendBroadcast(intent);
                                purchaseActivity.setResult(Activity.RESULT_CANCELED, intent);
                                purchaseActivity.finish();
                            }
                        }
                    }
                    return;
                }

            // Starts a network request from the finish-reading screen: the book id comes from
            // first, the Handler from second, and the activity from the presenter in third.
            case 3:
                {
                    final Object finishReadingActivity = third;
                    final Object bookId = first;
                    final Object dataHandler = second;
                    FinishReadingActivity activity2 = ((ContinuationsBookPresenter) finishReadingActivity).activity;
                    // ActionDispatcher2 kind 3 receives the callback. No dialog is dismissed here.
                    SyncHelper.handleNetworkRequest(new ActionDispatcher2(this, (byte) 3),
                            activity2,
                            (Handler) dataHandler,
                            (String) bookId,
                            true);
                    return;
                }


            // Share choice in PageViewActivity. The list comes from the activity's current
            // alertDialog field, and each handled path clears that field to null after dismissing.
            case 5:
                {
                    final Object pageViewActivity = third;
                    final ListView listView5 = ((PageViewActivity) pageViewActivity).alertDialog.getListView();
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 56), 329);
                    listView5.getCheckedItemPosition();
                    int checked5 = listView5.getCheckedItemPosition();
                    // Position 0 shares the file, position 1 calls shareBook, and any other
                    // position leaves the dialog open.
                    if (checked5 == 0) {
                        final Object bookPath = first;
                        final Object metadata = second;
                        seed = StringDecoder.key();
                        final Intent intent5 = new Intent(StringDecoder.decode(94, (seed << 2) % seed == 0
                                ? "" : StringDecoder.decode(41, "")));
                        seed = StringDecoder.key();
                        intent5.setType(StringDecoder.decode(675, seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 9)));
                        // The same record, found in actionBarConfig by bookId2, supplies both the
                        // share path and the copyable flag.
                        final String theme = ((PageViewActivity) pageViewActivity).actionBarConfig.find(((PageViewActivity) pageViewActivity).bookId2).getSharePath((PageViewActivity) pageViewActivity);
                        final boolean viewModeLandscape = ((PageViewActivity) pageViewActivity).actionBarConfig.find(((PageViewActivity) pageViewActivity).bookId2).isCopyable();
                        // A copyable book is shared with the still-empty fallback text. Otherwise
                        // a formatted message naming bookId2 is built first.
                        if (viewModeLandscape) {
                            ShareUtils.shareFile((PageViewActivity) pageViewActivity,
                                    ((PageViewActivity) pageViewActivity).bookId2, fallback, theme, 0,
                                    (String) bookPath,
                                    null, (HashMap) metadata);
                            ((PageViewActivity) pageViewActivity).alertDialog.dismiss();
                            ((PageViewActivity) pageViewActivity).alertDialog = null;
                        }
                        else {
                            fallback = ((PageViewActivity) pageViewActivity).getString(
                                    R.string.alert_share_format,
                                    ((PageViewActivity) pageViewActivity).bookId2);
                            String appendText = PrefKeys.getAppendText((PageViewActivity) pageViewActivity);
                            // With blank append text the formatted message is shared alone.
                            // Otherwise TextJoiner combines it with the append text before
                            // sharing.
                            if (KanaTextUtils.isBlank(appendText)) {
                                ShareUtils.shareFile((PageViewActivity) pageViewActivity,
                                        ((PageViewActivity) pageViewActivity).bookId2,
                                        fallback,
                                        theme,
                                        0,
                                        (String) bookPath,
                                        null, (HashMap) metadata);
                                ((PageViewActivity) pageViewActivity).alertDialog.dismiss();
                                ((PageViewActivity) pageViewActivity).alertDialog = null;
                            }
                            else {
                                StringBuilder builder = TextBuilders.create(fallback);
                                seed = StringDecoder.key();
                                fallback = TextJoiner.append(33, (seed << 2) % seed != 0
                                        ? StringDecoder.decode(52, "") : "", builder, appendText);
                                ShareUtils.shareFile((PageViewActivity) pageViewActivity,
                                        ((PageViewActivity) pageViewActivity).bookId2, fallback, theme, 0,
                                        (String) bookPath,
                                        null, (HashMap) metadata);
                                ((PageViewActivity) pageViewActivity).alertDialog.dismiss();
                                ((PageViewActivity) pageViewActivity).alertDialog = null;
                            }
                        }
                    }
                    else {
                        if (checked5 == 1) {
                            if (checked5 == 1) {
                                ((PageViewActivity) pageViewActivity).shareBook();
                                ((PageViewActivity) pageViewActivity).alertDialog.dismiss();
                                ((PageViewActivity) pageViewActivity).alertDialog = null;
                            }
                        }
                    }
                    return;
                }

            // Saves the edited title into the settings, then notifies listeners and closes the
            // dialog.
            case 6:
                {
                    final Object settingsActivity = third;
                    final Object editText = second;
                    final ReaderSettings2 settings = ((SettingsActivity) settingsActivity).settings;
                    // The new text replaces originalTitle before the event fires, so a listener
                    // reading settings already sees the new title. PropertyChangeSupport sends no
                    // event when the old and new values are equal and non-null.
                    final String title = ((EditText) editText).getText().toString();
                    final String originalTitle = settings.originalTitle;
                    settings.originalTitle = title;
                    final Object changeSupport = settings.changeSupport;
                    int seed = ClientStreamTracer$1.equals();
                    String propertySeed = (seed << 1) % seed != 0 ? StringDecoder.decode(33, "") : "";
                    ((PropertyChangeSupport) changeSupport).firePropertyChange(
                            ClientStreamTracer$1.equals(propertySeed, 1071),
                            originalTitle,
                            title);
                    ((AlertDialog) first).dismiss();
                    return;
                }

            // Shelf choice for kind 7 and any other unmatched kind: the checked item is mapped to
            // a ShelfTarget for the ChoiceListener.
            default:
                {
                    final ChoiceListener listener = (ChoiceListener) third;
                    final BaseActivity readerActivity = (BaseReaderActivity) second;
                    final AlertDialog choiceDialog = (AlertDialog) first;
                    final ListView listView = choiceDialog.getListView();
                    int checked = listView.getCheckedItemPosition();
                    // With nothing checked the click is ignored and the dialog stays open.
                    if (checked < 0) {
                        return;
                    }
                    choiceDialog.dismiss();
                    String itemTitle = listView
                            .getAdapter().getItem(checked).toString();
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 49), -65);
                    // Both resource ids are numeric literals. A match on the first reports PRIMARY
                    // and a match on the second reports SECONDARY. Any other title only closes the
                    // dialog.
                    if (itemTitle.equals(readerActivity.getResources().getString(2131887243))) {
                        listener.onSelected(ShelfTarget.PRIMARY);
                    }
                    else if (itemTitle.equals(readerActivity.getResources().getString(2131886124))) {
                        listener.onSelected(ShelfTarget.SECONDARY);
                    }
                    return;
                }
        }
    }
}
