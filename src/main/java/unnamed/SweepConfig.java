package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.Map;

/** Removes stored preferences whose keys start with a shared prefix. */
public final class SweepConfig {
  public final PreferenceStore owner;

  public SweepConfig(PreferenceStore owner) {
    int seed = ClientStreamTracer$1.equals();
    int check = seed * 3 % seed;
    String marker = check == 0 ? "" : ClientStreamTracer$1.equals("", 67);
    ClientStreamTracer$1.equals(marker, -13);
    this.owner = owner;
  }

  /**
   * Removes every preference whose key starts with {@link PrefKeys#KEY_PREFIX}. Returns the
   * result of {@code commit}.
   */
  public final Boolean clearPreferences() {
    SharedPreferences sharedPreferences = owner.context.getSharedPreferences(PrefKeys.PREFS_NAME,
        Context.MODE_PRIVATE);

    Map<String, ?> oldMap = sharedPreferences.getAll();
    SharedPreferences.Editor editor = sharedPreferences.edit();

    Iterator<String> iterator = oldMap.keySet().iterator();
    while (iterator.hasNext()) {
      String key = iterator.next();
      if (!key.startsWith(PrefKeys.KEY_PREFIX)) {
        continue;
      }
      editor.remove(key);
    }

    return editor.commit();
  }

  /**
   * Whether the sweep has run: the flag that CacheCleaner.deleteStale reads before it deletes the matching files
   * and sets once it has (its key is hidden). The debug menu reports the sweep's count and time only then.
   */
  public final Boolean isEnabled() {
    return owner.preferences().getBoolean(TextCodec.decode(0, ""), false);
  }
}
