/*
 * Shows a book's saved markings in an expandable list and lets the user pick, edit or delete them.
 * onCreate reads the intent flags and ids, then opens a writable database that a CacheDatabase
 * wraps. onResume rebinds the header's rearrange button and fills the list through loadMarkings
 * and showGroups. While ChangeRegistry.loading is set, it also shows a view, disables rearranging
 * and starts a 100 ms timer, which onPause cancels. Child clicks either return a note to the
 * parent activity or open MemoActivity, whose result onActivityResult applies to the database and
 * the adapter.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ActivityHolder;
import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.BookRepository2;
import unnamed.BookItem;
import unnamed.CacheDatabase;
import unnamed.CacheRecord;
import unnamed.ChangeRegistry;
import unnamed.ConsumingGroupClickListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeleteConfirmListener;
import unnamed.DelayedPostTask2;
import unnamed.IntPair;
import unnamed.MarkingListAdapter;
import unnamed.StringDecoder;

import util001.framework.init.BA;

public class MarkingActivity extends BaseReaderActivity
{
  public static final int initialGroup;

  static
  {
    initialGroup = 0;
  }

  /**
   * Defaults to true when the intent lacks the extra; showNotes below does the same and both are
   * passed to the adapter.
   */
  public boolean showTitles;
  public boolean showNotes;
  /**
   * Chooses which id showGroups uses to look up the book: contentId when true, bookId otherwise.
   */
  public boolean fromViewer;
  public String contentId;
  public String bookId;
  public SQLiteDatabase database;
  public CacheDatabase bookmarkDao;
  public ExpandableListView groupList;
  public MarkingListAdapter adapter;
  /**
   * Created only in onResume while loading is in progress, so it is null when no load was running
   * at resume.
   */
  public Timer refreshTimer;


  public MarkingActivity()
  {
  }


  @Override
  public final void onPostCreate() {}


  /**
   * Picks one of three loads. While loading, or when isFull reports false, it uses findOrCreate
   * with a string resource. Otherwise it loads every record, switches the header into rearrange
   * mode if it is off, and shows a toast formatted with 50.
   */
  public final void loadMarkings()
  {
    if (ChangeRegistry.loading)
    {
      showGroups(this.bookmarkDao.findOrCreate(this.bookId, getString(2131887210)));
      return;
    }

    if (!this.bookmarkDao.isFull(this.bookId))
    {
      showGroups(this.bookmarkDao.findOrCreate(this.bookId, getString(2131887210)));
      return;
    }

    showGroups(this.bookmarkDao.findAll(this.bookId));

    // Relies on running inside a parent activity whose layout holds the HeaderView.
    HeaderView view = (HeaderView) getParent().findViewById(2131297362);
    boolean rearrangeViewStatus = view.isRearrangeVisible();

    if (rearrangeViewStatus == false)
    {
      view.toggleRearrangeVisibility();
      view.rearrangeListener.refreshBookmarks();
    }
    Toast.makeText(this, String.format(getString(2131887224), String.valueOf(50)), 1).show();
  }


  /**
   * Rebuilds the adapter on every call from the given records, so earlier selections in the old
   * adapter are dropped.
   */
  public final void showGroups(ArrayList<CacheRecord> records)
  {
    BookItem book;

    if (!this.fromViewer)
    {
      BookRepository2 books = new BookRepository2(this.database);
      book = books.findBook(this.bookId);
    } else {
      BookRepository2 books = new BookRepository2(this.database);

      book = books.findBook(this.contentId);
    }

    // A missing book counts as not restricted.
    boolean isDRM = (book != null) && (book.isRestricted());

    this.adapter = new MarkingListAdapter(this, this, this.showTitles, this.showNotes, records, isDRM);
    this.groupList = ((ExpandableListView) findViewById(2131297560));
    this.groupList.setAdapter(this.adapter);
    this.groupList.setGroupIndicator(null);
    this.groupList.setOnGroupClickListener(new ConsumingGroupClickListener((byte) 1));

    // Expands each group so all markings are visible without tapping a header.
    for (int i = 0; i < this.adapter.groups.size(); i++) {
      this.groupList.expandGroup(i);
    }
  }


  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only request code 1, the code used to start MemoActivity, with RESULT_OK (-1) is handled;
    // other results go straight to super.
    if ((requestCode == 1) && (-1 == resultCode))
    {
      // extra keys are decoded at runtime
      int seed = ClientStreamTracer$1.equals();
      String selector = (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 57);

      CacheRecord record = (CacheRecord) data.getSerializableExtra(ClientStreamTracer$1.equals(selector, 3));

      seed = ClientStreamTracer$1.equals();
      selector = (seed * 3 % seed != 0) ? ClientStreamTracer$1.equals("", 112) : "";

      boolean newNote = data.hasExtra(ClientStreamTracer$1.equals(selector, 117));

      // Without that extra the result is treated as a deletion. The record is removed by name, the
      // removal is broadcast, the adapter's selection is cleared with its button disabled, and the
      // list is reloaded.
      if (newNote == false)
      {
        ArrayList<String> keys = new ArrayList<>();

        keys.add(record.name);

        this.bookmarkDao.deleteByUrl(record.name);

        BitUtils.notifyRemoved((String[]) keys.toArray(new String[keys.size()]));

        MarkingListAdapter adapter = this.adapter;
        adapter.selectedItems.clear();
        adapter.activity.findViewById(2131297089).setEnabled(false);

        ArrayList<CacheRecord> records = this.bookmarkDao.findOrCreate(this.bookId, getString(2131887210));

        this.adapter.setItems(records);
        this.adapter.notifyDataSetChanged();
        groupList.invalidateViews();

        super.onActivityResult(requestCode, resultCode, data);
        return;
      }

      seed = ClientStreamTracer$1.equals();
      selector = (seed * 5 % seed == 0) ? "" : StringDecoder.decode(52, "");

      String note = data.getStringExtra(ClientStreamTracer$1.equals(selector, 2295));

      seed = ClientStreamTracer$1.equals();
      selector = ((seed << 1) % seed != 0) ? StringDecoder.decode(17, "") : "";

      int position = data.getIntExtra(ClientStreamTracer$1.equals(selector, 4), -1);

      // With no note returned, the rows are redrawn and nothing is stored.
      if (note == null)
      {
        this.adapter.notifyDataSetChanged();
        groupList.invalidateViews();

        super.onActivityResult(requestCode, resultCode, data);

        return;
      }

      // -1 is the getIntExtra default, so the note is stored only when the result carried a
      // position.
      if (position != -1)
      {
        bookmarkDao.setValue(record.name, note);

        // Group 1 is the group whose children onClickableCellClicked sends for editing. Updating
        // the cached child in place shows the new note without reloading from the database.
        Map group = (Map) this.adapter.groups.get(1);

        seed = ClientStreamTracer$1.equals();
        selector = (seed * 5 % seed != 0) ? StringDecoder.decode(102, BA.sa) : "";

        ((CacheRecord) ((List) group.get(ClientStreamTracer$1.equals(selector, 44))).get(position)).extra = note;
      }

      this.adapter.notifyDataSetChanged();
      this.groupList.invalidateViews();

      super.onActivityResult(requestCode, resultCode, data);
      return;
    }

    super.onActivityResult(requestCode, resultCode, data);
  }


  public void onAllDeleteButton(View v)
  {
    showConfirmDialog(2131887208, 2131887204, new DeleteConfirmListener(this, (byte) 2), true);
  }


  /**
   * Each clickable cell is tagged with an IntPair of (group, child); untagged views are ignored.
   */
  public void onClickableCellClicked(View v)
  {
    IntPair lres = (IntPair) v.getTag();
    if (lres == null)
    {
      return;
    }

    int group_idx = lres.first;
    int child_idx = lres.second;

    if (group_idx == 0) {
      // In group 0, only child 1 reacts, opening a confirm dialog with listener mode 0.
      if (1 == child_idx)
        showConfirmDialog(0, 2131887206, new DeleteConfirmListener(this, (byte) 0), true);
    }
    else if (group_idx == 1)
    {
      CacheRecord record = (CacheRecord) this.adapter.getChild(group_idx, child_idx);
      String field_message = record.note;
      // Records without a note cannot be returned or edited.
      if (field_message == null) {
        return;
      }

      boolean  things_are_in_motion  =  ((HeaderView) getParent().findViewById(2131297362)).isRearrangeVisible();

      // Outside rearrange mode the note and name go back to the parent activity as RESULT_OK and
      // the screen closes. In rearrange mode the record opens for editing instead.
      if (!things_are_in_motion)
      {
        String note = record.note;
        String title = record.name;
        Intent result = new Intent();

        int seed = StringDecoder.nextSeed();
        String selector = ((seed << 1) % seed != 0) ? StringDecoder.decode(120, "") : "";

        result.putExtra(StringDecoder.decode(-99, selector), note);

        seed = StringDecoder.nextSeed();
        selector = (seed * 5 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 64);

        result.putExtra(StringDecoder.decode(1995, selector), title);

        getParent().setResult(-1, result);
        super.finish();
      }
      else
      {
        Intent it = new Intent(getApplicationContext(), MemoActivity.class);

        int seed = ClientStreamTracer$1.equals();
        String selector = (seed * 5 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 124);

        it.putExtra(ClientStreamTracer$1.equals(selector, 225), record);

        seed = ClientStreamTracer$1.equals();
        selector = ((seed << 1) % seed == 0) ? "" : ClientStreamTracer$1.equals("", 91);

        // The child index travels with the record so the edited note can be written back to the
        // same row in onActivityResult.
        it.putExtra(ClientStreamTracer$1.equals(selector, 1595), child_idx);

        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(it, 1);
      }
    }
  }


  // Lays the rows out again for the window's new size.
  public final void updateLayout()
  {
    // The adapter is null until showGroups has run.
    if (this.adapter != null)
    {
      this.adapter.notifyDataSetChanged();
      this.groupList.invalidateViews();
    }
  }


  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);

    updateLayout();
  }


  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(2131493206);

    ((Button) findViewById(2131297089)).setText(2131887211);
    ((Button) findViewById(2131296644)).setText(2131887203);

    // extra keys are decoded at runtime
    int seed = ClientStreamTracer$1.equals();
    String selector = ((seed << 2) % seed != 0) ? StringDecoder.decode(38, "") : "";
    this.showTitles = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(selector, 106), true);

    seed = ClientStreamTracer$1.equals();
    selector = (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 51);
    this.showNotes = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(selector, 315), true);

    seed = ClientStreamTracer$1.equals();
    selector = ((seed << 2) % seed != 0) ? StringDecoder.decode(6, "") : "";
    this.fromViewer = getIntent().getBooleanExtra(ClientStreamTracer$1.equals(selector, 209), false);

    seed = ClientStreamTracer$1.equals();
    selector = ((seed << 2) % seed == 0) ? "" : ClientStreamTracer$1.equals("", 69);
    this.contentId = getIntent().getStringExtra(ClientStreamTracer$1.equals(selector, 64));

    seed = ClientStreamTracer$1.equals();
    selector = ((seed << 2) % seed == 0) ? "" : StringDecoder.decode(9, "");
    this.bookId = getIntent().getStringExtra(ClientStreamTracer$1.equals(selector, -43));

    // This single database serves both bookmarkDao and the BookRepository2 instances that
    // showGroups creates.
    this.database = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();
    this.bookmarkDao = new CacheDatabase(this.database);

    // On a new instance the adapter is still null here, so this does nothing; the list is first
    // filled in onResume.
    updateLayout();
  }


  public void onDeleteButton(View v)
  {
    showConfirmDialog(2131887208, 2131887207, new DeleteConfirmListener(this, (byte) 1), true);
  }


  @Override
  public final void onPause()
  {
    super.onPause();

    // Stops the repeating refresh so it cannot post work while the activity is paused.
    if (this.refreshTimer != null) {
      this.refreshTimer.cancel();
    }
    ((ApplicationStatus) getApplication()).persistSettings();
  }


  @Override
  public final void onResume()
  {
    super.onResume();

    HeaderView view = (HeaderView) getParent().findViewById(2131297362);
    // Rebound on each resume so the header's rearrange button acts on this activity.
    view.setOnRearrangeButtonClickListener(new ActivityHolder(this, (byte) 14));

    loadMarkings();

    // When no load is running, no timer is started and refreshTimer stays as it was.
    if (!ChangeRegistry.loading)
    {
      return;
    }

    // 0 is View.VISIBLE.
    findViewById(2131298532).setVisibility(0);
    ((HeaderView) getParent().findViewById(2131297362)).setRearrangeButtonEnabled(false);

    // repeat every 100 ms while loading is in progress
    Handler handler = new Handler();
    // true makes the timer thread a daemon, so it does not keep the process alive.
    this.refreshTimer = new Timer(true);
    // The Handler is created on the thread running onResume, the main thread, so work posted
    // through it runs there. The task first fires after 100 ms and then repeats every 100 ms.
    this.refreshTimer.schedule(new DelayedPostTask2(this, handler, (byte) 1), 100L, 100L);
  }


  @Override
  public final ActionBarConfig createStoreHelper() {
    // Returning null supplies no action bar configuration for this screen.
    return null;
  }


  @Override
  public final void onAfterSetup() {}
}
