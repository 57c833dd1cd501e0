/*
 * Wraps a PreferenceStore in the final config field, set after the constructor's
 * ClientStreamTracer$1 calls.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class RemoteConfig2 {
  public final PreferenceStore config;

  public RemoteConfig2(PreferenceStore remoteConfig) {
    int seed = ClientStreamTracer$1.equals();
    int check = (seed << 1) % seed;
    String marker = check != 0 ? StringDecoder.decode(93, "") : "";
    ClientStreamTracer$1.equals(marker, -31);
    this.config = remoteConfig;
  }
}
