/*
 * Builds a dialog fragment whose AlertDialog title, message and button labels come from its
 * arguments bundle, and which cannot be cancelled. Each button gets a ChoiceDialogClickListener
 * tagged 0, 1 or 2. Results go through reportResult: it maps an owner-key argument to a DebugMenu
 * constant and passes that constant, a tab name and the result to a DebugMenuViewModel, which
 * AppController supplies lazily. The fragment's context is wrapped in a ViewContextWrapper once it
 * attaches. The generated component is created on first use behind a lock.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.Result;
import kotlin.ResultKt;

public final class DebugMenuDialogFragment2 extends DialogFragment implements GeneratedComponent {

    /**
     * The producers are passed in the order store, extras, factory, which differs from the order
     * in which they are built below.
     */
    public final AppController viewModelLazy;
    /**
     * Volatile so that the double-checked locking in generatedComponent never returns a partly
     * built holder to another thread.
     */
    public volatile LazyHolder componentManager;
    public ViewContextWrapper viewContext;
    /**
     * Becomes true only when the wrapper is created. From then on, getContext keeps returning the
     * wrapper even if the base context is gone.
     */
    public boolean contextWrapped;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point step so it runs once, whichever onAttach overload is called, or if
     * both are.
     */
    public boolean injected;


    public DebugMenuDialogFragment2() {
        KClass viewModelKClass = Reflection.getOrCreateKotlinClass(DebugMenuViewModel.class);

        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, (byte) 0);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, (byte) 1);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, (byte) 2);

        this.viewModelLazy = new AppController(viewModelKClass, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final Context getContext() {
        // Base context null and never wrapped returns null. Base context null but already wrapped
        // skips creation and returns the existing wrapper.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initContextWrapper();
        return viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FeatureFlags.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // From GeneratedComponent
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The check is repeated inside the lock, so two racing threads cannot each build a
                // LazyHolder.
                if (componentManager == null) {
                    componentManager = new LazyHolder(this);
                }
            }
        }
        return componentManager.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        String k2 = StringDecoder.decode(1539, "");
        String title = arguments.getString(k2);
        String k3 = StringDecoder.decode(158, "");
        String message = arguments.getString(k3);
        String k4 = StringDecoder.decode(867, "");
        String positive = arguments.getString(k4);
        String k5 = StringDecoder.decode(49, "");
        String negative = arguments.getString(k5);
        String k6 = StringDecoder.decode(2805, "");
        String neutral = arguments.getString(k6);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // A null or empty title leaves the title unset. The message and positive button are set
        // even when their strings are null.
        if (title != null && title.length() != 0) {
            builder.setTitle(title);
        }
        builder = builder.setMessage(message)
            .setPositiveButton(positive, new ChoiceDialogClickListener(this, (byte) 0));
        if (negative != null && negative.length() != 0) {
            builder.setNegativeButton(negative, new ChoiceDialogClickListener(this, (byte) 1));
        }
        if (neutral != null && neutral.length() != 0) {
            builder.setNeutralButton(neutral, new ChoiceDialogClickListener(this, (byte) 2));
        }

        // Cancel is disabled on both the builder and the built dialog.
        AlertDialog dialog = builder.setCancelable(false).create();
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewContextWrapper vw = viewContext;
        // If a wrapper already exists, it must resolve to the same activity that is now attaching.
        Checks.checkArgument(vw == null || LazyHolder.findActivityContext(vw) == activity, ClientStreamTracer$1.equals("", 6));
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only the entry point cast and its null check remain of the injection
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only the entry point cast and its null check remain of the injection
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Bundle arguments = requireArguments();
        String k2 = StringDecoder.decode(1505, "");
        String title = arguments.getString(k2);
        String k3 = StringDecoder.decode(99, "");
        String message = arguments.getString(k3);

        // Both strings null reports SingletonMarker6. A non-null message reports nothing. A title
        // with no message reports SingletonMarker.
        if (title == null && message == null) {
            reportResult(SingletonMarker6.INSTANCE);
        } else {
            if (message != null) return;
            reportResult(SingletonMarker.INSTANCE);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater returned gets a new wrapper around that inflater and this fragment.
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so contextWrapped reflects the base context at
        // that moment.
        if (viewContext == null) {
            viewContext = new ViewContextWrapper(super.getContext(), this);
            contextWrapped = ParcelWriter.isTablet(super.getContext());
        }
    }

    public final void reportResult(final DebugMenuResult result) {
        Bundle arguments = requireArguments();
        String ownerKey = arguments.getString(ClientStreamTracer$1.equals("", 333));

        // runCatching { ownerKey?.let { DebugMenu.valueOf(it) } }.getOrNull()
        Object runResult;
        // An unknown name makes valueOf throw. The catch turns that into a failure, which becomes
        // null, so the method returns without sending a request.
        try {
            runResult = 
                ownerKey == null ? null : DebugMenu.valueOf(ownerKey)
            ;
        } catch (Throwable e) {
            runResult = ResultKt.createFailure(e);
        }
        if (runResult instanceof Result.Failure) {
            runResult = null;
        }
        DebugMenu ownerTab = (DebugMenu) runResult;

        if (ownerTab == null) return;

        // A missing or null tab name falls back to the empty string.
        String tabName = arguments.getString(ClientStreamTracer$1.equals("", 153), "");

        // The view model is first resolved here, when a result is reported.
        DebugMenuViewModel vm = (DebugMenuViewModel) viewModelLazy.getValue();
        vm.launchRequest(ownerTab, tabName, result);
    }
}
