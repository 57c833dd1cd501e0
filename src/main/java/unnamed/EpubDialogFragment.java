/*
 * Runs a confirmation dialog with a title, a message and positive and negative buttons, whose
 * state lives in an EpubDialogViewModel created lazily through a ViewModelLazy. onCreateView
 * inflates the layout, binds the four text views and gives each button its own ClickListener.
 * onViewCreated then starts a coroutine, tied to the view lifecycle, that observes state for this
 * fragment. Cancelling the dialog posts a CancelEvent carrying the request id from the view
 * model's settings. The view fields are set only in onCreateView, so anything reading them must
 * run after it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.widget.dialog.DialogFactory;

public final class EpubDialogFragment extends DialogFragment {
    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public final ViewModelLazy viewModelLazy;

    public EpubDialogFragment(DialogFactory navigator) {
        int d20 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d20 * 5) % d20 != 0 ? StringDecoder.decode(95, "") : ""), 1419);
        TabMenuCallback backstackEvent = new TabMenuCallback(navigator, (byte) 2);
        ArgumentsProvider valueSupplier = new ArgumentsProvider(this, (byte) 2);
        // SYNCHRONIZED mode computes the value at most once, even when several threads ask for it
        // first. Both LazyFactory wrappers get this same lazyValue, so they draw on one shared
        // instance.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ArgumentsProvider(valueSupplier, (byte) 3));
        // ViewModelLazy only stores the producers here; the view model is looked up or created on
        // the first getValue call, not during construction.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(unnamed.EpubDialogViewModel.class), new LazyFactory(lazyValue, (byte) 2), backstackEvent, new LazyFactory(lazyValue, (byte) 3));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int d20 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d20 << 1) % d20 != 0 ? StringDecoder.decode(33, "") : ""), 1421);
        // This fails fast with a NullPointerException if the dialog is null, before the view model
        // is touched.
        dialog.getClass();
        // The first call to getValue creates or fetches the view model, so cancelling can be the
        // first point at which it exists.
        unnamed.EpubDialogViewModel viewModel = (unnamed.EpubDialogViewModel) viewModelLazy.getValue();
        viewModel.config.post(new CancelEvent(viewModel.settings.requestId));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int d20 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d20 << 2) % d20 != 0 ? ClientStreamTracer$1.equals("", 83) : ""), 108);
        inflater.getClass();
        View viewInflate = inflater.inflate(2131493017, container);
        View viewFindViewById = viewInflate.findViewById(2131297175);
        int d21 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d21 << 2) % d21 == 0 ? "" : StringDecoder.decode(69, "")), 53);
        // A missing view id fails here with a NullPointerException rather than later at the cast
        // or on first use. The same check guards each lookup below.
        viewFindViewById.getClass();
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(2131297172);
        int d22 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d22 << 1) % d22 == 0 ? "" : ClientStreamTracer$1.equals("", 114)), 3);
        viewFindViewById2.getClass();
        this.messageView = (TextView) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(2131297173);
        int d23 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d23 * 3) % d23 != 0 ? StringDecoder.decode(19, "") : ""), 5);
        viewFindViewById3.getClass();
        TextView textView = (TextView) viewFindViewById3;
        this.positiveButton = textView;
        textView.setOnClickListener(new ClickListener(this, (byte) 1));
        View viewFindViewById4 = viewInflate.findViewById(2131297167);
        int d24 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d24 * 3) % d24 != 0 ? StringDecoder.decode(4, "") : ""), 2035);
        viewFindViewById4.getClass();
        TextView textView2 = (TextView) viewFindViewById4;
        this.negativeButton = textView2;
        textView2.setOnClickListener(new ClickListener(this, (byte) 0));
        return viewInflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int d20 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d20 * 5) % d20 == 0 ? "" : ClientStreamTracer$1.equals("", 23)), 3);
        view.getClass();
        // The superclass call runs only after the null check on the view has passed.
        super.onViewCreated(view, savedInstanceState);
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        int d21 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(((d21 << 1) % d21 != 0 ? StringDecoder.decode(93, "") : ""), 4);
        viewLifecycleOwner.getClass();
        // The scope comes from the view lifecycle owner rather than the fragment itself, so the
        // observing coroutine is bound to this dialog's view.
        BitUtils.launch(BitUtils.scopeOf(viewLifecycleOwner), null, null, new ObserveStateCoroutine(this, null, (byte) 1), 3);
    }
}
