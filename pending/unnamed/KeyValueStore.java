/*
 * String-keyed store of ScriptValue entries with lookup, membership test and insertion.
 */
package unnamed;

public abstract interface KeyValueStore {
   public abstract boolean contains(String key);

   public abstract ScriptValue get(String key);

   public abstract void put(String key, ScriptValue value);
}
