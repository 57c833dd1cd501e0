/*
 * Deduplicates JSON event entries by an id field and forwards recent ones through AnalyticsHub,
 * keeping the ids it has seen with a seconds timestamp in SharedPreferences. store is the main
 * entry: load() fills prefs, pendingKeys and timestamps from a stored string set and runs
 * purgeExpired; filterNewEntries drops entries whose id is already known and records new ids;
 * buildFreshMap pairs recent entries with the matching downloadsMap object as JSON strings, which
 * store then sends. isStale separately reports whether a day has passed since it last returned
 * true. State lives in static fields, so load must run before any method that touches prefs, and
 * each method traps every Throwable and reports it through ErrorReporter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ExpiringCache {
   /**
    * Assigned only by load; a method that reaches prefs before load has run takes its
    * throwUninitialized branch and ends in its catch block.
    */
   public static SharedPreferences prefs;
   public static final ExpiringCache INSTANCE = new ExpiringCache();
    /**
     * Persisted entries, each an id concatenated with the time in seconds it was first seen; being
     * a set, reloading the same stored strings adds no duplicates.
     */
    public static final CopyOnWriteArraySet pendingKeys = new CopyOnWriteArraySet();
    /**
     * Maps id to seconds, rebuilt from pendingKeys by load and used by filterNewEntries to
     * recognise ids already seen; purgeExpired removes from both collections together, so they
     * must stay in step.
     */
    public static final ConcurrentHashMap timestamps = new ConcurrentHashMap();

   // Records the current time and reports true when the stored time is missing or at least a day old
   public static final boolean isStale() {
      // Once ExpiringCache.class is listed in ErrorReporter.failedTargets, the method does nothing
      // and reports false.
      if (ErrorReporter.failedTargets.contains(ExpiringCache.class)) {
         return false;
      }

      try {
         INSTANCE.load();
         long currentTimeStamp = System.currentTimeMillis() / (long)1000;
         SharedPreferences var10000 = prefs;
         if(var10000 != null) {
            int seed = ClientStreamTracer$1.equals();
            long SHARED_PREFERENCE_TIMESTAMP_1 = var10000.getLong(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(116, "") : "", 1363), 0L);
            // A missing value reads as 0 and counts as stale. Example: stored 1000, now 87400
            // gives a difference of 86400, which meets the threshold, so the time becomes 87400
            // and true is returned; at 87399 nothing is written and false is returned.
            if(SHARED_PREFERENCE_TIMESTAMP_1 == 0L || currentTimeStamp - SHARED_PREFERENCE_TIMESTAMP_1 >= (long)86400) {
               SharedPreferences var10 = prefs;
               if(var10 != null) {
                  SharedPreferences.Editor var10001 = var10.edit();
                  seed = ClientStreamTracer$1.equals();
                  String var9 = ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(63, "") : "", 1071);
                  // apply updates the in-memory preferences at once and writes to disk in the
                  // background.
                  var10001.putLong(var9, currentTimeStamp).apply();
                  return true;
               } else {
                  seed = ClientStreamTracer$1.equals();
                  // Checks.throwUninitialized and the throw null that follows both end in the
                  // catch below, so a missing prefs yields false.
                  Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "", 50));
                  throw null;
               }
            } else {
               return false;
            }
         } else {
            int seed = ClientStreamTracer$1.equals();
            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 79) : "", -111));
            throw null;
         }
      } catch (Throwable var13) {
         // Any failure, including one inside load, gives the same false as a fresh timestamp.
         ErrorReporter.report(var13, ExpiringCache.class);
         return false;
      }
   }

   public static final void store(ConcurrentHashMap jsonMap, ConcurrentHashMap downloadsMap) {
      Set failedTargets = ErrorReporter.failedTargets;
      if (failedTargets.contains(ExpiringCache.class)) {
         return;
      }

      ExpiringCache c;
      LinkedHashMap payloads;
      try {
         int seed = StringDecoder.key();
         StringDecoder.decode(95, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 33) : "");
         // These getClass calls reject null arguments; the NullPointerException is caught at the
         // catch below, reported, and nothing is sent.
         jsonMap.getClass();
         seed = StringDecoder.key();
         StringDecoder.decode(6, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 97) : "");
         downloadsMap.getClass();
         ExpiringCache var10000 = INSTANCE;
         // load may purge entries older than a day before filtering, so an id removed there is no
         // longer recognised and its event passes the filter again.
         var10000.load();
         c = var10000;
         // filterNewEntries both removes known ids from jsonMap itself and returns a copy of what
         // remains.
         HashMap fresh = c.filterNewEntries(jsonMap);

         // Keys of the result are the JSON text of the new objects and values the text of the
         // matching downloadsMap objects.
         payloads = c.buildFreshMap(fresh, downloadsMap);
         if (failedTargets.contains(c)) {
            return;
         }
      } catch (Throwable var13) {
         ErrorReporter.report(var13, ExpiringCache.class);
         return;
      }

      try {
         try {
            // Sending sits in its own try so failures here are reported against the instance,
            // while setup failures above are reported against the class.
            Iterator var5 = payloads.entrySet().iterator();
            while(var5.hasNext()) {
               Map.Entry var6 = (Map.Entry)var5.next();
               String eventName = (String)var6.getKey();
               String payload = (String)var6.getValue();
               if(eventName != null && payload != null) {
                  AnalyticsHub.send(eventName, payload, false);
               }
            }
         } catch (Throwable var12) {
            ErrorReporter.report(var12, c);
         }
      } catch (Throwable var14) {
         ErrorReporter.report(var14, ExpiringCache.class);
      }
   }

   /**
    * Returns a HashMap copy of jsonMap after removing entries whose id is already in timestamps,
    * or null when the instance is in failedTargets or a failure occurs outside the per-entry
    * handler.
    */
   public final HashMap filterNewEntries(ConcurrentHashMap jsonMap) {
      if (ErrorReporter.failedTargets.contains(this)) {
         return null;
      }

      try {
         int seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "", 33);
         long currentTime = System.currentTimeMillis() / (long)1000;
         // Iterates the result of MapUtils.copy while removals go to jsonMap directly.
         Iterator var3 = MapUtils.copy(jsonMap).entrySet().iterator();

         while(true) {
            Map.Entry var6;
            String eventName;
            JSONObject jobject;
            // After the last entry the grown pendingKeys is saved before the copy is returned.
            if(!var3.hasNext()) {
               SharedPreferences var10000 = prefs;
               if(var10000 != null) {
                  SharedPreferences.Editor var15 = var10000.edit();
                  seed = ClientStreamTracer$1.equals();
                  String var14 = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "", 3);
                  Set var17 = pendingKeys;
                  var15.putStringSet(var14, var17).apply();
                  // The copy is taken after the removals, so it holds only entries not matched as
                  // known.
                  HashMap var12 = new HashMap(jsonMap);
                  return var12;
               } else {
                  seed = ClientStreamTracer$1.equals();
                  Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(10, "") : "", 5));
                  throw null;
               }
            }

            var6 = (Map.Entry)var3.next();
            eventName = (String)var6.getKey();
            jobject = (JSONObject)var6.getValue();

            try {
               seed = ClientStreamTracer$1.equals();
               String var12 = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 66) : "", 4);
               // Only entries with this field are examined; getString then reads the id, and a
               // missing or unreadable value throws a JSONException caught below.
               if(jobject.has(var12)) {
                  seed = ClientStreamTracer$1.equals();
                  String var15 = ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(83, "") : "", 1845);
                  String conversionid = jobject.getString(var15);
                  // A known id removes the whole entry from the caller's map.
                  if(timestamps.containsKey(conversionid)) {
                     jsonMap.remove(eventName);
                  } else {
                     // Only pendingKeys gains the new entry here; timestamps picks it up at the
                     // next load, so two entries with the same id in one call both stay.
                     CopyOnWriteArraySet var10000 = pendingKeys;
                     StringBuilder var10001 = new StringBuilder(conversionid);
                     var10001.append("");
                     StringBuilder var17 = var10001;
                     var17.append(currentTime);
                     var10000.add(var17.toString());
                  }
               }
            } catch (Exception var18) {
               // Swallowed per entry, so an entry that fails to parse stays in the returned map.
               ;
            }
         }
      } catch (Throwable var16) {
         ErrorReporter.report(var16, this);
         return null;
      }
   }

   // At most once a week, drops entries older than a day and saves the remaining set
   public final void purgeExpired() {
      ConcurrentHashMap timestamps = ExpiringCache.timestamps;
      if (ErrorReporter.failedTargets.contains(this)) {
         return;
      }

      try {
         long currentTimeStamp = System.currentTimeMillis() / (long)1000;
         SharedPreferences var10000 = prefs;
         if (var10000 == null) {
            int seed = ClientStreamTracer$1.equals();
            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(100, ""), 945));
            throw null;
         }

         int seed = ClientStreamTracer$1.equals();
         long SHARED_PREFERENCE_TIMESTAMP_1 = var10000.getLong(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 22) : "", 1365), 0L);
         // On the first run the time is only recorded, so the earliest purge happens on a later
         // call more than a week afterwards.
         if (SHARED_PREFERENCE_TIMESTAMP_1 == 0L) {
            var10000 = prefs;
            if (var10000 != null) {
               SharedPreferences.Editor var10005 = var10000.edit();
               seed = ClientStreamTracer$1.equals();
               var10005.putLong(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(54, "") : "", -7), currentTimeStamp).apply();
               return;
            } else {
               seed = ClientStreamTracer$1.equals();
               Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 100) : "", 555));
               throw null;
            }
         }

         // Example: stored 100, now 604900 gives exactly 604800, which is not greater, so nothing
         // is purged; at 604901 the purge runs.
         if (currentTimeStamp - SHARED_PREFERENCE_TIMESTAMP_1 <= (long)604800) {
            return;
         }

         Iterator var9 = MapUtils.copy(timestamps).entrySet().iterator();

         while(var9.hasNext()) {
            Map.Entry var12 = (Map.Entry)var9.next();
            String conversionId = (String)var12.getKey();
            long SHARED_PREFERENCE_TIMESTAMP = ((Number)var12.getValue()).longValue();
            // An entry aged exactly 86400 seconds is kept; only older ones are dropped.
            if (currentTimeStamp - SHARED_PREFERENCE_TIMESTAMP <= (long)86400) {
               continue;
            }

            // Rebuilds the pendingKeys entry from id and time in the same form filterNewEntries
            // created it.
            pendingKeys.remove(conversionId + "" + SHARED_PREFERENCE_TIMESTAMP);
            timestamps.remove(conversionId);
         }

         var10000 = prefs;
         if (var10000 != null) {
            SharedPreferences.Editor editor = var10000.edit();
            seed = ClientStreamTracer$1.equals();
            // Saves the pruned set and resets the purge clock to now, so the next purge is at
            // least a week away.
            SharedPreferences.Editor editor1 = editor.putStringSet(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(15, "") : "", 645), pendingKeys);
            seed = ClientStreamTracer$1.equals();
            editor1.putLong(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 55), 103), currentTimeStamp).apply();
            return;
         } else {
            seed = ClientStreamTracer$1.equals();
            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(95, ""), -89));
            throw null;
         }
      } catch (Throwable var14) {
         ErrorReporter.report(var14, this);

         return;
      }
   }

   /**
    * Builds a map from the JSON text of each recent entry in newMap to the text of the
    * downloadsMap object under the same key, or null on the failedTargets guard or a failure.
    */
   public final LinkedHashMap buildFreshMap(HashMap newMap, ConcurrentHashMap downloadsMap) {
      if (ErrorReporter.failedTargets.contains(this)) {
         return null;
      }

      try {
         int seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(114, "") : "", 45);
         // A null newMap throws here and the method returns null after reporting.
         newMap.getClass();
         seed = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "", 1927);
         long currentTimeStamp = System.currentTimeMillis() / (long)1000;
         LinkedHashMap var16 = new LinkedHashMap();
         Iterator var17 = newMap.entrySet().iterator();

         while(var17.hasNext()) {
            Map.Entry var10000 = (Map.Entry)var17.next();
            String eventName = (String)var10000.getKey();
            JSONObject newjson = (JSONObject)var10000.getValue();
            // Absent keys give null, and such entries are dropped below.
            JSONObject oldjson = (JSONObject)downloadsMap.get(eventName);
            if(newjson == null) {
               continue;
            }

            seed = ClientStreamTracer$1.equals();
            // Entries lacking this field are skipped without error.
            boolean var13 = newjson.has(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 43), 1665));
            if (!var13) {
               continue;
            }

               JSONObject diff = newjson;

               try {
                  seed = ClientStreamTracer$1.equals();
                  String var20 = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 79), 989);
                  // The field is treated as milliseconds and divided by 1000. Example: now
                  // 1,000,000 s and field 999,950,000 ms gives 999,950 s and an age of 50, which
                  // is kept; a future time gives a negative age and also passes.
                  long time = currentTimeStamp - diff.getLong(var20) / (long)1000;
                  if (time <= (long)86400) {
                     if (oldjson != null) {
                        var20 = newjson.toString();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "", 4);
                        var20.getClass();
                        String newjsonstring = var20;
                        String var38 = oldjson.toString();
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(55, ""), 405);
                        var38.getClass();
                        String oldjsonstring = var38;
                        // Keyed by JSON text, so two entries with identical text collapse into one
                        // and the later one wins.
                        var16.put(newjsonstring, oldjsonstring);
                     }
                  }
               } catch (Exception var39) {
                  // A failing getLong skips only this entry.
                  ;
               }
            }

         return var16;
      } catch (Throwable var40) {
         ErrorReporter.report(var40, this);
         return null;
      }
   }

   /**
    * Opens the stores, optionally wipes two of them, merges the stored id set into pendingKeys,
    * parses it into timestamps and then purges.
    */
   public final void load() {
      if (ErrorReporter.failedTargets.contains(this)) {
         return;
      }

      try {
         Context var20 = AppContext2.get();
         int seed = StringDecoder.key();
         // Mode 0 is Context.MODE_PRIVATE.
         SharedPreferences checkedPrefs = var20.getSharedPreferences(StringDecoder.decode(6, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 101) : ""), 0);
         var20 = AppContext2.get();
         seed = StringDecoder.key();
         SharedPreferences linkedPrefs = var20.getSharedPreferences(StringDecoder.decode(61, (seed << 2) % seed != 0 ? StringDecoder.decode(70, "") : ""), 0);
         seed = StringDecoder.key();
         String markerKey = StringDecoder.decode(279, (seed << 2) % seed != 0 ? StringDecoder.decode(73, "") : "");
         // Both stores are wiped when the marker entry is present
         if (checkedPrefs.contains(markerKey)) {
            // clear removes the marker as well, so later loads skip the wipe until it is written
            // again.
            checkedPrefs.edit().clear().apply();
            linkedPrefs.edit().clear().apply();
         }

         var20 = AppContext2.get();
         seed = StringDecoder.key();
         SharedPreferences cachePrefs = var20.getSharedPreferences(StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(10, "") : ""), 0);
         seed = StringDecoder.key();
         StringDecoder.decode(405, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(76, ""));
         cachePrefs.getClass();
         // prefs is set before parsing, so even if a stored entry fails to parse, later calls
         // still find it set.
         prefs = cachePrefs;
         CopyOnWriteArraySet var2 = pendingKeys;
         seed = StringDecoder.key();
         // A missing key gives the empty default; the null check covers a null return.
         Set<String> stringSet = cachePrefs.getStringSet(StringDecoder.decode(-65, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(78, "")), new HashSet<>());
         if (stringSet == null) {
            stringSet = new HashSet<>();
         }

         // Merges stored entries into the in-memory set; entries added since the last save are
         // kept.
         var2.addAll(stringSet);
         Iterator iterator = var2.iterator();

         // Each stored entry holds an id followed by its timestamp
         while (iterator.hasNext()) {
            List list = StringUtils.split((String)iterator.next(), new String[]{""}, 2, 2);
            // A malformed entry throws, caught below, which stops parsing and skips purgeExpired;
            // for a repeated id the entry iterated last sets its time.
            timestamps.put(list.get(0), Long.parseLong((String)list.get(1)));
         }

         // Purging runs last so timestamps is complete before ages are compared.
         this.purgeExpired();
      } catch (Throwable var13) {
         ErrorReporter.report(var13, this);
      }
   }
}
