/*
 * Digestible map from DigestEntry keys to values held in a SortedEntryStore. updateDigest walks
 * the store by index and hands each entry's encoded name, its value and the digest to that entry's
 * own DigestHandler, while getValue falls back to the entry's default when the key is absent.
 * Equality and hashing delegate to the store.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.security.MessageDigest;

public final class DigestibleMap implements Digestible {
 public final SortedEntryStore entries;

 public DigestibleMap() {
  this.entries = new SortedEntryStore(0);
 }


 @Override
 public final void updateDigest(MessageDigest messagedigest) {
  // Digest input follows the store's index order, one entry at a time.
  for (int i = 0; i < this.entries.size(); i++) {
   final DigestEntry key = (DigestEntry)this.entries.keyAt(i);
   final Object value = this.entries.valueAt(i);
   final DigestHandler callback = key.updater;
   byte[] keyBytesHash = key.keyBytes;
   // the encoded key name is computed lazily and cached on the entry
   if (keyBytesHash == null) {
    keyBytesHash = key.key.getBytes(Digestible.CHARSET);
    key.keyBytes = keyBytesHash;
   }
   callback.updateDigest(keyBytesHash, value, messagedigest);
  }
 }

 public final Object getValue(DigestEntry entry){
  final SortedEntryStore map = this.entries;
  boolean containsKey = map.containsKey(entry);
  // An absent key yields the entry's own default from entry.value instead of a store lookup.
  return !containsKey ? entry.value : map.get(entry);
 }


 @Override
 public final boolean equals(Object obj) {
  return obj instanceof DigestibleMap && this.entries.equals(((DigestibleMap)obj).entries);
 }

 @Override
 public final int hashCode() {
  return this.entries.hashCode();
 }

 @Override
 public final String toString() {
  return new StringBuilder().append(ClientStreamTracer$1.equals("", 3)).append(this.entries).append('}').toString();
 }
}
