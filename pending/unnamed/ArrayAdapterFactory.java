/*
 * Builds a type adapter for Java arrays, whether a plain array class or a generic array type. It
 * gets the element type's adapter from the context and wraps it in an ArrayTypeAdapter together
 * with the element's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(AdapterContext context, TypeToken typeToken) {
      Type type = typeToken.type;
      Type componentType;
      if (type instanceof GenericArrayType) {
         componentType = ((GenericArrayType)type).getGenericComponentType();
      } else {
         if (!(type instanceof Class)) {
            // Parameterized types, type variables and non-array classes all end here with null,
            // meaning this factory does not handle them.
            return null;
         }

         Class<?> clazz = (Class)type;
         if (!clazz.isArray()) {
            return null;
         }

         componentType = clazz.getComponentType();
      }

      TypeAdapter jsonAdapter = context.getAdapter(new TypeToken(componentType));
      return new ArrayTypeAdapter(context, jsonAdapter, BitmapCropper.getRawType(componentType));
   }
}
