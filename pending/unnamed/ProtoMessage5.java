/*
 * Holds a small message class built on LiteMessageBase with a name, a count, two flags and a bit
 * field that records which fields are present. A static block creates the shared default instance
 * and registers it with the base class, and dispatch answers the base class's numbered requests
 * from that instance.
 */
package unnamed;

public final class ProtoMessage5 extends LiteMessageBase {
   private static final ProtoMessage5 DEFAULT_INSTANCE;
   private int bitField;
   private int count;
   private boolean enabled;
   private boolean active;
   private String name;
   
   static {
      ProtoMessage5 instance = new ProtoMessage5();
      DEFAULT_INSTANCE = instance;
      LiteMessageBase.registerDefaultInstance(ProtoMessage5.class, instance);
   }
   
   public ProtoMessage5() {
      this.name = "";
   }
   
   public static void setName(ProtoMessage5 message, String name) {
      // Calling getClass makes a null name fail here, before the bit field or name change.
      name.getClass();
      // Bit 1 marks the name as set, while bits 2, 4 and 8 are the ones read by hasCount, hasLimit
      // and hasTimeout.
      message.bitField |= 1;
      message.name = name;
   }
   
   @Override
   public final Object dispatch(int action) {
      // Actions are numbered from 1: action 1 returns the byte 1, action 3 returns message info
      // over the default instance, 4 a new instance, 5 a builder and 6 the default instance, and
      // any other value throws.
      int step = action - 1;
      if (step == 0) {
         return (byte) 1;
      }
      if (step == 2) {
         Object[] objectInfo = new Object[]{"", "", "", "", ""};
         ProtoMessage5 instance = DEFAULT_INSTANCE;
         return new MessageInfo2(instance, "", objectInfo);
      }
      if (step == 3) {
         return new ProtoMessage5();
      }
      if (step == 4) {
         return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      }
      if (step != 5) {
         throw null;
      }
      return DEFAULT_INSTANCE;
   }
   
   public final int getCount() {
      return this.count;
   }
   
   public final String getName() {
      return this.name;
   }
   
   public final boolean isEnabled() {
      return this.enabled;
   }
   
   public final boolean isActive() {
      return this.active;
   }
   
   public final boolean hasCount() {
      return (this.bitField & 2) != 0;
   }
   
   public final boolean hasLimit() {
      return (this.bitField & 4) != 0;
   }
   
   public final boolean hasTimeout() {
      int mask = 8;
      return (this.bitField & mask) != 0;
   }
}
