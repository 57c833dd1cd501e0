package unnamed;

import kotlin.jvm.functions.Function0;

/** Hands the reading-settings fragment's view models the fragment's own view-model factory (kind 15). */
public final class CheckAlgorithm implements Function0 {
    public final ReadingSettingsFragment fragment;
    public final byte kind;

    public CheckAlgorithm(ReadingSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
