package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActivityCleaner;
import unnamed.AppSettings;
import unnamed.BaseReaderActivity;
import unnamed.BookshelfDialogListener;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.BookshelfSyncManager;
import unnamed.BookshelfSyncStore;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeferredTask3;
import unnamed.DialogClickHandler2;
import unnamed.DialogUtil;
import unnamed.KeyHandler;
import unnamed.ListState;
import unnamed.StringDecoder;
import unnamed.UiProvider;

public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {

    public BookshelfListAdapter adapter2;
    public final BookshelfDragController controller = new BookshelfDragController(this);

    public final LinkedList bookshelfList = new LinkedList<>();

    public final LinkedList selectedBookshelves = new LinkedList<>();

    public boolean isCreatingBookshelf = false;

    public ListView listView;

    public SimpleAdapter listAdapter;
    public TextView countText;
    public ImageView coverImage;
    public FloatingActionButton addButton;
    public boolean inMultiWindowMode;
    public ImageView addBookshelfIcon;

    public void onCreateBookshelfButton(View view) {
        if (!this.isCreatingBookshelf) {

            this.isCreatingBookshelf = true;
            new Handler().postDelayed(new DeferredTask3(this, (byte) 2), DateUtils.SECOND_IN_MILLIS);
            findViewById(2131296392).setEnabled(false);
            DialogUtil.trackAction(this, getText(2131886973), getClass().getName(), getText(2131886967));
            DialogUtil.trackAction(this, getText(2131886991), getClass().getName(), getText(2131886967));
            this.controller.setDirty(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            int maxCount = Integer.parseInt(getResources().getString(2131886486));

            if (maxCount <= this.bookshelfList.size()) {
                // The user already has the maximum number of bookshelves
                builder.setMessage(this.getString(2131886488, String.valueOf(maxCount)));
                builder.setPositiveButton(2131887352, new BookshelfDialogListener(this, (byte) 1));
                builder.setCancelable(false);
                builder.show();
                return;
            }

            builder.setTitle(2131886489);
            builder.setMessage(2131886487);
            EditText nameInput = new EditText(this.getApplicationContext());
            nameInput.setSingleLine();
            nameInput.setMaxLines(1);
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(this.getString(2131887781)))};
            nameInput.setFilters(filters);
            String defaultBookshelfName = String.valueOf(DatabaseUpgradeHelper.createDatabaseDao(this).getAllBookshelves().length + 1);
            nameInput.setText(this.getString(2131886584, defaultBookshelfName));
            builder.setView(nameInput);
            builder.setNegativeButton(2131886491, new BookshelfDialogListener(this, (byte) 2));
            builder.setPositiveButton(2131887352, new DialogClickHandler2(this, nameInput, (byte) 9));
            builder.setOnKeyListener(new KeyHandler(this, (byte) 2));
            Intent intent = new Intent();
            intent.setClass(this.getApplicationContext(), MakeBookshelfActivity.class);
            intent.putExtra(ClientStreamTracer$1.equals("$$$\"1)2\u0018*&% ?%+#6\u000e<290", 96), nameInput.getText().toString());
            intent.putExtra(ClientStreamTracer$1.equals("hhhne}fLvzy|kq\u007fwzBmt)/\u001d* ", 44), ClientStreamTracer$1.equals("vut", -60));
            intent.putExtra(ClientStreamTracer$1.equals("bn{yfjuRa}tt`", 38), this.listAdapter.getCount());
            intent.putExtra(ClientStreamTracer$1.equals("tpkeov\\efrn~`~rSnbncbM}uxs", 285), ClientStreamTracer$1.equals("Fjil{aogjAg|dPqg}c\u007fca", 4));
            this.startActivityForResult(intent, 13);
        }
    }

    @Override
    public void onDestroy() {
        if (StringDecoder.shouldSkipCleanup(this)) {
            super.onDestroy();
        } else {
            ActivityCleaner.clear();
            super.onDestroy();
        }
    }

    public void onEditButtonClicked(View view) {
        DialogUtil.trackAction(this, this.getText(2131886982), this.getClass().getName(), this.getText(2131886968));
        this.findViewById(2131296329).setVisibility(View.GONE);
        this.findViewById(2131296328).setVisibility(View.VISIBLE);
        this.findViewById(2131296383).setEnabled(false);
        this.findViewById(2131296383).setVisibility(View.GONE);
        this.listView.invalidateViews();
    }

    public void onEditFinishButtonClicked(View view) {
        BookshelfSyncStore store = new BookshelfSyncStore(this, (byte) 0);
        BookshelfSyncManager.getHelper(this).scheduleSync(store.loadRecords());

        AppSettings settings = AppSettings.INSTANCE;
        MyBookListActivity.needsReload = true;

        this.controller.setDirty(true);
        this.findViewById(2131296329).setEnabled(false);

        this.listView.setEnabled(false);

        this.findViewById(2131296329).setVisibility(View.VISIBLE);
        this.findViewById(2131296328).setVisibility(View.GONE);
        FooterView footer = (FooterView) this.findViewById(2131296383);
        footer.setEnabled(true);
        footer.setVisibility(View.VISIBLE);
        this.saveAndSync();
        this.coverImage.setVisibility(View.GONE);
        this.listView.invalidateViews();
        this.updateViews();
        Handler handler = new Handler();
        handler.post(new DeferredTask3(this, (byte) 3));
        this.selectedBookshelves.clear();
        this.countText.setText(this.getString(2131887779));
        this.addButton.setVisibility(View.VISIBLE);
        this.addBookshelfIcon.setVisibility(View.GONE);
        BookshelfListAdapter adapter = this.adapter2;
        ListState newState = ListState.DEFAULT;
        if (adapter.selectionMode != newState) {
            adapter.selectionMode = newState;
            int count = adapter.getItemCount();
            adapter.observers.notifyRangeChanged(0, count, adapter);
        }

    }

    @Override
    public final void onMultiWindowModeChanged(boolean value) {
        super.onMultiWindowModeChanged(value);
        this.inMultiWindowMode = value;
    }

}
