/*
 * Runs a frameless, undimmed dialog fragment holding three numeric reader settings, each editable
 * through a seek bar capped at 400, a text field, decrease and increase buttons and a reset
 * button. onCreateView binds every control to small listener objects, each built with this
 * fragment and a byte argument, and subscribes to the view model's state for as long as the view
 * lives. The view model is reached through a lazy handle created in the constructor from the
 * supplied factory and is shared by all lifecycle callbacks. Text edits are flushed by clearing
 * input focus before state is saved and before settings are applied on cancel, and settings are
 * also applied on every pause. Window insets reach the layout through a listener on the activity's
 * decor view that exists only between onViewCreated and onDestroyView.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Lazy;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.ViewModelFactory;

/**
 * All view fields stay null until onCreateView runs. Every later read checks for null and ends in
 * a throw rather than continuing, so callbacks that touch them must run only while a view exists.
 */
public final class ViewerSettingsDialog extends DialogFragment {
   /**
    * getViewModel reads the value through getValue. The owner it depends on is itself a lazy, so
    * no owner is resolved while the constructor runs.
    */
   public final AppController viewModelLazy;
   /**
    * Set in onCreateDialog the first time a window is available and kept after that. onStart
    * builds its own controller instead of reading this one.
    */
   public androidx.core.view.WindowInsetsControllerCompat edgeToEdge;
   /**
    * Each seek bar gets a maximum of 400 in onCreateView, matching the upper clamp in
    * resolveValue.
    */
   public SeekBar primarySeekBar;
   public SeekBar secondarySeekBar;
   public SeekBar tertiarySeekBar;
   /**
    * The three setting groups share one shape: a text field plus decrease, increase and reset
    * buttons, each bound to its own listener in onCreateView.
    */
   public EditText primaryInput;
   public View primaryDecreaseButton;
   public View primaryIncreaseButton;
   public View primaryResetButton;
   public EditText secondaryInput;
   public View secondaryDecreaseButton;
   public View secondaryIncreaseButton;
   public View secondaryResetButton;
   public EditText tertiaryInput;
   public View tertiaryDecreaseButton;
   public View tertiaryIncreaseButton;
   public View tertiaryResetButton;

   /**
    * The factory producer wraps the passed factory. The store and extras producers both read the
    * same owner lazy, so the store and the creation extras come from one owner, resolved at most
    * once under a lock. That owner lazy is built over an arguments provider holding this fragment.
    */
   public ViewerSettingsDialog(ViewModelFactory viewModelFactory) {
      super();
      TabMenuCallback factoryProducer = new TabMenuCallback(viewModelFactory, (byte) 16);
      ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 18);
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(ownerProducer, (byte) 19));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputPresenter.class);
      LazyFactory storeProducer = new LazyFactory(owner, (byte) 18);
      LazyFactory extrasProducer = new LazyFactory(owner, (byte) 19);
      this.viewModelLazy = new AppController(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   /**
    * Obtains the input method service from the view's context. It then posts the show request to
    * the view's message queue, so it runs after the current UI-thread work rather than inside the
    * caller's frame.
    */
   public static void showKeyboard(View view) {
      Context context = view.getContext();
      // the service name is decoded at runtime
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 44) : "";
      Object systemService = context.getSystemService(ClientStreamTracer$1.equals(key, 4));
      InputMethodManager manager = (InputMethodManager) systemService;
      view.post(new SoftInputShower(view, manager, (byte) 0));
   }

   /**
    * Hides the soft keyboard at once using the view's window token, with flag 0 asking for no
    * special hide behaviour. getWindowToken is null for a detached view.
    */
   public static void hideKeyboard(View view) {
      Context context = view.getContext();
      int seed = ClientStreamTracer$1.equals();
      String key = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(58, "");
      Object systemService = context.getSystemService(ClientStreamTracer$1.equals(key, 58));
      InputMethodManager manager = (InputMethodManager) systemService;
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      Dialog dialog = super.onCreateDialog(bundle);
      Window window = dialog.getWindow();
      if (window != null) {
         // Created only once per fragment instance, on the first dialog whose window is non-null.
         if (this.edgeToEdge == null) {
            this.edgeToEdge = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
         }

         ViewerUtils.setLightStatusBar(window, false);
         WindowManager.LayoutParams attributes = window.getAttributes();
         // 3 is the always cutout mode, used when the device check allows it. Otherwise 1, the
         // short-edges mode, lets content extend into cutouts on the short edges only.
         attributes.layoutInDisplayCutoutMode = DeviceUtil.supportsAlwaysCutoutMode() ? 3 : 1;
         // A transparent background, clearing flag 2 (dim behind) and a zero dim amount together
         // leave whatever lies behind the dialog fully visible.
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.clearFlags(2);
         window.setDimAmount(0.0F);
      }

      // Cancelable, so a back press goes through onCancel, which flushes edits and applies
      // settings.
      dialog.setCancelable(true);
      return dialog;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // setStyle only takes effect before the dialog is built, and onCreate runs before
      // onCreateDialog.
      super.onCreate(bundle);
      // frameless: the window's own background and dim are cleared in onCreateDialog
      setStyle(STYLE_NO_FRAME, 0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // Inflated with the container as root. The root view gets a click listener of its own, in
      // addition to the per-control listeners below.
      View view = inflater.inflate(2131493073, container);
      view.setOnClickListener(new ActionClickListener6(this, (byte) 7));
      (this.primarySeekBar = (SeekBar) view.findViewById(2131298320)).setMax(400);
      // Each seek bar is found and capped in one expression before its siblings are looked up. A
      // missing seek bar id therefore fails there with a NullPointerException, before the later
      // null checks are reached.
      this.primaryInput = (EditText) view.findViewById(2131298319);
      this.primaryIncreaseButton = view.findViewById(2131298321);
      this.primaryDecreaseButton = view.findViewById(2131298324);
      this.primaryResetButton = view.findViewById(2131298318);
      (this.secondarySeekBar = (SeekBar) view.findViewById(2131297509)).setMax(400);
      this.secondaryInput = (EditText) view.findViewById(2131297504);
      this.secondaryIncreaseButton = view.findViewById(2131297505);
      this.secondaryDecreaseButton = view.findViewById(2131297508);
      this.secondaryResetButton = view.findViewById(2131297503);
      (this.tertiarySeekBar = (SeekBar) view.findViewById(2131296877)).setMax(400);
      this.tertiaryInput = (EditText) view.findViewById(2131296869);
      this.tertiaryIncreaseButton = view.findViewById(2131296873);
      this.tertiaryDecreaseButton = view.findViewById(2131296876);
      this.tertiaryResetButton = view.findViewById(2131296868);
      // This view gets a touch listener rather than a click listener.
      view.findViewById(2131297949).setOnTouchListener(new TouchListener(this, (byte) 6));
      // Observation is tied to the view lifecycle, so the observer stops when the view is
      // destroyed and starts again with a new view, never reading stale view fields.
      MutableLiveData pendingState = this.getViewModel().state;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      SwitchFunction onPendingState = new SwitchFunction(this, (byte) 10);
      pendingState.observe(lifecycleOwner, new FunctionObserver(onPendingState, (byte) 0));

      // From here on each field is re-read and checked, and a null field ends in a throw, so no
      // listener is set on a half-bound layout. All three seek bars share one listener class, told
      // apart by bytes 0, 1 and 2.
      SeekBar primaryBar = this.primarySeekBar;
      if (primaryBar == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(3,
               seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 98)));
         throw null;
      }
      primaryBar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 0));

      SeekBar secondaryBar = this.secondarySeekBar;
      if (secondaryBar == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(4,
               seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(6, "")));
         throw null;
      }
      secondaryBar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 1));

      SeekBar tertiaryBar = this.tertiarySeekBar;
      if (tertiaryBar == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(2255,
               (seed << 2) % seed != 0 ? StringDecoder.decodeXor(87, "") : ""));
         throw null;
      }
      tertiaryBar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 2));

      // Each input gets three listeners: click, focus change and editor action. The click and
      // focus handlers get a distinct byte per input, while all three editor-action listeners use
      // byte 5.
      EditText input = this.primaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(3,
               seed * 5 % seed != 0 ? StringDecoder.decodeXor(12, "") : ""));
         throw null;
      }
      input.setOnClickListener(new ActionClickListener6(this, (byte) 10));

      input = this.primaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(1911,
               (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(37, "")));
         throw null;
      }
      input.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 1));

      input = this.primaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(6,
               seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 84)));
         throw null;
      }
      input.setOnEditorActionListener(new EditorActionListener(this, (byte) 5));

      input = this.tertiaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(81,
               (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(49, "")));
         throw null;
      }
      input.setOnClickListener(new ActionClickListener6(this, (byte) 8));

      input = this.tertiaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(525,
               (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(125, "")));
         throw null;
      }
      input.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 2));

      input = this.tertiaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(33,
               seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(7, "")));
         throw null;
      }
      input.setOnEditorActionListener(new EditorActionListener(this, (byte) 5));

      input = this.secondaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(3,
               (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 36) : ""));
         throw null;
      }
      input.setOnClickListener(new ActionClickListener6(this, (byte) 1));

      input = this.secondaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(-31,
               seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 9)));
         throw null;
      }
      input.setOnFocusChangeListener(new FocusChangeHandler(this, (byte) 0));

      input = this.secondaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(1333,
               (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 79) : ""));
         throw null;
      }
      input.setOnEditorActionListener(new EditorActionListener(this, (byte) 5));

      // Buttons are wired in this order: decrease then increase for primary, tertiary and
      // secondary, then the three resets. Each gets its own ActionClickListener6 byte, and byte 7
      // is taken by the root view.
      View button = this.primaryDecreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(425,
               (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 22)));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 12));

      button = this.primaryIncreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(665,
               (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(99, "")));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 5));

      button = this.tertiaryDecreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(-25,
               (seed << 1) % seed != 0 ? StringDecoder.decodeXor(101, "") : ""));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 6));

      button = this.tertiaryIncreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(4,
               (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 83) : ""));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 11));

      button = this.secondaryDecreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(-63,
               seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(71, "")));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 4));

      button = this.secondaryIncreaseButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(1,
               (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 37) : ""));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 9));

      button = this.primaryResetButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(-62,
               (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(110, "")));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 2));

      button = this.secondaryResetButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(3,
               seed * 3 % seed != 0 ? StringDecoder.decodeXor(53, "") : ""));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 0));

      button = this.tertiaryResetButton;
      if (button == null) {
         int seed = StringDecoder.seed();
         Checks.throwUninitialized(StringDecoder.decodeXor(1209,
               seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 16) : ""));
         throw null;
      }
      button.setOnClickListener(new ActionClickListener6(this, (byte) 3));
      return view;
   }

   @Override
   public final void onStart() {
      // Reapplies system-bar visibility every time the dialog starts, so a restarted dialog shows
      // the bars as its arguments ask. Without a dialog or window there is nothing to adjust, and
      // the method returns.
      super.onStart();
      Dialog dialog = getDialog();
      if (dialog == null) {
         return;
      }

      Window window = dialog.getWindow();
      if (window == null) {
         return;
      }

      // Both flags default to false when arguments are absent and when a key is missing, so the
      // bars are shown unless the arguments ask otherwise.
      BaseBundle arguments = this.getArguments();
      boolean hideStatusBars = false;
      boolean hideNavigationBars;
      if (arguments == null) {
         hideNavigationBars = false;
      } else {
         int seed = ClientStreamTracer$1.equals();
         String key = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(126, "") : "";
         hideNavigationBars = arguments.getBoolean(ClientStreamTracer$1.equals(key, 5), false);
      }

      BaseBundle statusArguments = this.getArguments();
      if (statusArguments != null) {
         int seed = ClientStreamTracer$1.equals();
         String key = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(9, "") : "";
         hideStatusBars = statusArguments.getBoolean(ClientStreamTracer$1.equals(key, -3), false);
      }

      View decorView = window.getDecorView();
      int sdkInt = Build.VERSION.SDK_INT;
      // A fresh controller is built on each start from the current decor view.
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);

      // Type 1 is the status bars and type 2 the navigation bars in the insets type masks. Each is
      // shown explicitly when not hidden, which undoes a hide from an earlier start.
      if (hideStatusBars) {
         insetsController.hide(1);
      } else {
         insetsController.show(1);
      }

      if (hideNavigationBars) {
         insetsController.hide(2);
      } else {
         insetsController.show(2);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // This layout receives insets from the activity's decor view, not from the dialog window.
      // The listener holds both this fragment and the layout.
      FrameLayout layout = (FrameLayout) view.findViewById(2131297323);
      View decorView = this.requireActivity().getWindow().getDecorView();
      DatabaseTaskCallback insetsListener = new DatabaseTaskCallback(this, layout, (byte) 6);
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Settings are applied on every pause, so leaving the screen without cancelling still
      // commits them.
      this.getViewModel().applySettings();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      View decorView = this.requireActivity().getWindow().getDecorView();
      // Clearing the decor-view listener stops the activity from delivering insets to a destroyed
      // layout and drops its reference to this fragment.
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // Clearing focus first fires the focus-change listener of any focused input, as set in
      // onCreateView. Those listeners therefore run before applySettings rather than after it.
      EditText input = this.primaryInput;
      if (input == null) {
         int seed = ClientStreamTracer$1.equals();
         String key = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(5, "") : "";
         Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 92));
         throw null;
      }
      input.clearFocus();

      input = this.tertiaryInput;
      if (input == null) {
         int seed = ClientStreamTracer$1.equals();
         String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 76);
         Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 225));
         throw null;
      }
      input.clearFocus();

      input = this.secondaryInput;
      if (input == null) {
         int seed = ClientStreamTracer$1.equals();
         String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56);
         Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 385));
         throw null;
      }
      input.clearFocus();

      this.getViewModel().applySettings();
      // After applying, an optional string argument is handed to a coroutine in the view model's
      // scope. The work can outlive this dialog but is cancelled when the view model is cleared.
      // Missing arguments or a missing string end the method with nothing launched.
      BaseBundle arguments = this.getArguments();
      if (arguments == null) {
         return;
      }

      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
      String value = arguments.getString(ClientStreamTracer$1.equals(key, 67));
      if (value == null) {
         return;
      }

      InputPresenter viewModel = this.getViewModel();
      CoroutineLauncher.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null,
            new TaskCoroutine(viewModel, value, null, (byte) 21), 3);
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      // Only inputs that currently hold focus are cleared, so their focus-change listeners run
      // before the superclass saves state. The order is primary, tertiary, secondary, the same as
      // in onCancel.
      EditText input = this.primaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 50);
         Checks.throwUninitialized(StringDecoder.decodeXor(10, key));
         throw null;
      }
      if (input.hasFocus()) {
         EditText focused = this.primaryInput;
         if (focused == null) {
            int seed = StringDecoder.seed();
            String key = seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(95, "");
            Checks.throwUninitialized(StringDecoder.decodeXor(4, key));
            throw null;
         }
         focused.clearFocus();
      }

      input = this.tertiaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         String key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "";
         Checks.throwUninitialized(StringDecoder.decodeXor(5, key));
         throw null;
      }
      if (input.hasFocus()) {
         EditText focused = this.tertiaryInput;
         if (focused == null) {
            int seed = StringDecoder.seed();
            String key = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(45, "") : "";
            Checks.throwUninitialized(StringDecoder.decodeXor(171, key));
            throw null;
         }
         focused.clearFocus();
      }

      input = this.secondaryInput;
      if (input == null) {
         int seed = StringDecoder.seed();
         String key = seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(110, "");
         Checks.throwUninitialized(StringDecoder.decodeXor(22, key));
         throw null;
      }
      if (input.hasFocus()) {
         EditText focused = this.secondaryInput;
         if (focused == null) {
            int seed = StringDecoder.seed();
            String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 48) : "";
            Checks.throwUninitialized(StringDecoder.decodeXor(105, key));
            throw null;
         }
         focused.clearFocus();
      }

      super.onSaveInstanceState(bundle);
   }

   // Reads the typed value clamped to 0..400; falls back to the default or the seek bar position.
   public final int resolveValue(TextView view, SettingKind kind) {
      // Ordinal 0 falls back to the minimum letter spacing, 1 to the minimum line height and 2 to
      // 100. Any other ordinal reaches the unreachable check and returns 0 if that call returns.
      int ordinal = kind.ordinal();
      short fallback;
      if (ordinal == 0) {
         fallback = ReaderConst.MINIMUM_LETTER_SPACING;
      } else if (ordinal == 1) {
         fallback = ReaderConst.MINIMUM_LINE_HEIGHT;
      } else if (ordinal == 2) {
         fallback = 100;
      } else {
         Checks.unreachable();
         return 0;
      }

      // The fallback is used only when text is present but is not an integer. So "abc", " 12" with
      // a leading space and "99999999999", which overflows int, all return the fallback instead of
      // being clamped. A parsed "-5" or "0" gives 0, "450" gives 400 and "120" gives 120.
      if (!TextUtils.isEmpty(view.getText())) {
         int parsed;
         try {
            parsed = Integer.parseInt(view.getText().toString());
         } catch (NumberFormatException e) {
            return fallback;
         }

         if (parsed <= 0) {
            return 0;
         }

         if (400 < parsed) {
            return 400;
         }

         return parsed;
      }

      // Empty text reads the live seek bar instead, and the mapping is not in ordinal order.
      // Ordinal 1 reads the primary bar and 2 the tertiary bar. Ordinal 0, the only other value
      // that can get this far, reads the secondary bar.
      int kindOrdinal = kind.ordinal();
      if (kindOrdinal == 1) {
         ProgressBar bar = this.primarySeekBar;
         if (bar == null) {
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed != 0 ? StringDecoder.decodeXor(51, "") : "";
            Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 1715));
            throw null;
         }
         return bar.getProgress();
      }

      if (kindOrdinal != 2) {
         ProgressBar bar = this.secondarySeekBar;
         if (bar == null) {
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 63);
            Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 6));
            throw null;
         }
         return bar.getProgress();
      }

      ProgressBar bar = this.tertiarySeekBar;
      if (bar == null) {
         int seed = ClientStreamTracer$1.equals();
         String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
         Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 41));
         throw null;
      }
      return bar.getProgress();
   }

   /**
    * Resolves the view model through the handle built in the constructor. The cast relies on that
    * handle producing an InputPresenter, the class passed to it there.
    */
   public final InputPresenter getViewModel() {
      return (InputPresenter) this.viewModelLazy.getValue();
   }
}
