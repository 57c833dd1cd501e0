package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ValueHolder2 {
  public final PreferenceStore delegate;

  public ValueHolder2(PreferenceStore delegate) {
    int key = StringDecoder.key();
    // (key << 1) % key is zero for any non-zero key, so the first string is the one passed on.
    StringDecoder.decode(-20,
        (key << 1) % key == 0 ? "?%/=55\u0002!133%=79>/\r,0vhffv" : ClientStreamTracer$1.equals("00000", 33));
    delegate.getClass();
    this.delegate = delegate;
  }
}
