/*
 * Creates four configurations in its static initializer by passing DefaultConfig instances with
 * mode bytes 3, 0, 1 and 2 to Checks.create, in that order. Only the results for modes 0 and 1 are
 * kept, as defaultPreset and fastPreset.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class PresetConfigs {
   public static final FlowMapper defaultPreset;
   public static final FlowMapper fastPreset;

   static {
      // the decoded strings are not used
      DefaultConfig config3 = new DefaultConfig((byte) 3);
      int key = ClientStreamTracer$1.equals();
      ClientStreamTracer$1.equals(key * 5 % key != 0 ? StringDecoder.decode(4, "") : "", 1947);
      // Mode 3 goes through Checks.create before either kept preset is built.
      Checks.create(config3);
      DefaultConfig config0 = new DefaultConfig((byte) 0);
      int key2 = StringDecoder.keyLength();
      StringDecoder.decode(5, key2 * 3 % key2 != 0 ? ClientStreamTracer$1.equals("", 78) : "");
      // Mode 0 becomes defaultPreset.
      defaultPreset = Checks.create(config0);
      DefaultConfig config1 = new DefaultConfig((byte) 1);
      int key3 = StringDecoder.keyLength();
      StringDecoder.decode(38, (key3 << 2) % key3 != 0 ? ClientStreamTracer$1.equals("", 1) : "");
      // Mode 1 becomes fastPreset.
      fastPreset = Checks.create(config1);
      int version = ConfigRegistry.version;
      DefaultConfig config2 = new DefaultConfig((byte) 2);
      int key4 = StringDecoder.keyLength();
      StringDecoder.decode(29, (key4 << 1) % key4 != 0 ? ClientStreamTracer$1.equals("", 72) : "");
      Checks.create(config2);
   }
}
