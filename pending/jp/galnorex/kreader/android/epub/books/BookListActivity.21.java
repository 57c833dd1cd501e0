package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import unnamed.ItemClickHandler;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ReaderHost;
import unnamed.ItemClickDispatcher;
import unnamed.PrefKeys;
import unnamed.ViewMode2;
import unnamed.BookTreeNode;
import unnamed.BaseReaderActivity;
import unnamed.StorageUtils2;
import unnamed.LoadState2;
import unnamed.ProgressDialog2;
import unnamed.ViewHelpers;
import unnamed.BookListAdapter4;
import unnamed.TaskManager;
import unnamed.SectionAdapter;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.KanaTextUtils;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements
        ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static boolean firstLaunch;
    public static boolean debugEnabled;

    public boolean isDarkTheme;

    public boolean hasLoaded;

    public boolean columnLayoutEnabled;

    public boolean atTop;

    public static LoadState2 currentFilter;

    /*===== UI =====*/
    public BookListAdapter4 listAdapter;

    public View headerView2;
    public boolean isRefreshing2;

    public RotateAnimation refreshAnimation;

    public RotateAnimation rotateDown;
    public boolean isRefreshing3;

    public ProgressBar progressBar;
    public ProgressBar bottomProgress;

    public boolean isOffline;
    public ProgressDialog2 progressDialog;

    public AlertDialog alertDialog;

    public ArrayList childItems;

    public ArrayList groupList;

    public boolean autoOpenBook;

    public void onSectionJumpButtonClicked(View view) {
        LayoutInflater layoutinflater = (LayoutInflater) getSystemService(ClientStreamTracer$1.equals(
                        "", 4));
        View view1 = layoutinflater.inflate(2131493254, null);
        ListView listview = (ListView) view1.findViewById(R.id.listview);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                this);
        View view2 = createTextView(R.string.sodrm_button_sectionjump);
        builder.setCustomTitle(view2);
        builder.setView(view1);
        AlertDialog jumpDialog = builder.create();
        if (isAvailableMode()) {
            if (listAdapter == null) {
                return;
            }
            ArrayList<BookTreeNode> jumpChildren = new ArrayList<BookTreeNode>();
            ArrayList sections = listAdapter.model.children;
            if (sections != null) {
                Iterator col = sections.iterator();

                while (col.hasNext()) {
                    BookTreeNode kmd = (BookTreeNode) col.next();
                    jumpChildren.add(kmd);
                    if (kmd.children == null) {
                        continue;
                    }
                    Iterator coll = kmd.children.iterator();

                    // book entries are left out, only section nodes are listed
                    while (coll.hasNext()) {
                        BookTreeNode bkcl = (BookTreeNode) coll.next();
                        if (!(bkcl.value instanceof BookItem)
                                && !(bkcl.value instanceof BookItem[]))
                            jumpChildren.add(bkcl);
                    }
                }
            }
            TextView[] jumpSections = new TextView[jumpChildren.size()];

            for (int a = 0; a < jumpSections.length; a++) {
                jumpSections[a] = new TextView(this.getApplicationContext());
                jumpSections[a].setText(((BookTreeNode) jumpChildren.get(a)).value
                        .toString());
                jumpSections[a].setPadding(
                        (int) (getResources().getDisplayMetrics().density
                                * ((((BookTreeNode) jumpChildren.get(a)).depth - 1) * 15 + 6)), 0, 0,
                        0);

                if (((BookTreeNode) jumpChildren.get(a)).countChecked() != 0) {
                    jumpSections[a].setTextColor(getResources().getColor(
                            R.color.on));
                } else {
                    jumpSections[a].setTextColor(getResources().getColor(
                            R.color.off));
                }
                if (ViewMode2.LIST != getViewState()
                        || (currentFilter != LoadState2.PLAIN && currentFilter != LoadState2.FLAT)) {
                    int style = ((BookTreeNode) jumpChildren.get(a)).depth == 1 ? Typeface.BOLD
                            : Typeface.NORMAL;
                    jumpSections[a].setTypeface(jumpSections[a].getTypeface(),
                            style);
                }
            }
            listview.setAdapter(new SectionAdapter(this, jumpSections, (byte) 0));
            listview.setOnItemClickListener(new ItemClickHandler(this,
                    jumpChildren, jumpDialog, (byte) 1));
            jumpDialog.show();

        } else {
            if (groupList == null) {
                return;
            }
            if (groupList.isEmpty()) {
                return;
            }
            TextView jumpLabels[] = new TextView[groupList.size() - 1];
            
            for (int i = 0; i < jumpLabels.length; i++) {
                jumpLabels[i] = new TextView(this.getApplicationContext());
                Map row = (Map) groupList.get(i);
                jumpLabels[i].setText((String) row
                        .get(ClientStreamTracer$1.equals("", 122)));
                jumpLabels[i].setPadding(
                        (int) (getResources().getDisplayMetrics().density * 6.0F),
                        0, 0, 0);
                if (!((List) childItems.get(i)).isEmpty()) {
                    jumpLabels[i].setTextColor(getResources().getColor(
                            R.color.on));
                } else {
                    jumpLabels[i].setTextColor(getResources().getColor(
                            R.color.off));
                }
            }

            listview.setAdapter(new SectionAdapter(this, jumpLabels, (byte) 0));

            final AlertDialog dholder = jumpDialog;
            listview.setOnItemClickListener(new ItemClickDispatcher(this,
                    dholder, (byte) 1));
            dholder.show();
        }
    }

    @Override
    public final void onStart() {
        Intent intent = getIntent();

        if (intent.getBooleanExtra(ClientStreamTracer$1.equals("", 57), false)) {
            progressDialog = new ProgressDialog2(this, 2131886328);
            progressDialog.setCancelable(false);
            progressDialog.show();
            intent = getIntent();
            intent.removeExtra(ClientStreamTracer$1.equals("", 3));
        }
        hasInitialized = shouldShowActions();
        super.onStart();

        columnLayoutEnabled = true;
        refreshDisplay();

        debugEnabled = false;

        SharedPreferences sp = getApplicationContext().getSharedPreferences(
                ClientStreamTracer$1.equals("", 5),
                0);
        boolean firstLaunched = sp.getBoolean(ClientStreamTracer$1.equals("", 3),
                true);
        if (firstLaunched)
            firstLaunch = true;
        loadBooks();

        boolean nba = TaskManager.isRunning();

        // ask for a reset when the stored storage volume no longer matches the current one
        if (!nba) {
            SharedPreferences self = getApplicationContext().getSharedPreferences(
                    getApplicationContext().getPackageName(),
                    Context.MODE_PRIVATE);
            int storage = StorageUtils2.getStorageType(self.getString(ClientStreamTracer$1.equals(
                    "", 729), ""));
            if (storage > 0) {
                String cuid = PrefKeys.getStorageKey(getApplicationContext());
                String suid = StorageUtils2.getStoredVolumeUuid(getApplicationContext());

                if (!KanaTextUtils.isNullOrEmpty(cuid)
                        && !cuid.equalsIgnoreCase(suid)) {
                    SharedPreferences st = getApplicationContext().getSharedPreferences(
                            PrefKeys.PREF_FILE,
                            MODE_PRIVATE);
                    String store = st.getString(PrefKeys.KEY_STORAGE_UUID, null);
                    if ((KanaTextUtils.isNullOrEmpty(suid)
                            && !ClientStreamTracer$1.equals
                                    ("", 98).equalsIgnoreCase(store))
                            || (!KanaTextUtils.isNullOrEmpty(suid)
                            && !suid.equalsIgnoreCase(store))) {
                        if (alertDialog != null) {
                            boolean showing = alertDialog.isShowing();
                            if (!showing) {
                                alertDialog.show();
                            }
                        } else {
                            alertDialog = new AlertDialog.Builder(this)
                                    .setMessage(R.string.mass_storage_volume_reset_message)
                                    .setPositiveButton(R.string.mass_storage_volume_reset_btn,
                                            new ReaderHost(this, (byte) 3))
                                    .setNegativeButton(R.string.close, null)
                                    .setCancelable(false).show();
                        }
                    }
                }
            }
        }

        Intent info = new Intent();
        info.setAction(ClientStreamTracer$1.equals("", 697));
        sendBroadcast(info);

        SharedPreferences preferences = getSharedPreferences(
                getPackageName(), 0);
        String search = getStoredValue(preferences);
        currentFilter = LoadState2.fromString(search);
        int defaultView = preferences.getInt(ClientStreamTracer$1.equals("", 4), 0);

        switch (defaultView) {
        case 1:
            ViewHelpers.setVisibilities(this, 2131296551, View.GONE, 2131296550,
                    View.VISIBLE);
            findViewById(R.id.listlayout).setVisibility(View.GONE);
            break;
        case 0:
            ViewHelpers.setVisibilities(this, 2131296551, View.VISIBLE, 2131296550,
                    View.GONE);
            findViewById(R.id.listlayout).setVisibility(View.GONE);
            break;
        case 2:
            ViewHelpers.setVisibilities(this, 2131296551, View.GONE, 2131296550,
                    View.GONE);
            findViewById(R.id.listlayout).setVisibility(View.VISIBLE);
            break;
        }
    }

}
