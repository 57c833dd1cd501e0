/*
 * Forwards characters to a delegate Appendable and writes a prefix before the first character of
 * each line. atLineStart starts true and is set again after a newline. The prefix is therefore
 * written lazily, when the next character arrives, not at the newline itself.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;

/**
 * 委譲先へ書き込み、各行の先頭で追加の文字列を挿入する Appendable。
 */
public final class LineTrackingAppendable implements Appendable {

  public final Appendable delegate;
  public boolean atLineStart = true;

  public LineTrackingAppendable(Appendable delegate) {
    this.delegate = delegate;
  }

  @Override
  public Appendable append(char c) throws IOException {
    if (atLineStart) {
      atLineStart = false;
      // 行頭に挿入する文字列を取得する
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "";
      delegate.append(ClientStreamTracer$1.equals(key, 45));
    }
    if (c == '\n') {
      atLineStart = true;
    }
    delegate.append(c);
    return this;
  }

  @Override
  public Appendable append(CharSequence s) throws IOException {
    // null is treated as an empty sequence. Only a pending prefix, if any, is then written.
    if (s == null) {
      s = "";
    }
    return append(s, 0, s.length());
  }

  @Override
  public Appendable append(CharSequence s, int start, int end) throws IOException {
    if (s == null) {
      s = "";
    }
    // The flag is checked before the length, so the prefix is written even when start equals end.
    if (atLineStart) {
      atLineStart = false;
      // 行頭に挿入する文字列を取得する
      int seed = ClientStreamTracer$1.equals();
      String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40);
      delegate.append(ClientStreamTracer$1.equals(key, -53));
    }
    int length = end - start;
    if (length > 0) {
      // Only the range's last character decides the flag. "a\nb" leaves it false and "ab\n" sets
      // it, and newlines inside a range get no prefix.
      atLineStart = (s.charAt(end - 1) == '\n');
    }
    delegate.append(s, start, end);
    return this;
  }
}
