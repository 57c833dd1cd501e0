/*
 * Handles the result of a request that answers with JSON. On success, one field is read from the
 * response and stored in the Bundle under a decoded key, and the Bundle and target are passed to
 * the ConfigHolder's deliver. A JSON failure or a request error instead records a FAILED SyncItem
 * against the event counter's current target. The constructor sets the untyped slots once, and
 * each use casts them: primary is the Bundle, secondary the ConfigHolder and tertiary the
 * SyncTarget.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// The roles of AsyncCallbackHost that are decompiled library internals, moved here verbatim so that the hub compiles:
// the Facebook SDK login's user-info request callback (the user id into the login bundle, or the login's error result).
// Nothing in the tree creates them, so this file stays in pending/.
public final class AsyncCallbackHostLibraryParts implements Validatable {
public Object primary;
public Object secondary;
public Object tertiary;
public final byte kind;

 /**
  * The arguments map in order onto primary, secondary and tertiary, unlike
  * AsyncCallbackHostUncreatedRoles, which rotates them; flag is not stored.
  */
 public AsyncCallbackHostLibraryParts(Object arg0, Object arg1, Object arg2, byte arg3, boolean flag)
 {
 this.kind = arg3;
 primary = arg0;
 secondary = arg1;
 tertiary = arg2;
 }

    @Override
	public final void onReceive(ReceivedItem arg0) {
	}
	
	@Override
	public final void onError(RequestError error) {
	// secondary must be a ConfigHolder or the cast throws ClassCastException; it is then used only
	// through ConfigProvider's getEventCounter.
	ConfigProvider config = (ConfigHolder) this.secondary;
	EventCounter rt1= config.getEventCounter();
	// The target reported is whatever currentTarget the counter holds when the failure arrives,
	// not tertiary.
	SyncTarget ang1= config.getEventCounter().currentTarget;
	
    int equals = ClientStreamTracer$1.equals();
    int i = (equals << 2) % equals;
    String arg6 = i == 0 ? "" : ClientStreamTracer$1.equals("", 108);
    String prefix = ClientStreamTracer$1.equals(arg6, -47);

    // A null error leaves ang3 null, so the message is the prefix alone.
    String ang3= null;
    if(error!= null) {
    ang3= error.getMessage();
    }

    // Null parts are skipped so TextUtils.join never writes the text null; if both parts are null
    // the message is empty.
    ArrayList list = new ArrayList();
    if (prefix != null) {
    	list.add(prefix);
    }
    if (ang3 != null) {
    	list.add(ang3);
    }

    int equals1 = ClientStreamTracer$1.equals();
    int i1 = equals1 * 5 % equals1;
    String separatorSeed = i1 == 0 ? "" : StringDecoder.decodeXor(2, "");
    String joined = TextUtils.join(ClientStreamTracer$1.equals(separatorSeed, 21), list);
    // The joined text goes into the failed item's message slot; the other optional slots stay
    // null.
    rt1.record(new SyncItem(ang1, SyncStatus.FAILED, null, joined, null));
	}
    @Override
    public final void onResponse(JSONObject response) {
       // Both casts come before the try, so a wrong slot type throws out of the callback instead
       // of being recorded as a failure.
       Bundle arguments= (Bundle) this.primary;
       ConfigHolder inHol= (ConfigHolder)this.secondary;

try {
    int seed = StringDecoder.randomPositiveInt();
    int i = seed * 5 % seed;
    String keySeed = i != 0 ? ClientStreamTracer$1.equals("", 2) : "";
    String key = StringDecoder.decodeXor(315, keySeed);

    String str2 = null;
    // With a null response, str2 stays null and the key is stored with a null value, yet delivery
    // still happens.
    if (response != null) {
         int seed2 = StringDecoder.randomPositiveInt();
         int i4 = (seed2 << 2) % seed2;
         String fieldSeed = i4 == 0 ? "" : ClientStreamTracer$1.equals("", 16);
         // getString throws JSONException when the field is absent, which skips both putString and
         // deliver.
         str2 = response.getString(StringDecoder.decodeXor(4, fieldSeed));
    }

        arguments.putString(key, str2);
        // The Bundle is changed in place and handed on with tertiary as the target; deliver is
        // reached only after the field has been read.
        inHol.deliver((SyncTarget)this.tertiary, arguments);
    } 
catch (JSONException exception) {
    // This failure path mirrors onError, except that its prefix comes from StringDecoder.decodeXor
    // and the message is the JSON exception's message.
    EventCounter rt1= inHol.getEventCounter();
    SyncTarget ang1= inHol.getEventCounter().currentTarget;

        int seed = StringDecoder.randomPositiveInt();
        int i = (seed << 1) % seed;
        String prefixSeed = i != 0 ? StringDecoder.decodeXor(8, "") : "";
        String prefix = StringDecoder.decodeXor(2907, prefixSeed);
        String ang2= exception.getMessage();
       
       ArrayList arrayList = new ArrayList(); 
       if (prefix!=null) {
           arrayList.add(prefix);
       }
       if (ang2!=null) {
           arrayList.add(ang2);
       }

       int equals = ClientStreamTracer$1.equals();
       int i1 = equals * 5 % equals;
       String separatorSeed = i1 == 0 ? "" : StringDecoder.decodeXor(2, "");
       String finalString= TextUtils.join(ClientStreamTracer$1.equals(separatorSeed, 21), arrayList);
       rt1.record(new SyncItem(ang1, SyncStatus.FAILED, null, finalString, null));
}
    }
}
