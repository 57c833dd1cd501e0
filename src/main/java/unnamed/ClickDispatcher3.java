/*
 * Handles button clicks for many unrelated dialogs through one DialogInterface.OnClickListener:
 * the byte action chosen at construction selects one branch of a switch, and target supplies the
 * object that branch works on. Each branch casts target to the type it expects, either an activity
 * or a holder object whose field leads to one. It then finishes that activity, sets its result,
 * writes shared preferences, opens another screen or starts background work. Preference keys,
 * intent actions, URIs and extra keys are not literals but are built at click time by
 * StringDecoder.decode or ClientStreamTracer$1.equals.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MemoActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

/**
 * One instance serves one dialog button, and nothing is kept between clicks, so the same pair of
 * fields gives the same behaviour every time the button is pressed.
 */
public final class ClickDispatcher3 implements DialogInterface.OnClickListener {
  /**
   * Branch selector: values 0 to 28 except 2 and 24 have a case, and any other value falls to the
   * default and ignores the click.
   */
  public final byte action;
  /**
   * Its runtime type must match what the chosen branch casts it to; a mismatch surfaces as a
   * ClassCastException only when the button is clicked, not when the listener is built.
   */
  public final Object target;

  public ClickDispatcher3(Object obj, byte b) {
    this.action = b;
    this.target = obj;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    byte b = this.action;
    Object obj = this.target;
    // action selects which dialog's button behaviour runs for target
    switch (b) {
      // Logs a tracking event, looks up the shelf by its numeric id, then returns RESULT_OK (-1)
      // with the shelf id and a true flag before finishing; _bookshelfId must parse as a long or
      // Long.parseLong throws.
      case 0:
        EditBookshelfActivity bookshelfActivity = (EditBookshelfActivity) obj;
        DialogUtil.trackEvent(
            bookshelfActivity.getApplicationContext(),
            bookshelfActivity.getText(2131886994),
            ClickDispatcher3.class.getName(),
            bookshelfActivity.getText(2131887057));
        // The map is filled but not passed to any later call in this branch.
        HashMap hashMap = new HashMap();
        hashMap.put(
            ExtraKey.BOOKSHELF,
            bookshelfActivity._landPlanStore.getStringByKey(Long.parseLong(bookshelfActivity._bookshelfId)));
        Intent intent = new Intent();
        // Each extra key comes from a decode call whose second argument is picked by a guard test
        // on a freshly fetched value.
        int guard1 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((guard1 << 1) % guard1 != 0 ? ClientStreamTracer$1.equals("", 45) : "", 385), bookshelfActivity._bookshelfId);
        int guard2 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(guard2 * 3 % guard2 != 0 ? StringDecoder.decode(67, "") : "", 2491), true);
        bookshelfActivity.setResult(-1, intent);
        bookshelfActivity.finish();
        return;
      case 1:
        // Target is a TaskWrapper, and its secondary field holds the activity whose default
        // preferences are reset.
        AddingBookListActivity addingBookListActivity = (AddingBookListActivity) ((TaskWrapper) obj).secondary;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(addingBookListActivity.getApplicationContext()).edit();
        int guard3 = StringDecoder.guardValue();
        // Two long preferences are set to Long.MIN_VALUE and one int to 0, so later readers see
        // these values rather than a missing key.
        edit.putLong(StringDecoder.decode(123, guard3 * 3 % guard3 != 0 ? ClientStreamTracer$1.equals("", 53) : ""), Long.MIN_VALUE);
        int guard4 = StringDecoder.guardValue();
        edit.putInt(StringDecoder.decode(5, (guard4 << 2) % guard4 != 0 ? StringDecoder.decode(45, "") : ""), 0);
        int guard5 = StringDecoder.guardValue();
        edit.putLong(StringDecoder.decode(2145, guard5 * 5 % guard5 != 0 ? StringDecoder.decode(109, "") : ""), Long.MIN_VALUE);
        // apply() writes asynchronously, so finish() on the next line does not wait for the disk
        // write.
        edit.apply();
        addingBookListActivity.finish();
        return;
      case 3:
        // The host is cast to Context first; the screen is closed only when it is an
        // SdCardDiagnosisActivity, and any other host leaves the click with no effect.
        Context context = (Context) ((AppController) obj).host;
        if (context instanceof SdCardDiagnosisActivity) {
          ((SdCardDiagnosisActivity) context).finish();
          return;
        }
        return;
      case 4:
        // The application context must be an ApplicationStatus; clearing optedIn there affects
        // every screen reading that shared flag, and then the detail screen's buttons are switched
        // to state 1.
        BookDetailViewActivity bookDetailViewActivity = ((BookDetailClickListener) obj).activity;
        ((ApplicationStatus) bookDetailViewActivity.getApplicationContext()).optedIn = false;
        bookDetailViewActivity.setActionButtonsState(1);
        return;
      case 5:
        BookDetailViewActivity bookDetailViewActivity2 = (BookDetailViewActivity) obj;
        // Passes the activity, its book id and true to TaskManager.finishItem; what that call does
        // is decided there.
        TaskManager.finishItem(bookDetailViewActivity2, bookDetailViewActivity2.bookId, true);
        return;
      case 6:
        int guard6 = StringDecoder.guardValue();
        // Opens a URI in another app: both the URI and the intent action come from decoded
        // strings, and the detail activity reached through the BookRepository's target starts it.
        Uri uri = Uri.parse(StringDecoder.decode(1647, (guard6 << 2) % guard6 != 0 ? StringDecoder.decode(103, "") : ""));
        int guard7 = StringDecoder.guardValue();
        Intent intent2 = new Intent(StringDecoder.decode(116, guard7 * 5 % guard7 != 0 ? ClientStreamTracer$1.equals("", 122) : ""), uri);
        ((BookDetailViewActivity) ((BookRepository) obj).target).startActivity(intent2);
        return;
      case 7:
        // A new single-thread executor is made for each click, so two clicks run their work on
        // separate threads.
        Executor executor = Executors.newSingleThreadExecutor();
        ProgressDialog2 progressDialog = new ProgressDialog2((BookInfoServerManagementActivity) obj);
        progressDialog.show();
        // The progress dialog is shown before the task is queued and handed to the runnable
        // together with this dispatcher and the byte 7, so the background work can close it when
        // done.
        executor.execute(new MultiTaskRunnable2((byte) 7, this, progressDialog, false));
        return;
      case 8:
        // The dialog is dismissed before the reload so it is gone while the list is loading.
        dialogInterface.dismiss();
        BookListActivity bookListActivity = (BookListActivity) ((ActionClickListener5) obj).third;
        String[] strArr = BookListActivity.mainMenuTitles;
        // the purchases are read again: the list's sync with the server
        BookLoader2.load(bookListActivity, bookListActivity.bookStore, AppSettings.getLocalPrefs(bookListActivity), new BookListActivityListener2(bookListActivity));
        return;
      case 9:
        // DensityUtils.run gets the list activity and a handler built from this dispatcher with
        // the byte 17 as its own selector.
        DensityUtils.run(((BookListDialogClickListener2) obj).activity, new AppActionHandler(this, (byte) 17));
        return;
      case 10:
        // Reaches the activity through ActivityHelper, then its BookLoader target, and opens the
        // login screen from it.
        AppDataResetter.openLoginScreen(((BookLoader) ((ActivityHelper) obj).target).getActivity());
        return;
      // Only drops the stored alert builder reference on the CachedResourceStream, so a later
      // dialog request builds a fresh one.
      case 11:
        ((CachedResourceStream) ((MultiActionHandler) obj).target).alertBuilder = null;
        return;
      // Turns the auto-sync switch off in the UI only; the stored setting is not changed here,
      // unlike case 13.
      case 12:
        ((BookshelfSetPreferenceActivity) ((CheckedChangeHandler2) obj).target).autoSyncSwitch.setChecked(false);
        return;
      case 13:
        BookshelfSetPreferenceActivity bookshelfSetPreferenceActivity = (BookshelfSetPreferenceActivity) obj;
        // Order matters: the stored setting is cleared first, then the switch is unchecked to
        // match, then the dialog and the progress indicator are closed.
        PrefKeys.setAutoSync(bookshelfSetPreferenceActivity, false);
        bookshelfSetPreferenceActivity.autoSyncSwitch.setChecked(false);
        dialogInterface.cancel();
        bookshelfSetPreferenceActivity.dismissProgress();
        return;
      case 14:
        // Opens the login screen from the preference activity held by the MediaSessionHelper
        // target.
        AppDataResetter.openLoginScreen((BookshelfSetPreferenceActivity) ((MediaSessionHelper) obj).target);
        return;
      case 15:
        ((BookshelfSetPreferenceActivity) ((ShelfActionHandler) obj).target).finish();
        return;
      // Sets actionAllowed on the transport screen; this branch does nothing else.
      case 16:
        ((BookshelfSetTransportActivity) obj).actionAllowed = true;
        return;
      case 17:
        ConfirmListener confirmListener = (ConfirmListener) obj;
        dialogInterface.dismiss();
        // After dismissing, the owner activity's orientation lock is released by passing false.
        DeviceUtil.setOrientationLock((Activity) confirmListener.owner.target, false);
        return;
      case 18:
        BookDialogController bookDialogController = (BookDialogController) obj;
        Context context2 = bookDialogController.activity;
        // Unlike case 1, this writes to the preferences file named after the package, in private
        // mode (0).
        SharedPreferences.Editor edit2 = context2.getSharedPreferences(context2.getPackageName(), 0).edit();
        int guard8 = StringDecoder.guardValue();
        edit2.putBoolean(StringDecoder.decode(38, guard8 * 3 % guard8 != 0 ? ClientStreamTracer$1.equals("", 119) : ""), true);
        edit2.apply();
        if (context2 instanceof ApplicationPreferenceActivity) {
          ApplicationPreferenceActivity applicationPreferenceActivity = (ApplicationPreferenceActivity) context2;
          // On the application preference screen one view is hidden (GONE, 8) and another shown
          // (VISIBLE, 0); on any other context only the preference write and the refresh happen.
          applicationPreferenceActivity.findViewById(2131296421).setVisibility(8);
          applicationPreferenceActivity.findViewById(2131296422).setVisibility(0);
        }
        // The refresh runs whatever kind of activity the controller holds.
        bookDialogController.host.refresh();
        return;
      // Same steps as case 18, but the boolean key is built by ClientStreamTracer$1.equals instead
      // of StringDecoder.decode.
      case 19:
        BookDialogController bookDialogController2 = (BookDialogController) obj;
        Context context3 = bookDialogController2.activity;
        SharedPreferences.Editor edit3 = context3.getSharedPreferences(context3.getPackageName(), 0).edit();
        int guard9 = ClientStreamTracer$1.equals();
        edit3.putBoolean(ClientStreamTracer$1.equals(guard9 * 3 % guard9 != 0 ? StringDecoder.decode(108, "") : "", 4), true);
        edit3.apply();
        if (context3 instanceof ApplicationPreferenceActivity) {
          ApplicationPreferenceActivity applicationPreferenceActivity2 = (ApplicationPreferenceActivity) context3;
          applicationPreferenceActivity2.findViewById(2131296421).setVisibility(8);
          applicationPreferenceActivity2.findViewById(2131296422).setVisibility(0);
        }
        bookDialogController2.host.refresh();
        return;
      // Only forgets the pending dialog builder on the purchase screen.
      case 20:
        ((ContinuationsPurchaseActivity) obj).dialogBuilder = null;
        return;
      case 21:
        // The dialog builder is cleared first, then one intent is used both as a local broadcast
        // and as the activity result.
        PurchaseData purchaseData = (PurchaseData) obj;
        DataRecord dataRecord = purchaseData.record;
        ContinuationsPurchaseActivity continuationsPurchaseActivity = purchaseData.activity;
        continuationsPurchaseActivity.dialogBuilder = null;
        int guard10 = StringDecoder.guardValue();
        // Extras carry the activity's source and book ids, a true flag and the record's name,
        // enabled and visible fields, plus one extra whose value is itself a decoded string.
        Intent intent3 = new Intent(StringDecoder.decode(107, (guard10 << 2) % guard10 != 0 ? ClientStreamTracer$1.equals("", 60) : ""));
        int guard11 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(29, (guard11 << 1) % guard11 != 0 ? ClientStreamTracer$1.equals("", 32) : ""), continuationsPurchaseActivity.sourceId);
        int guard12 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(103, guard12 * 5 % guard12 != 0 ? StringDecoder.decode(58, "") : ""), continuationsPurchaseActivity.bookId);
        int guard13 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(-36, guard13 * 5 % guard13 != 0 ? StringDecoder.decode(109, "") : ""), true);
        int guard14 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(247, (guard14 << 1) % guard14 != 0 ? StringDecoder.decode(88, "") : ""), dataRecord.name);
        int guard15 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(150, guard15 * 5 % guard15 != 0 ? StringDecoder.decode(28, "") : ""), dataRecord.enabled);
        int guard16 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(16, (guard16 << 1) % guard16 != 0 ? ClientStreamTracer$1.equals("", 113) : ""), dataRecord.visible);
        int guard17 = StringDecoder.guardValue();
        String extraKey = StringDecoder.decode(60, guard17 * 5 % guard17 != 0 ? ClientStreamTracer$1.equals("", 102) : "");
        int guard18 = StringDecoder.guardValue();
        intent3.putExtra(extraKey, StringDecoder.decode(94, guard18 * 3 % guard18 != 0 ? ClientStreamTracer$1.equals("", 124) : ""));
        // When the flag is off the record's summary is left out; both paths broadcast, return
        // RESULT_CANCELED (0) with the same intent and finish, and differ only in that extra.
        if (!FeatureFlags.isEnabled()) {
          LocalBroadcastManager.getInstance(continuationsPurchaseActivity).sendBroadcast(intent3);
          continuationsPurchaseActivity.setResult(0, intent3);
          continuationsPurchaseActivity.finish();
          return;
        }
        int guard19 = StringDecoder.guardValue();
        intent3.putExtra(StringDecoder.decode(6, (guard19 << 1) % guard19 != 0 ? ClientStreamTracer$1.equals("", 24) : ""), dataRecord.summary);
        LocalBroadcastManager.getInstance(continuationsPurchaseActivity).sendBroadcast(intent3);
        continuationsPurchaseActivity.setResult(0, intent3);
        continuationsPurchaseActivity.finish();
        return;
      case 22:
        int guard20 = ClientStreamTracer$1.equals();
        // Like case 6, builds a URI and action from decoded strings and starts the resulting
        // intent, here from the ContinuationsPurchaseActivity behind the MultiActionHandler.
        Uri uri2 = Uri.parse(ClientStreamTracer$1.equals(guard20 * 5 % guard20 != 0 ? StringDecoder.decode(64, "") : "", 3339));
        int guard21 = ClientStreamTracer$1.equals();
        Intent intent4 = new Intent(ClientStreamTracer$1.equals(guard21 * 3 % guard21 != 0 ? StringDecoder.decode(73, "") : "", -42), uri2);
        ((ContinuationsPurchaseActivity) ((MultiActionHandler) obj).target).startActivity(intent4);
        return;
      case 23:
        CoverDialogListener resultCallback = (CoverDialogListener) ((ActionClickListener7) obj).host.tag;
        // With no callback stored in the host's tag, the click does nothing and the dialog is not
        // cancelled here.
        if (resultCallback != null) {
          resultCallback.onAction(DialogAction.SECONDARY);
          dialogInterface.cancel();
          return;
        }
        return;
      case 25:
        GooglePlayCoinPaymentActivity googlePlayCoinPaymentActivity = (GooglePlayCoinPaymentActivity) obj;
        Intent resultIntent = googlePlayCoinPaymentActivity.resultIntent;
        int guard22 = StringDecoder.guardValue();
        // A boolean extra is set on the activity's kept result intent before it is returned as
        // RESULT_CANCELED.
        resultIntent.putExtra(StringDecoder.decode(-1, (guard22 << 2) % guard22 != 0 ? StringDecoder.decode(36, "") : ""), true);
        googlePlayCoinPaymentActivity.setResult(0, googlePlayCoinPaymentActivity.resultIntent);
        // The payment error handler runs before finish(), while the activity is still alive.
        AppSettings.onPaymentError(googlePlayCoinPaymentActivity);
        googlePlayCoinPaymentActivity.finish();
        return;
      case 26:
        AppDataResetter.openLoginScreen(((StoreWebViewClient2) ((LoaderHolder) obj).client).activity);
        return;
      case 27:
        // Opens the login screen again, then finishes the current login activity so it does not
        // stay beneath the new one.
        LoginActivity loginActivity = (LoginActivity) ((TaggedHolder) obj).second;
        AppDataResetter.openLoginScreen(loginActivity);
        loginActivity.finish();
        return;
      case 28:
        MemoActivity memoActivity = (MemoActivity) obj;
        int defaultValue = MemoActivity.DEFAULT_VALUE;
        // Returns the memo text as RESULT_OK (-1) under a decoded extra key, then closes the memo
        // screen.
        Intent intent5 = new Intent();
        int guard23 = StringDecoder.guardValue();
        intent5.putExtra(StringDecoder.decode(22, guard23 * 3 % guard23 != 0 ? StringDecoder.decode(126, "") : ""), memoActivity.memo);
        memoActivity.setResult(-1, intent5);
        memoActivity.finish();
        return;
      // Action values without a case, including 2 and 24, ignore the click without error.
      default:
        return;
    }
  }
}
