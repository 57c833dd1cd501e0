/*
 * A multipurpose helper that keeps one Object in holder and one int in index, with each
 * constructor deciding what holder is. Every method except onLoading casts holder to the one type
 * it needs, so an instance only suits methods that match how it was built. Built around
 * AlertParams, it gathers settings and create() turns them into a ThemedAlertDialog. Around a
 * SparseArray, append and take form a keyed registry. Around FinishReadingActivity,
 * FinishReadingAdapter or EpubLoader, it handles swipes, the pin toggle, the rating result and
 * store connection results.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.google.android.gms.common.ConnectionResult;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONObject;

/**
 * Which constructor was used fixes the runtime type of holder, and a mismatched call fails with
 * ClassCastException at its first cast.
 */
public final class DialogBuilder implements ResultListener, ResultCallback6, ViewCallbacks, BillingServiceConnection {
   /**
    * Holds one of: SparseArray, byte[], AlertParams, RectF, ConnectionResult, JSONObject,
    * BuildVersion[], or a screen, adapter or loader passed in.
    */
   public Object holder;
   /**
    * Depending on the role, this is the next registry key, a dialog theme id, an item position, a
    * page type or an orientation code.
    */
   public int index;

   /**
    * An empty registry whose first key from append is 0.
    */
   public DialogBuilder() {
      this.holder = new SparseArray<>();
      this.index = 0;
   }

   /**
    * Kind 12 gives a registry whose keys start at 1 and ignores size. Any other kind gives a
    * zero-filled buffer of size bytes, and a negative size throws NegativeArraySizeException.
    */
   public DialogBuilder(byte kind, int size) {
      switch (kind) {
         case 12:
            this.holder = new SparseArray<>();
            this.index = 1;
            return;
         default:
            this.holder = new byte[size];
            this.index = 0;
            return;
      }
   }

   public DialogBuilder(int index, Object holder) {
      this.holder = holder;
      this.index = index;
   }

   public DialogBuilder(int index, JSONObject json) {
      this.index = index;
      this.holder = json;
   }

   public DialogBuilder(Context context) {
      // The theme resolved here is passed on and resolved again by the two-argument constructor.
      this(context, ThemedAlertDialog.resolveTheme(context, 0));
   }

   public DialogBuilder(Context context, int theme) {
      // index keeps the theme exactly as passed rather than the resolved one, and create() hands
      // that value to ThemedAlertDialog.
      this.holder = new AlertParams(new ContextThemeWrapper(context, ThemedAlertDialog.resolveTheme(context, theme)));
      this.index = theme;
   }

   public DialogBuilder(RectF bounds) {
      // For example, bounds 200 wide and 100 tall give 2, and a square gives 1 because the
      // comparison is strict.
      float width = bounds.width();
      float height = bounds.height();
      // 2 when the bounds are wider than tall, 1 otherwise
      this.index = width > height ? 2 : 1;
      this.holder = bounds;
   }

   public DialogBuilder(ConnectionResult result, int index) {
      // Rejects a null result before it is stored.
      CommonUtils2.checkNotNull(result);
      this.holder = result;
      this.index = index;
   }

   /**
    * Leaves holder null and index 0, so any method that reads through holder throws
    * NullPointerException.
    */
   public DialogBuilder(int ignored) {
   }

   /**
    * Returns null if there are fewer than two parts, if the first part does not match the marker,
    * or if the last part is not an integer. Otherwise it returns an instance holding one
    * BuildVersion slot per part except the last.
    */
   public static DialogBuilder parse(String raw) {
      String[] parts;
      if (raw.isEmpty()) {
         parts = new String[]{""};
      } else {
         // count the delimiters, then split on them
         int index = 0;
         int count = 0;
         while (true) {
            index = raw.indexOf("", index);
            if (index == -1) {
               break;
            }
            ++count;
            ++index;
         }

         // With n delimiters found there are n + 1 parts, and the loop below cuts each one off at
         // the next delimiter.
         parts = new String[count + 1];
         int tokenStart = 0;
         for (int i = 0; i < count; ++i) {
            int delimiterIndex = raw.indexOf("", tokenStart);
            parts[i] = raw.substring(tokenStart, delimiterIndex);
            tokenStart = delimiterIndex + 1;
         }
         // The text after the final delimiter becomes the last part.
         parts[count] = raw.substring(tokenStart);
      }

      if (parts.length < 2) {
         return null;
      } else if (!"".equals(parts[0])) {
         return null;
      } else {
         // The last part is kept for the index, so only the parts before it become versions.
         int lookups = parts.length - 1;
         BuildVersion[] builds = new BuildVersion[lookups];

         for (int i = 0; i < lookups; ++i) {
            String part = parts[i];
            BuildVersion build;
            // A part equal to the marker, including the first part already checked, maps to
            // version 0.
            if ("".equals(part)) {
               build = new BuildVersion(part, 0);
            } else {
               String name = CommonUtils.substringBefore(part, "");
               build = null;
               if (!name.isEmpty() && part.endsWith("")) {
                  try {
                     // The number is the text after the name and one separator character, up to
                     // but not including the final character. A non-numeric value leaves a null
                     // slot, so the array can contain nulls.
                     int number = Integer.parseInt(part.substring(name.length() + 1, part.length() - 1));
                     build = new BuildVersion(name, number);
                  } catch (NumberFormatException e) {
                     build = null;
                  }
               }
            }

            builds[i] = build;
         }

         try {
            // A non-integer last part rejects the whole string even when every version parsed.
            lookups = Integer.parseInt(parts[parts.length - 1]);
            return new DialogBuilder(lookups, builds);
         } catch (NumberFormatException e) {
            return null;
         }
      }
   }

   @Override
   public final void onCancel() {
      // holder is the adapter and index is the position of the item this callback belongs to.
      FinishReadingAdapter target = (FinishReadingAdapter)this.holder;
      CachedItem item = (CachedItem)target.items.get(this.index);
      FinishReadingActivity activity = target.activity;
      // Stores the opposite of the item's current pinned flag, then refreshes just that item.
      activity.setItemFlag(item.cacheKey, item.pinned ^ true);
      activity.refreshItem(item.cacheKey);
   }

   public final ThemedAlertDialog create() {
      // Requires the AlertParams constructor.
      AlertParams params = (AlertParams)this.holder;
      ThemedAlertDialog dialog = new ThemedAlertDialog(params.context, this.index);
      View customView = params.customView;
      ThemedAlertDialog.Controller controller = dialog.controller;
      // A custom title view replaces both title and icon, so params.title and params.icon are
      // ignored when it is set.
      if (customView == null) {
         CharSequence title = params.title;
         if (title != null) {
            controller.title = title;
            TextView titleView = controller.titleView;
            // Controller views may not exist yet, so each value is stored on the controller and
            // pushed to a view only when the view is present.
            if (titleView != null) {
               titleView.setText(title);
            }
         }

         Drawable icon = params.icon;
         if (icon != null) {
            controller.icon = icon;
            ImageView iconView = controller.iconView;
            if (iconView != null) {
               iconView.setVisibility(0);
               controller.iconView.setImageDrawable(icon);
            }
         }
      } else {
         controller.customTitleView = customView;
      }

      CharSequence message = params.message;
      if (message != null) {
         controller.message = message;
         TextView messageView = controller.messageView;
         if (messageView != null) {
            messageView.setText(message);
         }
      }

      CharSequence positiveText = params.positiveButtonText;
      if (positiveText != null) {
         // -1 and -2 are the platform's DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE ids,
         // and a button is added only when its text was set.
         controller.setButton(-1, positiveText, params.positiveButtonListener);
      }

      CharSequence negativeText = params.negativeButtonText;
      if (negativeText != null) {
         controller.setButton(-2, negativeText, params.negativeButtonListener);
      }

      // A list is built only when items or an adapter were given, and a supplied adapter takes
      // precedence over items.
      if (params.items != null || params.adapter != null) {
         ListView listView = (ListView)params.inflater.inflate(controller.listLayout, null);
         int itemLayout;
         if (params.checked) {
            itemLayout = controller.singleChoiceItemLayout;
         } else {
            itemLayout = controller.listItemLayout;
         }

         ListAdapter adapter = params.adapter;
         if (adapter == null) {
            adapter = new SelectableListAdapter(params.context, itemLayout, android.R.id.text1, params.items);
         }

         controller.adapter = adapter;
         controller.checkedItem = params.checkedItem;
         if (params.itemListener != null) {
            listView.setOnItemClickListener(new ItemClickDispatcher(params, controller, (byte) 0));
         }

         if (params.checked) {
            // 1 is ListView.CHOICE_MODE_SINGLE, matching the single-choice row layout chosen
            // above.
            listView.setChoiceMode(1);
         }

         controller.listView = listView;
      }

      dialog.setCancelable(params.cancelable);
      // Touching outside dismisses the dialog only when it is cancelable.
      if (params.cancelable) {
         dialog.setCanceledOnTouchOutside(true);
      }

      // The cancel listener is always cleared, while the dismiss and key listeners come from
      // params.
      dialog.setOnCancelListener(null);
      dialog.setOnDismissListener(params.dismissListener);
      DialogKeyListener keyListener = params.keyListener;
      if (keyListener != null) {
         dialog.setOnKeyListener(keyListener);
      }

      return dialog;
   }

   @Override
   public final void onResult(BillingResult result) {
      // holder is the loader whose helper shows messages and whose connection runs the query.
      EpubLoader target = (EpubLoader)this.holder;
      // Any code other than 0, the billing library's OK, shows the error string and stops.
      if (result.getResponseCode() != 0) {
         ((ActivityHelper)target.helper).showMessage(((ApplicationPreferenceActivity)target.activity).getString(2131887122));
         return;
      }

      int check = ClientStreamTracer$1.equals();
      String prefix = (check << 2) % check == 0 ? "" : ClientStreamTracer$1.equals("", 4);
      ClientStreamTracer$1.equals(prefix, 3);
      // the purchases query, built as the subscription screen builds its own (AuthRequest)
      AuthRequest builder = new AuthRequest();
      check = ClientStreamTracer$1.equals();
      prefix = (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 13) : "";
      builder.value = ClientStreamTracer$1.equals(prefix, 53);
      ConsumeRequest request = builder.build();
      ((ConnectionManager)target.connection).handleLookup(request, new PurchaseDao(this));
   }

   public final boolean handleFling(MotionEvent e1, MotionEvent e2) {
      // holder is the reading-end screen and index is its page type.
      FinishReadingActivity target = (FinishReadingActivity)this.holder;
      int pageType = this.index;
      float pdx = e2.getX() - e1.getX();
      float pdy = e2.getY() - e1.getY();
      float adx = Math.abs(pdx);
      float ady = Math.abs(pdy);
      // A gesture is horizontal only when its x distance is strictly larger, so equal distances
      // take the vertical branches. For example, dx 120 and dy 30 is a rightward swipe.
      if (adx > ady) {
         if (pdx > 0.0F) {
            // The page type decides which direction opens the reading dialog and which starts the
            // task, and the two horizontal branches mirror each other. Any other classification
            // leaves the fling unconsumed.
            int direction = StringFormatter.classify(pageType);
            if (direction == 0) {
               this.showReadingDialog();
               return true;
            } else if (direction == 1) {
               this.startTask();
               return true;
            } else {
               return false;
            }
         } else {
            int direction = StringFormatter.classify(pageType);
            if (direction == 0) {
               this.startTask();
               return true;
            } else if (direction == 1) {
               this.showReadingDialog();
               return true;
            } else {
               return false;
            }
         }
      } else if (pdy > 0.0F) {
         View scrollView = target.isRefreshing;
         if (scrollView == null) {
            return false;
         }
         // A downward swipe acts only when the view is scrolled to its very top.
         if (scrollView.getScrollY() != 0) {
            return false;
         }
         // Page type 3 opens the reading dialog instead of logging and finishing directly.
         if (3 == pageType) {
            this.showReadingDialog();
            return true;
         }

         int check = StringDecoder.guardValue();
         String prefix = (check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 117) : "";
         String first = StringDecoder.decode(1595, prefix);
         check = StringDecoder.guardValue();
         prefix = (check << 2) % check == 0 ? "" : StringDecoder.decode(8, "");
         String second = StringDecoder.decode(713, prefix);
         target.logSelection(first, second);
         target.finishWithOk();
         return true;
      } else {
         // An upward swipe acts only on page type 3, and only once the content is scrolled to its
         // end.
         if (3 != pageType) {
            return false;
         }
         View scrollView = target.isRefreshing;
         if (scrollView == null) {
            return false;
         }
         int scrollY = scrollView.getScrollY();
         int bottom = target.isRefreshing.getHeight() + scrollY;
         int contentHeight = target.isRefreshing.getChildAt(0).getHeight();
         // For example, scrollY 400 plus height 600 gives 1000; with content 1000 tall this is not
         // less, so the task starts.
         if (bottom < contentHeight) {
            return false;
         }
         this.startTask();
         return true;
      }
   }

   // The receipt resend's store connection (ApplicationPreferenceActivity): set up, or lost.
   @Override
   public final void onSetupFinished(BillingResult result) {
      // Setup uses the same response-code check and purchases query as onResult.
      onResult(result);
   }

   @Override
   public final void onServiceDisconnected() {
      // Losing the connection shows the same message as a failed response.
      onComplete4();
   }

   @Override
   public final void onComplete4() {
      EpubLoader target = (EpubLoader)this.holder;
      ((ActivityHelper)target.helper).showMessage(((ApplicationPreferenceActivity)target.activity).getString(2131887122));
   }

   // Nothing is shown while the rating request runs; its answer comes through onResult.
   @Override
   public final void onLoading() {
   }

   @Override
   public final void onResult(ResultCode result) {
      // holder is the adapter, and its activity supplies the context for the alert.
      FinishReadingAdapter target = (FinishReadingAdapter)this.holder;
      ResultCode alert = ResultCode.ALERT;
      Context context = target.activity;
      // Only ALERT shows the titled alert, and every other code shows a single untitled message.
      if (alert != result) {
         ViewerUtils.showAlert(context, null, context.getString(2131886918));
         return;
      }

      ViewerUtils.showAlert(context, context.getString(2131886895), context.getString(2131886894));
   }

   /**
    * Removes and returns the value under key. A missing key calls throwEmptyArgument, and null is
    * returned only if that call returns.
    */
   public final Object take(int key) {
      SparseArray table = (SparseArray)this.holder;
      int index = table.indexOfKey(key);
      if (index >= 0) {
         Object value = table.get(key);
         table.remove(key);
         return value;
      } else {
         ThrowingAdapter.throwEmptyArgument();
         return null;
      }
   }

   public final int append(Object value) {
      int key;
      // Locking on this gives concurrent appends distinct keys. The returned key is the counter
      // before increment, so a kind-12 registry hands out 1, 2, 3.
      synchronized (this) {
         ((SparseArray)holder).put(index, value);
         key = index++;
      }
      return key;
   }

   /**
    * Logs a selection pair and closes the screen with an OK result, the same ending as a downward
    * swipe on other page types.
    */
   public final void showReadingDialog() {
      FinishReadingActivity self = (FinishReadingActivity)holder;
      int check = ClientStreamTracer$1.equals();
      String prefix = check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 34) : "";
      String first = ClientStreamTracer$1.equals(prefix, 153);
      check = ClientStreamTracer$1.equals();
      prefix = (check << 1) % check == 0 ? "" : StringDecoder.decode(96, "");
      String second = ClientStreamTracer$1.equals(prefix, -37);

      self.logSelection(first, second);
      self.finishWithOk();
   }

   public final void setNegativeButton(int id, DialogInterface.OnClickListener listener) {
      AlertParams params = (AlertParams)this.holder;
      // The label is resolved from the resource id at once, and create() reads it later.
      params.negativeButtonText = params.context.getText(id);
      params.negativeButtonListener = listener;
   }

   public final void startTask() {
      FinishReadingActivity self = (FinishReadingActivity)holder;
      Button btnView = (Button)self.findViewById(2131296900);
      String btnText = btnView.getText().toString();
      // The logged pair depends on which of three labels the button shows. A label matching none
      // of them logs nothing, but the continuations action still runs.
      if (self.getString(2131886939).equals(btnText)) {
         int check = ClientStreamTracer$1.equals();
         String prefix = (check << 1) % check != 0 ? StringDecoder.decode(113, "") : "";
         String first = ClientStreamTracer$1.equals(prefix, -86);
         check = ClientStreamTracer$1.equals();
         prefix = check * 3 % check != 0 ? StringDecoder.decode(46, "") : "";
         String second = ClientStreamTracer$1.equals(prefix, 323);

         self.logSelection(first, second);
      } else if (self.getString(2131886891).equals(btnText)) {
         int check = ClientStreamTracer$1.equals();
         String prefix = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 54) : "";
         String first = ClientStreamTracer$1.equals(prefix, 17);
         check = ClientStreamTracer$1.equals();
         prefix = check * 3 % check == 0 ? "" : StringDecoder.decode(120, "");
         String second = ClientStreamTracer$1.equals(prefix, 363);

         self.logSelection(first, second);
      } else if (self.getString(2131886931).equals(btnText)) {
         int check = ClientStreamTracer$1.equals();
         String prefix = (check << 1) % check == 0 ? "" : StringDecoder.decode(123, "");
         String first = ClientStreamTracer$1.equals(prefix, 1581);
         check = ClientStreamTracer$1.equals();
         prefix = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 68) : "";
         String second = ClientStreamTracer$1.equals(prefix, 106);

         self.logSelection(first, second);
      }

      // then the continuations button's own action
      ContinuationsBookPresenter presenter = self.bookDao;
      // With no current item, nothing runs after the logging.
      if (presenter.currentItem != null) {
         presenter.runContinuationsBook(presenter.currentItem);
      }
   }

   public final void setPositiveButton(int id, DialogInterface.OnClickListener listener) {
      AlertParams params = (AlertParams)this.holder;
      // Like setNegativeButton, the text is resolved immediately and the listener is kept for
      // create().
      params.positiveButtonText = params.context.getText(id);
      params.positiveButtonListener = listener;
   }
}
