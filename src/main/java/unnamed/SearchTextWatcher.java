/*
 * Routes text edits from several screens to their state holders, with the type byte choosing which
 * class the target is cast to and how each edit is applied. afterTextChanged pushes the finished
 * text into a view-model flow or holder, or forwards it to a listener. onTextChanged serves live
 * notifications for the keyword popup and a memo character counter, while beforeTextChanged does
 * nothing. The target must be an instance of the class its type expects, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Arrays;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MemoActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

public final class SearchTextWatcher implements TextWatcher {
   /**
    * Selects the behaviour in both callbacks: 0 to 4 have their own cases in afterTextChanged, and
    * any other value reaches its default branch.
    */
   public final byte type;
   public final Object target;

   public SearchTextWatcher(Object target, byte type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      switch (this.type) {
         case 0: {
            // A null editable or null string becomes empty, so the state always receives non-null
            // text.
            String text = "";
            SearchFragment fragment = (SearchFragment)this.target;
            WebViewModel viewModel = fragment.getViewModel();
            if (editable != null) {
               String value = editable.toString();
               if (value != null) {
                  text = value;
               }
            }
            kotlinx.coroutines.flow.MutableStateFlow state = viewModel.contentState;
            // Retry until the new state replaces the one it was built from
            while (true) {
               Object current = state.getValue();
               KeywordEntry inputState = (KeywordEntry)current;
               // The entry is rebuilt only when the text differs; otherwise the same object is
               // compare-and-set back, which ends the loop without a new value. The counter string
               // formats the view model's template with the length and 150, so "hello" passes
               // arguments 5 and 150.
               if (!inputState.text.equals(text)) {
                  String counterText = String.format(viewModel.urlTemplate,
                          Arrays.copyOf(new Object[]{text.length(), 150}, 2));
                  inputState = new KeywordEntry(inputState.color, inputState.title, counterText, text);
               }
               if (state.compareAndSet(current, inputState)) {
                  return;
               }
            }
         }
         case 1: {
            // Forwards the raw editable, which may be null, only when a listener is set.
            Action2 onKeywordChanged = ((KeywordSearchPopupView)this.target).getOnKeywordChanged();
            if (onKeywordChanged != null) {
               onKeywordChanged.invoke(editable);
            }
            break;
         }
         // Type 2 reacts only in onTextChanged.
         case 2:
            break;
         case 3: {
            String text = "";
            WriteMenuFragment fragment = (WriteMenuFragment)this.target;
            BookRepository3 repository = fragment.getViewModel();
            if (editable != null) {
               String value = editable.toString();
               if (value != null) {
                  text = value;
               }
            }
            kotlinx.coroutines.flow.MutableStateFlow state = repository.contentFlow;
            // Retry until the new state replaces the one it was built from
            while (true) {
               Object current = state.getValue();
               StickyEditUiState textState = (StickyEditUiState)current;
               // Keeps the same object when the name already matches, so compareAndSet succeeds
               // without replacing the state.
               if (!textState.name.equals(text)) {
                  textState = new StickyEditUiState(text);
               }
               if (state.compareAndSet(current, textState)) {
                  return;
               }
            }
         }
         case 4: {
            String text = null;
            StyleSettingsFragment fragment = (StyleSettingsFragment)this.target;
            ResultCache cache = fragment.getViewModel();
            if (editable != null) {
               text = editable.toString();
            }
            ObjectWrapper2 holder = cache.numberText;
            // Null and empty text are ignored, so clearing the field leaves the previous value in
            // the holder.
            if (text == null) {
               return;
            }
            int length = text.length();
            if (length == 0) {
               return;
            }
            // Skipping equal values avoids setting the holder to the text it already holds.
            boolean unchanged = Checks.areEqual(holder.getValue(), text);
            if (unchanged) {
               return;
            }
            holder.setValue(text);
            break;
         }
         // Every type other than 0 to 4 lands here and treats the target as StyleMenuFragment3,
         // with the same null, empty and equality checks as type 4.
         default: {
            String text = null;
            CounterViewModel viewModel = ((StyleMenuFragment3)this.target).getViewModel();
            if (editable != null) {
               text = editable.toString();
            }
            ObjectWrapper2 holder = viewModel.textState;
            if (text == null) {
               return;
            }
            int length = text.length();
            if (length == 0) {
               return;
            }
            boolean unchanged = Checks.areEqual(holder.getValue(), text);
            if (unchanged) {
               return;
            }
            holder.setValue(text);
         }
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      switch (this.type) {
         case 1: {
            Function3 onKeywordChanging = ((KeywordSearchPopupView)this.target).getOnKeywordChanging();
            if (onKeywordChanging != null) {
               // A null sequence is passed on as an empty keyword, with start and count as given
               // by the widget.
               String keyword = "";
               if (sequence != null) {
                  String value = sequence.toString();
                  if (value != null) {
                     keyword = value;
                  }
               }

               onKeywordChanging.invoke(keyword, start, count);
            }
            break;
         }
         case 2: {
            MemoActivity activity = (MemoActivity)this.target;
            // Updates a counter view with the current character count, passed as a string argument
            // into a string resource; 12 characters pass "12".
            Object counterView = activity.findViewById(2131298269);
            ((TextView)counterView).setText((CharSequence)activity.getString(2131887239, new Object[]{String.valueOf(sequence.length())}));
            break;
         }
         // Types 0, 3, 4 and any others ignore in-progress changes.
         default:
            break;
      }
   }
}
