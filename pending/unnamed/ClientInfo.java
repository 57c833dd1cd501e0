/*
 * Value type that wraps an AndroidClientInfo for a client whose platform type is fixed at
 * ANDROID_FIREBASE; equals, hashCode and toString all combine that constant type with the wrapped
 * info.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
   public final AndroidClientInfo androidClientInfo;

   public ClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof ClientInfoBase) {
            ClientInfoBase other = (ClientInfoBase)o;
            PlatformType clientType = PlatformType.ANDROID_FIREBASE;
            // The type is the same constant on both sides, so equality comes down to the wrapped
            // AndroidClientInfo.
            if (clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfo)other).androidClientInfo)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int typeHash = PlatformType.ANDROID_FIREBASE.hashCode();
      // Mixes the constant type hash with the info hash using the multiplier 1000003, so objects
      // that are equal get equal hashes.
      return (typeHash ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
   }

   @Override
   public final String toString() {
      PlatformType clientType = PlatformType.ANDROID_FIREBASE;
      AndroidClientInfo info = this.androidClientInfo;
      return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + info + "}";
   }
}
