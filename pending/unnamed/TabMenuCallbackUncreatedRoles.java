/*
 * Implements a no-argument function picked by kind. Kind 8 returns the shared preferences of the
 * source PreferencesProvider's context, and any other kind builds a view model store for the
 * source as a StoreOwner.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;

// The kinds of TabMenuCallback that nothing creates, moved here verbatim: kind 8 (the shared preferences of a
// PreferencesProvider) and kind 10 (a view model store).
public final class TabMenuCallbackUncreatedRoles implements NoArgFunction {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                Context context3 = ((PreferencesProvider) this.source).context;
                // Mode 0 is Context.MODE_PRIVATE, and the preferences name comes from
                // ClientStreamTracer$1.equals.
                if (context3 != null) {
                    int seed = ClientStreamTracer$1.equals();
                    String randomKey2 = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 121);
                    return context3.getSharedPreferences(ClientStreamTracer$1.equals(randomKey2, 166), 0);
                }
                int seed = ClientStreamTracer$1.equals();
                String randomKey2 = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116);
                // With no context the call reports the uninitialized property. The following throw
                // null makes the branch end in a throw even if that call returns, since throwing
                // null raises NullPointerException.
                Checks.throwUninitialized(ClientStreamTracer$1.equals(randomKey2, 88));
                throw null;
            }
            default:
                return KeyStoreUtilsLibraryParts.createViewModelStore((StoreOwner) this.source);
        }
    }

    public final byte kind;
    public final Object source;

    public TabMenuCallbackUncreatedRoles(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
