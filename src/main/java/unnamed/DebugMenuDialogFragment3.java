/*
 * Shows a dialog whose message comes from the fragment arguments, with a text field and two
 * buttons, and sends the chosen debug-menu entry to a shared view model when the dialog is
 * cancelled. sendAction reads an entry name and a trace string from the arguments, turns the name
 * into a DebugMenu constant, and calls launchRequest on the view model with a callback.
 * getContext, both onAttach overloads and the inflater all share one lazily built
 * ViewContextWrapper. The first onAttach also triggers a one-time injection through
 * generatedComponent, whose component manager is created under a lock.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Reflection;

/**
 * Dialog with a text field for a debug menu entry; the chosen entry is handed to {@link DebugMenuViewModel}.
 */
public final class DebugMenuDialogFragment3 extends DialogFragment implements GeneratedComponent {

    /**
     * Holder whose getValue() yields the DebugMenuViewModel that sendAction casts and calls.
     */
    public final AppController viewModel;

    /**
     * Built once by initContextWrapper from the base context; getContext returns it.
     */
    public ViewContextWrapper fragmentContextWrapper;
    /**
     * Set from the base context in initContextWrapper; getContext returns null only when there is
     * no base context and this is still false.
     */
    public boolean isLargeScreen = false;

    /**
     * Volatile so the unlocked read in generatedComponent sees a fully published instance
     * (double-checked locking).
     */
    public volatile LazyHolder componentManager;

    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so the injection step runs once per instance.
     */
    public boolean injected = false;

    {
        this.viewModel = new AppController(
                Reflection.getOrCreateKotlinClass(DebugMenuViewModel.class),
                new ActivityViewModelSource(this, (byte) 0),
                new ActivityViewModelSource(this, (byte) 2),
                new ActivityViewModelSource(this, (byte) 1)
        );
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, so this yields null unless the flag was
        // already set.
        if (super.getContext() == null && !this.isLargeScreen) {
            return null;
        }

        this.initContextWrapper();

        return this.fragmentContextWrapper;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments.
        Bundle args = this.requireArguments();

        String decodedKey1 = StringDecoder.decode(-84, "");
        // Null if the key is absent, which leaves the dialog without a message.
        String title = args.getString(decodedKey1);

        EditText input = new EditText(this.requireContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext()).setMessage(title)
                .setView(input);

        String decodedKey2 = StringDecoder.decode(12, "");
        // The positive listener is given the input field so it can read the typed text when
        // clicked.
        AlertDialog.Builder positiveButton = builder
                .setPositiveButton(decodedKey2, new DialogClickDispatcher(this, input, (byte) 0));

        String decodedKey3 = StringDecoder.decode(213, "");
        Dialog dialog = positiveButton.setNegativeButton(decodedKey3, new TextScaleConfirmListener(this, (byte) 1))
                .create();

        return dialog;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewContextWrapper contextWrapper = this.fragmentContextWrapper;

        // A wrapper created earlier must belong to the same activity.
        boolean isFromActivity = contextWrapper == null || LazyHolder.findActivityContext(contextWrapper) == activity;

        String decodedKey = ClientStreamTracer$1.equals("", 705);
        // Fails if the fragment is re-attached to an activity other than the one its wrapper was
        // built from.
        Checks.checkArgument(isFromActivity, decodedKey);
        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;

            ((FragmentEntryPoint) generatedComponent()).getClass();

            return;
        }

        return;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FeatureFlags.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater over a fragment-bound wrapper, so views inflated for this fragment
        // see that context.
        return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Back-press or outside-touch cancellation sends the request with the marker instance as
        // its callback.
        sendAction(SingletonMarker.INSTANCE);
    }

    public final void initContextWrapper() {
        // Idempotent: later calls keep the first wrapper and flag.
        if (this.fragmentContextWrapper != null) {
            return;
        }

        Context context = super.getContext();
        this.fragmentContextWrapper = new ViewContextWrapper(context, this);
        this.isLargeScreen = ParcelWriter.isLargeScreen(super.getContext());
    }

    public final void sendAction(DebugMenuResult callback) {
        Bundle args = this.requireArguments();
        String decodedKey1 = ClientStreamTracer$1.equals("", 1333);
        String argument = args.getString(decodedKey1);

        Object result;
        try {
            // valueOf throws on a name that matches no constant; the catch turns that into a
            // Failure.
            DebugMenu menu = argument == null ? null : DebugMenu.valueOf(argument);
            result = menu;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // An unknown entry name results in no action.
        DebugMenu valueByName = result instanceof Result.Failure ? null : (DebugMenu) result;
        // Returns without a request both when the argument is missing and when the name is
        // unknown.
        if (valueByName == null) {
            return;
        }

        String decodedKey2 = ClientStreamTracer$1.equals("", 4);

        // Falls back to an empty trace string when the key is absent.
        String traceInfo = args.getString(decodedKey2, "");

        ((DebugMenuViewModel) this.viewModel.getValue()).launchRequest(valueByName, traceInfo, callback);
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists.
        if (this.componentManager != null) {
            return this.componentManager.getValue();
        }

        Object lock = this.lock;
        synchronized (lock) {
            // Re-checked inside the lock so two threads racing here create only one manager.
            if (this.componentManager == null) {
                this.componentManager = new LazyHolder(this);
            }
        }

        return this.componentManager.getValue();
    }
}
