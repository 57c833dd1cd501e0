/*
 * Adds device and account headers to a request builder before handing it to ApiClient.sendRequest.
 * When hasCredentials is true, sendRequest first stores a flag in shared preferences. It then sets
 * headers for app info, the Android release, the device model, a flag-dependent pair and the
 * credential entry's value. onUnauthorized may clear web cookies, checks credentials and session
 * info, and then calls sendRequest again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.grpc.ClientStreamTracer$1;

import okhttp3.Request;

public abstract class DeviceInfoAction
  extends ApiClient
{
  @Override
  public final ResultCode sendRequest(Request.Builder paramAppController, Context paramContext, Object... paramVarArgs) throws SyncException
  {
    // Kind 24 handler; its target ConfigEntry supplies the value used in the last header.
    BookActionHandler localBookActionHandler = new BookActionHandler(paramContext, (byte)24);
    boolean bool = localBookActionHandler.hasCredentials();
    if (bool)
    {
      // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously, so the flag may not be on
      // disk yet when the request goes out.
      SharedPreferences.Editor localEditor = paramContext.getSharedPreferences(PrefKeys.FILE_NAME, 0).edit();
      localEditor.putBoolean(PrefKeys.FLAG_KEY, true);
      localEditor.apply();
    }
    // Each header name is StringCipher.decode of a fixed number and a string chosen by a
    // seed-based modulo test; a zero seed makes the modulo throw ArithmeticException.
    int i = StringCipher.seed();
    String str1 = (i << 2) % i == 0 ? "" : ClientStreamTracer$1.equals("", 93);
    paramAppController.header(StringCipher.decode(105, str1), AppDataResetter.readInfo(paramContext));
    int j = StringCipher.seed();
    String str2 = (j << 2) % j != 0 ? StringCipher.decode(36, "") : "";
    paramAppController.header(StringCipher.decode(75, str2), AppDataResetter.read(paramContext));
    int k = StringCipher.seed();
    String str3 = (k << 1) % k != 0 ? ClientStreamTracer$1.equals("", 105) : "";
    paramAppController.header(StringCipher.decode(63, str3), Build.VERSION.RELEASE);
    int m = StringCipher.seed();
    String str4 = m * 5 % m == 0 ? "" : ClientStreamTracer$1.equals("", 68);
    String str5 = StringCipher.decode(6, str4);
    int n = StringCipher.seed();
    String str6 = n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 86);
    paramAppController.header(str5, StringCipher.decode(174, str6));
    int i1 = StringCipher.seed();
    String str7 = (i1 << 2) % i1 == 0 ? "" : ClientStreamTracer$1.equals("", 83);
    paramAppController.header(StringCipher.decode(2, str7), Build.MODEL);
    // The secondary flag is checked only when the primary one is off, so at most one flag header
    // is added, and none when both are off.
    boolean bool2 = FeatureFlags.isPrimaryEnabled();
    if (bool2)
    {
      int i2 = StringCipher.seed();
      String str8 = i2 * 5 % i2 != 0 ? StringCipher.decode(62, "") : "";
      String str9 = StringCipher.decode(1037, str8);
      int i3 = StringCipher.seed();
      String str10 = i3 * 3 % i3 == 0 ? "" : ClientStreamTracer$1.equals("", 53);
      paramAppController.header(str9, StringCipher.decode(5, str10));
    }
    else
    {
      boolean bool1 = FeatureFlags.isSecondaryEnabled();
      if (bool1)
      {
        int i2 = StringCipher.seed();
        String str8 = (i2 << 1) % i2 == 0 ? "" : ClientStreamTracer$1.equals("", 41);
        String str9 = StringCipher.decode(102, str8);
        int i3 = StringCipher.seed();
        String str10 = i3 * 5 % i3 != 0 ? ClientStreamTracer$1.equals("", 95) : "";
        paramAppController.header(str9, StringCipher.decode(71, str10));
      }
    }
    int i4 = StringCipher.seed();
    String str11 = i4 * 5 % i4 != 0 ? ClientStreamTracer$1.equals("", 21) : "";
    String str12 = StringCipher.decode(943, str11);
    StringBuilder localStringBuilder = new StringBuilder();
    int i5 = StringCipher.seed();
    String str13 = i5 * 3 % i5 == 0 ? "" : StringCipher.decode(46, "");
    // The value is a decoded prefix followed by the ConfigEntry value cast to String, so a value
    // of another type fails the cast.
    paramAppController.header(str12, localStringBuilder.append(StringCipher.decode(1375, str13)).append((String)((ConfigEntry)localBookActionHandler.target).value).toString());
    return super.sendRequest(paramAppController, paramContext, paramVarArgs);
  }
  
  @Override
  public ResultCode onUnauthorized(Request.Builder paramAppController, Context paramContext, Object... paramVarArgs) throws SyncException
  {
    try
    {
      // With the primary flag on, all web cookies are removed; CookieSyncManager.createInstance
      // runs before CookieManager is used, as older Android versions require.
      boolean bool1 = FeatureFlags.isPrimaryEnabled();
      if (bool1)
      {
        char[] arrayOfChar = AppDataResetter.cipherKey;
        CookieSyncManager.createInstance(paramContext);
        CookieManager.getInstance().removeAllCookie();
      }
      BookActionHandler localBookActionHandler = new BookActionHandler(paramContext, (byte)24);
      boolean bool2 = localBookActionHandler.hasCredentials();
      // With no credentials, or below with no session info for the stored value, the call ends
      // with FAILED and sends nothing.
      if (!bool2) {
        return ResultCode.FAILED;
      }
      ConfigEntry localConfigEntry = ((SessionSource)ConfigStore.getInstance().infoFetcher).getSessionInfo(paramContext, (String)((ConfigEntry)localBookActionHandler.target).value);
      if (localConfigEntry == null) {
        return ResultCode.FAILED;
      }
      // The same builder is resent; okhttp's header replaces values of the same name, so the
      // headers are not duplicated.
      return sendRequest(paramAppController, paramContext, paramVarArgs);
    }
    catch (DefaultStateHolder localDefaultStateHolder)
    {
      // A DefaultStateHolder becomes a ReaderException3 whose message is decoded from a
      // seed-chosen string.
      int i = ClientStreamTracer$1.equals();
      String str = i * 5 % i != 0 ? StringCipher.decode(19, "") : "";
      throw new ReaderException3(ClientStreamTracer$1.equals(str, -74));
    }
    catch (CriticalException localCriticalException)
    {
      // A CriticalException resets app state and yields FAILED instead of propagating.
      AppDataResetter.resetAppState(paramContext);
      return ResultCode.FAILED;
    }
  }
}
