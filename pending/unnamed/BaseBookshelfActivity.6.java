package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class BaseBookshelfActivity extends BaseDecryptActivity implements ActivityLifecycle {
    public BookshelfAdapter adapter;
    public static ListSelection sortOrder;
    public static ArrayList<Integer> itemList;
    public String bookId;
    public LinkedHashMap selectedItems;
    public AppDatabase bookHelper;
    public PageDao historyStore;
    public PageStore bookmarkStore;
    public BookRepository bookDb;
    public SQLiteDatabase database;
    public LoadState listener;
    public TextView headerLabel;
    public ProgressBar headerProgressBar;
    public ImageView headerArrowImage;
    public View footerView;
    public RadioGroup filterGroup;
    public RotateAnimation rotateToCollapsedAnimation;
    public RotateAnimation downRotation;
    public EditText searchInput;
    public View bottomBar;
    public View errorView;

    public void onAllSectionOpenButtonClicked(View view) {
        if (isStateActive()) {
            ((ShelfTreeNode) adapter.data).setAllExpanded(true);
            adapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(2131296802)).getRefreshableView()).setSelection(0);
        }
        if (sortOrder == ListSelection.FLAT || sortOrder == ListSelection.FLAT_ALTERNATE || !isStateActive()) {
            updateSectionButton(2131296261);
            return;
        }
        updateSectionButton(2131296518);
    }

    public void onAllSelectButtonClicked(View unusedView) {
        if(!isStateActive()) {
            this.findViewById(2131296365).setVisibility(8);
            this.findViewById(2131296363).setVisibility(0);
            return;
        }

        ((ShelfTreeNode) this.adapter.data).setAllSelected(true);
        this.adapter.notifyDataSetChanged();
        this.findViewById(2131296365).setVisibility(8);
        this.findViewById(2131296363).setVisibility(0);
    }

    public void onChangeSortOrderClicked(View unusedView) {
        // The service key depends on the decoder seed.
        int seed = ClientStreamTracer$1.equals();
        String serviceKey = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(44, "");
        View view = ((LayoutInflater) getSystemService(ClientStreamTracer$1.equals(serviceKey, 6))).inflate(2131493254, null);
        ListView listView = (ListView) view.findViewById(2131297562);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCustomTitle(this.createLabel(2131886459));
        builder.setView(view);
        AlertDialog dialog = builder.create();
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
        ArrayAdapter adapter = new SelectableListAdapter(this.getApplicationContext(), 2131493247);
        for (Integer item : itemList) {
            adapter.add(this.getString(item));
        }
        listView.setAdapter(adapter);
        listView.setChoiceMode(1);
        String currentKey = sortOrder.key;
        int position = 0;
        for (Integer item : itemList) {
            String key = ListSelection.keyOf(item);
            if (key != null && currentKey.equals(ListSelection.keyOf(item))) {
                listView.setItemChecked(position, true);
                break;
            }
            position++;
        }
        listView.setOnItemClickListener(new ItemClickHandler(this, sharedPreferences, dialog, (byte) 2));
        dialog.show();
    }

    public void onClickDeleteBookshelfButton(View view) {
        TextView nameText = (TextView) ((View) view.getParent().getParent()).findViewById(2131296338);
        String bookshelfName = nameText.getText().toString();
        String[] skins = this.bookHelper.getStringsWhere(bookshelfName);
        if(skins.length > 0) {
            View dialogContent = this.getLayoutInflater().inflate(2131493049, null);
            ListView listView = (ListView) dialogContent.findViewById(2131297560);
            listView.setAdapter(new SelectableListAdapter(this, 2131493050, skins, (byte) 3));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887526);
            builder.setPositiveButton(2131887352, null);
            builder.setView(dialogContent);
            Dialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowHandler(this, listView, (byte) 1));
            dialog.show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(2131887528);
            alertDialog.setMessage(2131887527);
            alertDialog.setNegativeButton(2131886491, null);
            alertDialog.setPositiveButton(2131887352, new ActionClickListener4(this, view, bookshelfName, (byte) 0));
            alertDialog.show();
        }
    }

    public abstract void onClickSkinRow(View view);

    public void onClickTreeItem(View view) {
        TextView positionText = (TextView) view.findViewById(2131296767);
        ShelfTreeNode node = ((ShelfTreeNode) adapter.data).findNode(Integer.parseInt(positionText.getText().toString()) + 1);
        if (view.findViewById(2131296764).getVisibility() != 0) {
            if (view.findViewById(2131296766).getVisibility() != 0) {
                return;
            }
            if (!isSelectionMode()) {
                onClickSkinRow(view);
                return;
            }
            CompoundButton button = (CheckBox) view.findViewById(2131296951);
            button.setChecked(!button.isChecked());
            adapter.notifyDataSetChanged();
            return;
        }
        if (node.children == null) {
            return;
        }
        node.setExpanded(!node.expanded);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(3);
        sortOrder = ListSelection.DEFAULT;
        selectedItems = new LinkedHashMap<>();
        itemList = new ArrayList<>();
        itemList.add(sortOrder.labelRes);
        itemList.add(ListSelection.ALTERNATE.labelRes);
        itemList.add(ListSelection.SECONDARY.labelRes);
        // The service key depends on the decoder seed.
        int seed = StringDecoder.seed();
        String serviceKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 8);
        LayoutInflater inflater = ((LayoutInflater) getSystemService(StringDecoder.decode(1961, serviceKey)));
        footerView = inflater.inflate(2131492934,
                (ViewGroup) ((PullToRefreshListView) findViewById(2131296802)).getRefreshableView(), false);
        findViewById(2131297334).setOnTouchListener(new ListTouchHandler(this, (byte) 1));
        EditText editText = (EditText) findViewById(2131297984);
        searchInput = editText;
        Drawable drawable = getResources().getDrawable(2131231168);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        editText.setCompoundDrawables(null, null, drawable, null);
        editText.setOnTouchListener(new DrawableTouchListener(this, editText, editText, (byte) 1));
        searchInput.setCompoundDrawables(null, null, null, null);
        this.searchInput.addTextChangedListener(new TextWatcherAdapter(this, drawable, (byte) 1));
        this.searchInput.setOnEditorActionListener(new EditorActionHandler(this, (byte) 3));
        this.searchInput.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 1));
        ((ListView)((PullToRefreshListView) findViewById(2131296802)).getRefreshableView()).addHeaderView(footerView);
        boolean restoreFromState = false;
        if (savedInstanceState != null) {
            int stateSeed = StringDecoder.seed();
            String keyPrefix = stateSeed * 3 % stateSeed != 0 ? StringDecoder.decode(80, "") : "";
            restoreFromState = savedInstanceState.containsKey(StringDecoder.decode(37, keyPrefix));
        }
        String string;
        if(restoreFromState) {
            try {
                int stateSeed = ClientStreamTracer$1.equals();
                String keyPrefix = stateSeed * 5 % stateSeed != 0 ? ClientStreamTracer$1.equals("", 27) : "";
                string = savedInstanceState.getString(ClientStreamTracer$1.equals(keyPrefix, 136));
            } catch (ClassCastException e) {
                string = ListSelection.DEFAULT.key;
            }
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
            try {
                int prefsSeed = StringDecoder.seed();
                String keyPrefix = prefsSeed * 3 % prefsSeed != 0 ? ClientStreamTracer$1.equals("", 18) : "";
                string = sharedPreferences.getString(StringDecoder.decode(4, keyPrefix), ListSelection.DEFAULT.key);
            } catch (ClassCastException e) {
                string = ListSelection.DEFAULT.key;
            }
        }
        sortOrder = ListSelection.fromKey(string);
        this.database = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
        this.bookHelper = new AppDatabase(this.database);
        this.bookmarkStore = new PageStore(this.database);
        this.bookDb = new BookRepository(this, this.database);
        this.historyStore = new PageDao(this.database);
        this.bottomBar = findViewById(2131297985);
        this.errorView = findViewById(2131297880);
        this.listener = LoadState.RESET;
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setLoadingDrawable(null);
        this.headerArrowImage = (ImageView)this.footerView.findViewById(2131297834);
        this.headerLabel = (TextView)this.footerView.findViewById(2131297837);
        this.headerProgressBar = (ProgressBar)this.footerView.findViewById(2131297835);
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setLoadingDrawable(null);
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setPullLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setReleaseLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).getLoadingLayoutProxy().setRefreshingLabel("");
        ((PullToRefreshListView)findViewById(2131296802)).setOnScrollListener(new ScrollDispatcher(this, (byte) 0));
        ((ListView)((PullToRefreshListView)findViewById(2131296802)).getRefreshableView())
                .setOnTouchListener(new ListTouchHandler(this, (byte) 0));
        ((PullToRefreshListView)findViewById(2131296802)).setOnPullEventListener(new PullEventHandler(this, (byte) 19));
        this.filterGroup = (RadioGroup)findViewById(2131297194);
        this.filterGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
        findViewById(2131297192).setOnClickListener(new ButtonClickHandler(this, (byte) 0));
        findViewById(2131297193).setOnClickListener(new ButtonClickHandler(this, (byte) 1));
        findViewById(2131297195).setOnClickListener(new ButtonClickHandler(this, (byte) 2));
        findViewById(2131297880).findViewById(2131297881).setOnClickListener(new ButtonClickHandler(this, (byte) 3));
        findViewById(2131297880).findViewById(2131297749).setOnClickListener(new ButtonClickHandler(this, (byte) 4));
        findViewById(2131297880).findViewById(2131297007).setOnClickListener(new ButtonClickHandler(this, (byte) 5));
        this.rotateToCollapsedAnimation = new RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1, 0.5f);
        this.rotateToCollapsedAnimation.setInterpolator(new LinearInterpolator());
        this.rotateToCollapsedAnimation.setDuration(150L);
        this.rotateToCollapsedAnimation.setFillAfter(true);
        this.downRotation = new RotateAnimation(-180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        this.downRotation.setInterpolator(new LinearInterpolator());
        this.downRotation.setDuration(150L);
        this.downRotation.setFillAfter(true);
        Drawable arrowDrawable = getResources().getDrawable(2131231526);
        ImageView arrowView = (ImageView)this.findViewById(2131297237);
        arrowView.setImageDrawable(arrowDrawable);
        this.headerArrowImage.setImageDrawable(arrowDrawable);
        arrowView.setImageDrawable(arrowDrawable);
        if(arrowDrawable != null) {
            int intrinsicHeight = arrowDrawable.getIntrinsicHeight();
            int intrinsicWidth = arrowDrawable.getIntrinsicWidth();
            ViewGroup.LayoutParams layoutParams = this.headerArrowImage.getLayoutParams();
            layoutParams.width = Math.max(intrinsicHeight, intrinsicWidth);
            layoutParams.height = layoutParams.width;
            this.headerArrowImage.requestLayout();
            arrowView.requestLayout();
            ImageView headerArrow = this.headerArrowImage;
            ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
            headerArrow.setScaleType(scaleType);
            arrowView.setScaleType(scaleType);
            Matrix matrix = new Matrix();
            matrix.postTranslate(((float)(layoutParams.width - intrinsicWidth)) / 2f, ((float)(layoutParams.height - intrinsicHeight)) / 2f);
            matrix.postRotate(0f, ((float)layoutParams.width) / 2f, ((float)layoutParams.height) / 2f);
            this.headerArrowImage.setImageMatrix(matrix);
            arrowView.setImageMatrix(matrix);
        }
        this.headerArrowImage.clearAnimation();
        this.getWindow().setSoftInputMode(32);
        clearSavedPreferences(this);
        bookId = String.valueOf(this.bookHelper.getFirstLong());
        new LoginTask(this.bookmarkStore, this).execute(new Void[0]);
    }
}
