/*
 * Shows a keyword search popup over a book page, with a search field, next and previous buttons,
 * Google and Wikipedia buttons and a status line. The constructor inflates the layout and attaches
 * handler objects built around this view. It also fills the replaceable callback fields that the
 * static click and search methods invoke. showAt puts the popup in SHOWN and search moves it to
 * SEARCHING while BookPageView.findText runs. searchNext and searchPrevious start that search or,
 * in SEARCHED, reload results through a SearchResultCallback. The popup's place is the inner
 * container's translation, clamped by moveTo and passed to onSaveData on detach.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.EnumSet;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.widget.TouchInterceptConstraintLayout;

import kotlin.Unit;

import unnamed.Action2;
import unnamed.SearchPopupAction;
import unnamed.BookBounds;
import unnamed.BookItem;
import unnamed.EditorActionListener;
import unnamed.Checks;
import unnamed.KanaTextUtils;
import unnamed.KeywordChangingHandler;
import unnamed.KeywordSearchPopupHandler;
import unnamed.LongClickHandler;
import kotlin.ranges.RangesKt;
import unnamed.ReaderViewModel;
import unnamed.NoArgFunction;
import unnamed.Pair2;
import unnamed.PopupClickListener;
import unnamed.PopupState;
import unnamed.SearchOption;
import unnamed.SearchResultCallback;
import unnamed.SearchTextWatcher;
import unnamed.StringDecoder;
import unnamed.StringMatcher;
import unnamed.TouchListener;

public final class KeywordSearchPopupView extends FrameLayout {
   public static final int INITIAL_VALUE;
   public int pendingOffsetX;
   public int pendingOffsetY;
   public Function3 onSaveData;
   public NoArgFunction onClosed;
   public ReaderViewModel viewModel;
   public BookItem bookItem;
   public BookPageView bookPageView;
   public Toast toast;
   public NoArgFunction onKeywordTapped;
   public final Button nextButton;
   public final Button previousButton;
   public final TouchInterceptConstraintLayout popupContainer;
   /**
    * Reading direction of the book; REVERSED makes the next and previous buttons trigger each
    * other's callbacks, and any other value makes both buttons do nothing.
    */
   public BookBounds pageDirection = BookBounds.NORMAL;
   public final TextView searchStatusView;
   public NoArgFunction onKeywordClear;
   public Action2 onSearchAction;
   public Function3 onKeywordChanging;
   public Action2 onKeywordChanged;
   public Action2 onSearchGoogle;
   public Action2 onSearchWikipedia;
   public Action2 onSearchNext;
   public Action2 onSearchPrevious;
   public NoArgFunction onCloseClicked;
   /**
    * Options handed unchanged to BookPageView.findText; it starts empty and nothing in this class
    * adds to it.
    */
   public final EnumSet searchOptions;
   /**
    * Popup state; it starts HIDDEN, showAt sets SHOWN and search sets SEARCHING, and searchNext,
    * searchPrevious and showAtDefaultPosition branch on it.
    */
   public PopupState state;
   /**
    * Word most recently passed to findText by search, kept after the edit field changes.
    */
   public String lastSearchWord;
   public final EditText searchEditText;

   static {
      INITIAL_VALUE = 0;
   }

   /**
    * bookPageView, viewModel and bookItem are not set here and must be assigned before the search
    * and show methods run; each of those methods hands a null one to Checks.throwUninitialized
    * instead of continuing.
    */
   public KeywordSearchPopupView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.searchOptions = EnumSet.noneOf(SearchOption.class);
      this.state = PopupState.HIDDEN;
      this.lastSearchWord = "";
      // Inflates the popup layout into this frame, so each findViewById below resolves against
      // that layout.
      View.inflate(context, 2131493064, this);
      this.popupContainer = (TouchInterceptConstraintLayout) this.findViewById(2131296998);
      // Intercepted touches on the container go to a handler built around this view.
      this.popupContainer.setOnInterceptDispatch(new KeywordSearchPopupHandler(this, (byte) 0));
      ((ImageView) this.findViewById(2131297436)).setOnClickListener(new PopupClickListener(this, (byte) 1));
      this.searchEditText = (EditText) this.findViewById(2131297268);
      this.searchEditText.setSingleLine();
      // IME option 3 is EditorInfo.IME_ACTION_SEARCH, so the soft keyboard shows a search key for
      // this single-line field.
      this.searchEditText.setImeOptions(3);
      this.searchEditText.setOnLongClickListener(new LongClickHandler((byte) 2));
      this.searchEditText.addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
      this.searchEditText.setOnEditorActionListener(new EditorActionListener(this, (byte) 1));
      this.searchEditText.setOnTouchListener(new TouchListener(this, (byte) 3));
      this.nextButton = (Button) this.findViewById(2131296909);
      this.nextButton.setOnClickListener(new PopupClickListener(this, (byte) 2));
      this.nextButton.setOnLongClickListener(new LongClickHandler((byte) 3));
      this.previousButton = (Button) this.findViewById(2131296908);
      this.previousButton.setOnClickListener(new PopupClickListener(this, (byte) 3));
      this.previousButton.setOnLongClickListener(new LongClickHandler((byte) 4));
      Button googleButton = (Button) this.findViewById(2131296907);
      googleButton.setOnClickListener(new PopupClickListener(this, (byte) 4));
      googleButton.setOnLongClickListener(new LongClickHandler((byte) 0));
      Button wikipediaButton = (Button) this.findViewById(2131296910);
      wikipediaButton.setOnClickListener(new PopupClickListener(this, (byte) 0));
      wikipediaButton.setOnLongClickListener(new LongClickHandler((byte) 1));
      this.searchStatusView = (TextView) this.findViewById(2131298436);
      // Default callbacks are handler objects over this view, each built with its own byte tag;
      // the matching setters replace them, and null makes the invoking methods skip the call.
      this.onKeywordClear = new SearchPopupAction(this, (byte) 0);
      this.onSearchAction = new KeywordSearchPopupHandler(this, (byte) 1);
      this.onKeywordChanging = new KeywordChangingHandler(this, (byte) 1);
      this.onKeywordChanged = new KeywordSearchPopupHandler(this, (byte) 2);
      this.onSearchGoogle = new KeywordSearchPopupHandler(this, (byte) 3);
      this.onSearchWikipedia = new KeywordSearchPopupHandler(this, (byte) 4);
      this.onSearchNext = new KeywordSearchPopupHandler(this, (byte) 5);
      this.onSearchPrevious = new KeywordSearchPopupHandler(this, (byte) 6);
      this.onCloseClicked = new SearchPopupAction(this, (byte) 1);
   }

   /**
    * Hides the keyboard, normalizes the field text with StringMatcher.normalize and passes it to
    * onSearchGoogle, if one is set.
    */
   public static final void onSearchGoogleClick(KeywordSearchPopupView view, View clicked) {
      view.hideKeyboard(clicked);
      String word = StringMatcher.normalize(view.getTextViewSearchWord());
      Action2 action = view.onSearchGoogle;
      if (action != null) {
         action.invoke(word);
      }
   }

   /**
    * Same steps as the Google click, but passes the normalized word to onSearchWikipedia.
    */
   public static final void onSearchWikipediaClick(KeywordSearchPopupView view, View clicked) {
      view.hideKeyboard(clicked);
      String word = StringMatcher.normalize(view.getTextViewSearchWord());
      Action2 action = view.onSearchWikipedia;
      if (action != null) {
         action.invoke(word);
      }
   }

   /**
    * Masks with 0xff, the EditorInfo action mask, and ignores action 0 (IME_ACTION_UNSPECIFIED).
    * Any other action passes the raw field text to onSearchAction.
    */
   public static final void onEditorAction(KeywordSearchPopupView view, int actionId) {
      if ((actionId & 0xff) == 0) {
         return;
      }

      Action2 action = view.onSearchAction;
      if (action != null) {
         action.invoke(view.getTextViewSearchWord());
      }
   }

   public static final void onSearchNextClick(KeywordSearchPopupView view, View clicked) {
      view.hideKeyboard(clicked);
      BookBounds direction = view.pageDirection;
      Action2 action;
      // In reversed direction the next and previous actions swap places.
      if (direction == BookBounds.REVERSED) {
         action = view.onSearchPrevious;
      } else if (direction == BookBounds.NORMAL) {
         action = view.onSearchNext;
      } else {
         return;
      }

      if (action != null) {
         action.invoke(view.getTextViewSearchWord());
      }
   }

   /**
    * Mirror of onSearchNextClick: NORMAL calls onSearchPrevious, REVERSED calls onSearchNext, and
    * any other direction returns after hiding the keyboard.
    */
   public static final void onSearchPreviousClick(KeywordSearchPopupView view, View clicked) {
      view.hideKeyboard(clicked);
      BookBounds direction = view.pageDirection;
      Action2 action;
      if (direction == BookBounds.REVERSED) {
         action = view.onSearchNext;
      } else if (direction == BookBounds.NORMAL) {
         action = view.onSearchPrevious;
      } else {
         return;
      }

      if (action != null) {
         action.invoke(view.getTextViewSearchWord());
      }
   }

   /**
    * A non-null messageId wins over message and is resolved as a string resource. Toast length 0
    * is LENGTH_SHORT. If a toast is stored, it is cancelled before the new one is shown and
    * stored.
    */
   public static final void showToast(KeywordSearchPopupView view, Integer messageId, String message) {
      if (messageId != null) {
         message = view.getContext().getString(messageId.intValue());
      }

      Toast current = view.toast;
      if (current == null) {
         Toast.makeText(view.getContext(), message, 0).show();
         return;
      }

      current.cancel();
      Toast created = Toast.makeText(view.getContext(), message, 0);
      view.toast = created;
      if (created != null) {
         created.show();
      }
   }

   /**
    * Centres the container horizontally and places it 64 dp from the top, using the system display
    * density. Example: view 1080 px wide, container 600 px, density 2.75 gives x = 540 - 300 = 240
    * and y = 176.
    */
   private final Pair2 getDefaultShowCoordinates() {
      float x = this.getWidth() / 2.0F - this.popupContainer.getWidth() / 2.0F;
      float y = Resources.getSystem().getDisplayMetrics().density * 64.0F;
      return new Pair2(Float.valueOf(x), Float.valueOf(y));
   }

   /**
    * Returns the edit field text, with "" in place of null, so callers can always check its
    * length.
    */
   private final String getTextViewSearchWord() {
      Editable text = this.searchEditText.getText();
      if (text == null) {
         return "";
      }

      String word = text.toString();
      if (word == null) {
         return "";
      }

      return word;
   }

   /**
    * Encodes the value for a URL query with URLEncoder, using a charset name from StringDecoder;
    * an unsupported charset gives "" rather than an exception.
    */
   public static String encodeUrl(String value) {
      try {
         return URLEncoder.encode(value, StringDecoder.decode(23, ""));
      } catch (UnsupportedEncodingException e) {
         return "";
      }
   }

   /**
    * Does nothing when the field is empty. Otherwise it clears the page selection, then acts on
    * state: SHOWN starts a full search, SEARCHED shows the status line and calls
    * loadTableOfContents with a result callback, and any other state does neither. Every non-empty
    * case then sends an event to the view model. The word is read from the field, and Unit is
    * returned so the method fits a Kotlin function type.
    */
   public static final Unit searchNext(KeywordSearchPopupView view, String keyword) {
      if (view.getTextViewSearchWord().length() == 0) {
         return Unit.INSTANCE;
      }

      BookPageView pageView = view.bookPageView;
      if (pageView == null) {
         Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3));
         throw null;
      }

      pageView.clearSelection();
      if (view.state == PopupState.SHOWN) {
         view.search();
      } else if (view.state == PopupState.SEARCHED) {
         view.searchStatusView.setVisibility(0);
         BookPageView current = view.bookPageView;
         if (current == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 63));
            throw null;
         }

         current.loadTableOfContents(new SearchResultCallback(view, (byte) 9));
      }

      ReaderViewModel model = view.viewModel;
      if (model == null) {
         Checks.throwUninitialized(ClientStreamTracer$1.equals("", 98));
         throw null;
      }

      model.sendEvent(ClientStreamTracer$1.equals("", 143));
      return Unit.INSTANCE;
   }

   /**
    * Same flow as searchNext, but in SEARCHED it calls loadPageList and sends a different view
    * model event.
    */
   public static final Unit searchPrevious(KeywordSearchPopupView view, String keyword) {
      if (view.getTextViewSearchWord().length() == 0) {
         return Unit.INSTANCE;
      }

      BookPageView pageView = view.bookPageView;
      if (pageView == null) {
         Checks.throwUninitialized(ClientStreamTracer$1.equals("", 31));
         throw null;
      }

      pageView.clearSelection();
      if (view.state == PopupState.SHOWN) {
         view.search();
      } else if (view.state == PopupState.SEARCHED) {
         view.searchStatusView.setVisibility(0);
         BookPageView current = view.bookPageView;
         if (current == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 117));
            throw null;
         }

         current.loadPageList(new SearchResultCallback(view, (byte) 9));
      }

      ReaderViewModel model = view.viewModel;
      if (model == null) {
         Checks.throwUninitialized(ClientStreamTracer$1.equals("", -28));
         throw null;
      }

      model.sendEvent(StringDecoder.decode(4, ""));
      return Unit.INSTANCE;
   }

   /**
    * Clamps the requested position so the container stays inside this view minus its padding, then
    * applies it as translation. Example: width 1080, container 600 and 20 px padding on each side
    * give a range of 0 to 440, so x = 500 becomes 440. If the container plus padding is larger
    * than the view, the upper bound drops below zero and coerceIn throws IllegalArgumentException.
    */
   public final void moveTo(float x, float y) {
      View container = this.popupContainer;
      int maxX = this.getWidth() - container.getWidth();
      int paddingStart = this.getPaddingStart();
      float clampedX = RangesKt.coerceIn(x, 0.0F, maxX - (this.getPaddingEnd() + paddingStart));
      int maxY = this.getHeight() - container.getHeight();
      int paddingTop = this.getPaddingTop();
      float clampedY = RangesKt.coerceIn(y, 0.0F, maxY - (this.getPaddingBottom() + paddingTop));
      container.setTranslationX(clampedX);
      container.setTranslationY(clampedY);
   }

   public final NoArgFunction getOnCloseClicked() {
      return onCloseClicked;
   }

   public final NoArgFunction getOnClosed() {
      return onClosed;
   }

   public final Action2 getOnKeywordChanged() {
      return onKeywordChanged;
   }

   public final Function3 getOnKeywordChanging() {
      return onKeywordChanging;
   }

   public final NoArgFunction getOnKeywordClear() {
      return onKeywordClear;
   }

   public final NoArgFunction getOnKeywordTapped() {
      return onKeywordTapped;
   }

   public final Function3 getOnSaveData() {
      return onSaveData;
   }

   public final Action2 getOnSearchAction() {
      return onSearchAction;
   }

   public final Action2 getOnSearchGoogle() {
      return onSearchGoogle;
   }

   public final Action2 getOnSearchNext() {
      return onSearchNext;
   }

   public final Action2 getOnSearchPrevious() {
      return onSearchPrevious;
   }

   public final Action2 getOnSearchWikipedia() {
      return onSearchWikipedia;
   }

   /**
    * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. The cast assumes the system service obtained
    * here is an InputMethodManager.
    */
   public final void hideKeyboard(View view) {
      Object service = this.getContext().getSystemService(ClientStreamTracer$1.equals("", -55));
      ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 2);
   }

   /**
    * Returns without showing while the page is zoomed (scale not 1.0), scaling or the book item is
    * busy. Ordinal 0 clears the selection and opens the popup empty at the default point. Ordinals
    * 1 and 3 first select at that point unless a selection is already in progress, then open the
    * popup. Any other ordinal only sets state to HIDDEN.
    */
   public final void showAtDefaultPosition() {
      Pair2 coordinates = this.getDefaultShowCoordinates();
      float x = ((Number) coordinates.first).floatValue();
      float y = ((Number) coordinates.second).floatValue();
      BookPageView pageView = this.bookPageView;
      if (pageView == null) {
         Checks.throwUninitialized(StringDecoder.decode(5, ""));
         throw null;
      }

      if (pageView.getScale() != 1.0F) {
         return;
      }

      pageView = this.bookPageView;
      if (pageView == null) {
         Checks.throwUninitialized(StringDecoder.decode(1403, ""));
         throw null;
      }

      if (pageView.isScaling()) {
         return;
      }

      BookItem item = this.bookItem;
      if (item == null) {
         Checks.throwUninitialized(StringDecoder.decode(-20, ""));
         throw null;
      }

      if (item.isBusy()) {
         return;
      }

      int ordinal = this.state.ordinal();
      if (ordinal == 0) {
         BookPageView current = this.bookPageView;
         if (current == null) {
            Checks.throwUninitialized(StringDecoder.decode(36, ""));
            throw null;
         }

         current.clearSelection();
         this.showAt("", x, y);
         return;
      }

      if (ordinal == 1) {
         BookPageView current = this.bookPageView;
         if (current == null) {
            Checks.throwUninitialized(StringDecoder.decode(-4, ""));
            throw null;
         }

         if (!current.isSelecting()) {
            current = this.bookPageView;
            if (current == null) {
               Checks.throwUninitialized(StringDecoder.decode(63, ""));
               throw null;
            }

            current.selectAt(x, y);
         }

         this.showAt("", x, y);
         return;
      }

      if (ordinal != 3) {
         this.state = PopupState.HIDDEN;
         return;
      }

      BookPageView current = this.bookPageView;
      if (current == null) {
         Checks.throwUninitialized(StringDecoder.decode(4, ""));
         throw null;
      }

      if (!current.isSelecting()) {
         current = this.bookPageView;
         if (current == null) {
            Checks.throwUninitialized(StringDecoder.decode(40, ""));
            throw null;
         }

         current.selectAt(x, y);
      }

      this.showAt("", x, y);
   }

   /**
    * Opens the popup with the given keyword at the default coordinates.
    */
   public final void show(String keyword) {
      Pair2 coordinates = this.getDefaultShowCoordinates();
      this.showAt(keyword, ((Number) coordinates.first).floatValue(), ((Number) coordinates.second).floatValue());
   }

   /**
    * Non-blank keywords go through KanaTextUtils.replace before filling the field, and setting the
    * text also fires the attached text watcher. The container is positioned only when it was not
    * already visible, so showing it again keeps its current place. State becomes SHOWN in every
    * case.
    */
   public final void showAt(String keyword, float x, float y) {
      if (!StringMatcher.isBlank(keyword)) {
         keyword = KanaTextUtils.replace(keyword, "", "");
      }

      this.searchEditText.setText(keyword);
      View container = this.popupContainer;
      if (container.getVisibility() != 0) {
         container.setVisibility(0);
         this.moveTo(x, y);
      }

      this.state = PopupState.SHOWN;
   }

   /**
    * Unless already SEARCHED, it sets state to SEARCHING and stops the page view before searching.
    * It then starts findText with the current word, the options and a result callback, records the
    * word in lastSearchWord and shows the status line.
    */
   public final void search() {
      PopupState current = this.state;
      if (current != PopupState.SEARCHED) {
         current.name();
         this.state = PopupState.SEARCHING;
         BookPageView pageView = this.bookPageView;
         if (pageView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 837));
            throw null;
         }

         pageView.stop();
      }

      this.getTextViewSearchWord();
      EnumSet options = this.searchOptions;
      Objects.toString(options);
      BookPageView pageView = this.bookPageView;
      if (pageView == null) {
         Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
         throw null;
      }

      pageView.findText(this.getTextViewSearchWord(), options, new SearchResultCallback(this, (byte) 9));
      this.lastSearchWord = this.getTextViewSearchWord();
      this.searchStatusView.setVisibility(0);
   }

   /**
    * Only while the container is visible, it passes its translation and the current word to
    * onSaveData before the view is detached.
    */
   @Override
   public final void onDetachedFromWindow() {
      View container = this.popupContainer;
      if (container.getVisibility() == 0) {
         float translationX = container.getTranslationX();
         float translationY = container.getTranslationY();
         String word = this.getTextViewSearchWord();
         Function3 callback = this.onSaveData;
         if (callback != null) {
            callback.invoke(translationX, translationY, word);
         }
      }

      super.onDetachedFromWindow();
   }

   public final void setOnCloseClicked(NoArgFunction value) {
      this.onCloseClicked = value;
   }

   public final void setOnClosed(NoArgFunction value) {
      this.onClosed = value;
   }

   public final void setOnKeywordChanged(Action2 value) {
      this.onKeywordChanged = value;
   }

   public final void setOnKeywordChanging(Function3 value) {
      this.onKeywordChanging = value;
   }

   public final void setOnKeywordClear(NoArgFunction value) {
      this.onKeywordClear = value;
   }

   public final void setOnKeywordTapped(NoArgFunction value) {
      this.onKeywordTapped = value;
   }

   public final void setOnSaveData(Function3 value) {
      this.onSaveData = value;
   }

   public final void setOnSearchAction(Action2 value) {
      this.onSearchAction = value;
   }

   public final void setOnSearchGoogle(Action2 value) {
      this.onSearchGoogle = value;
   }

   public final void setOnSearchNext(Action2 value) {
      this.onSearchNext = value;
   }

   public final void setOnSearchPrevious(Action2 value) {
      this.onSearchPrevious = value;
   }

   public final void setOnSearchWikipedia(Action2 value) {
      this.onSearchWikipedia = value;
   }

   /**
    * Compares the new values with the current paddings before super.setPadding replaces them. If
    * any value differs and the popup is visible, moveTo then clamps the current translation
    * against the new padding.
    */
   @Override
   public final void setPadding(int left, int top, int right, int bottom) {
      boolean changed;
      if (this.getPaddingStart() == left && this.getPaddingTop() == top && this.getPaddingEnd() == right && this.getPaddingBottom() == bottom) {
         changed = false;
      } else {
         changed = true;
      }

      super.setPadding(left, top, right, bottom);
      if (!changed) {
         return;
      }

      // Re-clamp the popup position against the new padding.
      View container = this.popupContainer;
      if (container.getVisibility() == 0) {
         this.moveTo(container.getTranslationX(), container.getTranslationY());
      }
   }
}
