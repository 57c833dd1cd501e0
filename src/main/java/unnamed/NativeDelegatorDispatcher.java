/*
 * Adapts one callback interface to five different NativeDelegatorApi.Companion handlers. A byte
 * fixed at construction picks which handler gets the incoming object and ActivityState, along with
 * the stored api. Each instance therefore always serves exactly one handler.
 */
package unnamed;

import jp.galnorex.externalcomponents.pigeon.NativeDelegatorApi;

public final class NativeDelegatorDispatcher implements DelegatorCallback {

    public final byte operation;
    public final NativeDelegatorApi api;

    public NativeDelegatorDispatcher(NativeDelegatorApi api, byte operation) {
        this.operation = operation;
        this.api = api;
    }

    @Override public final void dispatch(Object obj, ActivityState state) {
        // Operations 0 to 3 select config, cookie, event log and crash log in that order.
        switch (operation){
            case 0:
            {
                NativeDelegatorApi.Companion.getNativeConfigHandler(api, obj, state);
                return;
            }

            case 1:
            {
                NativeDelegatorApi.Companion.fetchCookieHandler(api, obj, state);
                return;
            }

            case 2:
            {
                NativeDelegatorApi.Companion.sendEventLogHandler(api, obj, state);
                return;
            }

            case 3:
            {
                NativeDelegatorApi.Companion.sendCrashLogHandler(api, obj, state);
                return;
            }

            // Every other operation value, including negative bytes, falls through to the
            // theme-mode handler.
            default:
            {
                NativeDelegatorApi.Companion.getThemeModeHandler(api, obj, state);
            }
        }
    }
}
