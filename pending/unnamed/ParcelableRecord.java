/*
 * Parcelable record of three strings, a SubRecord, two timestamps, a duration, a flag and three
 * PointRecords, written as numbered fields between an object header that ParcelWriter opens and
 * closes. Its CREATOR is a ParcelableFactory built with selector 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelableBase {
 public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableFactory((byte)6);
 public PointRecord endPoint;
 public long endTime;
 public final long duration;
 public boolean enabled;
 public long timestamp;
 public String tag;
 public String key;
 public String label;
 public final PointRecord bounds;
 public SubRecord value;
 public final PointRecord startPoint;

 /**
  * Copies field references only, so the SubRecord and PointRecord objects are shared with other
  * rather than duplicated; checkNotNull runs before any field is read.
  */
 public ParcelableRecord(ParcelableRecord other) {
  CommonUtils2.checkNotNull(other);
  this.key = other.key;
  this.label = other.label;
  this.value = other.value;
  this.timestamp = other.timestamp;
  this.enabled = other.enabled;
  this.tag = other.tag;
  this.startPoint = other.startPoint;
  this.endTime = other.endTime;
  this.endPoint = other.endPoint;
  this.duration = other.duration;
  this.bounds = other.bounds;
 }

 public ParcelableRecord(String key, String label, SubRecord value, long timestamp, boolean enabled, String tag, PointRecord startPoint, long endTime, PointRecord endPoint, long duration, PointRecord bounds) {
  this.key = key;
  this.label = label;
  this.value = value;
  this.timestamp = timestamp;
  this.enabled = enabled;
  this.tag = tag;
  this.startPoint = startPoint;
  this.endTime = endTime;
  this.endPoint = endPoint;
  this.duration = duration;
  this.bounds = bounds;
 }

 @Override
 public final void writeToParcel(Parcel parcel, int i) {
  // The value returned here marks where the object starts and must be handed to finishObjectHeader
  // after the last field is written.
  final int j = ParcelWriter.beginObjectHeader(20293, parcel);
  ParcelWriter.writeString(parcel, 2, this.key);
  ParcelWriter.writeString(parcel, 3, this.label);
  ParcelWriter.writeParcelable(parcel, 4, this.value, i);
  final long timestamp = this.timestamp;
  // Long fields are written as a header holding the field number and size 8, followed by the raw
  // value.
  ParcelWriter.writeHeader(parcel, 5, 8);
  parcel.writeLong(timestamp);
  final boolean enabled = this.enabled;
  // The flag is stored as a 4-byte int, 1 for true and 0 for false.
  ParcelWriter.writeHeader(parcel, 6, 4);
  parcel.writeInt((int)(enabled?1:0));
  ParcelWriter.writeString(parcel, 7, this.tag);
  ParcelWriter.writeParcelable(parcel, 8, this.startPoint, i);
  final long here = this.endTime;
  ParcelWriter.writeHeader(parcel, 9, 8);
  parcel.writeLong(here);
  ParcelWriter.writeParcelable(parcel, 10, this.endPoint, i);
  ParcelWriter.writeHeader(parcel, 11, 8);
  parcel.writeLong(this.duration);
  ParcelWriter.writeParcelable(parcel, 12, this.bounds, i);
  ParcelWriter.finishObjectHeader(j, parcel);
 }
}
