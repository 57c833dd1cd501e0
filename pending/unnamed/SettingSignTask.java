/*
 * Reports whether a named secure system setting is switched on, acting as the enabled check of a
 * SignTask built from the given view and initializer.
 */
package unnamed;

import android.provider.Settings;

import io.grpc.ClientStreamTracer$1;

public final class SettingSignTask extends SignTask {
   public final io.flutter.view.b flutterView;
   public final String settingName;

   public SettingSignTask(io.flutter.view.b flutterView, SignerInitializer signerInitializer, String settingName) {
      super(flutterView, signerInitializer);
      this.flutterView = flutterView;
      this.settingName = settingName;
   }

   @Override
   public final boolean isEnabled() {
      try {
         // Only a stored value of exactly 1 counts as enabled, so 0, 2 or any other integer gives
         // false, and a missing setting throws into the catch below.
         return Settings.Secure.getInt(this.flutterView.f, this.settingName) == 1;
      } catch (android.provider.Settings.SettingNotFoundException e) {
         // A missing setting counts as off; the decoded strings are discarded.
         int seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44), 244);
         seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", 30);
         seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringCipher.decode(98, ""), 4);
         return false;
      }
   }
}
