/*
 * Reloads consent state when a shared preference changes, then schedules the holder's delayed task
 * 500 ms out. Which keys count depends on the config store's consent-mode flag: with it on, the
 * advertiser consent-mode key also triggers the reload. The listener reads the manager, its config
 * and its state from the holder on every change.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final ConsentHolder holder;

  public ConsentPreferenceListener(ConsentHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    boolean shouldSchedule = false;
    // The holder's manager field is cast on each change, so it must hold a ConsentManager by the
    // time the first preference change arrives.
    ConsentManager cm = (ConsentManager) holder.consentManager;
    ConfigStore2 configStore = cm.config;
    ConsentState state = cm.state;
    if (configStore.getBoolean(null, ConsentKeys.ENABLE_CONSENT_MODE)) {
      if (Objects.equals("", key)) {
        shouldSchedule = true;
      } else if (Objects.equals("", key)) {
        shouldSchedule = true;
      } else if (Objects.equals("IABTCF_EnableAdvertiserConsentMode", key)) {
        shouldSchedule = true;
      }
    } else {
      // CONSENT MODE is NOT enabled.
      if (Objects.equals("", key)) {
        shouldSchedule = true;
      }
    }
    if (shouldSchedule) {
      // The state is reloaded before the task is scheduled, so the delayed task sees the updated
      // state.
      ConsentManager.reloadState(state);
      state.logger.info("IABTCF_TCString change picked up in listener.");
      DelayedPostTask postTask = holder.postTask;
      CommonUtils2.checkNotNull(postTask);
      postTask.schedule(500L);
    }
  }
}
