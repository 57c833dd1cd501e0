package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import java.util.Iterator;
import java.util.LinkedHashMap;
import unnamed.ActivityCallback;
import unnamed.ActivityCleaner;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListAction;
import unnamed.BookRepository2;
import unnamed.BuilderClickListener;
import unnamed.DialogUtil;
import unnamed.HistoryItem;
import unnamed.JsonUtils;
import unnamed.LifecycleCallbacks;
import unnamed.ProgressDialog2;
import unnamed.StringDecoder;
import unnamed.TaskManager;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
  // region Fields
  public boolean isEditing2;

  public BookRepository2 bookStore;

  public LinkedHashMap bookMap;

  public ProgressBar progressBar;

  public PullToRefreshExpandableListView pullToRefreshList;

  public boolean isRefreshing;

  public boolean isRefreshing2;

  public final Handler uiHandler;

  public ProgressDialog2 currentSortManager;

  public AlertDialog alertDialog;

  public Uri coverUri;

  public boolean canRemoveLocal;

  public boolean canRemoveRemote;

  public boolean canRemoveAll;

  public boolean dirty;

  public boolean isSelectionMode;

  public boolean isRefreshing3;

  public boolean hasProtectedBooks;

  public boolean allBooksSelectable;

  public int cachedCount;

  public boolean isEditMode;
  // endregion

  // region Methods
  public void onMultiRemoveBookButton(View view) {
    DialogUtil.trackEvent(this, getText(2131886978), getClass().getName(), getText(2131886957));
    AlertDialog.Builder builder = null;

    if (!TaskManager.hasItems()) {
      this.pullToRefreshList.v();

      this.canRemoveLocal = true;
      this.canRemoveRemote = true;
      this.canRemoveAll = true;
      this.dirty = false;
      this.isSelectionMode = false;
      this.isRefreshing3 = false;
      this.hasProtectedBooks = false;
      this.allBooksSelectable = true;
      this.cachedCount = 0;
      Iterator iterator = bookMap.values().iterator();

      boolean isEditMode_tmp;
      do {
        if (!iterator.hasNext()) {
          isEditMode_tmp = false;
          break;
        }

        BookItem obj = (BookItem) iterator.next();
        if (StringDecoder.buildRemoveWarning(obj, this) == null) {
          isEditMode_tmp = true;
          break;
        }
      } while (true);

      this.isEditMode = isEditMode_tmp;

      Iterator localIterator = bookMap.values().iterator();

      while (localIterator.hasNext()) {
        BookItem bookItem = (BookItem) localIterator.next();
        BookItem localObject2 = this.bookStore.findBook(bookItem.getBookId());

        if (!(localObject2 instanceof HistoryItem)) {
          this.allBooksSelectable = false;
        }

        if (!localObject2.isDirty() && !localObject2.isPending() && !localObject2.isShared()) {

          this.canRemoveLocal = false;
          this.canRemoveRemote = false;
          this.canRemoveAll = false;
          this.cachedCount += 1;

          if (!this.hasProtectedBooks) {

            if (JsonUtils.isProtected(this, localObject2.getBookId())) {
              hasProtectedBooks = true;
            }
          }

          if (localObject2.needsRefresh(this)) {
            isRefreshing3 = true;
          }
          continue;
        }

        if (localObject2.isDirty()) {

          this.dirty = true;
          this.canRemoveRemote = false;
          this.canRemoveAll = false;
        }

        if (localObject2.isPending()) {

          this.isSelectionMode = true;
          this.canRemoveLocal = false;
          this.canRemoveAll = false;
        }

        if (localObject2.isShared()) {

          this.canRemoveRemote = false;
          this.canRemoveLocal = false;
        }
      }

      if (this.hasProtectedBooks) {
        JsonUtils.buildProtectedBookDialog(this, new BookListAction(this, (byte) 4)).show();
        return;
      }

      if (!this.dirty && !this.isSelectionMode) {
        if (this.canRemoveAll) {
          buildRemoveAllDialog().show();
          return;
        }

        if (this.allBooksSelectable) {
          (new AlertDialog.Builder(this)).setTitle(2131886390).setMessage(2131886395).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new BookListAction(this, (byte) 1)).show();
          return;
        }

        if (this.isRefreshing3) {
          removeSelectedBooks(!this.isEditMode);
          return;
        }

        if (this.isEditMode) {
          buildRemoveWarningDialog().show();
          return;
        }

        new AlertDialog.Builder(this).setTitle(2131886385).setMessage(2131886384).setNegativeButton(2131887352, null).show();
        return;
      }

      if (this.canRemoveRemote) {
        builder = buildRemoveRemoteDialog();
      } else if (this.canRemoveLocal) {
        builder = buildRemoveLocalDialog();
      } else if (this.cachedCount == 0) {
        builder = buildMixedRemoveDialog();
      } else if (this.isRefreshing3) {
        removeSelectedBooks(!this.isEditMode);
      } else if (this.isEditMode) {
        builder = buildRemoveWarningDialog();
      } else {
        removeSelectedBooks(!this.isEditMode);
      }

      if (this.dirty && this.isSelectionMode) {
        AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this);
        StringBuilder message = new StringBuilder().append(getResources().getString(2131886363));
        int key = StringDecoder.keyValue();
        int check = (key << 1) % key;
        String encoded;
        if (check != 0) {
          encoded = StringDecoder.decode(113, "");
        } else {
          encoded = "";
        }
        messageBuilder.setMessage(message.append(StringDecoder.decode(-30, encoded)).append(getResources().getString(2131886364)).toString()).setPositiveButton(2131887352, new BuilderClickListener(builder, (byte) 3)).show();
        return;
      }

      if (!this.isSelectionMode) {
        new AlertDialog.Builder(this).setMessage(2131886363).setPositiveButton(2131887352, new BuilderClickListener(builder, (byte) 5)).show();
        return;
      }

      new AlertDialog.Builder(this).setMessage(2131886364).setPositiveButton(2131887352, new BuilderClickListener(builder, (byte) 4)).show();
      return;
    }

    ActivityCleaner.showBusyNotice(this, null);
  }

  @Override
  public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    super.onMultiWindowModeChanged(isInMultiWindowMode);
    this.pullToRefreshList.O = isInMultiWindowMode;
  }
  // endregion
}
