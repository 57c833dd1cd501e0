/*
 * Presents an ArrayMap as a Collection of either its entries or its keys, chosen by kind. Queries
 * and removals go straight to the backing map, so removals and clears made through the view change
 * the map itself. Adding is refused for every kind. Removals that reach the map call
 * checkIsMutable on it first. Size, emptiness and clear act on the whole map whatever the kind.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet2 extends AbstractCollectionBase {

   // 0 makes this a view of the map's entries, any other value a view of its keys
   public final byte kind;
   /**
    * The map passed in; the view keeps no elements of its own, so every method reads or writes
    * this map directly.
    */
   public final ArrayMap map;

   public MapViewSet2(ArrayMap map, byte kind) {
      super(0);
      this.kind = kind;
      switch(kind) {
      case 1: {
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if((seed << 1) % seed == 0) {
            decoded = "";
         } else {
            decoded = StringDecoder.decode(114, "");
         }

         StringDecoder.decode(2597, decoded);
         break;
      }
      default: {
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if(seed * 5 % seed == 0) {
            decoded = "";
         } else {
            decoded = StringDecoder.decode(106, "");
         }

         StringDecoder.decode(-57, decoded);
      }
      }

      this.map = map;
   }

   @Override
   public final int getSize() {
      switch(this.kind) {
      case 0:
         return this.map.size;
      case 1:
         return this.map.size;
      default:
         return this.map.size;
      }
   }

   @Override
   public final boolean add(Object o) {
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)o;
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if(seed * 5 % seed != 0) {
            decoded = ClientStreamTracer$1.equals("", 9);
         } else {
            decoded = "";
         }

         StringDecoder.decode(71, decoded);
         entry.getClass();
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      switch(this.kind) {
      case 0: {
         int seed = ClientStreamTracer$1.equals();
         String decoded;
         if((seed << 1) % seed != 0) {
            decoded = StringDecoder.decode(45, "");
         } else {
            decoded = "";
         }

         ClientStreamTracer$1.equals(decoded, 71);
         collection.getClass();
         throw new UnsupportedOperationException();
      }
      default: {
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if((seed << 1) % seed != 0) {
            decoded = StringDecoder.decode(58, "");
         } else {
            decoded = "";
         }

         StringDecoder.decode(63, decoded);
         collection.getClass();
         throw new UnsupportedOperationException();
      }
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
      case 0:
         this.map.clear();
         break;
      case 1:
         this.map.clear();
         break;
      default:
         this.map.clear();
      }

   }

   @Override
   public final boolean contains(Object o) {
      switch(this.kind) {
      case 0:
         if(o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            int seed = StringDecoder.randomPositiveInt();
            String decoded;
            if(seed * 5 % seed != 0) {
               decoded = StringDecoder.decode(58, "");
            } else {
               decoded = "";
            }

            StringDecoder.decode(16, decoded);
            int otherSeed = StringDecoder.randomPositiveInt();
            String otherDecoded;
            if(otherSeed * 5 % otherSeed != 0) {
               otherDecoded = ClientStreamTracer$1.equals("", 79);
            } else {
               otherDecoded = "";
            }

            StringDecoder.decode(-30, otherDecoded);
            return this.map.containsEntry(entry);
         }

         return false;
      default:
         return this.map.containsKey(o);
      }
   }

   @Override
   public final boolean containsAll(Collection collection) {
      switch(this.kind) {
      case 0:
         int seed = ClientStreamTracer$1.equals();
         String decoded;
         if(seed * 5 % seed == 0) {
            decoded = "";
         } else {
            decoded = ClientStreamTracer$1.equals("", 19);
         }

         ClientStreamTracer$1.equals(decoded, 94);
         collection.getClass();
         return this.map.containsAllEntries(collection);
      case 1:
         return super.containsAll(collection);
      default:
         return super.containsAll(collection);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch(this.kind) {
      case 0:
         return this.map.isEmpty();
      case 1:
         return this.map.isEmpty();
      default:
         return this.map.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      ArrayMap map = this.map;
      Iterator iterator;
      switch(kind) {
      case 0:
         iterator = map.entriesIterator();
         break;
      case 1:
         iterator = map.keysIterator();
         break;
      default:
         iterator = map.keysIterator();
      }

      return iterator;
   }

   @Override
   public final boolean remove(Object o) {
      switch(this.kind) {
      case 0: {
         if(!(o instanceof Map.Entry)) {
            return false;
         }

         Map.Entry entry = (Map.Entry)o;
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if(seed * 3 % seed != 0) {
            decoded = StringDecoder.decode(119, "");
         } else {
            decoded = "";
         }

         StringDecoder.decode(-47, decoded);
         this.map.getClass();
         int otherSeed = ClientStreamTracer$1.equals();
         String otherDecoded;
         if((otherSeed << 2) % otherSeed != 0) {
            otherDecoded = StringDecoder.decode(119, "");
         } else {
            otherDecoded = "";
         }

         ClientStreamTracer$1.equals(otherDecoded, 53);
         // Runs before the lookup, whether or not a matching entry exists.
         this.map.checkIsMutable();
         // A negative index means the key is absent.
         int index = this.map.indexOfKey(entry.getKey());
         if(index < 0) {
            return false;
         }

         // Values sit at the same index as their keys, so the key's index selects its value.
         Object[] values = this.map.valuesArray;
         values.getClass();
         if(ErrorThrower.equalsNullSafe(values[index], entry.getValue())) {
            this.map.removeAt(index);
            return true;
         }

         return false;
      }
      default: {
         // Key kind: checkIsMutable runs even when the key turns out to be absent, and a found key
         // removes its whole entry.
         this.map.checkIsMutable();
         int index = this.map.indexOfKey(o);
         if(index >= 0) {
            this.map.removeAt(index);
            return true;
         }

         return false;
      }
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      byte kind = this.kind;
      ArrayMap map = this.map;
      switch(kind) {
      case 0: {
         int seed = StringDecoder.randomPositiveInt();
         String decoded;
         if((seed << 2) % seed != 0) {
            decoded = StringDecoder.decode(14, "");
         } else {
            decoded = "";
         }

         StringDecoder.decode(-11, decoded);
         collection.getClass();
         map.checkIsMutable();
         return super.removeAll(collection);
      }
      default: {
         int seed = ClientStreamTracer$1.equals();
         String decoded;
         if((seed << 1) % seed == 0) {
            decoded = "";
         } else {
            decoded = ClientStreamTracer$1.equals("", 102);
         }

         ClientStreamTracer$1.equals(decoded, 1271);
         collection.getClass();
         map.checkIsMutable();
         return super.removeAll(collection);
      }
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      byte kind = this.kind;
      ArrayMap map = this.map;
      switch(kind) {
      case 0: {
         int seed = ClientStreamTracer$1.equals();
         String decoded;
         if(seed * 3 % seed == 0) {
            decoded = "";
         } else {
            decoded = StringDecoder.decode(69, "");
         }

         ClientStreamTracer$1.equals(decoded, 5);
         collection.getClass();
         map.checkIsMutable();
         return super.retainAll(collection);
      }
      default: {
         int seed = ClientStreamTracer$1.equals();
         String decoded;
         if((seed << 1) % seed == 0) {
            decoded = "";
         } else {
            decoded = StringDecoder.decode(111, "");
         }

         ClientStreamTracer$1.equals(decoded, 5);
         collection.getClass();
         map.checkIsMutable();
         return super.retainAll(collection);
      }
      }
   }
}
