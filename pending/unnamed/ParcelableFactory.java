/*
 * Reads and writes Android Parcel data for a family of parcelable types through one
 * Parcel.Creator, where the byte type picks the class to rebuild. Most branches of
 * createFromParcel read a header-framed object. They get an end position from
 * ParcelReader.readObjectHeader and read one int header per field until the parcel reaches that
 * position. Each field is dispatched on the header's low 16 bits as its id, unknown ids go to
 * skipField, and ensureAtEnd runs before the target constructor is called. Types 8 and 9 instead
 * read raw values with no framing. The three static writers build the same framing with
 * ParcelWriter for ClientSettings, PointRecord and SubRecord, using the ids that types 20, 12 and
 * 25 read back, and newArray follows the same type numbering.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ParcelableFactory implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final byte type;

    /**
     * The field is final, so each instance stays bound to one type. A CREATOR built with a given
     * byte always decodes, and allocates arrays for, the same class.
     */
    public ParcelableFactory(byte type) {
        this.type = type;
    }

    /**
     * Writes a ClientSettings as one framed object whose field ids match those that
     * createFromParcel type 20 reads back, so changing an id here means changing it there too. The
     * i argument is forwarded as the flags for nested parcelable and typed-array writes.
     */
    public static void writeClientSettings(ClientSettings subject, Parcel parcel, int i) {
        // The returned start must be handed to finishObjectHeader after the last field. Every
        // field write below has to sit between those two calls so that it falls inside this
        // object's frame.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        int versionCode = subject.versionCode;
        // Fixed-size fields are written as a header carrying the field id and a byte size,
        // followed by the raw value. Each int takes 4 bytes, and each boolean is stored as an int
        // of 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        int minSdkVersion = subject.minSdkVersion;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minSdkVersion);
        int targetSdkVersion = subject.targetSdkVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(targetSdkVersion);
        ParcelWriter.writeString(parcel, 4, subject.packageName);
        // The binder goes under id 5, which type 20 reads back with readBinder rather than as a
        // parcelable.
        ParcelWriter.writeBinder(parcel, 5, subject.binder);
        // Scopes, extras and account take ids 6, 7 and 8, in the layout the type 20 reader
        // switches on.
        ParcelWriter.writeTypedArray(parcel, 6, subject.scopes, i);
        ParcelWriter.writeBundle(parcel, 7, subject.extras);
        ParcelWriter.writeParcelable(parcel, 8, subject.account, i);
        // features and moreFeatures are written under ids 10 and 11, passing over 9. The reader in
        // type 20 has cases for the same two ids and none for 9.
        ParcelWriter.writeTypedArray(parcel, 10, subject.features, i);
        ParcelWriter.writeTypedArray(parcel, 11, subject.moreFeatures, i);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(subject.retained ? 1 : 0);
        int sessionCount = subject.sessionCount;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(sessionCount);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(subject.forceRefresh ? 1 : 0);
        // The token string is the last field, id 15, written just before the frame is closed.
        ParcelWriter.writeString(parcel, 15, subject.token);
        // Closes the object opened at start. It must come after every field write so that all of
        // them lie inside the frame.
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Writes a PointRecord under field ids 2 to 5, which createFromParcel type 12 reads back as
     * name, BundleHolder, label and time. The parcelable at id 3 receives the caller's flags i.
     */
    public static void writeTokenData(PointRecord subject, Parcel parcel, int i) {
        String codeType = subject.name;
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // The name, taken before the frame is opened, is the first field written, under id 2.
        ParcelWriter.writeString(parcel, 2, codeType);
        ParcelWriter.writeParcelable(parcel, 3, subject.params, i);
        ParcelWriter.writeString(parcel, 4, subject.origin);
        // The long is framed with a size of 8, matching the readLong that type 12 uses for id 5.
        long formatMillis = subject.creationTime;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(formatMillis);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Writes a SubRecord in the layout that createFromParcel type 25 reads. It takes no flags
     * argument because it writes no nested parcelables, only ints, longs, doubles and strings.
     */
    public static void writeRecordData(SubRecord subject, Parcel parcel) {
        int id = subject.id;
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(id);
        ParcelWriter.writeString(parcel, 2, subject.name);
        long timestamp = subject.timestamp;
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        // The nullable Long is written only when present. A null lastSeen emits no id 4 at all, so
        // the reader keeps its default of null. A value such as 42 emits a header with size 8
        // followed by the long.
        Long lastSeen = subject.lastSeen;
        if (lastSeen != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(lastSeen.longValue());
        }
        ParcelWriter.writeString(parcel, 6, subject.label);
        ParcelWriter.writeString(parcel, 7, subject.description);
        // The nullable score follows the same rule. It is omitted when null; otherwise it is a
        // header with size 8 and the double, which type 25 passes to checkSize with 8.
        Double score = subject.score;
        if (score != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(score.doubleValue());
        }
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // readObjectHeader returns the absolute end position of this object. The loop
                // reads fields until dataPosition reaches that position, so a field id that
                // appears twice in the data overwrites its earlier value.
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int code = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. Casting it to char keeps only the low
                    // 16 bits, which act as the field id, while the full header is still passed to
                    // the read helpers.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Nested parcelables such as the Account are built through their own
                            // CREATOR, which createParcelable receives along with the header.
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            code = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            // Any field id this branch has no case for, including 0, is passed
                            // with its full header to skipField rather than decoded.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                // ensureAtEnd is given the same end offset the loop used, after all fields are
                // read and before the result is constructed.
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow field ids 1 to 4. Any id missing from the data leaves 0 or
                // null in its place.
                return new SignInRequest(version, account, code, googleSignInAccount);
            }
            case 1: {
                // Type 1 reads five fields. The binder at id 2 comes through readBinder rather
                // than createParcelable, and the two booleans at ids 4 and 5 default to false.
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 3:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ResolveAccountResponse(version, binder, connectionResult, firstFlag, secondFlag);
            }
            case 2: {
                // Type 2 decodes only field id 1, an Intent, and sends every other id to
                // skipField, even one that comes before it. An object without id 1 yields an
                // IntentHolder holding null.
                int end = ParcelReader.readObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntentHolder(intent);
            }
            case 3: {
                // Type 3 passes the status code from id 2, the PendingIntent from id 3 and the
                // message from id 4 to the ConnectionResult constructor, in that order.
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            statusCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // createString decodes a string from its header. The same helper reads
                            // every string field in this class.
                            message = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // Field 5 is a nullable Integer. readSize gives the payload size from
                            // the header, and a size of 0 means null. A nonzero size goes to
                            // checkSize against 4 before the int is read.
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                number = Integer.valueOf(parcel.readInt());
                            } else {
                                number = null;
                            }
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConnectionResult(statusCode, pendingIntent, message);
            }
            case 4: {
                // Type 4 reads its ids in the order int, boolean, boolean, int, int. FeatureTarget
                // takes the three ints first (ids 1, 4 and 5) and then the two booleans (ids 2 and
                // 3), so the argument order differs from the id order.
                int end = ParcelReader.readObjectHeader(parcel);
                int firstValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondValue = 0;
                int thirdValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            secondValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            thirdValue = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FeatureTarget(firstValue, secondValue, thirdValue, firstFlag, secondFlag);
            }
            case 5: {
                // Type 5 maps ids 1 and 3 to the two longs and id 2 to the int. The nested if
                // chain tests 1, then 2, then 3, and any other id is skipped.
                int end = ParcelReader.readObjectHeader(parcel);
                long firstTime = 0L;
                int value = 0;
                long secondTime = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstTime = ParcelReader.readLong(header, parcel);
                    } else if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            secondTime = ParcelReader.readLong(header, parcel);
                        }
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // TimedRecord receives the first long, the int and the second long, following ids
                // 1, 2 and 3.
                return new TimedRecord(firstTime, value, secondTime);
            }
            case 6: {
                // Type 6 has no case for id 1, so that id is skipped, and it decodes ids 2 through
                // 12. The character literals in the switch stand for their code values: '\t' is 9,
                // '\n' is 10 and '\f' is 12.
                int end = ParcelReader.readObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                SubRecord subRecord = null;
                long firstTime = 0L;
                boolean flag = false;
                String thirdString = null;
                PointRecord pointRecord = null;
                long secondTime = 0L;
                PointRecord pointRecord2 = null;
                long thirdTime = 0L;
                PointRecord pointRecord3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // Each nested object is decoded through its class's own CREATOR, so
                            // this loop consumes only the one header in front of it.
                            subRecord = (SubRecord) ParcelReader.createParcelable(parcel, header, SubRecord.CREATOR);
                            break;
                        case 5:
                            firstTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            thirdString = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            pointRecord = (PointRecord) ParcelReader.createParcelable(parcel, header, PointRecord.CREATOR);
                            break;
                        case '\t':
                            secondTime = ParcelReader.readLong(header, parcel);
                            break;
                        case '\n':
                            pointRecord2 = (PointRecord) ParcelReader.createParcelable(parcel, header, PointRecord.CREATOR);
                            break;
                        case 11:
                            thirdTime = ParcelReader.readLong(header, parcel);
                            break;
                        case '\f':
                            pointRecord3 = (PointRecord) ParcelReader.createParcelable(parcel, header, PointRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor arguments follow ascending field id from 2 to 12.
                return new ParcelableRecord(firstString, secondString, subRecord, firstTime, flag, thirdString, pointRecord, secondTime, pointRecord2, thirdTime, pointRecord3);
            }
            case 7: {
                // Type 7 keeps only a Bundle at id 1. With no id 1 present, the BundleParcelable
                // receives null.
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        bundle = ParcelReader.createBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BundleParcelable(bundle);
            }
            case 8: {
                // Type 8 is not header-framed. It reads a PendingIntent with the class loader of
                // IntentInfoBase, then one int that becomes true for any nonzero value. The data
                // must hold exactly these two values in this order.
                PendingIntent pendingIntent2 = (PendingIntent) parcel.readParcelable(IntentInfoBase.class.getClassLoader());
                return new IntentInfo(pendingIntent2, parcel.readInt() != 0);
            }
            case 9:
                // Type 9 treats the whole object as a single strong binder read directly, with no
                // header or size.
                return new MessengerWrapper(parcel.readStrongBinder());
            case 10: {
                // Type 10 defaults its long to -1 rather than 0, so a ServiceEntry read without id
                // 3 carries -1. The name from id 1 is the third constructor argument.
                int end = ParcelReader.readObjectHeader(parcel);
                long time = -1L;
                int value = 0;
                boolean flag = false;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ServiceEntry(time, value, name, flag);
            }
            case 11: {
                // Type 11 decodes only id 2 as a Bundle. Unlike type 7, an id 1 here is skipped.
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        bundle2 = ParcelReader.createBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BundleHolder(bundle2);
            }
            case 12: {
                // Type 12 reads the layout writeTokenData produces: the name at 2, the
                // BundleHolder at 3, the label at 4 and the long at 5.
                int end = ParcelReader.readObjectHeader(parcel);
                long time = 0L;
                String name = null;
                BundleHolder bundleHolder = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        if (field != 4) {
                            if (field != 5) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                time = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            label = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        bundleHolder = (BundleHolder) ParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // PointRecord receives name, holder, label and time, the same order in which
                // writeTokenData takes them from its subject.
                return new PointRecord(name, bundleHolder, label, time);
            }
            case 13: {
                // The start position is taken before the header is read, so the parcel can later
                // be rewound to the very beginning of the object, header included.
                int begin = parcel.dataPosition();
                int end = ParcelReader.readObjectHeader(parcel);
                // email and userId start as empty strings, which is also what the checks below
                // receive when id 4 or id 8 is absent.
                String email = "";
                String userId = "";
                GoogleSignInAccount googleSignInAccount2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 4) {
                        email = ParcelReader.createString(header, parcel);
                    } else if (field != 7) {
                        if (field != '\b') {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            userId = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        googleSignInAccount2 = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The email and the user id are checked; play-services' SignInAccount then reads
                // itself from the start again, its fields being its own.
                Checks.checkNotEmpty(email, "8.3 and 8.4 SDKs require non-null email");
                Checks.checkNotEmpty(userId, "8.3 and 8.4 SDKs require non-null userId");
                // After this rewind the parcel's final position is wherever SignInAccount.CREATOR
                // stops reading, not the end offset found above.
                parcel.setDataPosition(begin);
                SignInAccount signInAccount = SignInAccount.CREATOR.createFromParcel(parcel);
                return signInAccount;
            }
            case 14: {
                // Type 14 returns a Scope built from the string at id 2 alone. If id 2 is missing,
                // null is passed to the Scope constructor.
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        scopeUri = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Scope(scopeUri);
            }
            case 15: {
                // Type 15 decodes eight fields at ids 1 to 8 and passes them to SessionInfo in the
                // same id order: two longs, a boolean, three strings, a Bundle and a fourth
                // string.
                int end = ParcelReader.readObjectHeader(parcel);
                long firstTime = 0L;
                long secondTime = 0L;
                boolean flag = false;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                Bundle extras = null;
                String fourthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            secondTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            thirdString = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            extras = ParcelReader.createBundle(header, parcel);
                            break;
                        case 8:
                            fourthString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SessionInfo(firstTime, secondTime, flag, firstString, secondString, thirdString, extras, fourthString);
            }
            case 16: {
                // Type 16 looks for the int code at id 1, the message string at id 2 and an Intent
                // at id 3. The constructor takes them in id order.
                int end = ParcelReader.readObjectHeader(parcel);
                int code = 0;
                String message = null;
                Intent intent2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            intent2 = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                        }
                    } else {
                        message = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ActivityRecord(code, message, intent2);
            }
            case 17: {
                // Type 17 collects all four fields before choosing a Status constructor, so the
                // choice does not depend on the order in which the fields appear in the data.
                int end = ParcelReader.readObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent2 = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        statusCode = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        statusMessage = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        pendingIntent2 = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // When id 4 supplied a ConnectionResult, Status is built from it, the message and
                // the code. Otherwise it is built from the code, the message and the
                // PendingIntent. For example, data with only ids 1 and 2, code 8 and message "x",
                // takes the second form with a null PendingIntent.
                return connectionResult != null ? new Status(connectionResult, statusMessage, statusCode) : new Status(statusCode, statusMessage, pendingIntent2);
            }
            case 18: {
                // Type 18 fills a ResultData by plain field assignment after a no-argument
                // constructor. Id 2 is a typed array of ServiceEntry and id 4 a nested
                // PositionData.
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle3 = null;
                ServiceEntry[] serviceEntryArr = null;
                int version = 0;
                PositionData positionData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle3 = ParcelReader.createBundle(header, parcel);
                    } else if (field == 2) {
                        serviceEntryArr = (ServiceEntry[]) ParcelReader.createTypedArray(parcel, header, ServiceEntry.CREATOR);
                    } else if (field == 3) {
                        version = ParcelReader.readInt(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        positionData = (PositionData) ParcelReader.createParcelable(parcel, header, PositionData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                ResultData parcelableState2 = new ResultData();
                parcelableState2.extras = bundle3;
                parcelableState2.parcels = serviceEntryArr;
                parcelableState2.version = version;
                parcelableState2.payload = positionData;
                return parcelableState2;
            }
            case 19: {
                // Type 19 reads a FeatureTarget at id 1, booleans at ids 2 and 3, int arrays at
                // ids 4 and 6, and an int at id 5.
                int end = ParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int value = 0;
                FeatureTarget featureTarget = null;
                int[] firstValues = null;
                int[] secondValues = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        featureTarget = (FeatureTarget) ParcelReader.createParcelable(parcel, header, FeatureTarget.CREATOR);
                    } else if (field == 2) {
                        firstFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 3) {
                        secondFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 4) {
                        // An int array field carries a size in its header, and a size of 0 means
                        // null. Otherwise createIntArray reads a length int followed by that many
                        // ints. For two elements the payload is 4 + 2 × 4 = 12 bytes.
                        int size = ParcelReader.readSize(header, parcel);
                        int position = parcel.dataPosition();
                        if (size == 0) {
                            firstValues = null;
                        } else {
                            firstValues = parcel.createIntArray();
                            // The position is set from the header size rather than from what
                            // createIntArray consumed, so the next header is read from the offset
                            // the frame declares.
                            parcel.setDataPosition(position + size);
                        }
                    } else if (field != 5) {
                        if (field != 6) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            // Id 6 uses the same size framing as id 4, for the second array.
                            int size = ParcelReader.readSize(header, parcel);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                secondValues = null;
                            } else {
                                secondValues = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                            }
                        }
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // PositionData receives the FeatureTarget, both flags, the first array, the int
                // from id 5 and the second array.
                return new PositionData(featureTarget, firstFlag, secondFlag, firstValues, value, secondValues);
            }
            case 20: {
                // Type 20 reads the layout writeClientSettings produces. Several fields start with
                // non-null defaults, so a ClientSettings decoded without them still gets an empty
                // Bundle and the default arrays from ClientSettings.
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle4 = new Bundle();
                Scope[] scopeArr = ClientSettings.defaultScopes;
                ServiceEntry[] features = ClientSettings.defaultFeatures;
                // moreFeatures is seeded from features before the loop, so both start as
                // ClientSettings.defaultFeatures. A later id 10 replaces only features; it does
                // not change this value.
                ServiceEntry[] moreFeatures = features;
                int versionCode = 0;
                int minSdkVersion = 0;
                int targetSdkVersion = 0;
                boolean retained = false;
                int sessionCount = 0;
                boolean forceRefresh = false;
                String packageName = null;
                IBinder binder = null;
                Account account2 = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            minSdkVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            targetSdkVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            packageName = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            scopeArr = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle4 = ParcelReader.createBundle(header, parcel);
                            break;
                        case '\b':
                            account2 = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            features = (ServiceEntry[]) ParcelReader.createTypedArray(parcel, header, ServiceEntry.CREATOR);
                            break;
                        case 11:
                            moreFeatures = (ServiceEntry[]) ParcelReader.createTypedArray(parcel, header, ServiceEntry.CREATOR);
                            break;
                        case '\f':
                            retained = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            sessionCount = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            forceRefresh = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            token = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // retained, sessionCount, forceRefresh and token come from ids 12 to 15 and are
                // the last four constructor arguments.
                return new ClientSettings(versionCode, minSdkVersion, targetSdkVersion, packageName, binder, scopeArr, bundle4, account2, features, moreFeatures, retained, sessionCount, forceRefresh, token);
            }
            case 21: {
                // Type 21 stores the name at id 1, the long at id 2 and the int at id 3, but
                // TimestampedEntry takes the long, the int and then the name.
                int end = ParcelReader.readObjectHeader(parcel);
                long time = 0L;
                int value = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimestampedEntry(time, value, name);
            }
            case 22: {
                // Type 22 reads seven fields. The byte array at id 2 uses the same size framing as
                // the int arrays of type 19.
                int end = ParcelReader.readObjectHeader(parcel);
                long firstTime = 0L;
                long secondTime = 0L;
                int value = 0;
                byte[] bytes = null;
                String firstString = null;
                Bundle extras = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 2: {
                            // A size of 0 means null. Otherwise createByteArray reads a length
                            // followed by the bytes, which a Parcel pads to a multiple of 4. For 5
                            // bytes the payload is 4 + 8 = 12, and resetting to position plus size
                            // moves past the padding.
                            int size = ParcelReader.readSize(header, parcel);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                bytes = parcel.createByteArray();
                                parcel.setDataPosition(position + size);
                            } else {
                                bytes = null;
                            }
                            break;
                        }
                        case 3:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            extras = ParcelReader.createBundle(header, parcel);
                            break;
                        case 5:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            secondTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PayloadRecord(firstTime, bytes, firstString, extras, value, secondTime, secondString);
            }
            case 23: {
                // Type 23 has a single field, id 1, a list of Integer values boxed from raw ints.
                // If the field is absent or its size is 0, the list stays null.
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                        continue;
                    }
                    int size = ParcelReader.readSize(header, parcel);
                    int position = parcel.dataPosition();
                    if (size == 0) {
                        values = null;
                        continue;
                    }
                    // Count-prefixed list of ints.
                    values = new ArrayList<>();
                    // A count of 3 spans 4 + 3 × 4 = 16 bytes: the count int, then one int per
                    // element.
                    int count = parcel.readInt();
                    for (int index = 0; index < count; index++) {
                        values.add(Integer.valueOf(parcel.readInt()));
                    }
                    // The position is then set from the header size, as with the other sized
                    // fields.
                    parcel.setDataPosition(position + size);
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntegerListParcelable(values);
            }
            case 24: {
                // Type 24 holds a typed list of PayloadRecord at id 1, with each element created
                // through PayloadRecord.CREATOR.
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        records = ParcelReader.createTypedList(parcel, header, PayloadRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PayloadRecordList(records);
            }
            case 25: {
                // Type 25 reads the layout writeRecordData produces. Its four nullable fields use
                // a size of 0 for null. The long and the double are checked against 8 bytes and
                // the float against 4.
                int end = ParcelReader.readObjectHeader(parcel);
                long timestamp = 0L;
                int id = 0;
                String name = null;
                Long lastSeen = null;
                Float floatValue = null;
                String label = null;
                String description = null;
                Double score = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(header, parcel);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                lastSeen = parcel.readLong();
                            } else {
                                lastSeen = null;
                            }
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            } else {
                                floatValue = null;
                            }
                            break;
                        }
                        case 6:
                            label = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            description = ParcelReader.createString(header, parcel);
                            break;
                        case 8: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                score = parcel.readDouble();
                            } else {
                                score = null;
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SubRecord(id, name, timestamp, lastSeen, floatValue, label, description, score);
            }
            case 26: {
                // Type 26 defaults its long to -1, like type 10. StatusEntry takes the flag from
                // id 1 first, then the name, the two ints and the long.
                int end = ParcelReader.readObjectHeader(parcel);
                long time = -1L;
                boolean flag = false;
                int firstValue = 0;
                int secondValue = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            firstValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            secondValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StatusEntry(flag, name, firstValue, secondValue, time);
            }
            case 27: {
                // Type 27 is the widest branch, with thirty-three fields keyed by ids from 2 to
                // 38. Each local is named after its field id, and the constructor receives them in
                // ascending id order, so adding a field means inserting its argument at the
                // matching place.
                int end = ParcelReader.readObjectHeader(parcel);
                // Several defaults are not zero. The int for id 30 starts at 100, and the long for
                // id 11 starts at -2147483648, the smallest int widened to long. Ids 9 and 16
                // start true, and the strings for ids 25, 26, 31 and 36 start empty instead of
                // null.
                int intField30 = 100;
                long longField11 = -2147483648L;
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                long longField6 = 0L;
                long longField7 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                long longField37 = 0L;
                boolean boolField9 = true;
                boolean boolField16 = true;
                boolean boolField10 = false;
                int intField15 = 0;
                boolean boolField18 = false;
                boolean boolField28 = false;
                int intField32 = 0;
                int intField38 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean boolField21 = null;
                ArrayList<String> listField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 13, 17, 20 and 33 have no case, so they fall to skipField along with
                    // any id above 38.
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            stringField4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            longField6 = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            longField7 = ParcelReader.readLong(header, parcel);
                            break;
                        case 8:
                            stringField8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            boolField9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            boolField10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            stringField12 = ParcelReader.createString(header, parcel);
                            break;
                        case 14:
                            longField14 = ParcelReader.readLong(header, parcel);
                            break;
                        case 15:
                            intField15 = ParcelReader.readInt(header, parcel);
                            break;
                        case 16:
                            boolField16 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 18:
                            boolField18 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            stringField19 = ParcelReader.createString(header, parcel);
                            break;
                        case 21: {
                            // Id 21 is a nullable Boolean encoded as an int. A size of 0 gives
                            // null; otherwise any nonzero int gives true.
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                boolField21 = parcel.readInt() != 0;
                            } else {
                                boolField21 = null;
                            }
                            break;
                        }
                        case 22:
                            longField22 = ParcelReader.readLong(header, parcel);
                            break;
                        case 23: {
                            // Id 23 is a string list read with createStringArrayList, after which
                            // the position is set from the header size, as with the array fields.
                            int size = ParcelReader.readSize(header, parcel);
                            int position = parcel.dataPosition();
                            if (size != 0) {
                                listField23 = parcel.createStringArrayList();
                                parcel.setDataPosition(position + size);
                            } else {
                                listField23 = null;
                            }
                            break;
                        }
                        case 24:
                            stringField24 = ParcelReader.createString(header, parcel);
                            break;
                        case 25:
                            stringField25 = ParcelReader.createString(header, parcel);
                            break;
                        case 26:
                            stringField26 = ParcelReader.createString(header, parcel);
                            break;
                        case 27:
                            stringField27 = ParcelReader.createString(header, parcel);
                            break;
                        case 28:
                            boolField28 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 29:
                            longField29 = ParcelReader.readLong(header, parcel);
                            break;
                        case 30:
                            intField30 = ParcelReader.readInt(header, parcel);
                            break;
                        case 31:
                            stringField31 = ParcelReader.createString(header, parcel);
                            break;
                        case 32:
                            intField32 = ParcelReader.readInt(header, parcel);
                            break;
                        case 34:
                            longField34 = ParcelReader.readLong(header, parcel);
                            break;
                        case 35:
                            stringField35 = ParcelReader.createString(header, parcel);
                            break;
                        case 36:
                            stringField36 = ParcelReader.createString(header, parcel);
                            break;
                        case 37:
                            longField37 = ParcelReader.readLong(header, parcel);
                            break;
                        case 38:
                            intField38 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SessionRecord(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField14, intField15, boolField16, boolField18, stringField19, boolField21, longField22,
                        listField23, stringField24, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            default: {
                // The default branch serves every type byte outside 0 to 27. It builds a
                // SignInConfiguration from the consumer package name at id 2 and the
                // GoogleSignInOptions at id 5, and every other id is skipped.
                int end = ParcelReader.readObjectHeader(parcel);
                String consumerPackageName = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        consumerPackageName = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        options = (GoogleSignInOptions) ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SignInConfiguration(consumerPackageName, options);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SignInRequest[i];
            case 1:
                return new ResolveAccountResponse[i];
            case 2:
                return new IntentHolder[i];
            case 3:
                return new ConnectionResult[i];
            case 4:
                return new FeatureTarget[i];
            case 5:
                return new TimedRecord[i];
            case 6:
                return new ParcelableRecord[i];
            case 7:
                return new BundleParcelable[i];
            case 8:
                return new IntentInfoBase[i];
            case 9:
                return new MessengerWrapper[i];
            case 10:
                return new ServiceEntry[i];
            case 11:
                return new BundleHolder[i];
            case 12:
                return new PointRecord[i];
            case 13:
                return new SignInAccount[i];
            case 14:
                return new Scope[i];
            case 15:
                return new SessionInfo[i];
            case 16:
                return new ActivityRecord[i];
            case 17:
                return new Status[i];
            case 18:
                return new ResultData[i];
            case 19:
                return new PositionData[i];
            case 20:
                return new ClientSettings[i];
            case 21:
                return new TimestampedEntry[i];
            case 22:
                return new PayloadRecord[i];
            case 23:
                return new IntegerListParcelable[i];
            case 24:
                return new PayloadRecordList[i];
            case 25:
                return new SubRecord[i];
            case 26:
                return new StatusEntry[i];
            case 27:
                return new SessionRecord[i];
            default:
                // This matches the default branch of createFromParcel, so any out-of-range type
                // yields a SignInConfiguration array.
                return new SignInConfiguration[i];
        }
    }
}
