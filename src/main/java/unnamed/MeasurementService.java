/*
 * Declares an Android measurement client: app, screen and instance identifiers, event id
 * generation, reading, setting and clearing user and conditional user properties, setting the user
 * id, and logging events with Bundle parameters and defaults.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService
{

    int getMaxUserProperties(String appId);


    long generateEventId();

    String getAppId();

    String getCurrentScreenName();


    String getCurrentScreenClass();


    String getAppInstanceId();

    List getConditionalUserProperties(String packageName, String name);

    Map getUserProperties(String packageName, String name, boolean includeInternal);


    void clearConditionalUserProperty(String packageName);

    void setConditionalUserProperty(String packageName, String name, Bundle bundle);


    void setUserId(String userId);

    void logEvent(String packageName, String name, Bundle bundle);

    void setDefaultEventParameters(Bundle bundle);
}
