/*
 * Lets the user choose a design for one bookshelf from two groups of designs stored in the local
 * database. onCreate opens the database, reads the shelf id and the current design id from the
 * launching intent, loads both groups, can swap in localized names and texts, and then calls
 * setupList. setupList builds a two-column grid with a header and an adapter for each non-empty
 * group, with the current design placed first in its group. selectDesign records a choice: it may
 * write it to the database, shows a toast and updates the highlight in both adapters.
 * onFinishClicked returns the chosen id as the activity result; onStart can start a background
 * sync and onPause cancels the shared task.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActionBarConfig;
import unnamed.ActivityAction2;
import unnamed.AppDatabase;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookEvent2;
import unnamed.BookRepository2;
import unnamed.CallbackHub;
import unnamed.DesignSpanSizeLookup;
import unnamed.DesignType;
import unnamed.DialogUtil;
import unnamed.DialogUtils;
import unnamed.FeatureFlags;
import unnamed.FlutterBridge;
import unnamed.InsetsController;
import unnamed.MultiCallbackAdapter;
import unnamed.PrefKeys;
import unnamed.ProgressHeader;
import unnamed.DesignSectionAdapter;
import unnamed.SelectBookshelfDesignAdapter;
import unnamed.ShelfAction;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TaggedWrapper;

import util001.framework.init.BA;

public class SelectBookshelfDesignActivity extends BaseReaderActivity {
    /**
     * Static so that a later selection, even from a new instance of the activity, can cancel the
     * toast still on screen instead of queueing behind it.
     */
    public static Toast shelfToast;
    public SQLiteDatabase database;
    public AppDatabase appDatabase;
    public CallbackHub callbackHub;
    public BookRepository2 bookRepository;
    /**
     * Kept as the raw intent string; selectDesign parses it as a long, so a null or non-numeric
     * value throws NumberFormatException there.
     */
    public String shelfId;
    /**
     * Starts as the id from the intent and is replaced on each selection; setupList and the finish
     * result both read it.
     */
    public String selectedDesignId;
    public RecyclerView recyclerView;
    public DesignSectionAdapter sectionAdapter;
    public GridLayoutManager layoutManager;
    public SelectBookshelfDesignAdapter primaryAdapter;
    public SelectBookshelfDesignAdapter secondaryAdapter;
    /**
     * Empty arrays rather than null, so the arrays are never null before onCreate fills them from
     * the database.
     */
    public BookEvent2[] primaryDesigns = new BookEvent2[0];
    public BookEvent2[] secondaryDesigns = new BookEvent2[0];

    @Override
    public final void onPostCreate() {}

    /**
     * The database write, the shelf-change notification and the deleteRecord call happen only when
     * isFlagSet is true for this shelf; in every case the selection is still kept in
     * selectedDesignId and reported by onFinishClicked.
     */
    public final void selectDesign(BookEvent2 bookEvent2) {
        long shelfIdValue = Long.parseLong(this.shelfId);
        String str = bookEvent2.id;
        if (this.appDatabase.isFlagSet(shelfIdValue)) {
            this.appDatabase.database.execSQL(StringDecoder.decode(163, ""), new String[]{str, String.valueOf(shelfIdValue)});
            this.bookRepository.notifyShelfChanged(this, shelfIdValue);
            this.callbackHub.deleteRecord(System.currentTimeMillis(), str);
        }
        this.selectedDesignId = bookEvent2.id;
        // The toast layout is inflated into the activity's toast root view and shows the design's
        // cover and name.
        View inflate = getLayoutInflater().inflate(R.layout.toast_shelfchange, (ViewGroup) findViewById(R.id.toast_layout_root));
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_cover);
        // Type 1 is passed to the cover loader as a flag, so designs of that type load their cover
        // differently from the others.
        boolean isSpecialKind = bookEvent2.type == 1;
        InsetsController.loadCoverImage(getApplicationContext(), isSpecialKind, bookEvent2.id, imageView);
        ((TextView) inflate.findViewById(R.id.tv_text)).setText(bookEvent2.name);
        // Cancelling the previous toast first means quick repeated taps show only the latest
        // choice.
        Toast toast = shelfToast;
        if (toast != null) {
            toast.cancel();
        }
        shelfToast = new Toast(getApplicationContext());
        shelfToast.setView(inflate);
        // Duration 0 is Toast.LENGTH_SHORT and gravity 17 is Gravity.CENTER, so the toast is
        // centered on screen.
        shelfToast.setDuration(0);
        shelfToast.setGravity(17, 0, 0);
        shelfToast.show();
        // Both adapters get the same selected id, so the highlight leaves the old item even when
        // it sat in the other group; a null adapter means that group had no designs.
        SelectBookshelfDesignAdapter selectBookshelfDesignAdapter = this.primaryAdapter;
        if (selectBookshelfDesignAdapter != null) {
            selectBookshelfDesignAdapter.selectedId = bookEvent2.id;
            selectBookshelfDesignAdapter.notifyDataSetChanged();
        }
        SelectBookshelfDesignAdapter selectBookshelfDesignAdapter2 = this.secondaryAdapter;
        if (selectBookshelfDesignAdapter2 != null) {
            selectBookshelfDesignAdapter2.selectedId = bookEvent2.id;
            selectBookshelfDesignAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the whole list each time it runs, with a new section adapter, so it is safe to call
     * again on a configuration change.
     */
    public final void setupList() {
        this.layoutManager = new GridLayoutManager(this, 2);
        // The grid has two spans; the span size lookup decides which rows, such as headers, take
        // the full width.
        this.layoutManager.setSpanSizeLookup(new DesignSpanSizeLookup(this, (byte) 8));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemViewCacheSize(15);
        DesignSectionAdapter adapter = new DesignSectionAdapter();
        adapter.sections = new ArrayList<>();
        adapter.sectionCount = 0;
        this.sectionAdapter = adapter;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(this.primaryDesigns));
        BookEvent2 bookEvent2 = null;
        // If several entries share the selected id, the last match wins, because the loop does not
        // stop at the first one.
        for (BookEvent2 candidate : this.primaryDesigns) {
            if (candidate.id.equals(this.selectedDesignId)) {
                bookEvent2 = candidate;
            }
        }
        // The selected design is moved to the front of the list it belongs to
        if (bookEvent2 != null) {
            arrayList.remove(bookEvent2);
            arrayList.add(0, bookEvent2);
            this.primaryDesigns = (BookEvent2[]) arrayList.toArray(new BookEvent2[0]);
        } else {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(Arrays.asList(this.secondaryDesigns));
            for (BookEvent2 candidate : this.secondaryDesigns) {
                if (candidate.id.equals(this.selectedDesignId)) {
                    bookEvent2 = candidate;
                }
            }
            if (bookEvent2 != null) {
                arrayList2.remove(bookEvent2);
                arrayList2.add(0, bookEvent2);
                this.secondaryDesigns = (BookEvent2[]) arrayList2.toArray(new BookEvent2[0]);
            }
        }
        // A group gets a header and an adapter only when it has at least one design, so an empty
        // group adds no section at all.
        if (this.primaryDesigns != null && this.primaryDesigns.length != 0) {
            ProgressHeader progressHeader = new ProgressHeader(this, getWindowManager(), getResources().getString(R.string.PR1_1_4_0031));
            this.sectionAdapter.addSection(progressHeader);
            SelectBookshelfDesignAdapter selectBookshelfDesignAdapter = new SelectBookshelfDesignAdapter(this, getWindowManager(), this.primaryDesigns, this.selectedDesignId);
            this.primaryAdapter = selectBookshelfDesignAdapter;
            // The two groups use different selection listener types.
            selectBookshelfDesignAdapter.selectionListener = new TaggedWrapper(this, (byte) 3);
            this.sectionAdapter.addSection(selectBookshelfDesignAdapter);
        }
        if (this.secondaryDesigns != null && this.secondaryDesigns.length != 0) {
            ProgressHeader progressHeader2 = new ProgressHeader(this, getWindowManager(), getResources().getString(R.string.PR1_1_4_0032));
            this.sectionAdapter.addSection(progressHeader2);
            SelectBookshelfDesignAdapter selectBookshelfDesignAdapter3 = new SelectBookshelfDesignAdapter(this, getWindowManager(), this.secondaryDesigns, this.selectedDesignId);
            this.secondaryAdapter = selectBookshelfDesignAdapter3;
            selectBookshelfDesignAdapter3.selectionListener = new MultiCallbackAdapter(this);
            this.sectionAdapter.addSection(selectBookshelfDesignAdapter3);
        }
        this.recyclerView.setAdapter(this.sectionAdapter);
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(2130772014, 2130772018);
    }

    /**
     * The grid is rebuilt after the configuration change; this also puts the current selection
     * first again.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setupList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_select_bookshelf_design);
        super.onCreate(bundle);
        overridePendingTransition(2130772015, 2130772017);
        // The database, and the helpers built on it, must exist before the design queries below
        // and before createStoreHelper returns bookRepository.
        this.database = StringFormatter.openDatabase(getApplicationContext());
        this.appDatabase = new AppDatabase(this.database);
        this.callbackHub = new CallbackHub(this.database, (byte) 20);
        this.bookRepository = new BookRepository2(this, this.database);
        Intent intent = getIntent();
        this.shelfId = intent.getStringExtra(StringDecoder.decode(42, ""));
        this.selectedDesignId = getIntent().getStringExtra(StringDecoder.decode(735, ""));
        this.recyclerView = (RecyclerView) findViewById(R.id.tab_recycler_view);
        // Each group is queried by its design type id, converted to a string.
        this.primaryDesigns = this.callbackHub.queryPages(Integer.toString(DesignType.PRIMARY.id));
        this.secondaryDesigns = this.callbackHub.queryPages(Integer.toString(DesignType.SECONDARY.id));
        Context applicationContext = getApplicationContext();
        // Each entry's id is appended to a prefix to make a resource name. getIdentifier returns 0
        // when no such resource exists, and in that case the name or text read from the database
        // is kept.
        if (FeatureFlags.useLocalizedNames()) {
            // Replace label and description with localized resource strings when available
            for (BookEvent2 entry : this.primaryDesigns) {
                Resources resources = getResources();
                StringBuilder sb = new StringBuilder();
                sb.append(ClientStreamTracer$1.equals("", 5)).append(entry.id);
                String labelName = v3.c(205, "", sb);
                int identifier = resources.getIdentifier(labelName, ClientStreamTracer$1.equals("", 3), getPackageName());
                if (identifier == 0) {
                    ClientStreamTracer$1.equals("", 225);
                } else {
                    entry.name = applicationContext.getString(identifier);
                }
                Resources resources2 = getResources();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(ClientStreamTracer$1.equals("", 80)).append(entry.id);
                String descriptionName = v3.c(225, "", sb2);
                int identifier2 = resources2.getIdentifier(descriptionName, ClientStreamTracer$1.equals("", 735), getPackageName());
                if (identifier2 == 0) {
                    ClientStreamTracer$1.equals("", 315);
                } else {
                    entry.text = applicationContext.getString(identifier2);
                }
            }
        }
        setupList();
        // Back presses go to this callback, registered for this activity's lifecycle, rather than
        // the default handling.
        ActivityAction2 backCallback = new ActivityAction2(this, (byte) 0);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Logs a tracking event, then returns the selected design id with RESULT_OK (-1) and closes
     * the screen.
     */
    public void onFinishClicked(View view) {
        DialogUtil.trackEvent(this, getText(R.string.s_d_02003), getClass().getName(), getText(R.string.Set11_05001));
        Intent intent = new Intent();
        intent.putExtra(ClientStreamTracer$1.equals("", 49), this.selectedDesignId);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The running flag and the current task are static in DialogUtils and shared; the task is
        // cancelled with interruption allowed and cleared so it is not cancelled twice.
        DialogUtils.running = false;
        AsyncTask task = DialogUtils.currentTask;
        if (task != null) {
            task.cancel(true);
            DialogUtils.currentTask = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When the sync setting is on, a design sync runs in the background on every start, not
        // just on the first.
        if (PrefKeys.isSyncEnabled(getApplicationContext())) {
            new AsyncLoader2(this, ShelfAction.SYNC_DESIGN, this.database, new FlutterBridge(this, (byte) 25)).execute(new Void[0]);
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return this.bookRepository;
    }

    @Override
    public final void onAfterSetup() {}
}
