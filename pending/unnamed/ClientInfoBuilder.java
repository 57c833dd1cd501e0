/*
 * Builder for a ClientInfo2 message that sets four string fields. Each setter first calls
 * copyOnWrite and then writes through to the wrapped instance, cast to ClientInfo2.
 */
package unnamed;

public final class ClientInfoBuilder extends GeneratedMessageBuilder implements ProtoMessageOrBuilder {
   public final void setDeviceId(String value) {
      this.copyOnWrite();
      ((ClientInfo2)this.instance).setDeviceId(value);
   }

   public final void setPlatform(String value) {
      this.copyOnWrite();
      ((ClientInfo2)this.instance).setPlatform(value);
   }

   public final void setAppName(String value) {
      this.copyOnWrite();
      ((ClientInfo2)this.instance).setAppName(value);
   }

   public final void setTimeZone2(String value) {
      // Calls the message's setTimeZone, though this builder method is named setTimeZone2.
      this.copyOnWrite();
      ((ClientInfo2)this.instance).setTimeZone(value);
   }

   public ClientInfoBuilder(LiteMessage message) {
      super(message);
   }
}
