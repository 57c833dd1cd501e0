/*
 * Dialog fragment holding a title view and an edit text, with a view model created lazily through
 * ViewModelLazy from the factory given to the constructor. onCreateDialog drops the window
 * background and dimming, onStart resizes the shown window, and onCreateView inflates the layout,
 * binds both views and wires click listeners and a state observer. Cancelling sends a
 * CancelAction, carrying a string from the fragment arguments, to the view model's actions.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.ViewModelFactory;

public final class InputDialogFragment extends DialogFragment {
    
    public TextView titleView;
    
    public EditText editText;
    
    public final ViewModelLazy viewModel;
    
    /**
     * Only wires the lazy view model: nothing is built until viewModel.getValue, when the store
     * and extras producers resolve the same synchronized Lazy owner once and the factory producer
     * wraps the given factory.
     */
    public InputDialogFragment(final ViewModelFactory factory) {
        super();
        final int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 124), 80);
        {
            final TabMenuCallback factoryProducer = new TabMenuCallback(factory, (byte) 12);
            final ArgumentsProvider ownerProducer = new ArgumentsProvider(this, (byte) 10);
            final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(ownerProducer, (byte) 11));
            final KClass viewModelClass = Reflection.getOrCreateKotlinClass(InputDialogViewModel.class);
            final LazyFactory storeProducer = new LazyFactory(owner, (byte) 10);
            final LazyFactory extrasProducer = new LazyFactory(owner, (byte) 11);
            viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        }
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB, so no dialog background is drawn behind the
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // clear FLAG_DIM_BEHIND
            window.getAttributes().flags &= ~2;
            window.setDimAmount(0.0F);
        }
        dialog.setCancelable(true);
        final int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49), 12);
        return dialog;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialog) {
        final int seed = StringTable.seed();
        StringTable.lookup(5, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "");
        // Dereferences the interface so a null dialog fails at once with NullPointerException; the
        // object is not used otherwise.
        dialog.getClass();
        // Nothing is sent when the fragment has no arguments or no string under the looked-up key;
        // both cases return quietly.
        final Bundle arguments = this.getArguments();
        if (arguments == null) {
            return;
        }
        final int keySeed = StringTable.seed();
        final String s = StringTable.lookup(6, keySeed * 5 % keySeed == 0 ? "" : ClientStreamTracer$1.equals("", 65));
        final String string = arguments.getString(s);
        if (string == null) {
            return;
        }
        // This access may be what creates the view model, through the producers set up in the
        // constructor.
        final InputDialogViewModel model = (InputDialogViewModel) this.viewModel.getValue();
        final int valueSeed = StringTable.seed();
        StringTable.lookup(151, (valueSeed << 2) % valueSeed == 0 ? "" : StringTable.lookup(117, ""));
        model.actions.send(new CancelAction(string));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringTable.lookup(7, "") : "", 6);
        inflater.getClass();
        // attachToRoot is false because the fragment attaches the returned view itself; container
        // only supplies layout params.
        final View inflate = inflater.inflate(2131493087, container, false);
        // The root and the two text views found below each get a DialogClickListener on this
        // fragment, told apart by byte codes 2, 1 and 0.
        inflate.setOnClickListener(new DialogClickListener(this, (byte) 2));
        final View viewById = inflate.findViewById(2131298409);
        final int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringTable.lookup(75, "") : "", 49);
        // Throws NullPointerException if the layout lacks this id, before the cast to TextView;
        // the next lookup checks the same way before its EditText cast.
        viewById.getClass();
        this.titleView = (TextView)viewById;
        final View viewById2 = inflate.findViewById(2131297266);
        final int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringTable.lookup(83, "") : "", -15);
        viewById2.getClass();
        this.editText = (EditText)viewById2;
        final View viewById3 = inflate.findViewById(2131298372);
        final int seed3 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 74), 11);
        ((TextView)viewById3).setOnClickListener(new DialogClickListener(this, (byte) 1));
        final View viewById4 = inflate.findViewById(2131298406);
        final int seed4 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed4 << 2) % seed4 != 0 ? StringTable.lookup(97, "") : "", 66);
        ((TextView)viewById4).setOnClickListener(new DialogClickListener(this, (byte) 0));
        ((InputDialogViewModel) this.viewModel.getValue()).state.observe(this, new FunctionObserver(new SwitchFunction(this, (byte)8), (byte) 0));
        return inflate;
    }
    
    @Override
    public final void onStart() {
        // DialogFragment.onStart shows the dialog, so the window is resized after it is shown.
        super.onStart();
        final Dialog v = this.getDialog();
        // No dialog exists when the fragment is not shown as one; the layout is then left alone.
        if (v == null) {
            return;
        }
        final Window window = v.getWindow();
        if (window == null) {
            return;
        }
        // Sizes the window to the width and height DensityUtils returns for the window's own
        // WindowManager.
        window.setLayout(DensityUtils.getScreenWidth(window.getWindowManager()), DensityUtils.getScreenHeight(window.getWindowManager()));
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringTable.lookup(97, "") : "", 6);
        view.getClass();
        final ThrowingAdapter adapter = new ThrowingAdapter((byte)20);
        // Insets dispatched to the root view go to a ThrowingAdapter created with code 20.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, adapter);
    }
}
