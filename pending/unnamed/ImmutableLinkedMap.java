/*
 * A LinkedHashMap that can be frozen through the mutable flag: clear, put, putAll and remove each
 * call checkMutable first, which calls Errors.unsupported when the flag is false. EMPTY_MAP is
 * built mutable by the no-argument constructor and then frozen in the static block. put and putAll
 * reject null keys and values by dereferencing them before storing anything. equals and hashCode
 * treat byte array values by content rather than identity, so maps holding equal-content arrays
 * compare equal and hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
  public static final ImmutableLinkedMap EMPTY_MAP = new ImmutableLinkedMap();
  /**
   * False blocks every write path; the no-argument constructor sets it true, while the copy
   * constructor leaves it at the default false.
   */
  public boolean mutable;

  static {
    EMPTY_MAP.mutable = false;
  }

  public ImmutableLinkedMap() {
    this.mutable = true;
  }

  // Byte arrays are hashed by content; a zero result becomes 1.
  public static int hashOf(Object obj) {
    if (obj instanceof byte[]) {
      byte[] data = (byte[])obj;
      int j = data.length;
      Charset charset = CharsetDefaults.DEFAULT_CHARSET;
      // The hash is seeded with the length and then folded with 31, wrapping on overflow; for {1,
      // 2}: 2, then 2*31+1 = 63, then 63*31+2 = 1955.
      int k = j;
      for (int i = 0; i < j; i++)
        k = k * 31 + data[i];
      if (k == 0)
        return 1;
      return k;
    } 
    // Unhashable objects go to Errors.unsupported; the 0 is returned only if that call returns.
    if (obj instanceof Unhashable) {
      Errors.unsupported();
      return 0;
    } 
    // A null argument throws NullPointerException here.
    return obj.hashCode();
  }

  public final void checkMutable() {
    if (this.mutable)
      return; 
    Errors.unsupported();
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set entrySet() {
    // An empty map hands out the shared immutable empty set rather than its own live entry view.
    if (isEmpty())
      return Collections.EMPTY_SET;
    return super.entrySet();
  }

  @Override
  public final boolean equals(Object other) {
    // Any Map can compare equal, not just this class; the size check lets the loop test only one
    // direction of containment.
    if (!(other instanceof Map))
      return false; 
    Map map = (Map)other;
    if (this == map)
      return true; 
    int i = size();
    int j = map.size();
    if (i != j)
      return false; 
    Iterator iterator = entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      if (!map.containsKey(entry.getKey()))
        return false; 
      Object object1 = entry.getValue();
      Object object2 = map.get(entry.getKey());
      // Byte array values are compared by content
      if (object1 instanceof byte[] && object2 instanceof byte[]) {
        if (!Arrays.equals((byte[])object1, (byte[])object2))
          return false; 
        continue;
      } 
      if (!object1.equals(object2))
        return false; 
    } 
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    Iterator iterator = entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      // Summing key-xor-value per entry makes the result independent of insertion order, so two
      // maps with the same entries in a different order hash the same.
      i += hashOf(entry.getKey()) ^ hashOf(entry.getValue()); 
    }
    return i;
  }

  @Override
  public final Object put(Object any1, Object any2) {
    checkMutable();
    Charset charset = CharsetDefaults.DEFAULT_CHARSET;
    // Null keys and values are rejected
    any1.getClass();
    any2.getClass();
    return super.put(any1, any2);
  }

  @Override
  public final void putAll(Map paramMap) {
    checkMutable();
    // Every entry is checked before super.putAll runs, so a null anywhere throws before the map is
    // changed.
    for (Object key : paramMap.keySet()) {
      Charset charset = CharsetDefaults.DEFAULT_CHARSET;
      // Null keys and values are rejected
      key.getClass();
      paramMap.get(key).getClass();
    } 
    super.putAll(paramMap);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  /**
   * mutable is not assigned here, so a copy starts frozen and rejects later writes.
   */
  public ImmutableLinkedMap(Map map) {
    super(map);
  }
}
