package unnamed;

/**
 * Matcher for a single character, shown as its unicode escape.
 */
public final class CharLiteralMatcher {
  /**
   * @param c the character
   */
  public CharLiteralMatcher(char c) {
    this.value = c;
  }

  public final char value;

  @Override
  public final String toString() {
    char[] image = new char[6];
    image[0] = '\\';
    image[1] = 'u';
    int transmogrified = value;
    for (int i = 0; i < 4; i++) {
      image[5 - i] = "0123456789ABCDEF".charAt(transmogrified & 0xF);
      transmogrified >>= 4;
    }
    String result = String.copyValueOf(image);
    return StringUtil.appendAll(new StringBuilder(String.valueOf(result).length() + 18),
        "CharMatcher.is('", result, "')");
  }
}
