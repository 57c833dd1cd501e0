/*
 * Value key pairing a package name with a trusted flag. Two keys are equal when their package
 * names match through JsonUtils.safeEquals and their flags are equal. hashCode mixes those same
 * two fields with fixed values, so equal keys hash alike. The constructor passes the name to
 * CommonUtils2.checkNotEmpty, and toString returns only the package name.
 */
package unnamed;

import java.util.Arrays;

public final class ServiceKey {

  // 包名
  public final String packageName;

  // 标志. 受信任的包.
  public final boolean trusted;

  public ServiceKey(final String packageName, final boolean trusted) {
    CommonUtils2.checkNotEmpty(packageName);
    this.packageName = packageName;
    CommonUtils2.checkNotEmpty("com.google.android.gms");
    this.trusted = trusted;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ServiceKey)) {
      return false;
    }

    final ServiceKey other = (ServiceKey) obj;

    if (!JsonUtils.safeEquals(this.packageName, other.packageName)) {
      return false;
    }

    if (!JsonUtils.safeEquals("com.google.android.gms", "com.google.android.gms")) {
      return false;
    }

    if (!JsonUtils.safeEquals(null, null)) {
      return false;
    }

    if (this.trusted != other.trusted) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
      final Object[] values = new Object[5];
      values[0] = this.packageName;
      values[1] = "com.google.android.gms";
      values[2] = null;
      // The fixed entries add the same amount for every key, so only packageName and trusted vary
      // the hash.
      values[3] = 4225;
      values[4] = this.trusted;
      return Arrays.hashCode(values);
  }

  @Override
  public final String toString() {
      final String packageName = this.packageName;

      // A null name fails here: checkNotNull receives null, and if that returns, throw null raises
      // NullPointerException.
      if (packageName == null) {
        CommonUtils2.checkNotNull(null);
        throw null;
      }

      return packageName;
  }
}
