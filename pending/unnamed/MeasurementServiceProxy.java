/*
 * Implements MeasurementClient by turning each call into a binder transaction on the IBinder given
 * to BinderProxy. Every method follows the same steps: get a request Parcel from the inherited
 * createRequestParcel, write its arguments in a fixed order, then pass that parcel and a numeric
 * transaction code to the inherited transactAndRecycle. The code selects the remote operation, and
 * the write order is the order in which the receiving side must read. Both must therefore stay in
 * step with the server. Every method is void, so any reply has to come back through a
 * ResultCallback3, EventHandler or IRemoteAction argument, which is written as an interface
 * binder.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementClient {
    /**
     * Writes the string and then the long under code 23. endAdUnitExposure writes the same two
     * fields in the same order under code 24, so only the code tells the server which of the two
     * was called.
     */
    @Override // unnamed.MeasurementClient
    public final void beginAdUnitExposure(String str, long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeLong(j);
        transactAndRecycle(23, createRequestParcel);
    }

    /**
     * Writes two strings and then the Bundle under code 9. The Bundle goes through
     * ParcelUtils.writeParcelable instead of a direct Parcel call; every Bundle, Intent,
     * SessionInfo and ActivityRecord argument in this class uses that same helper.
     */
    @Override // unnamed.MeasurementClient
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        transactAndRecycle(9, createRequestParcel);
    }

    /**
     * Same layout as beginAdUnitExposure, but under code 24; keep the two layouts identical if
     * either one changes.
     */
    @Override // unnamed.MeasurementClient
    public final void endAdUnitExposure(String str, long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeLong(j);
        transactAndRecycle(24, createRequestParcel);
    }

    /**
     * The callback binder is the only field, under code 22. getAppInstanceId (20),
     * getCachedAppInstanceId (19), getCurrentScreenClass (17), getCurrentScreenName (16),
     * getGmpAppId (21) and getSessionId (46) use the same single-callback layout and differ only
     * in their code.
     */
    @Override // unnamed.MeasurementClient
    public final void generateEventId(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(22, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getAppInstanceId(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(20, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getCachedAppInstanceId(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(19, createRequestParcel);
    }

    /**
     * The two strings come before the callback binder, under code 10. The remote reader expects
     * exactly this order, so adding or moving a field means changing both sides together.
     */
    @Override // unnamed.MeasurementClient
    public final void getConditionalUserProperties(String str, String str2, ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(10, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getCurrentScreenClass(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(17, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getCurrentScreenName(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(16, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getGmpAppId(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(21, createRequestParcel);
    }

    /**
     * Writes one string and then the callback binder, under code 6.
     */
    @Override // unnamed.MeasurementClient
    public final void getMaxUserProperties(String str, ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(6, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void getSessionId(ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(46, createRequestParcel);
    }

    /**
     * Unlike the other callback methods, this one writes the callback first and the int after it,
     * under code 38. For example, getTestFlag(cb, 3) writes the binder for cb and then 3.
     */
    @Override // unnamed.MeasurementClient
    public final void getTestFlag(ResultCallback3 resultCallback3, int i) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        createRequestParcel.writeInt(i);
        transactAndRecycle(38, createRequestParcel);
    }

    /**
     * Booleans cross the parcel as ints, 1 for true and 0 for false. For example,
     * getUserProperties("x", "y", true, cb) writes "x", "y", 1 and then the binder for cb, under
     * code 5.
     */
    @Override // unnamed.MeasurementClient
    public final void getUserProperties(String str, String str2, boolean z, ResultCallback3 resultCallback3) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        createRequestParcel.writeInt(z ? 1 : 0);
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        transactAndRecycle(5, createRequestParcel);
    }

    /**
     * Code 1 carries an ObjectWrapper3 as an interface binder, then the SessionInfo parcelable,
     * then the long, in that order.
     */
    @Override // unnamed.MeasurementClient
    public final void initialize(ObjectWrapper3 objectWrapper3, SessionInfo sessionInfo, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, objectWrapper3);
        ParcelUtils.writeParcelable(createRequestParcel, sessionInfo);
        createRequestParcel.writeLong(j);
        transactAndRecycle(1, createRequestParcel);
    }

    /**
     * Code 2 carries six fields. logEvent("a", "b", bundle, true, false, 1000L) writes "a", "b",
     * the bundle, 1, 0 and 1000 in sequence. Swapping the two flags at the call site would
     * silently swap their meaning on the receiving side.
     */
    @Override // unnamed.MeasurementClient
    public final void logEvent(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeInt(z ? 1 : 0);
        createRequestParcel.writeInt(z2 ? 1 : 0);
        createRequestParcel.writeLong(j);
        transactAndRecycle(2, createRequestParcel);
    }

    /**
     * Code 33. After the int and the string, the three ObjectWrapper3 objects are written as
     * interface binders in parameter order.
     */
    @Override // unnamed.MeasurementClient
    public final void logHealthData(int i, String str, ObjectWrapper3 objectWrapper3, ObjectWrapper3 objectWrapper32, ObjectWrapper3 objectWrapper33) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeInt(5);
        createRequestParcel.writeString(str);
        ParcelUtils.writeStrongInterface(createRequestParcel, objectWrapper3);
        ParcelUtils.writeStrongInterface(createRequestParcel, objectWrapper32);
        ParcelUtils.writeStrongInterface(createRequestParcel, objectWrapper33);
        transactAndRecycle(33, createRequestParcel);
    }

    /**
     * Codes 51 to 57 carry the activity calls. Each one starts with the ActivityRecord parcelable
     * and ends with the long. This one, code 53, also places the Bundle between the two.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityCreatedByScionActivityInfo(ActivityRecord activityRecord, Bundle bundle, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeLong(j);
        transactAndRecycle(53, createRequestParcel);
    }

    /**
     * Writes the record and then the long, under code 54.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityDestroyedByScionActivityInfo(ActivityRecord activityRecord, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeLong(j);
        transactAndRecycle(54, createRequestParcel);
    }

    /**
     * Writes the record and then the long, under code 55.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityPausedByScionActivityInfo(ActivityRecord activityRecord, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeLong(j);
        transactAndRecycle(55, createRequestParcel);
    }

    /**
     * Writes the record and then the long, under code 56.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityResumedByScionActivityInfo(ActivityRecord activityRecord, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeLong(j);
        transactAndRecycle(56, createRequestParcel);
    }

    /**
     * The only activity call with a callback: its binder sits between the record and the long,
     * under code 57.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivitySaveInstanceStateByScionActivityInfo(ActivityRecord activityRecord, ResultCallback3 resultCallback3, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        ParcelUtils.writeStrongInterface(createRequestParcel, resultCallback3);
        createRequestParcel.writeLong(j);
        transactAndRecycle(57, createRequestParcel);
    }

    /**
     * Writes the record and then the long, under code 51.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityStartedByScionActivityInfo(ActivityRecord activityRecord, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeLong(j);
        transactAndRecycle(51, createRequestParcel);
    }

    /**
     * Writes the record and then the long, under code 52.
     */
    @Override // unnamed.MeasurementClient
    public final void onActivityStoppedByScionActivityInfo(ActivityRecord activityRecord, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeLong(j);
        transactAndRecycle(52, createRequestParcel);
    }

    /**
     * Sends the EventHandler binder under code 35. unregisterOnMeasurementEventListener sends the
     * same layout under 36 and setEventInterceptor under 34, so the code alone tells the three
     * apart.
     */
    @Override // unnamed.MeasurementClient
    public final void registerOnMeasurementEventListener(EventHandler eventHandler) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, eventHandler);
        transactAndRecycle(35, createRequestParcel);
    }

    /**
     * Writes only a long, under code 12. setSessionTimeoutDuration uses the same single-long
     * layout under code 14.
     */
    @Override // unnamed.MeasurementClient
    public final void resetAnalyticsData(long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeLong(j);
        transactAndRecycle(12, createRequestParcel);
    }

    /**
     * Writes only the IRemoteAction interface binder, under code 58.
     */
    @Override // unnamed.MeasurementClient
    public final void retrieveAndUploadBatches(IRemoteAction iRemoteAction) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, iRemoteAction);
        transactAndRecycle(58, createRequestParcel);
    }

    /**
     * Writes the Bundle and then the long, under code 8. setConsentThirdParty uses the same layout
     * under code 45.
     */
    @Override // unnamed.MeasurementClient
    public final void setConditionalUserProperty(Bundle bundle, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeLong(j);
        transactAndRecycle(8, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void setConsentThirdParty(Bundle bundle, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeLong(j);
        transactAndRecycle(45, createRequestParcel);
    }

    /**
     * Writes the record, the two strings in parameter order and then the long, under code 50.
     */
    @Override // unnamed.MeasurementClient
    public final void setCurrentScreenByScionActivityInfo(ActivityRecord activityRecord, String str, String str2, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, activityRecord);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeLong(j);
        transactAndRecycle(50, createRequestParcel);
    }

    /**
     * Writes a single 1 or 0 int for the flag, under code 39.
     */
    @Override // unnamed.MeasurementClient
    public final void setDataCollectionEnabled(boolean z) {
        Parcel createRequestParcel = createRequestParcel();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        createRequestParcel.writeInt(z ? 1 : 0);
        transactAndRecycle(39, createRequestParcel);
    }

    /**
     * Writes only the Bundle, under code 42.
     */
    @Override // unnamed.MeasurementClient
    public final void setDefaultEventParameters(Bundle bundle) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        transactAndRecycle(42, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void setEventInterceptor(EventHandler eventHandler) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, eventHandler);
        transactAndRecycle(34, createRequestParcel);
    }

    /**
     * Writes the flag as 1 or 0 and then the long, under code 11. For example, (false, 500) writes
     * 0 and then 500.
     */
    @Override // unnamed.MeasurementClient
    public final void setMeasurementEnabled(boolean z, long j) {
        Parcel createRequestParcel = createRequestParcel();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        createRequestParcel.writeInt(z ? 1 : 0);
        createRequestParcel.writeLong(j);
        transactAndRecycle(11, createRequestParcel);
    }

    @Override // unnamed.MeasurementClient
    public final void setSessionTimeoutDuration(long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeLong(j);
        transactAndRecycle(14, createRequestParcel);
    }

    /**
     * Writes the Intent through ParcelUtils.writeParcelable, under code 48.
     */
    @Override // unnamed.MeasurementClient
    public final void setSgtmDebugInfo(Intent intent) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, intent);
        transactAndRecycle(48, createRequestParcel);
    }

    /**
     * Writes the string and then the long, under code 7. This is the same layout as the ad unit
     * exposure calls; only the code differs.
     */
    @Override // unnamed.MeasurementClient
    public final void setUserId(String str, long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeLong(j);
        transactAndRecycle(7, createRequestParcel);
    }

    /**
     * Code 4 writes two strings, an ObjectWrapper3 interface binder, the flag as 1 or 0, and then
     * the long.
     */
    @Override // unnamed.MeasurementClient
    public final void setUserProperty(String str, String str2, ObjectWrapper3 objectWrapper3, boolean z, long j) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils.writeStrongInterface(createRequestParcel, objectWrapper3);
        createRequestParcel.writeInt(z ? 1 : 0);
        createRequestParcel.writeLong(j);
        transactAndRecycle(4, createRequestParcel);
    }

    /**
     * Same single EventHandler layout as registration, under code 36.
     */
    @Override // unnamed.MeasurementClient
    public final void unregisterOnMeasurementEventListener(EventHandler eventHandler) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeStrongInterface(createRequestParcel, eventHandler);
        transactAndRecycle(36, createRequestParcel);
    }

    /**
     * Passes all three arguments unchanged to BinderProxy. Every method above relies on the
     * createRequestParcel and transactAndRecycle that class provides.
     */
    public MeasurementServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
