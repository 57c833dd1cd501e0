/*
 * Builder whose setters all follow one pattern: call copyOnWrite, then forward the value to the
 * inherited instance cast to WriteItem. The cast throws ClassCastException if the instance is not
 * a WriteItem.
 */
package unnamed;

public final class SessionInfoBuilder extends GeneratedMessageBuilder
    implements PageLoadListener2
{

    public SessionInfoBuilder(k62 message)
    {
        super(message);
    }

    public final void setAppVersion(String as)
    {
        // copyOnWrite runs before the cast and the write, so the write goes to whatever instance
        // is held after that call.
        copyOnWrite();
        ((WriteItem)super.instance).setAppVersion(as);
    }

    public final void setDeviceInfo(DeviceInfo deviceinfo)
    {
        copyOnWrite();
        ((WriteItem)super.instance).setDeviceInfo(deviceinfo);
    }

    public final void setEventTime(SettingsMessage5 settingsmessage5)
    {
        copyOnWrite();
        ((WriteItem)super.instance).setEventTime(settingsmessage5);
    }

    public final void setNetworkInfo(ProfileData profiledata)
    {
        copyOnWrite();
        ((WriteItem)super.instance).setNetworkInfo(profiledata);
    }

    public final void setSessionId(String s)
    {
        copyOnWrite();
        ((WriteItem)super.instance).setSessionId(s);
    }

    public final void setUserInfo(UserInfo userinfo)
    {
        copyOnWrite();
        ((WriteItem)super.instance).setUserInfo(userinfo);
    }
}
