package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.ListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfMenuListener;
import unnamed.BookshelfSyncListener;
import unnamed.BookshelfSyncManager;
import unnamed.ColumnMode;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DelayedRunnable;
import unnamed.DensityUtils;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.EventSender;
import unnamed.EventSource;
import unnamed.GridSpacingItemDecoration;
import unnamed.ItemLayoutConfig;
import unnamed.ParamKey;
import unnamed.PrefKeys;
import unnamed.StringDecoder;
import unnamed.SyncStatus;
import unnamed.SyncStore;
import unnamed.UiProvider;

public class BookshelfListActivity extends BaseReaderActivity implements BookshelfItemListener, UiProvider,
    BookshelfMenuListener, BookshelfSyncListener {
  public Long bookId;
  public int layoutMode;
  public final LinkedList allBooks = new LinkedList<>();
  public ArrayList bookIds;
  public boolean isActive = true;
  public boolean isSyncing = false;
  public boolean isEditing = false;
  public final BookshelfDragController controller = new BookshelfDragController(this);

  public static CopyOnWriteArrayList openedBookshelves;

  public ListView listView;
  public GridSpacingItemDecoration itemDecoration;
  public BookshelfListAdapter adapter2;

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Extra keys are decoded at runtime from a seed value.
    switch (requestCode) {
      case 10:
        if (resultCode == -1) {
          int seed = ClientStreamTracer$1.equals();
          if (data.getBooleanExtra(ClientStreamTracer$1.equals(
              seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "", 89), false)) {
            seed = ClientStreamTracer$1.equals();
            String isCover = data.getStringExtra(ClientStreamTracer$1.equals(
                (seed << 1) % seed != 0 ? StringDecoder.decode(97, "") : "", 1083));
            controller.cancelDrag(true);
            int index = indexOfBook(isCover);
            EventParams params = new EventParams();
            long parsedId = Long.parseLong(isCover);
            AppDatabase database = DatabaseUpgradeHelper.getDatabase(BookshelfListActivity.this);
            params.secondaryValues.put(ParamKey.PRIMARY, database.getTextValue(parsedId));
            isActive = true;
            allBooks.remove(index);
            seed = StringDecoder.seed();
            if (!isCover.startsWith(StringDecoder.decode(6,
                (seed << 2) % seed != 0 ? StringDecoder.decode(84, "") : ""))) {
              bookIds.add(isCover);
            }
            flushPendingChanges();
            saveRanges();
            updateLayout();
            updateFooterVisibility();

            final EventSender sender = new EventSender(this, EventSource.VIEWER, EventCategory.VIEW_CLOSED,
                null, params);

            if (!isEditing) {
              sender.send(true);
            } else {
              final SyncStore syncStore = new SyncStore(this, (byte) 0);
              final BookshelfSyncManager manager = BookshelfSyncManager.getHelper(this);
              manager.scheduleSync(syncStore.toSyncRequest());
              SyncStatus status = SyncStatus.DEFAULT;
              isEditing = false;
              listView.postDelayed(new DelayedRunnable(sender, (byte) 1), 800L);
            }
          }
        }
        adapter2.reload();
        if (adapter2.selection != null)
          adapter2.selection.select(-1);
        break;
      case 11:
        if (resultCode == -1) {
          int seed = ClientStreamTracer$1.equals();
          String isCover = data.getStringExtra(ClientStreamTracer$1.equals(
              seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 30) : "", 102));
          Objects.requireNonNull(isCover);
          long bookId = Long.parseLong(isCover);
          EventParams params = new EventParams();
          AppDatabase database = DatabaseUpgradeHelper.getDatabase(BookshelfListActivity.this);
          seed = ClientStreamTracer$1.equals();
          String firstValue = data.getStringExtra(ClientStreamTracer$1.equals(
              seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "", 24));
          HashMap primary = params.primaryValues;
          primary.put(ParamKey.PRIMARY, firstValue);
          primary.put(ParamKey.SECONDARY, database.getFirstString(bookId));
          seed = ClientStreamTracer$1.equals();
          primary.put(ParamKey.TERTIARY, data.getStringExtra(ClientStreamTracer$1.equals(
              seed * 5 % seed != 0 ? StringDecoder.decode(39, "") : "", 8)));
          seed = ClientStreamTracer$1.equals();
          primary.put(ParamKey.QUATERNARY, data.getStringExtra(ClientStreamTracer$1.equals(
              seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "", 1189)));
          seed = ClientStreamTracer$1.equals();
          String secondValue = data.getStringExtra(ClientStreamTracer$1.equals(
              (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "", 4));
          HashMap secondary = params.secondaryValues;
          secondary.put(ParamKey.PRIMARY, secondValue);
          seed = ClientStreamTracer$1.equals();
          secondary.put(ParamKey.SECONDARY, data.getStringExtra(ClientStreamTracer$1.equals(
              seed * 3 % seed != 0 ? StringDecoder.decode(45, "") : "", 74)));
          secondary.put(ParamKey.TERTIARY, database.getStringByKey(bookId));
          seed = ClientStreamTracer$1.equals();
          secondary.put(ParamKey.QUATERNARY, data.getStringExtra(ClientStreamTracer$1.equals(
              (seed << 2) % seed != 0 ? StringDecoder.decode(34, "") : "", 1581)));
          seed = ClientStreamTracer$1.equals();
          int index = indexOfBook(data.getStringExtra(ClientStreamTracer$1.equals(
              (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 87) : "", 67)));
          Map book = (Map) allBooks.get(index);
          seed = ClientStreamTracer$1.equals();
          String entryKey = ClientStreamTracer$1.equals(
              (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : "", 69);
          seed = ClientStreamTracer$1.equals();
          book.put(entryKey, data.getStringExtra(ClientStreamTracer$1.equals(
              (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "", 5)));
          allBooks.set(index, book);
          flushPendingChanges();
          EventSource source;
          new EventSender(this, source = EventSource.EDITOR, EventCategory.EDIT, null, params)
              .send(false);
          new EventSender(this, source, EventCategory.EDIT_DONE, null, params)
              .send(true);
        } else if (resultCode == 9999) {
          onEditFinishButtonClicked(null);
          bookId = DatabaseUpgradeHelper.getDatabase(this).getSelectedBookId();
        }
        break;
      case 13:
        if (resultCode == -1) {
          isSyncing = true;
          int seed = ClientStreamTracer$1.equals();
          long lastEventId = data.getLongExtra(ClientStreamTracer$1.equals(
              (seed << 1) % seed != 0 ? StringDecoder.decode(20, "") : "", 369), Long.MIN_VALUE);
          if (lastEventId != Long.MIN_VALUE) {
            ApplicationStatus application = (ApplicationStatus) getApplication();
            application.selectedId = lastEventId;
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), BookshelfViewPagerActivity.class);
            PrefKeys.setViewerLaunched(this, true);
            startActivityForResult(intent, 10);
          }
        }
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    updateViews();
    WindowManager windowManager = getWindowManager();
    itemDecoration.screenWidth = DensityUtils.getScreenWidth(windowManager);
    BookshelfListAdapter adapter = adapter2;
    adapter.layoutMode = layoutMode;
    ColumnMode columnMode;
    if (layoutMode == 2) {
      columnMode = ColumnMode.DOUBLE;
    } else if (layoutMode == 3) {
      columnMode = ColumnMode.TRIPLE;
    } else {
      columnMode = ColumnMode.SINGLE;
    }
    ItemLayoutConfig config = adapter.itemLayout;
    config.columnMode = columnMode;
    BookshelfListActivity activity = config.activity;
    int screenWidth = DensityUtils.getScreenWidth(config.windowManager);
    if (config.columnMode == ColumnMode.SINGLE) {
      double width = screenWidth;
      config.itemWidth = (int) (0.92 * width);
      config.horizontalSpacing = (int) (0.03 * width);
      config.verticalSpacing = (int) (width * 0.02);
      config.padding = DensityUtils.dpToPx(12.0F, activity);
      config.smallTextSize = 12.0F;
      config.largeTextSize = 16.0F;
      config.titleMaxLines = 1;
    } else if (config.columnMode == ColumnMode.DOUBLE) {
      double width = screenWidth;
      config.itemWidth = (int) (0.44 * width);
      config.setScales(0.9F, 0.63F, 0.07F, 0.05F, 0.15F);
      config.verticalSpacing = config.horizontalSpacing = (int) (width * 0.02);
      config.padding = DensityUtils.dpToPx(8.0F, activity);
      config.smallTextSize = 12.0F;
      config.largeTextSize = 15.0F;
      config.titleMaxLines = 2;
    } else {
      double width = screenWidth;
      config.itemWidth = (int) (0.3 * width);
      config.setScales(1.0F, 0.75F, 0.13F, 0.11F, 0.13F);
      config.verticalSpacing = config.horizontalSpacing = (int) (width * 0.01);
      config.padding = DensityUtils.dpToPx(6.0F, activity);
      config.smallTextSize = 10.0F;
      config.largeTextSize = 12.0F;
      config.titleMaxLines = 2;
    }
    adapter.notifyRangeChanged(1, adapter.itemCount() - 1);
  }
}
