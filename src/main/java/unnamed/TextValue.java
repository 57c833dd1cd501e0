/*
 * Key value holding a non-null string. Equality and hashing both depend only on text, so two
 * instances with the same text are equal and hash alike.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class TextValue extends KeyBase {
  public final String text;

  public TextValue(String text) {
    super(text);
    int equals = ClientStreamTracer$1.equals();
    int i = (equals * 3) % equals;
    ClientStreamTracer$1.equals(i == 0 ? "" : StringDecoder.decode(16, ""), 140);
    // A null text throws NullPointerException here, after super(text) has already run.
    if (text == null) throw new NullPointerException();
    this.text = text;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof TextValue)) {
      return false;
    }

    TextValue that = (TextValue) obj;
    // Checks.areEqual decides equality, and only another TextValue can match.
    return Checks.areEqual(this.text, that.text);
  }

  @Override
  public final int hashCode() {
    return text.hashCode();
  }

  @Override
  public final String toString() {
    // Joins text between two empty strings.
    return TextFormatter.join("", text, "");
  }
}
