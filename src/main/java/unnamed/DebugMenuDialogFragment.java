/*
 * Shows a multi-choice AlertDialog whose title, items and checked states come from the fragment
 * arguments. Its positive button is handled by DialogClickDispatcher. The same boolean[] is given
 * to the dialog, to CheckedItemsListener and to the dispatcher. The fragment also wraps its
 * context in a ViewContextWrapper and builds a component holder lazily under a lock. It routes its
 * view-model factory through FeatureFlags.wrapFactory and prepares a lazy DebugMenuViewModel from
 * three producers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class DebugMenuDialogFragment extends DialogFragment implements GeneratedComponent {
    public ViewContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes the finished
     * holder to other threads.
     */
    public volatile LazyHolder componentManager;
    /**
     * Set from ParcelWriter.isTablet on the base context. When true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean contextWrapperValid = false;
    public final Object lock = new Object();
    /**
     * Stops injection from running twice, since both onAttach overloads reach this step.
     */
    public boolean injected = false;
    public final AppController viewModelLazy;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Calling generatedComponent creates the holder on the first attach. The cast on its value
        // throws ClassCastException if the value is not a FragmentEntryPoint.
        this.injected = true;
        ((FragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public void onAttach(Activity activity) {
        String decode;
        super.onAttach(activity);
        ViewContextWrapper viewContextWrapper = this.contextWrapper;
        // A wrapper made earlier must belong to the activity now being attached. On the first
        // attach there is no wrapper yet, so the check passes.
        boolean activityMatches = viewContextWrapper == null || LazyHolder.findActivityContext(viewContextWrapper) == activity;
        int seed = StringDecoder.getSeed();
        if ((seed << 2) % seed != 0) {
            decode = ClientStreamTracer$1.equals("", 91);
        } else {
            decode = "";
        }
        Checks.checkArgument(activityMatches, StringDecoder.decode(158, decode));
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextWrapperValid) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a ViewContextWrapper bound to it instead of the
        // plain inflater context.
        return onGetLayoutInflater.cloneInContext(new ViewContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call with no wrapper builds one and sets the flag; later calls reuse
        // both.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewContextWrapper(super.getContext(), this);
            this.contextWrapperValid = ParcelWriter.isTablet(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FeatureFlags.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public DebugMenuDialogFragment() {
        // AppController receives the view-model class and ActivityViewModelSource kinds 0, 1 and
        // 2. It takes them in the order store, factory, extras, which differs from the order they
        // are created here.
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(DebugMenuViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, (byte) 0);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, (byte) 1);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, (byte) 2);
        this.viewModelLazy = new AppController(kotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String decode;
        String decode2;
        String decode3;
        String decode4;
        String decode5;
        String decode6;
        Bundle requireArguments = requireArguments();
        int seed = StringDecoder.getSeed();
        if ((seed << 2) % seed == 0) {
            decode = "";
        } else {
            decode = StringDecoder.decode(18, "");
        }
        StringDecoder.decode(4, decode);
        int seed2 = StringDecoder.getSeed();
        if ((seed2 * 5) % seed2 == 0) {
            decode2 = "";
        } else {
            decode2 = ClientStreamTracer$1.equals("", 74);
        }
        String title = requireArguments.getString(StringDecoder.decode(713, decode2));
        int seed3 = StringDecoder.getSeed();
        if ((seed3 << 1) % seed3 == 0) {
            decode3 = "";
        } else {
            decode3 = StringDecoder.decode(69, "");
        }
        String[] stringArray = requireArguments.getStringArray(StringDecoder.decode(12, decode3));
        // A missing item array becomes empty, which gives a dialog with no rows.
        if (stringArray == null) {
            stringArray = new String[0];
        }
        int seed4 = StringDecoder.getSeed();
        if ((seed4 * 3) % seed4 != 0) {
            decode4 = StringDecoder.decode(72, "");
        } else {
            decode4 = "";
        }
        boolean[] booleanArray = requireArguments.getBooleanArray(StringDecoder.decode(204, decode4));
        // The default array matches the item count because setMultiChoiceItems reads one state per
        // row. For example, three items give {false, false, false}.
        if (booleanArray == null) {
            // Nothing checked by default: one false per item
            ArrayList arrayList = new ArrayList(stringArray.length);
            for (String item : stringArray) {
                arrayList.add(Boolean.FALSE);
            }
            booleanArray = CollectionsKt.toBooleanArray(arrayList);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(title);
        // The listener gets the very array the dialog displays, not a copy.
        builder.setMultiChoiceItems((CharSequence[]) stringArray, booleanArray, new CheckedItemsListener(booleanArray));
        int seed5 = StringDecoder.getSeed();
        if ((seed5 << 1) % seed5 != 0) {
            decode5 = StringDecoder.decode(77, "");
        } else {
            decode5 = "";
        }
        // Dispatcher kind 1 gets this fragment and the same checked-state array as the listener.
        builder.setPositiveButton(StringDecoder.decode(-89, decode5), new DialogClickDispatcher(this, booleanArray, (byte) 1));
        AlertDialog dialog = builder.create();
        int seed6 = StringDecoder.getSeed();
        if ((seed6 * 5) % seed6 == 0) {
            decode6 = "";
        } else {
            decode6 = ClientStreamTracer$1.equals("", 9);
        }
        StringDecoder.decode(1485, decode6);
        return dialog;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the holder exists. The second test under the lock
        // keeps two threads from each building one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new LazyHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }
}
