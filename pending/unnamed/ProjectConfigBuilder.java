/*
 * Builder for a ProjectConfig message. Each setter calls copyOnWrite and only then writes one
 * field through the ProjectConfig it holds, covering the project number, payload, session info and
 * device info.
 */
package unnamed;

public final class ProjectConfigBuilder extends GeneratedMessageBuilder implements y33 {
    public final void setProjectNumber2(String str) {
        copyOnWrite();
        ((ProjectConfig) this.instance).setProjectNumber(str);
    }
    public final void setPayload(ClientInfo2 clientInfo) {
        copyOnWrite();
        ((ProjectConfig) this.instance).setPayload(clientInfo);
    }
    public final void setSessionInfo(SessionInfo sessionInfo) {
        copyOnWrite();
        ((ProjectConfig) this.instance).setSessionInfo(sessionInfo);
    }
    /**
     * The builder starts from the given default instance.
     */
    public ProjectConfigBuilder(k62 defaultInstance) {
        super(defaultInstance);
    }
    public final void setDeviceInfo(DeviceInfo2 deviceInfo) {
        copyOnWrite();
        ((ProjectConfig) this.instance).setDeviceInfo(deviceInfo);
    }
}
