/*
 * Wraps one MeasurementService and forwards every overridden call to it unchanged, returning
 * whatever the wrapped service returns. It holds no state of its own beyond that reference, so its
 * behaviour, including threading and validation, is entirely that of the delegate. It lets a
 * MeasurementService be used wherever the MeasurementServiceBase type is required.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurementService extends MeasurementServiceBase {
    /**
     * Set once in the constructor and never replaced, so all calls on one wrapper reach the same
     * service for its whole lifetime.
     */
    public final MeasurementService delegate;

    /**
     * The reference is stored without a null check, so a null service is accepted here and fails
     * only when the first forwarded call is made.
     */
    public DelegatingMeasurementService(MeasurementService measurementService) {
        this.delegate = measurementService;
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return this.delegate.getMaxUserProperties(appId);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    /**
     * Both filter strings are passed through as given; this class neither checks them nor copies
     * the returned list.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    /**
     * The boolean flag and both strings go to the delegate untouched, and its map is returned as
     * is.
     */
    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void clearConditionalUserProperty(String str) {
        this.delegate.clearConditionalUserProperty(str);
    }

    /**
     * The bundle is forwarded by reference, so later changes to it by the caller may be seen by
     * the delegate.
     */
    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }
}
