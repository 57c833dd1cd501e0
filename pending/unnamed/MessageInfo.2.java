package unnamed;

public final class MessageInfo {
  public final int flags;
  public final SerializableMessage defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageInfo(SerializableMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    int position = 0;
    char c = info.charAt(position++);
    if (c < 0xd800) {
      this.flags = c;
    } else {
      // Characters from 0xd800 up carry 13 bits each; the first lower character ends the value.
      int result = c & 0x1fff;
      int shift = 13;
      for (c = info.charAt(position++); c >= 0xd800; c = info.charAt(position++)) {
        result |= (c & 0x1fff) << shift;
        shift += 13;
      }
      this.flags = result | (c << shift);
    }
  }

  public final int getSyntax() {
    if ((flags & 0x1) != 0) {
      return 1;
    } else if ((flags & 0x4) == 0x4) {
      return 3;
    } else {
      return 2;
    }
  }
}
