/*
 * Resolves and caches one MessageSchema4 per message class in a concurrent map. On a cache miss it
 * first accepts or rejects the class. It then fetches the class's layout info from the factory and
 * builds one of four schemas: message-set or reflective, each in a lite or full variant. The new
 * schema is published with putIfAbsent, so threads racing on the same class all end up with the
 * first stored instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
   public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

   public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
   /**
    * The factory's target is cast to CompositeFactory on every cache miss.
    */
   public final ViewHolderAdapterLibraryParts factory = new ViewHolderAdapterLibraryParts( (byte) 1 );

   public final MessageSchema4 schemaFor( Class<?> messageType ) {
      boolean setWireFormat;
      MessageSchema4 schema;
      MessageSchema4 schema2;

      // A null class is rejected before the map is touched, since ConcurrentHashMap does not
      // accept null keys.
      Checks.checkNotNull(messageType, "messageType");
      ConcurrentHashMap concurrentHashMap = this.schemaCache;
      MessageSchema4 schema3 = (MessageSchema4) concurrentHashMap.get(messageType);
      if( schema3 != null ) {
         schema = schema3;
      } else {
         Class cls = SchemaSupport.generatedMessageClass;
         // A class passes if it is a LiteMessage or a subtype of generatedMessageClass. If
         // generatedMessageClass is null, every class passes.
         if ( LiteMessage.class.isAssignableFrom(messageType) || ((cls != null && cls.isAssignableFrom( messageType )) || (SchemaSupport.generatedMessageClass == null)) ) {
            MessageLayoutInfo info = ( (CompositeFactory) this.factory.target ).messageInfoFor( messageType );
            // Bit value 2 of flags selects the message-set format: flags 3 gives 3 & 2 = 2, so it
            // is set, while flags 1 gives 0, so it is not.
            if ((info.flags & 2) == 2) {
               setWireFormat = true;
            } else {
               setWireFormat = false;
            }
            if( !setWireFormat ) {
               if (LiteMessage.class.isAssignableFrom(messageType)) {
                  ExtensionHandler extensions = null;
                  // Extension support is passed only when the syntax ordinal is not 1; for ordinal
                  // 1 the reflective schema is built with null extensions.
                  if (EnumUtils.ordinal(info.getSyntax()) != 1) {
                     extensions = ExtensionSupport.LITE;
                  }
                  schema2 = ReflectiveSchema.create(info, InstanceFactories.LITE, ListSchemas.LITE, SchemaSupport.liteUnknownFields, extensions, MapSchemas.LITE);
               } else {
                  ExtensionHandler extensions = null;
                  if (EnumUtils.ordinal(info.getSyntax()) != 1) {
                     extensions = ExtensionSupport.FULL;
                     // The null return is reached only if throwIllegalState returns normally.
                     if (extensions == null) {
                        StateErrors.throwIllegalState( "Protobuf runtime is not correctly loaded." );
                        return null;
                     }
                  }
                  schema2 = ReflectiveSchema.create(info, InstanceFactories.FULL, ListSchemas.FULL, SchemaSupport.fullUnknownFields, extensions, MapSchemas.FULL);
               }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
               schema2 = new MessageSetFormatSchema(SchemaSupport.liteUnknownFields, ExtensionSupport.LITE, info.defaultInstance);
            } else {
               ExtensionHandler extensions = ExtensionSupport.FULL;
               if (extensions == null) {
                  StateErrors.throwIllegalState( "Protobuf runtime is not correctly loaded." );
                  return null;
               }
               schema2 = new MessageSetFormatSchema(SchemaSupport.fullUnknownFields, extensions, info.defaultInstance);
            }
            // Two threads can both build a schema for the same class; putIfAbsent keeps whichever
            // was stored first, and the other thread drops its own and returns the stored one.
            MessageSchema4 schema4 = (MessageSchema4) concurrentHashMap.putIfAbsent(messageType, schema2);
            if( schema4 != null ) {
               schema = schema4;
            } else {
               schema = schema2;
            }
         } else {
            // Classes that fail the check never reach the factory or the cache.
            ThrowingAdapter.throwIllegalArgument( "Message classes must extend GeneratedMessage or GeneratedMessageLite" );
            schema = null;
         }
      }

      return schema;
   }
}
