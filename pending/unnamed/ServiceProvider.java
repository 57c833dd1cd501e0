/*
 * Reads a flags integer from the leading characters of info, then maps its bits to a syntax
 * number: bit 0 gives 1, otherwise bit 2 gives 3, otherwise 2.
 */
package unnamed;

public final class ServiceProvider {
  public final int flags;
  public final DefaultMessage defaultInstance;
  public final String info;
  public final Object[] objects;

  public ServiceProvider(DefaultMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    char value = this.info.charAt(0);
    // A char below 0xD800 ends the number, and each earlier char adds its low 13 bits, so 0xD801
    // then 0x0002 gives 1 | (2 << 13) = 16385.
    if (value < '\ud800') {
      this.flags = (int) value;
    } else {
      int result = value & 0x1fff;
      int shift = 13;
      int index = 1;
      for (; ; shift += 13) {
        value = this.info.charAt(index++);
        if (value < '\ud800') {
          break;
        }
        result |= (value & 0x1fff) << shift;
      }
      this.flags = result | (value << shift);
    }
  }

  public final int getSyntax() {
    if ((flags & 1) == 1) {
      return 1;
    }

    if ((flags & 4) == 4) {
      return 3;
    }

    return 2;
  }

}
