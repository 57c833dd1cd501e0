/*
 * Manages bookshelf sets in one of two ways, chosen in onCreate. When the intent carries a
 * non-empty multi-action extra, it clears a flag column on every row of a table and starts a set
 * transport task. Otherwise it shows the set management screen, laid out according to the
 * transport mode extra. All database helpers share one writable handle opened in onCreate, and the
 * static fields let other classes reach this activity, its page DAO and its loading dialog. Each
 * user action clears actionAllowed as it starts, so further taps are ignored until something sets
 * the flag back to true.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.BookshelfClickListener2;
import unnamed.ImportTask;
import unnamed.SetTransportTask;
import unnamed.ActivityClickListener;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookActionHandler;
import unnamed.BookRepository2;
import unnamed.BookshelfSyncManager;
import unnamed.ChangeRegistry;
import unnamed.ActionBarConfig;
import unnamed.ClickDispatcher3;
import unnamed.ClickDispatcher4;
import unnamed.DatabaseUpgradeHelper;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.AccountInfo;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.TaskWrapper;
import unnamed.TransportMode;
import unnamed.PermissionCallback;
import unnamed.KanaTextUtils;

public class BookshelfSetTransportActivity extends BaseReaderActivity implements PermissionCallback
{
    /**
     * Static and replaced on each onCreate; bindSetInfo reads its summary, so it must be assigned
     * before that call.
     */
    public static PageDao databaseHelper;
	public TransportMode mTransportType;
	/**
	 * dismissDialog3 dismisses this without a null check, so a dialog has to be stored here before
	 * that method is called.
	 */
	public static ProgressDialog2 loadingDialog;
	/**
	 * Set in onCreate; onAddNewBookshelfSetClicked uses it as the context for its input dialog.
	 */
	public static BookshelfSetTransportActivity currentInstance;
	/**
	 * Shared guard for onPermissionsResult, onAddNewBookshelfSetClicked and
	 * onImportOldBookshelfSetClicked; each returns at once while it is false.
	 */
	public boolean actionAllowed = true;
    /**
     * True only on the import path, where onResume then skips the fragment reload.
     */
    public boolean isResumeRequired = false;

    public SQLiteDatabase m_db;
    public AppDatabase bookshelfDao;
    public BookRepository2 mSetTransportHelper;
	public PageStore mBookshelfSetUpdater;

    public AccountInfo mBookshelfSethelper;
    public String mSetName;
    public String mSetDateText;

    public static void dismissDialog3()
    {
        loadingDialog.dismiss();
    }

    @Override
	@SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    	// When no credentials are present, finish() only schedules the activity to close; the rest
    	// of onCreate below still runs.
    	BookActionHandler member = new BookActionHandler(getApplicationContext(), (byte) 24);
    	if (member.hasCredentials())
    	{
    		// do nothing
    	}
    	else
    	{
    		finish();
    	}

        currentInstance = this;
        // Every helper built below wraps this same handle, so their reads and writes go to one
        // database connection.
        m_db = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
        bookshelfDao = new AppDatabase(m_db);
        mSetTransportHelper = new BookRepository2(this, m_db);
        mBookshelfSetUpdater = new PageStore(m_db);
        databaseHelper = new PageDao(m_db);
        
        String multiAction = getIntent().getStringExtra(ClientStreamTracer$1.equals("", 140));
        // A null or empty extra selects the management screen; any other value selects the import
        // path.
        boolean doImport = !KanaTextUtils.isEmpty(multiAction);

        if (doImport)
        {
        	isResumeRequired = true;
    	    setContentView(2131492967);

            // 全セットの所属待ちフラグを0に
            ContentValues insertValues = new ContentValues();
            insertValues.put(ClientStreamTracer$1.equals("", 172), 0);
            // A null where clause and null arguments update every row, so all rows start from 0
            // before the task below runs.
            mBookshelfSetUpdater.db.update(ClientStreamTracer$1.equals("", 5), insertValues, null, null);
    
            // グロバル変数 起動方法をセット
            ((ApplicationStatus) this.getApplicationContext()).bookshelfSetImporting = true;
        	
            // The task gets the multi-action value, the repository, a fresh PageStore on the same
            // handle, two fixed flags and this activity; it runs with no parameters.
            SetTransportTask task = new SetTransportTask(multiAction, mSetTransportHelper, new PageStore(m_db), true, false, BookshelfSetTransportActivity.this);
            task.execute(new Void[]{});
        }
        else
        {
            setContentView(2131492968);

            // The intent must carry extras on this path, since getExtras() returns null when it
            // has none.
            mTransportType = (TransportMode) getIntent().getExtras().getSerializable(ClientStreamTracer$1.equals("", 6));

            // 通常モード以外
            if (TransportMode.DEFAULT != mTransportType)
            {
                setTitle(2131886296);
                ((TextView) findViewById(2131296336)).setText(2131886296);
                findViewById(2131296845).setVisibility(View.GONE);
                findViewById(2131296333).setVisibility(View.GONE);
                ((TextView) findViewById(2131296846)).setText(2131887128);
                findViewById(2131298012).setVisibility(View.VISIBLE);
                findViewById(2131296544).setVisibility(View.VISIBLE);
            }
            // 通常モード
            else
            {
                setTitle(2131886294);
                ((TextView) findViewById(2131296336)).setText(2131886294);
                ((TextView) findViewById(2131296845)).setText(2131887126);
                ((TextView) findViewById(2131296846)).setText(2131887128);
                // One of the hidden views has the id that onResume and
                // refreshBookshelfSetFragments look up as the fragment reloaded with true.
                findViewById(2131296541).setVisibility(View.GONE);
                findViewById(2131297741).setVisibility(View.GONE);
                findViewById(2131296473).setVisibility(View.GONE);
                findViewById(2131298012).setVisibility(View.GONE);
                findViewById(2131296544).setVisibility(View.GONE);
            }

            ((ImageView) findViewById(2131297424)).setOnClickListener(
                new BookshelfClickListener2(this, (byte) 3));

            FooterView footerFrame = (FooterView) findViewById(2131296383);
            Button homeButton = (Button) footerFrame.findViewById(2131296426);
            // Marks the footer's button as the current screen.
            homeButton.setSelected(true);

            // Runs last, after databaseHelper was assigned above.
            bindSetInfo();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        if (isResumeRequired)
        {
            return;
        }

        // The fragment with the first id is reloaded with false and the one with the second id
        // with true; refreshBookshelfSetFragments repeats this pairing.
        FragmentManager manager = this.getSupportFragmentManager();
        ((BookshelfSetListFragment) manager.findFragmentById(2131296324)).reloadSets(false);
        ((BookshelfSetListFragment) manager.findFragmentById(2131296473)).reloadSets(true);
    }

    /**
     * These interface overrides have empty bodies or fixed results; isEnabled and isGranted return
     * false and createStoreHelper returns null.
     */
    @Override
    public final void onPostCreate()
    {

    }

	@Override
	public final void setMode(int category)
	{

	}

	@Override
	public final boolean isEnabled()
	{
		return false;
	}

	@Override
	public final void onAfterSetup()
	{

	}

	@Override
	public final void requestPermissions(String[] aPermission)
	{
		
	}

	/**
	 * In default mode the array must hold at least three entries, because its third element is
	 * read directly.
	 */
	@Override
	public final void onPermissionsResult(String[] aPermission,
			boolean aHasPermission)
	{
		if (!actionAllowed)
		{
			return;
		}

		actionAllowed = false;
		String msg = "";

		TransportMode mde = TransportMode.DEFAULT;

		if (mde == mTransportType)
		{
            // The wrapper gets the whole array, while the registry task also gets its third
            // element.
            new ChangeRegistry(this, aPermission[2], new TaskWrapper(this, aPermission, (byte) 10)).execute(new Void[0]);
		}
		else
		{
			// Both conditions must hold for the first message; for example, a granted permission
			// without an account still shows the second one.
			if (aHasPermission && PrefKeys.hasAccount(this.getApplicationContext()))
				msg = getString(2131886164);
			else
				msg = getString(2131887141);

            SyncStore pdIoboundb = new SyncStore(this, (byte) 4);
            pdIoboundb.setTitleVisible(true);
            ((TextView) pdIoboundb.titleView).setText(2131887142);

            ((TextView) pdIoboundb.secondaryView).setText(msg);
            pdIoboundb.setPrimaryVisible(true);
            pdIoboundb.setPrimaryAction(2131886491, new BookshelfClickListener2(this, (byte) 0));
            pdIoboundb.setSecondaryAction(2131887352, new ActivityClickListener(this, aPermission, aHasPermission));
            ProgressDialog2 pdComplete = pdIoboundb.createDialog();
            // Not cancelable, so only the two buttons close the dialog.
            pdComplete.setCancelable(false);
            pdComplete.show();
		}
	}

	@Override
	public final boolean isGranted()
	{
		return false;
	}

	@Override
	public final ActionBarConfig createStoreHelper()
	{
		return null;
	}

	/**
	 * Same pairing as onResume, but the list fragment is also told to refresh after reloading.
	 */
	public final void refreshBookshelfSetFragments()
	{
		FragmentManager manager = this.getSupportFragmentManager();

		BookshelfSetListFragment listViewFragment = (BookshelfSetListFragment) manager
				.findFragmentById(2131296324);
		listViewFragment.reloadSets(false);
		listViewFragment.refreshList();

		BookshelfSetListFragment gridViewFragment = (BookshelfSetListFragment) manager
				.findFragmentById(2131296473);
		gridViewFragment.reloadSets(true);
	}

    /**
     * Reads the set summary from the static DAO and shows its name and a date line built from one
     * string resource.
     */
    public final void bindSetInfo()
    {
        mBookshelfSethelper = databaseHelper.getSummary();
        mSetName = mBookshelfSethelper.name;

        if (null == mBookshelfSethelper.date)
        {
            // With no date, a fixed argument fills the same resource that the formatted date fills
            // otherwise.
            mSetDateText = getString(2131886309, ClientStreamTracer$1.equals("", 14));
        }
        else
        {
            CharSequence formatted = DateFormat.format(ClientStreamTracer$1.equals("", 43), mBookshelfSethelper.date);
            mSetDateText = getString(2131886309, formatted);
        }

        ((TextView) this.findViewById(2131296331)).setText(mSetName);
        ((TextView) this.findViewById(2131296342)).setText(mSetDateText);
    }

    // 新規本棚登録処理
    public void onAddNewBookshelfSetClicked(View aView)
	{
		if (!actionAllowed)
		{
			return;
		}

		actionAllowed = false;

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

		// セット数判定
		int length = ((BookshelfSetListFragment) getSupportFragmentManager()
				.findFragmentById(2131296324)).items.size();

		// The list fragment's item count caps sets at 10; for example, with 10 sets the alert
		// appears, and actionAllowed is restored at once so the user can act again.
		if (length >= 10)
		{
			// セット数超過
			actionAllowed = true;
			alertBuilder.setMessage(getString(2131886847));
			alertBuilder.setPositiveButton(2131887352,
					new ClickDispatcher3(this, (byte) 16));
			alertBuilder.setCancelable(false);
			// show() creates the dialog's buttons, so the positive button can only be recoloured
			// after it.
			alertBuilder.show().getButton(Dialog.BUTTON_POSITIVE)
					.setTextColor(getResources().getColor(2131100767));
		}
		else
		{
            final SyncStore pdIoboundb = new SyncStore(currentInstance, (byte) 4);

            pdIoboundb.setTitleVisible(true);
            ((TextView) pdIoboundb.titleView).setText(2131886131);
            ((TextView) pdIoboundb.secondaryView).setText(2131886130);

            // The suggested name uses the count plus one; with 3 existing sets, "4" is passed into
            // the resource.
            pdIoboundb.setInputText(getString(2131886293, String.valueOf(length + 1)));

            pdIoboundb.setPrimaryVisible(true);
            pdIoboundb.setPrimaryAction(2131886491, new BookshelfClickListener2(this, (byte) 4));
            ProgressDialog2 pdComplete = pdIoboundb.createDialog();
            ((SyncStore) pdComplete.syncStore).setSecondaryAction(2131887352, new ClickDispatcher4(this, pdComplete, (byte) 4));
            pdComplete.setCancelable(false);
            pdComplete.show();
		}
	}

	// 旧本棚セット取得
	public void onImportOldBookshelfSetClicked(View aView)
	{
		if (!actionAllowed)
		{
			return;
		}

		actionAllowed = false;

        String msg = "";
        // Only the message depends on the account; the buttons are the same in both cases.
        boolean hasAccount = PrefKeys.hasAccount(this.getApplicationContext());

        if(hasAccount)
            msg = getString(2131886164);
        else
            msg = getString(2131887145);

        SyncStore pdIoboundb = new SyncStore(this, (byte) 4);
        pdIoboundb.setTitleVisible(true);
        ((TextView) pdIoboundb.titleView).setText(2131887142);

        ((TextView) pdIoboundb.secondaryView).setText(msg);
        pdIoboundb.setPrimaryVisible(true);
        pdIoboundb.setPrimaryAction(2131886491, new BookshelfClickListener2(this, (byte) 1));
        pdIoboundb.setSecondaryAction(2131887352, new BookshelfClickListener2(this, (byte) 2));
        ProgressDialog2 pdComplete = pdIoboundb.createDialog();
        pdComplete.setCancelable(false);
        pdComplete.show();
    }

    // 旧本屋セット移行
    public final void migrateDatabase()
    {
        // Without an account nothing is changed.
        if (!PrefKeys.hasAccount(this.getApplicationContext()))
        {
            return;
        }

        // Uses the helper's shared instance, not m_db; the local PageDao below hides the static
        // field of the same name.
        SQLiteDatabase ptr = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
        PageDao databaseHelper = new PageDao(ptr);
        databaseHelper.getSummary();

        this.getSharedPreferences(StringDecoder.decode(2183, ""), 0);
        boolean importComplete = false;

        // All six statements share one transaction; if any of them throws,
        // setTransactionSuccessful is skipped, endTransaction rolls all of them back and the
        // exception propagates.
        ptr.beginTransaction();

        try
        {
            ptr.execSQL(StringDecoder.decode(1007, ""));
            ptr.execSQL(StringDecoder.decode(13, ""));
            ptr.execSQL(ClientStreamTracer$1.equals("", 561));
            ptr.execSQL(ClientStreamTracer$1.equals("", -62));
            ptr.execSQL(StringDecoder.decode(-2, ""));
            ptr.execSQL(StringDecoder.decode(4, ""));
            ptr.setTransactionSuccessful();
            importComplete = true;
        }
        finally
        {
            ptr.endTransaction();

            // Shelf mode is switched only after a committed transaction.
            if (importComplete)
            {
                BookshelfSyncManager.getHelper(this).setShelfMode(false);
                BookshelfSyncManager.getHelper(this).setShelfMode(false);
            }
        }
    }

}
