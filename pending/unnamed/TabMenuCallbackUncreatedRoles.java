package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;

// The kinds of TabMenuCallback that nothing creates, moved here verbatim: kind 8 (the shared preferences of a
// PreferencesProvider), kind 10 (a view model store) and kind 15 (the reading settings fragment's view model factory).
public final class TabMenuCallbackUncreatedRoles implements NoArgFunction {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                Context context3 = ((PreferencesProvider) this.source).context;
                if (context3 != null) {
                    int seed = ClientStreamTracer$1.equals();
                    String randomKey2 = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 121);
                    return context3.getSharedPreferences(ClientStreamTracer$1.equals(randomKey2, 166), 0);
                }
                int seed = ClientStreamTracer$1.equals();
                String randomKey2 = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 116);
                Checks.throwUninitialized(ClientStreamTracer$1.equals(randomKey2, 88));
                throw null;
            }
            case 10:
                return KeyStoreUtils.createViewModelStore((StoreOwner) this.source);
            default: {
                ReadingSettingsFragment readingSettingsFragment = (ReadingSettingsFragment) this.source;
                FragmentActivity requireActivity = readingSettingsFragment.requireActivity();
                int seed = StringDecoder.seed();
                String sharedPreferenceKey = (seed << 1) % seed == 0 ? "" : StringDecoder.randomKey(83, "");
                StringDecoder.randomKey(3, sharedPreferenceKey);
                requireActivity.getClass();
                ActivityEntryPoint entryPoint = (ActivityEntryPoint) FeatureFlags.getEntryPoint(requireActivity, ActivityEntryPoint.class);
                SettingsViewModelFactory settings = readingSettingsFragment.settings;
                ActivityComponent component = (ActivityComponent) entryPoint;
                ViewModelInstance viewModelInstance = component.instance;
                ComponentHolder componentHolder = component.holder;
                ViewModelInstance viewModelInstance2 = component.instance;
                SharedStateHolder sharedState = (SharedStateHolder) viewModelInstance.sharedStateProvider.get();
                SharedStateHolder sharedState2 = (SharedStateHolder) viewModelInstance2.sharedStateProvider.get();
                SyncFlowController syncFlowController = (SyncFlowController) componentHolder.syncFlowControllerProvider.get();
                SharedStateAction action = new SharedStateAction(sharedState2, syncFlowController, (byte) 0);
                SharedStateHolder sharedState3 = (SharedStateHolder) viewModelInstance2.sharedStateProvider.get();
                SyncFlowController syncFlowController2 = (SyncFlowController) componentHolder.syncFlowControllerProvider.get();
                SharedStateAction action2 = new SharedStateAction(sharedState3, syncFlowController2, (byte) 1);
                int seed2 = ClientStreamTracer$1.equals();
                String key2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 78);
                ClientStreamTracer$1.equals(key2, 1265);
                settings.getClass();
                int seed3 = ClientStreamTracer$1.equals();
                String key3 = (seed3 << 1) % seed3 == 0 ? "" : StringDecoder.randomKey(80, "");
                ClientStreamTracer$1.equals(key3, 22);
                sharedState.getClass();
                int seed4 = ClientStreamTracer$1.equals();
                String key4 = (seed4 << 1) % seed4 == 0 ? "" : StringDecoder.randomKey(100, "");
                ClientStreamTracer$1.equals(key4, 3);
                int seed5 = ClientStreamTracer$1.equals();
                String key5 = (seed5 << 2) % seed5 != 0 ? StringDecoder.randomKey(105, "") : "";
                ClientStreamTracer$1.equals(key5, 76);
                EventSender store = settings.repository;
                BookListAdapter5 repository = settings.preferences;
                BookPageController display = settings.settingsStore;
                SyncStore primaryToggle = settings.readerConfig;
                SyncStore secondaryToggle = settings.userConfig;
                return new SettingsViewModelFactory(store, repository, display, primaryToggle, secondaryToggle, sharedState, action, action2);
            }
        }
    }

    public final byte kind;
    public final Object source;

    public TabMenuCallbackUncreatedRoles(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
