/*
 * Lets the user edit one bookshelf. onCreate reads the shelf id from the launching Intent and
 * opens a writable database. It then builds the helper objects that later reads and writes go
 * through, and fills the book list, the name field and two switches. The name switches between a
 * display TextView and an EditText: saveName checks the name and writes it with an SQL statement,
 * and saveBookshelf sends an update event that pairs stored values with current ones. Choosing a
 * design either opens SelectBookshelfDesignActivity directly or first runs a sync task when signed
 * in, and onActivityResult takes the chosen id back and rebuilds the list.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.ShelfSwitchListener;
import unnamed.ActionBarConfig;
import unnamed.ClickDispatcher;
import unnamed.ActionClickListener10;
import unnamed.ActionClickListener4;
import unnamed.ActivityAction2;
import unnamed.ApiTarget;
import unnamed.AppDatabase;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookEntry2;
import unnamed.BookEvent2;
import unnamed.BookRepository;
import unnamed.BookRepository2;
import unnamed.CallbackHub;
import unnamed.CheckedChangeListener;
import unnamed.ClickDispatcher3;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogClickListener6;
import unnamed.DialogShowAction;
import unnamed.DialogUtil;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.FlagState;
import unnamed.KanaTextUtils;
import unnamed.ListTouchListener;
import unnamed.NameFocusListener;
import unnamed.PageDao;
import unnamed.PageListAdapter;
import unnamed.PrefKeys;
import unnamed.ReaderActionHandler;
import unnamed.SelectableListAdapter;
import unnamed.ShelfAction;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.KeyboardShowListener;

import util001.framework.init.BA;

/**
 * 本棚編集アクティビティ
 */
public class EditBookshelfActivity extends BaseReaderActivity {

    /** 本棚名 */
    public EditText _nameEditText;
    /** 本一覧 */
    public ListView _list;
    /** リスト行データ */
    public LinkedList<HashMap<String,Object>> _rows;
    /** ListView側のデータSourceアダプタ */
    public PageListAdapter _listAdapter;
    /** DB操作オブジェクト */
    public SQLiteDatabase _db;
    /** 本棚確認補助オブジェクト */
    public AppDatabase _landPlanStore;
    /** 本棚ロード */
    public CallbackHub _cataloger;
    /** 本棚装飾 */
    public BookRepository2 _skinProvider;
    /** 本棚レイアウト */
    public PageDao _layoutStore;
    public Toolbar toolbar;
    /** 本棚ID */
    public String _bookshelfId;
    /** 選択ID */
    public String _checkId;
    /** 本棚dataId */
    public String _dataId;

    /** 表示させるフィールド定数 */
    public static final String[] _mapFromKeys;
    /** 表示先ビューID定数 */
    public static final int[] _mapToIds;

    static {
        // The single key in _mapFromKeys pairs by position with the single view id in _mapToIds,
        // so both arrays must keep the same length and order when handed to PageListAdapter.
        int seed = StringDecoder.seed();
        _mapFromKeys = new String[] {
                StringDecoder.decode(21, seed * 5 % seed != 0 ? StringDecoder.decode(87, "") : "")
        };
        _mapToIds = new int[] {R.id.book_cover};
    }

    /** 編集モードフラグ */
    public boolean _isEditingBookshelfName = false;
    /**
     * Assigned in onCreate before the first setNameEditMode call; switching to edit mode calls
     * showSoftInput on it, so it must be set first.
     */
    public InputMethodManager imm;
    public LinearLayout touchArea;

    /**
     * 本棚一覧LIST更新処理
     */
    public final void reloadList(boolean limitedCount)
    {
        // A new list replaces the old one on every call, so rows never pile up across reloads; if
        // the database is not open the loop is skipped and the adapter gets an empty list.
        _rows = new LinkedList<HashMap<String,Object>>();
        
        if(_db.isOpen())
        {
            // 本リスト取得
            BookEntry2[] bookDetails = _cataloger.queryBookDetails();
            // Each row map holds the book entry, a BookEvent2 and the flags set below, each under
            // a key returned by ClientStreamTracer$1.equals from a fresh seed.
            int maxCount = bookDetails.length;
            
            for(int i = 0; i < maxCount; i++)
            {
                BookEntry2 book = bookDetails[i];
                
                HashMap<String,Object> row = new HashMap<String,Object>();
                int seed = ClientStreamTracer$1.equals();
                row.put(ClientStreamTracer$1.equals(
                                seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 9) : "",
                                61),
                        book);   // 本データ設定
                
                // Only the id is copied from the book; loadDateFormat on _cataloger is relied on
                // to fill the rest of codeObj before it goes into the row.
                BookEvent2 codeObj = new BookEvent2();
                codeObj.id = book.id;
                _cataloger.loadDateFormat(codeObj);
                seed = ClientStreamTracer$1.equals();
                row.put(ClientStreamTracer$1.equals(
                                seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "",
                                2623),
                        codeObj);
                // 現在選択本棚かどうかの判断
                if(!_checkId.equals(book.id))
                {
                    seed = ClientStreamTracer$1.equals();
                    row.put(ClientStreamTracer$1.equals(
                                    (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 48) : "",
                                    34),
                            Boolean.valueOf(false));
                }
                else
                {
                    seed = ClientStreamTracer$1.equals();
                    row.put(ClientStreamTracer$1.equals(
                                    (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 5) : "",
                                    4),
                            Boolean.valueOf(true));
                }
                // A status of exactly 1 takes the else branch; every other status value, including
                // 0, stores the empty string under the other key.
                if(book.status != 1)
                {
                    seed = ClientStreamTracer$1.equals();
                    row.put(ClientStreamTracer$1.equals(
                                    (seed << 2) % seed != 0 ? StringDecoder.decode(61, "") : "",
                                    1),
                            "");
                } else {
                    seed = ClientStreamTracer$1.equals();
                    row.put(ClientStreamTracer$1.equals(
                                    (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 106) : "",
                                    -15),
                            "");
                }
                // 選択中の本棚のみ一覧に追加
                if(!_checkId.equals(book.id))
                    continue;
                // Because of the continue just above, only rows whose id equals _checkId reach the
                // list. If no book matches, the list is empty; if several share that id, each one
                // adds a row.
                _rows.add(row);
            }
        }
        
        // A new adapter is built on each call rather than updating the old one. Single choice mode
        // with non-focusable items lets a row click select the row instead of focusing a child
        // view.
        _listAdapter = new PageListAdapter(this, _rows, _mapFromKeys, _mapToIds);
        _list.setAdapter(_listAdapter);
        _list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        _list.setItemsCanFocus(false);
        _listAdapter.notifyDataSetChanged();
        _list.invalidateViews();
    }

    /**
     * アクティビティライフサイクル：作成時コール
     * @param savedInstanceState 保存インスタンス
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the screen opens; setNameEditMode shows it explicitly
        // only when editing starts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 本棚アクティビティ生成の準備
        setContentView(2131493047);
        overridePendingTransition(2130772013, 2130772044);
        
        // リスト設定
        _list = (ListView) findViewById(R.id.book_bookshelf_list);
        _list.setScrollingCacheEnabled(false);
        
        // 本棚名入力欄
        _nameEditText = (EditText) findViewById(R.id.book_bookshelf_edit_name);
        // DB取得
        _db = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
        
        // 本棚状態管理クラスのインスタンスを生成
        _landPlanStore = new AppDatabase(_db);

        // 本棚ロードクラスのインスタンスを生成
        _cataloger = new CallbackHub(_db, (byte) 20);
        
        // 本棚色クラスのインスタンスを生成
        _skinProvider = new BookRepository2(this, _db);
        
        // 本棚レイアウト管理クラスのインスタンスを生成
        _layoutStore = new PageDao(_db);
        
        // タップしたコンテンツのIDを取得し、表示に反映
        Intent intent = getIntent();
        // The shelf id extra is required: if it is missing, getStringExtra returns null and the
        // Long.parseLong just below throws NumberFormatException.
        int seed = StringDecoder.seed();
        _bookshelfId = intent.getStringExtra(
                StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(2, "") : ""));
        // _dataId and _checkId start with the same stored value for this shelf. Afterwards _dataId
        // is refreshed only in openDesignPicker, while _checkId changes in onActivityResult.
        _dataId = _landPlanStore.getStringValue(Long.parseLong(_bookshelfId));
        _checkId = _dataId;

        // Must run after _cataloger, _db and _checkId are set, because reloadList uses all three.
        reloadList(true);
        _nameEditText.setText(_landPlanStore.getStringByKey(Long.parseLong(_bookshelfId)));
        _nameEditText.setOnFocusChangeListener(new NameFocusListener(this, (byte) 2));
        int serviceSeed = StringDecoder.seed();
        // The service name comes from StringDecoder; the result is cast to InputMethodManager, so
        // a different service would throw ClassCastException here.
        imm = (InputMethodManager) getSystemService(StringDecoder.decode(-32,
                (serviceSeed << 1) % serviceSeed != 0 ? ClientStreamTracer$1.equals("", 32) : ""));
        touchArea = (LinearLayout) findViewById(R.id.book_bookshelf_list_touch_area);
        LinearLayout listTouchArea = (LinearLayout) findViewById(R.id.book_bookshelf_list_touch_area_small);
        listTouchArea.setOnTouchListener(new ListTouchListener(this, (byte) 1));
        // Starting in display mode copies the name just loaded into the EditText over to the
        // display TextView.
        setNameEditMode(Boolean.FALSE);
        
        Switch switchBookshelfSet = (Switch) findViewById(R.id.switch_last_book);
        // Checked only when the stored status for this shelf is FlagState.ENABLED; any other
        // status leaves the switch off.
        if(FlagState.ENABLED==_landPlanStore.getStatus(Long.parseLong(_bookshelfId)))
        switchBookshelfSet.setChecked(true);
            else
            switchBookshelfSet.setChecked(false);
        // The listener is attached after setChecked, so the initial state set here does not
        // trigger it; both switches share ShelfSwitchListener and differ only by the byte
        // argument.
        switchBookshelfSet.setOnCheckedChangeListener(new ShelfSwitchListener(this, (byte) 0));
        
        Switch switchBookshelfView = (Switch) findViewById(R.id.switch_bookshelf_set);
        int dispView = PrefKeys.getDisplayMode(this);
        // The layout value is looked up for the current display mode and this shelf; only the
        // value 1 turns the switch on.
        int bookshelfState = _layoutStore.getValueFor(dispView, Long.parseLong(_bookshelfId));
        if(1==bookshelfState)
            switchBookshelfView.setChecked(true);
            else
            switchBookshelfView.setChecked(false);
        switchBookshelfView.setOnCheckedChangeListener(new ShelfSwitchListener(this, (byte) 1));
        
        toolbar = (Toolbar) findViewById(R.id.android_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up button is enabled only when an action bar
        // exists.
        if (null != actionBar){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(2131886703));
        toolbar.setNavigationIcon(2131231097);
        toolbar.setNavigationOnClickListener(new ActionClickListener10(this, (byte) 9));
        
        ActivityAction2 backAction = new ActivityAction2(this, (byte) 9);
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifetime.
        getOnBackPressedDispatcher().addCallback(this, backAction);
    }

    /**
     * 本棚名EDITMODE切り替え
     * @param flg true=編集モード　false=通常モード
     */
    public final void setNameEditMode(Boolean flg)
    {
        TextView bookshelfDisplayNameText = (TextView) findViewById(R.id.book_bookshelf_display_name);
        EditText bookshelfEditNameText = (EditText) findViewById(R.id.book_bookshelf_edit_name);
        
        // flg is unboxed here, so passing null would throw NullPointerException.
        if(flg) {
            bookshelfEditNameText.setVisibility(View.VISIBLE);
            bookshelfDisplayNameText.setVisibility(View.INVISIBLE);
            
            // Focus is requested before showSoftInput because the implicit show acts on the
            // focused view; the cursor is then moved to the end of the existing name.
            bookshelfEditNameText.requestFocus();
            imm.showSoftInput(bookshelfEditNameText, InputMethodManager.SHOW_IMPLICIT);  // IMEを表示する
            bookshelfEditNameText.setSelection(bookshelfEditNameText.getText().length());
        } else {
            // Leaving edit mode copies whatever is in the EditText, saved or not, into the display
            // TextView.
            bookshelfDisplayNameText.setText(bookshelfEditNameText.getText().toString());
            bookshelfDisplayNameText.setVisibility(View.VISIBLE);
            bookshelfEditNameText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 本棚イベント送信
     */
    public final void saveBookshelf()
    {
        long id = Long.parseLong(_bookshelfId);
        SyncStore tmgr = new SyncStore(getApplicationContext(), (byte) 0);
        // The same related ids are loaded again for the labels map below, so values and labels
        // each call loadRelatedIds once.
        String labels = tmgr.loadRelatedIds(id);

        // パラメータ設定
        EventParams p = new EventParams();
        // values holds what the store currently has: the stored name and _dataId as last read.
        p.values.put(ExtraKey.ID, _bookshelfId);
        p.values.put(ExtraKey.NAME, _landPlanStore.getStringByKey(id));
        p.values.put(ExtraKey.DESIGN, _dataId);
        p.values.put(ExtraKey.LABEL, labels);
        p.labels.put(ExtraKey.ID, _bookshelfId);
        // labels holds the current state instead: the name typed in the edit field and the design
        // re-read from the store, which can differ from _dataId if the design changed after
        // openDesignPicker last refreshed it.
        p.labels.put(ExtraKey.NAME, ((TextView) findViewById(R.id.book_bookshelf_edit_name)).getText().toString());
        p.labels.put(ExtraKey.DESIGN, _landPlanStore.getStringValue(id));
        p.labels.put(ExtraKey.LABEL, tmgr.loadRelatedIds(Long.parseLong(_bookshelfId)));

        // イベント送信
        BookCache2 sender = new BookCache2(this, ApiTarget.SHELF, EventCategory.UPDATE, null, p);
        // Sends the SHELF/UPDATE event built above through BookCache2, passing true to syncNow.
        sender.syncNow(true);
    }

    /**
     * 本棚名保存処理
     *
     * <p>本棚名が空白であればメッセージ表示</p>
     * <p>編集中に本棚名が100文字を超えていればメッセージ表示</p>
     *
     * @return 保存成功時：true, 保存失敗時：false
     */
    public final boolean saveName()
    {
        // 本棚名取得
        String name = _nameEditText.getText().toString().replaceAll("", " ").trim();
        // 本棚名空白時
        boolean error = KanaTextUtils.isBlankAfterStrip(name);
        // The 100-character limit applies only once editing has started; for example, a
        // 101-character name passes while _isEditingBookshelfName is still false. A blank name
        // fails either way.
        boolean tooLong = false;
        if(!error)
        {
            // 本棚名文字数が100を超える場合
            if(_isEditingBookshelfName && name.length() > 100)
            {
                error = true;
                tooLong = true;
            }
        }
        // Both error dialogs share the title and button and differ only in message and in the
        // KeyboardShowListener variant run on dismiss.
        if(error)
        {
            // エラーメッセージの表示
            if(tooLong)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(2131886700);
                builder.setMessage(2131886490);
                builder.setPositiveButton(2131887352, null);
                builder.setOnDismissListener(new KeyboardShowListener(this, (byte) 1));
                builder.show();
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(2131886700);
                builder.setMessage(2131886487);
                builder.setPositiveButton(2131887352, null);
                builder.setOnDismissListener(new KeyboardShowListener(this, (byte) 0));
                builder.show();
            }
            // Nothing is written and the edit mode is left unchanged, so the caller must stop;
            // onClickSkinRow does this.
            return false;
        } else {
            ((ApplicationStatus)getApplication()).getClass();
            
            // 非編集モードに切り替え
            setNameEditMode(Boolean.FALSE);
            // 本棚状態管理にデータを書き込む
            String newName = ((TextView) findViewById(R.id.book_bookshelf_edit_name)).getText().toString();
            String bookshelfId = _bookshelfId;
            // The update goes straight through the store's database handle, binding the new name
            // first and the shelf id second to the statement's placeholders.
            SQLiteDatabase db = _landPlanStore.database;
            int seed = ClientStreamTracer$1.equals();
            db.execSQL(
                    ClientStreamTracer$1.equals(
                            (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals(BA.Za, 125) : "",
                            4),
                    new String[] {newName, bookshelfId});
            return true;
        }
    }

    /**
     * 本棚色選択画面呼び出し処理
     */
    public final void openDesignPicker()
    {
        // 現在の本棚色に合わせて表示名を設定する
        _dataId = _landPlanStore.getStringValue(Long.parseLong(_bookshelfId));
        // デザイン選択画面のコール
        Intent stageIntent = new Intent();
        // The picker gets two extras, the shelf id and the current design id, and its result comes
        // back through onActivityResult, which does not branch on request code 10001.
        stageIntent.setClass(getApplicationContext(), SelectBookshelfDesignActivity.class);
        int seed = ClientStreamTracer$1.equals();
        stageIntent.putExtra(ClientStreamTracer$1.equals(
                                    seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 89) : "",
                                    22),
                            String.valueOf(_bookshelfId));
        seed = ClientStreamTracer$1.equals();
        stageIntent.putExtra(ClientStreamTracer$1.equals(
                                    (seed << 2) % seed != 0 ? StringDecoder.decode(52, "") : "",
                                    2867),
                            _dataId);
        startActivityForResult(stageIntent, 10001);
    }

    /**
     * 本棚名表示欄押下
     *
     * @param view 処理元ビュー
     */
    public void onClickBookshelfNameTextView(View view)
    {
        // The flag is set before edit mode starts so that saveName applies the length check from
        // then on; nothing in this class clears it.
        _isEditingBookshelfName = true;
        setNameEditMode(Boolean.TRUE);
    }

    /**
     * 本棚削除ボタン押下
     *
     * @param view 処理元ビュー
     */
    public void onClickDeleteBookshelfButton(View view)
    {
        // The shelf name is read from a view two parent levels above the clicked button, so this
        // handler depends on that layout nesting.
        String shelfName = ((TextView) ((View) view.getParent().getParent()).findViewById(2131296338)).getText().toString();
        String[] bookTitles = _landPlanStore.getValues(shelfName);
        // With no values for the shelf, a confirmation dialog is shown whose positive button gets
        // the view and name. Otherwise the values are listed in a dialog that offers only a
        // positive button with no listener.
        if(bookTitles.length <= 0)
        {
            new AlertDialog.Builder(this).setTitle(2131887528).setMessage(2131887527)
                    .setNegativeButton(2131886491, null)
                    .setPositiveButton(2131887352, new ActionClickListener4(this, view, shelfName, (byte) 4)).show();
            return;
        }
        View dialogView = getLayoutInflater().inflate(2131493049, null);
        ListView titleList = (ListView) dialogView.findViewById(2131297560);
        titleList.setAdapter(new SelectableListAdapter(this, 2131493050, bookTitles, (byte) 4));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(2131887526);
        builder.setPositiveButton(2131887352, null);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowAction(this, titleList, (byte) 0));
        dialog.show();
    }

    /**
     * 本棚デザイン行押下
     *
     * @param view 処理元ビュー
     */
    public void onClickSkinRow(View view)
    {
        // 本棚名を保存できなければ中断
        if(!saveName())
        {
            // A failed name save has already shown its error dialog, so the design flow stops
            // here.
            return;
        }
        // When not signed in, the picker opens at once; when signed in, a sync task runs first and
        // its ReaderActionHandler takes over from there.
        if(!PrefKeys.isSignedIn(getApplicationContext()))
        {
            openDesignPicker();
            return;
        }
        new AsyncLoader2(this, ShelfAction.SYNC, _db, new ReaderActionHandler(this, (byte) 0)).execute(new Void[0]);
    }

    public void onFinishClicked(View view)
    {
        // Goes through the overridden finish below, so the transition event is logged and the exit
        // animation plays.
        finish();
    }

    /**
     * 本棚削除可否チェック処理
     * @param view 処理元ビュー
     */
    public void onRemoveButton(View view)
    {
        // 本棚登録数の取得
        int sheifBooks = _landPlanStore.getCount();
        // 本棚が1しか登録されていない場合は「本棚を削除できない」メッセージを表示
        if(1 == sheifBooks)
        {
            // Only a count of exactly 1 shows this notice; any other count, including 0, reaches
            // the confirmation dialog.
            SyncStore tmgr = new SyncStore(this, (byte) 4);
            tmgr.setTitleVisible(true);
            ((TextView) tmgr.titleView).setText(2131886276);
            ((TextView) tmgr.secondaryView).setText(2131886275);
            tmgr.setPrimaryVisible(false);
            tmgr.setSecondaryAction(2131887352, new ClickDispatcher((byte) 3));
            tmgr.createDialog().show();
        } else {
            // ダイアログ表示
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(2131886288);
            builder.setMessage(2131886287);
            // Only the positive button gets a handler tied to this activity; the negative button's
            // listener is built without it.
            builder.setPositiveButton(2131887352, new ClickDispatcher3(this, (byte) 0));
            builder.setNegativeButton(2131886249, new DialogClickListener6((byte) 28));
            builder.show();
        }
    }


    @Override
    public final void onStart()
    {
        // Runs on every start, including a return from the design picker, so a signed-in user
        // triggers a sync each time the screen comes back.
        super.onStart();
        // サインイン判断
        boolean signedIn = PrefKeys.isSignedIn(this.getApplicationContext());
        if (signedIn) {
            new AsyncLoader2(this, ShelfAction.SYNC, _db, new BookRepository(this, (byte) 29)).execute(new Void[0]);
        }
    }

    @Override
    public final void finish()
    {
        // The event is logged and the exit transition set after super.finish.
        super.finish();
        // ログ出力（画面遷移）
        DialogUtil.trackEvent(getApplicationContext(), getText(2131886994), getClass().getName(), getText(2131887056));
        overridePendingTransition(2130772044, 2130772016);
    }

    /**
     * Left empty, so no extra work runs after creation here.
     */
    @Override
    public final void onPostCreate()
    {
    }

    /**
     * Also empty.
     */
    @Override
    public final void onAfterSetup()
    {
    }

    @Override
    public final ActionBarConfig createStoreHelper()
    {
        // Returns the BookRepository2 built in onCreate; before onCreate runs, this is still null.
        return _skinProvider;
    }

    
    /**
     * アクティビティリザルト コール処理
     *
     * @param requestCode 要求コード
     * @param resultCode 処理結果コード
     * @param data 戻り値
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The whole result handling depends on isFlagSet for the application's last event time; if
        // it is not set, the activity finishes instead.
        boolean registered = _landPlanStore.isFlagSet(((ApplicationStatus)this.getApplication()).getLastEventTime());
        if (registered) {
            // 選択結果の取得
            if (RESULT_OK == resultCode) {
                int seed = StringDecoder.seed();
                _checkId = data.getStringExtra(StringDecoder.decode(56,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 44) : ""));
            }
            String resultId = _checkId;

            // 読み込み数を取得
            BookEntry2[] books = _cataloger.queryBooks();
            int readCount = books.length;

            BookEntry2 book = null;
            for (int idIndex = 0; idIndex < readCount; idIndex++) {
                if (books[idIndex].id.equals(resultId)) {
                    book = books[idIndex];
                    break;
                }
            }

            // If the id matches no book, for example because the selection no longer exists,
            // _checkId falls back to the value getStringByKey returns for this shelf.
            if (book == null) {
                // 本棚を取得
                _checkId = _landPlanStore.getStringByKey(Long.parseLong(_bookshelfId));
            }

            // The list is rebuilt from the updated _checkId, so it shows only the matching book,
            // or nothing if the fallback id also matches none.
            reloadList(true);
            _listAdapter.notifyDataSetChanged();
            _list.invalidateViews();

            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            finish();
        }
    }
}
