/*
 * Deferred no-argument action whose kind byte decides what to do with the stored target and
 * argument: start a book sync, or detach a listener from shared preferences or from a settings
 * store's dispatcher. Each call returns Unit.INSTANCE, and the casts assume that target and
 * argument match the kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlin.Unit;

public final class ActionThunk implements NoArgFunction {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionThunk(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte op = kind;
        Object receiver = target;
        Object arg = argument;
        // Kind 1 has no case of its own, so it falls to default along with every value other than
        // 0, 2, 3 and 4.
        switch (op) {
            case 0: {
                ApplicationStatus app = (ApplicationStatus) receiver;
                ReadingStatsSink stats = (ReadingStatsSink) arg;
                // A NoopStatsSink skips the sync entirely, and nextRequest is never called on it.
                if (stats instanceof NoopStatsSink) {
                    return Unit.INSTANCE;
                }
                try {
                    BookRequest request = stats.nextRequest();
                    // The request's name is passed alongside the request itself, with a
                    // MultiActionHandler of kind 7 bound to the app; exceptions from nextRequest
                    // or start are dropped by the catch below.
                    BookSyncTask.start(app, request.name, request, new MultiActionHandler(app, (byte) 7), null, false);
                } catch (Exception e) {
                    // sync failures are ignored
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SharedPreferences prefs = (SharedPreferences) receiver;
                SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) arg;
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
                return Unit.INSTANCE;
            }
            case 3: {
                SettingsStore store = (SettingsStore) receiver;
                PropertyChangeDispatcher cb = (PropertyChangeDispatcher) arg;
                store.dispatcher.removeListener(cb);
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsStore store = (SettingsStore) receiver;
                BookPropertyChangeListener cb = (BookPropertyChangeListener) arg;
                store.dispatcher.removeListener(cb);
                return Unit.INSTANCE;
            }
            default: {
                SettingsStore store = (SettingsStore) receiver;
                BookPropertyChangeListener cb = (BookPropertyChangeListener) arg;
                store.dispatcher.removeListener(cb);
                return Unit.INSTANCE;
            }
        }
    }
}
