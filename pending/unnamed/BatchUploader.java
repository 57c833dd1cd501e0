/*
 * Declares a binder interface (it extends android.os.IInterface), so callers may reach an
 * implementation in another process. Every operation except logEventWithTimestamp and
 * getEventBytes names its target with a SessionRecord. Those two instead work from a timestamp,
 * names and a ChannelConfig. Results come back as a String, byte array, BundleParcelable or raw
 * List.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface BatchUploader extends IInterface {
   void setConsentSettings(SessionRecord session) ;

   void logEventWithTimestamp(long timestamp, String name, String origin, String target) ;

   String getAppInstanceId(SessionRecord session) ;

   void resetData(SessionRecord session) ;

   byte[] getEventBytes(String name, ChannelConfig config) ;

   BundleParcelable getSessionInfo(SessionRecord session) ;

   void disconnectApp(SessionRecord session) ;

   void beginSession(SessionRecord session) ;

   /**
    * Returns a raw List, so the element type is not fixed by this declaration and callers must
    * cast each element.
    */
   List getUserProperties(String prefix, String name, SessionRecord session) ;

   void registerListener(SessionRecord session, IntegerListParcelable values, EventListener listener) ;

   void endSession(SessionRecord session) ;

   /**
    * Also returns a raw List; includeAll is passed through unchanged.
    */
   List queryEvents(String prefix, String name, boolean includeAll, SessionRecord session) ;

   void storeEvent(RecordData record, SessionRecord session) ;

   void uploadBatch(ChannelConfig config, SessionRecord session) ;

   void clearStorage(SessionRecord session) ;

   void setDefaultParameters(Bundle parameters, SessionRecord session) ;

   void registerCallback(SessionRecord session, TimedRecord record) ;

   void dispatchRequest(SessionRecord session, Bundle request, TypedListService service) ;

   void startSession(SessionRecord session) ;

   void setUserProperty(PendingEvent pendingEvent, SessionRecord session) ;
}
