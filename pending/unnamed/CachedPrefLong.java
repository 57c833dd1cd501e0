/*
 * Wraps one long value in the SharedPreferences supplied by the owner. The first getValue reads it
 * once and caches it, and later calls return the cache. setValue writes through an editor with
 * apply() and then updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedPrefLong {
	public final ConsentHolder store;
	public final String key;
	public final int defaultValue;
	public boolean loaded;
	public long cachedValue;
	
	public final long getValue() {
		if (this.loaded) {
			return this.cachedValue;
		}
		// The flag is set before the read, so every later call skips SharedPreferences. Writes
		// made elsewhere are not seen.
		this.loaded = true;
		SharedPreferences sharedPreferences = this.store.getPreferences();
		String str = this.key;
		long l = this.defaultValue;
		return this.cachedValue = sharedPreferences.getLong(str, l);
	}
	
	public final void setValue(long value) {
		SharedPreferences.Editor editor = this.store.getPreferences().edit();
		editor.putLong(this.key, value);
		editor.apply();
		this.cachedValue = value;
	}
	
	public CachedPrefLong(ConsentHolder owner, String name, long defaultValue) {
		this.store = owner;
		CommonUtils2.checkNotEmpty(name);
		this.key = name;
		this.defaultValue = (int)defaultValue;
	}
}
