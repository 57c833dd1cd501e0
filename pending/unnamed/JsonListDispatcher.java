/*
 * Runs a list of tasks when a JSON result carries a true flag. dispatch ignores inputs that hold
 * an error and reads one boolean from the input's data. Only when that boolean equals TRUE does it
 * pass each task's value, in list order, to ArrayIterators.process. The opcode picks between a
 * guarded path that reports failures and a plain path, and both stop quietly on a JSONException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListDispatcher implements JsonTask {
   /**
    * Selects the branch in dispatch: 0 takes the guarded path and any other value takes the plain
    * one.
    */
   public final byte opcode;
   /**
    * Raw list in which every element must be a ComparableRecord, or the cast in the loop throws
    * ClassCastException.
    */
   public final List tasks;

   public JsonListDispatcher(List tasks, byte opcode) {
      this.opcode = opcode;
      this.tasks = tasks;
   }

   /**
    * A missing or non-boolean key makes getBoolean throw JSONException, which is caught and ends
    * the call before any task runs. Null data leaves enabled null for the comparison with TRUE,
    * and the loop runs only when Checks.areEqual accepts the value.
    */
   @Override
   public final void dispatch(JsonTaskInput src) {
      Boolean enabled = null;
      switch (this.opcode) {
         case 0 -> {
            // skip entirely once the error reporter has flagged this handler
            if (ErrorReporter.flaggedClasses.contains(SurfaceCallback.class)) {
               return;
            }

            try {
               int seed = StringDecoder.seed();
               String first = seed * 5 % seed != 0 ? StringDecoder.decode(26, "") : "";
               StringDecoder.decode(-48, first);
               int seed1 = StringDecoder.seed();
               String second = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 119) : "";
               StringDecoder.decode(29, second);

               try {
                  if (src.error != null) {
                     return;
                  }

                  JSONObject data = src.data;
                  if (data != null) {
                     int seed2 = StringDecoder.seed();
                     String key = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(51, "");
                     enabled = data.getBoolean(StringDecoder.decode(146, key));
                  }

                  if (!Checks.areEqual(enabled, Boolean.TRUE)) {
                     return;
                  }

                  Iterator iterator = this.tasks.iterator();
                  while (iterator.hasNext()) {
                     ArrayIterators.process(((ComparableRecord) iterator.next()).value);
                  }
               } catch (JSONException e) {
                  return;
               }
            } catch (Throwable e) {
               ErrorReporter.report(e, SurfaceCallback.class);
            }
         }
         // Makes the same checks as opcode 0 but has no flag guard and no Throwable catch, so
         // exceptions other than JSONException reach the caller.
         default -> {
            int seed = ClientStreamTracer$1.equals();
            String first = (seed << 1) % seed != 0 ? StringDecoder.decode(71, "") : "";
            ClientStreamTracer$1.equals(first, 152);
            int seed1 = ClientStreamTracer$1.equals();
            String second = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 2) : "";
            ClientStreamTracer$1.equals(second, 3);

            try {
               if (src.error != null) {
                  return;
               }

               JSONObject data = src.data;
               if (data != null) {
                  int seed2 = ClientStreamTracer$1.equals();
                  String key = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 58) : "";
                  enabled = data.getBoolean(ClientStreamTracer$1.equals(key, -24));
               }

               if (!Checks.areEqual(enabled, Boolean.TRUE)) {
                  return;
               }

               Iterator iterator = this.tasks.iterator();
               while (iterator.hasNext()) {
                  ArrayIterators.process(((ComparableRecord) iterator.next()).value);
               }
            } catch (JSONException e) {
               return;
            }
         }
      }
   }
}
