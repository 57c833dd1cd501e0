/*
 * Client-side binder proxy that turns each BatchUploader call into one transaction on a remote
 * service. Each method writes its arguments into a parcel from createRequestParcel in a fixed
 * order and sends it under a numeric transaction code. Calls without a result go through
 * transactAndRecycle and read no reply. Calls with a result use transactForReply, read the value
 * from the reply and then recycle it. The write order and the codes form the contract with the
 * receiving side, so changing either breaks that side's reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy2 extends BinderProxy implements BatchUploader {
    public MeasurementServiceProxy2(IBinder binder) {
        // Hands the remote binder, the interface descriptor and the byte 3 to BinderProxy, whose
        // parcel and transact helpers every method below relies on.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 3);
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall6(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        // Code 6. Like the other single-record calls (codes 4, 18, 20, 25, 26 and 27), it sends
        // only the session record and reads no reply.
        transactAndRecycle(6, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendStringsWithTime(long j, String str, String str2, String str3) {
        Parcel createRequestParcel = createRequestParcel();
        // The long goes first, then the three strings in parameter order, all under code 10.
        createRequestParcel.writeLong(j);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        transactAndRecycle(10, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final String requestSessionString(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        // Code 11 replies with one string. The string is read before recycle, because a recycled
        // parcel must not be read again; the other reply methods follow the same order.
        Parcel transactForReply = transactForReply(11, createRequestParcel);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall4(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(4, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final byte[] requestBytes(String str, PointRecord pointRecord) {
        Parcel createRequestParcel = createRequestParcel();
        // The point record is written before the string, even though the string is the first
        // parameter, so the receiver has to read them in that order. Code 9 replies with a byte
        // array.
        ParcelUtils2.writeParcelable(createRequestParcel, pointRecord);
        createRequestParcel.writeString(str);
        Parcel transactForReply = transactForReply(9, createRequestParcel);
        byte[] createByteArray = transactForReply.createByteArray();
        transactForReply.recycle();
        return createByteArray;
    }

    @Override // unnamed.BatchUploader
    public final BundleParcelable requestBundleParcelable(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        Parcel transactForReply = transactForReply(21, createRequestParcel);
        // Code 21 replies with a BundleParcelable that ParcelUtils2.readParcelable rebuilds
        // through its CREATOR.
        BundleParcelable bundleParcelable = (BundleParcelable) ParcelUtils2.readParcelable(transactForReply, BundleParcelable.CREATOR);
        transactForReply.recycle();
        return bundleParcelable;
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall20(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(20, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall27(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(27, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final List requestParcelableRecords(String str, String str2, SessionRecord sessionRecord) {
        // The two strings come before the session record. The code 16 reply is a typed list of
        // ParcelableRecord built with that type's CREATOR.
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        Parcel transactForReply = transactForReply(16, createRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(ParcelableRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.BatchUploader
    public final void sendIntegerList(SessionRecord sessionRecord, IntegerListParcelable integerListParcelable, BinderCallback binderCallback) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, integerListParcelable);
        // The callback is written as a binder value after the two parcelables; code 29 reads no
        // reply.
        ParcelUtils2.writeBinderValue(createRequestParcel, binderCallback);
        transactAndRecycle(29, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall18(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(18, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final List requestSubRecords(String str, String str2, boolean z, SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        ClassLoader classLoader = ParcelUtils2.CLASS_LOADER;
        // The boolean travels as an int, 1 for true and 0 for false, placed between the strings
        // and the session record. Code 14 replies with a typed list of SubRecord.
        createRequestParcel.writeInt(z ? 1 : 0);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        Parcel transactForReply = transactForReply(14, createRequestParcel);
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(SubRecord.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.BatchUploader
    public final void sendSubRecord(SubRecord subRecord, SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        // The record comes first and the session second, under code 2. sendPointRecord (code 1)
        // and sendParcelableRecord (code 12) use the same record-then-session order.
        ParcelUtils2.writeParcelable(createRequestParcel, subRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(2, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendPointRecord(PointRecord pointRecord, SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, pointRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(1, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall25(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(25, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendBundle(Bundle bundle, SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        // Here the bundle precedes the session record, the reverse of sendBundleWithService; the
        // code is 19.
        ParcelUtils2.writeParcelable(createRequestParcel, bundle);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(19, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendTimedRecord(SessionRecord sessionRecord, TimedRecord timedRecord) {
        Parcel createRequestParcel = createRequestParcel();
        // The session comes first, then the timed record, under code 30.
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, timedRecord);
        transactAndRecycle(30, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendBundleWithService(SessionRecord sessionRecord, Bundle bundle, TypedListService typedListService) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, bundle);
        // The session, the bundle and then the service as a binder value are sent under code 31,
        // with no reply read.
        ParcelUtils2.writeBinderValue(createRequestParcel, typedListService);
        transactAndRecycle(31, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sessionCall26(SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(26, createRequestParcel);
    }

    @Override // unnamed.BatchUploader
    public final void sendParcelableRecord(ParcelableRecord parcelableRecord, SessionRecord sessionRecord) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils2.writeParcelable(createRequestParcel, parcelableRecord);
        ParcelUtils2.writeParcelable(createRequestParcel, sessionRecord);
        transactAndRecycle(12, createRequestParcel);
    }
}
