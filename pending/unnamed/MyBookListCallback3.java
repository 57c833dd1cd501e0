/*
 * Handles load results for the book list activity and the outcome of a check on one held book.
 * Load results map each source to a BookSource5 status and decide between refreshing the list and
 * opening login. Load failures show an error naming the book. A success walks through download
 * state, network and prompt settings before opening the book or showing a dialog, toast or prompt.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class MyBookListCallback3 implements ILoadBookNumCallback, ResultCallback8 {
  public final MyBookListActivity activity;
  public final BookItem bookHelper;

  public MyBookListCallback3(MyBookListActivity activity, BookItem bookItem) {
    this.activity = activity;
    bookHelper = bookItem;
  }

  @Override public final void onItemsLoaded(HashMap succeededSources) {
    MyBookListActivity
        context = this.activity;
    // An empty map counts as all completed, so it refreshes. Example: {a=COMPLETED,
    // b=LOGIN_REQUIRED} fails the first loop, and the second loop sends the user to login without
    // refreshing.
    boolean allCompleted = true;
    Iterator iterator = succeededSources.entrySet().iterator();
    while (iterator.hasNext()) {
      if (((Map.Entry) iterator.next()).getValue() != BookSource5.COMPLETED) {
        allCompleted = false;
        break;
      }
    }
    if (allCompleted) {
      context.refreshList();
      return;
    }
    boolean needsLogin = false;
    Iterator iterator1 = succeededSources.entrySet().iterator();
    while (iterator1.hasNext()) {
      if (((Map.Entry) iterator1.next()).getValue() == BookSource5.LOGIN_REQUIRED) {
        needsLogin = true;
        break;
      }
    }
    if (needsLogin) {
      AppDataResetter.openLoginScreen(context.activity);
      return;
    }

    // Mixed statuses without LOGIN_REQUIRED still refresh the list.
    activity.refreshList();
  }

  /**
   * The map is not read; the message carries only the held book's title.
   */
  @Override public final void onLoadFailed(HashMap hashMap) {
    final String name = bookHelper.getTitle();
    MyBookListActivity myBookListActivity = activity;

    MyBookListActivity targets = myBookListActivity;
    String message = name;

    targets.showLoadError(message);
  }

  @Override public final void onFailure() {
    MyBookListActivity activity = this.activity;
    {
      MyBookListActivity context = activity;
      MultiDownloadTask.showConfirmDialog(context.activity);
    }
  }

  @Override public final void onSuccess() {
    MyBookListActivity context = this.activity;
    BookItem book = bookHelper;
    boolean downloaded = book.isDownloaded();
    // A book not yet downloaded is not opened here. With a network connection a download prompt is
    // shown with a mode-0 MyBookListAction; otherwise a short toast appears.
    if (!downloaded) {
      boolean network1 = CommonUtils.isNetworkConnected(context);

      if (network1) {
        MyBookListAction action =
            new MyBookListAction(context, book, (byte) 0);
        CommonUtils.showPermissionDialog(
            context,
            PrefKeys.getDownloadPrompt(context),
            action,
            null);
        return;
      }

      Toast.makeText(context, 2131886821, Toast.LENGTH_SHORT).show();
      return;
    }
    // When forceOpen is set, every check below is skipped.
    boolean stockDebug = MyBookListActivity.forceOpen;
    if (stockDebug) {
      context.openBook(book);
      return;
    }
    MyBookListActivity context1 = context;
    if (FeatureFlags.needsCheck(book, context1.activity)) {
      boolean debugBook = PrefKeys.isPromptEnabled(context);
      if (debugBook) {
        // skipPrompt is a one-shot flag: it is cleared before opening, so the next open shows the
        // prompt again.
        if (FinishReadingActivity.skipPrompt) {
          FinishReadingActivity.skipPrompt = false;
          context.openBook(book);
          return;
        }

        View removeCartFlag = FeatureFlags.createPromptView(context);

          AlertDialog.Builder builder
              = new AlertDialog
              .Builder(context);
          builder.setView(removeCartFlag);
          builder.setPositiveButton(
              2131887352,
              null);
          builder.setNegativeButton(
              2131886491,
              null);
          AlertDialog dialog = builder.create();
          dialog.show();

          // The button exists only after show(), so its listener is attached here. The builder was
          // given null, so only this listener handles taps on it.
          Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
          ClickListener clickListener =
              new ClickListener(context, context, dialog, book,
                  context, dialog, book, (byte) 2);
          positiveButton.setOnClickListener(clickListener);
        return;
      }
      // Without the prompt setting, a confirm setting routes through confirmAndOpen; with neither
      // setting the book opens directly.
      boolean order = PrefKeys.isConfirmEnabled(context);
      if (order) {
        FeatureFlags.confirmAndOpen(context, book, context);
        return;
      }
      context.openBook(book);
      return;
    }
    context.openBook(book);
  }
}
