package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Base for bookshelf screens. The static sortOrder and initialized fields are shared by every
 * instance, so one screen setting initialized makes the next onResume of any subclass reload.
 */
public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {

    public static SortOrder2 sortOrder;
    public static boolean initialized;

    public final LinkedHashMap bookmarkMap = new LinkedHashMap();
    public AlertDialog alertDialog;
    public BookshelfAdapter2 adapter;
    public boolean busy = false;
    public boolean dirty = false;

    public LinkedHashMap selectedItems;
    public String bookId;
    public AppDatabase bookHelper;
    public String bookName;

    public void onFinishClicked(View v) {
        String category = ((TextView) findViewById(2131296810)).getText().toString();
        // An empty category shows a notice and returns without setting a result, so the activity
        // stays open.
        if (KanaTextUtils.isNullOrEmpty(category)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(2131886489);
            builder.setMessage(2131886485);
            builder.setPositiveButton(2131887352, null);
            builder.show();
            return;
        }

        String titleText = ((TextView) findViewById(2131296810)).getText().toString();
        syncItemDetails(Long.parseLong(this.bookId), this.bookName);

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(31, "}onipl`jaAm"), this.bookId);
        intent.putExtra(StringDecoder.decode(101, "')(#:\". +\0.=4"), titleText);
        // -1 is RESULT_OK. The book id is sent back as the string it was stored as, even though it
        // is parsed as a long for the sync.
        setResult(-1, intent);
        finish();
    }

    public void onMultiDownloadButton(View v) {
        if (!busy) {
            busy = true;
            new AsyncJob(getApplicationContext(), new BookRepository(this, (byte) 0), (byte) 9).execute(new Void[0]);
        }
    }

    public void onMultiRemoveBookButton(View v) {
        if (!busy) {
            busy = true;
            DialogUtil.showDialog(this,
                    getText(2131886979), getClass().getName(),
                    getText(2131887059)
            );

            ArrayList<String> titles = new ArrayList<String>();
            Iterator iterator = selectedItems.values().iterator();
            while (iterator.hasNext()) {
                BookRecord info = (BookEntry4) iterator.next();
                String key = info.productId;
                // Books with status 1 are skipped. A book is listed only when bookHelper returns
                // at least one stored string for its productId.
                if (info.status == 1) {
                    continue;
                }
                String[] cached = bookHelper.getStringsWhere(key);
                if (cached.length <= 0) {
                    continue;
                }
                titles.add(info.title);
            }
            if (titles.size() > 0) {
                View view = this.getLayoutInflater().inflate(2131493049, null);
                ListView list = (ListView) view.findViewById(2131297560);
                String[] items = (String[]) titles.toArray(new String[0]);
                list.setAdapter(new SelectableListAdapter(this, 2131493050, items, (byte) 2));

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(2131887526);
                builder.setCancelable(false);
                builder.setPositiveButton(2131887352, new DialogButtonListener(this, (byte) 1));
                builder.setView(view);

                Dialog dialog = builder.create();
                dialog.setOnShowListener(new DialogShowListener(this, list, (byte) 0));
                dialog.show();
                return;
            }

            // Reached only when no selected book needs the list dialog above. An empty or null
            // selection falls through to the message below.
            if (selectedItems != null && selectedItems.size() != 0) {
                // A book with a local file or without a stored path needs the user to pick how to remove it
                boolean askRemoveMode = false;
                Iterator entries = this.selectedItems.values().iterator();
                while (entries.hasNext()) {
                    String key = ((BookEntry4) entries.next()).productId;
                    // A single matching book is enough to need the choice dialog, so the loop
                    // stops at the first match. This assumes every selected key is in bookmarkMap,
                    // since a missing key throws here.
                    if (BookStorage.hasLocalFile(getApplicationContext(), key, ((BookRecord) bookmarkMap.get(key)).format)
                            || ((BookRecord) bookmarkMap.get(key)).filePath == null) {
                        askRemoveMode = true;
                        break;
                    }
                }
                if (!askRemoveMode) {
                    buildRemoveDialogBuilder().show();
                    return;
                }

                Resources resources = this.getResources();
                CharSequence[] options = new CharSequence[]{
                        resources.getString(2131886595),
                        resources.getString(2131886150)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setSingleChoiceItems(options, -1, null);
                builder.setPositiveButton(2131887352, null);
                builder.setNegativeButton(2131886491, null);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The buttons are only available after show(). Replacing their listeners here
                // keeps the dialog open until the listener closes it.
                dialog.getButton(AlertDialog.BUTTON1).setOnClickListener(new DialogClickListener2(this, dialog, (byte) 0));
                dialog.getButton(AlertDialog.BUTTON2).setOnClickListener(new DialogClickListener2(this, dialog, (byte) 1));
                return;
            }

            (new AlertDialog.Builder(this)).setMessage(2131886234)
                    .setPositiveButton(2131887352, null).show();
            // Only this branch clears busy. The dialog paths leave it set, so their listeners must
            // clear it or later taps are ignored.
            busy = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves whether the panel is hidden (visibility GONE) so the layout can be restored,
        // unless this activity reports that saving should be skipped.
        if (!ParcelWriter.shouldSkipStateSave(this)) {
            SharedPreferences.Editor editor = getSharedPreferences(
                    this.getPackageName(), 0).edit();
            editor.putBoolean(ClientStreamTracer$1.equals("Gihczbn`kJjcxu}VterYznrjtjf.hqUmvoedl^cy`laqx~", 5), this.findViewById(2131296550).getVisibility() == View.GONE);
            editor.commit();
        }

        // Stops the shared background task when leaving the screen, so it cannot keep working on a
        // paused activity. The field is cleared so a later check sees no task.
        DialogUtils.running = false;
        if (DialogUtils.currentTask != null) {
            DialogUtils.currentTask.cancel(true);
            DialogUtils.currentTask = null;
        }
        saveListState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending restart or no request from initialized means the list is left as it is. The
        // flag is cleared only after a reload, so each request is used once.
        if (restartPending) return;
        if (!initialized) return;

        reloadItems();
        applySortMode(sortOrder);
        postRefresh(false);
        initialized = false;
    }

    public void onSecondSectionCloseButtonClicked(View view) {
        // Collapses the whole tree, then opens only the root and its direct children, which leaves
        // the tree shown two levels deep.
        ShelfTreeNode root = ((ShelfTreeNode) adapter.data);
        root.setExpandedRecursive(false);
        root.setExpanded(true);

        ArrayList children = root.children;
        if (children != null) {
            int childCount = children.size();
            for (int i = 0; i < childCount; i++) {
                ((ShelfTreeNode) children.get(i)).setExpanded(true);
            }
        }

        adapter.notifyDataSetChanged();
        this.showOnlyPanel(2131296262);
    }

}
