/*
 * A protobuf-lite style message with a string, an int list, a message list, an int version, a
 * header message and two flags. A static default instance is registered at class load, and
 * dispatchMethod hands back the objects the runtime asks for by operation code.
 */
package unnamed;

public final class ProtoMessageImpl extends GeneratedMessageLiteBase {

  private String name_;

  private IntList listField_;

  private ProtoList mapField_;

  private int dataVersion_;

  private ProgressMessage headerInfo_;

  private boolean hasHeader_;

  private boolean ready_;

  /**
   * Starts the string and both lists as empty values rather than null.
   */
  public ProtoMessageImpl() {
    this.name_ = "";
    this.mapField_ = ProtoArrayList.EMPTY;
    this.listField_ = IntArrayList.EMPTY;
  }

  private int bitField0_;
  private static final ProtoMessageImpl DEFAULT_INSTANCE;

  static
  {
    DEFAULT_INSTANCE = new ProtoMessageImpl();
    GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessageImpl.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke)
  {
    // Codes are shifted down by one, so code 1 returns 1, code 4 a fresh instance, code 5 a
    // builder and code 6 the shared default.
    switch (methodToInvoke - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
      {
        Object[] objects =
          new Object[] {
            "", "", "", EnumVerifiers.VALUE_VERIFIER, "", EnumVerifiers.LIST_VERIFIER, "", ProtoMessage12.class, "", "", "",
          };
        return new MessageInfo(DEFAULT_INSTANCE,
          "",
          objects);
      }
      case 3:
        return new ProtoMessageImpl();
      case 4:
        return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any unlisted code, including 2, raises a NullPointerException.
        throw null;
    }
  }
}
