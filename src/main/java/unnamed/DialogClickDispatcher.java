/*
 * Handles clicks in debug menu dialogs by wrapping the user's input in a ResultValue and passing
 * it on. One listener class serves several dialogs: kind picks the case, and first and second hold
 * that case's fragment and input source. The caller must pair them correctly, or the casts in
 * onClick fail. Kind 0 sends an EditText's text to the fragment's sendAction. Kind 1 sends a
 * checked-items array to the debug menu view model, together with the menu and value read from the
 * fragment arguments.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.Result;
import kotlin.ResultKt;

// Kinds 0 and 1 are the debug menu's input and multi-choice dialog buttons; kind 2, which nothing creates, is in
// DialogClickDispatcherUncreatedRoles.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final byte kind;
    public final Object first;
    public final Object second;

    public DialogClickDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Any kind without a case here returns without doing anything.
        switch (kind) {
            case 0:
                DebugMenuDialogFragment3 jsonEditorScreen = (DebugMenuDialogFragment3) first;
                // The text is read when the click happens, so it includes edits made up to that
                // moment.
                String str = ((EditText) second).getText().toString();
                jsonEditorScreen.sendAction(new ResultValue(str));
                return;
            case 1:
                DebugMenuDialogFragment debugMenuDialogFragment = (DebugMenuDialogFragment) first;
                boolean[] checkedItems = (boolean[]) second;
                ResultValue inputWrapper = new ResultValue(checkedItems);
                BaseBundle bundle2 = debugMenuDialogFragment.requireArguments();
                int argsSeed = StringDecoder.seed();
                StringDecoder.decode(3, (argsSeed << 2) % argsSeed != 0 ? StringDecoder.decode(100, "") : "");
                // getClass() makes a null arguments bundle fail here with a NullPointerException.
                bundle2.getClass();
                int keySeed = StringDecoder.seed();
                String menuName = StringDecoder.decode(15, (keySeed << 2) % keySeed != 0 ? ClientStreamTracer$1.equals("", 9) : "");
                String menuInputClassName = bundle2.getString(menuName);
                // An unknown menu name yields a failed result and is treated like a missing one
                Object result;
                try {
                    result = menuInputClassName != null ? DebugMenu.valueOf(menuInputClassName) : null;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                DebugMenu debugMenu = (DebugMenu) (result instanceof Result.Failure ? null : result);
                // Without a resolved menu the click has no further effect.
                if (debugMenu == null) {
                    return;
                }
                int valueSeed = StringDecoder.seed();
                final String menu = StringDecoder.decode(765, (valueSeed << 1) % valueSeed != 0 ? StringDecoder.decode(42, "") : "");
                // A missing or null value reads as the empty string, so launchRequest never
                // receives null for it.
                String menuValue = bundle2.getString(menu, "");
                // The view model comes from the fragment's Kotlin lazy holder and is created on
                // first access.
                final DebugMenuViewModel debugMenuViewModel = (DebugMenuViewModel)debugMenuDialogFragment.viewModelLazy.getValue();
                menuValue.getClass();
                debugMenuViewModel.launchRequest(debugMenu, menuValue, inputWrapper);
                return;
        }
    }
}
