/*
 * Holds the settings a client sends with a service request and writes them to a Parcel through
 * ParcelableFactory.writeClientSettings; CREATOR comes from ParcelableFactory kind 20. The
 * constructor replaces null scopes, features and moreFeatures with shared empty arrays, and a null
 * extras with a new Bundle, so those four fields are non-null after construction. binder, account,
 * packageName and token keep whatever was passed, including null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** A client's request for a service: its versions, package, account, scopes and features. */
public final class ClientSettings extends SafeParcelableBase {
    public static final Parcelable.Creator<ClientSettings> CREATOR = new ParcelableFactory((byte) 20);
    /**
     * These zero-length arrays are shared by every instance that was given null for them, and both
     * feature fields may point to the same defaultFeatures array.
     */
    public static final Scope[] defaultScopes = new Scope[0];
    public static final ServiceEntry[] defaultFeatures = new ServiceEntry[0];
    public final int versionCode;
    public final int minSdkVersion;
    public int targetSdkVersion;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public ServiceEntry[] features;
    public ServiceEntry[] moreFeatures;
    public final boolean retained;
    public final int sessionCount;
    public boolean forceRefresh;
    public final String token;

    public ClientSettings(int versionCode, int minSdkVersion, int targetSdkVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, ServiceEntry[] features, ServiceEntry[] moreFeatures, boolean retained, int sessionCount, boolean forceRefresh, String token) {
        this.versionCode = versionCode;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes == null ? defaultScopes : scopes;
        // Each null extras gets its own new Bundle rather than a shared one, so adding to one
        // instance's extras does not affect another's.
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.features = features == null ? defaultFeatures : features;
        this.moreFeatures = moreFeatures == null ? defaultFeatures : moreFeatures;
        this.retained = retained;
        this.sessionCount = sessionCount;
        this.forceRefresh = forceRefresh;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableFactory.writeClientSettings(this, parcel, flags);
    }
}
