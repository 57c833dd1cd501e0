/*
 * Applies a new default data-collection consent to the holder's ConsentManager and notifies the
 * holder. It logs either that the default was already set or that the default differs from the
 * actual collection state. The allowed state is read before the default is stored, so a change
 * caused by the store can be detected afterwards.
 */
package unnamed;

// The measurement SDK's copy that shared BooleanSettingTask2 (its default kind: setting the default data-collection
// consent), which nothing in the tree creates, moved here verbatim so that BooleanSettingTask2 compiles. This file
// stays in pending/.
public final class BooleanSettingTask2LibraryParts implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public BooleanSettingTask2LibraryParts(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ConsentManager manager = (ConsentManager) ((ConsentHolder) target).manager;
                boolean newConsentAllowed = manager.isCollectionAllowed();
                // A null default counts as false, so setting false on a manager with no default
                // also logs the already-set message.
                boolean oldValue = (manager.defaultConsent != null) && manager.defaultConsent;
                manager.defaultConsent = flag;

                if (oldValue == flag) {
                    StatusLogger logger = manager.consentState;
                    ConsentManager.ensureInitialized(logger);
                    logger.stateLog.logValue("Default data collection state already set to",
                            flag);
                }

                // The mismatch log is skipped only when the collection state flipped and now
                // equals the new default; every other case logs it, and notifyChanged runs on both
                // paths.
                if (newConsentAllowed != manager.isCollectionAllowed()) {
                    boolean actual = manager.isCollectionAllowed();
                    boolean expected = (manager.defaultConsent != null) && manager.defaultConsent;
                    if (actual == expected) {
                        ((ConsentHolder) target).notifyChanged();
                        return;
                    }
                }

                StatusLogger logger = manager.consentState;
                ConsentManager.ensureInitialized(logger);
                logger.mismatchLog.logValues(flag,
                        "Default data collection is different than actual status",
                        newConsentAllowed);

                ((ConsentHolder) target).notifyChanged();
                return;
            }
        }
    }
}
