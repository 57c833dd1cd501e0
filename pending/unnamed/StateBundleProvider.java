/*
 * Supplies a Bundle when saved state is collected, in one of two modes chosen by kind. Mode 0 asks
 * its activity to persist its state and hands back a fresh bundle. Mode 1 owns a LinkedHashSet,
 * registers itself with a StateRegistry under a fixed key, and saves that set's contents under
 * classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateBundleProvider implements StateProvider {
  public final byte kind;
  public final Object source;

  public StateBundleProvider(BaseActivity activity) {
    this.kind = (byte) 0;
    this.source = activity;
  }

  public StateBundleProvider(StateRegistry registry) {
    this.kind = (byte) 1;
    this.source = new LinkedHashSet<>();
    // Registration comes last, so kind and source are already set if the registry calls saveState
    // straight away.
    registry.registerProvider("androidx.savedstate.Restarter", this);
  }

  @Override
  public final Bundle saveState() {
    switch (kind) {
        case 0:
        {
            // persistState is called on the activity, but nothing is put into this bundle, so it
            // is returned empty.
            Bundle bundle = new Bundle();
            ((BaseActivity) source).persistState();
            return bundle;
        }
        default:
        {
            SavedStateSupport.init();
            Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
            List list = CollectionUtils.toList((LinkedHashSet) source);
            ArrayList classes;
            // putStringArrayList accepts only an ArrayList, so any other List is copied into a new
            // one.
            if (list instanceof ArrayList) {
                classes = (ArrayList) list;
            } else {
                classes = new ArrayList<>(list);
            }
            bundle.putStringArrayList("classes_to_restore", classes);
            return bundle;
        }
    }
  }
}
