/*
 * Sets fields on a held ClientEventProto, calling copyOnWrite before each write to instance.
 */
package unnamed;

public final class ClientEventBuilder extends GeneratedBuilder
    implements ProtoSetter {
  public ClientEventBuilder(BuilderParent parent) {
    super(parent);
  }

  public final void setSessionId(String sessionId) {
    copyOnWrite();
    ((ClientEventProto) instance).setSessionId(sessionId);
  }

  /**
   * Builds the given builder and stores the result, cast to Policy, through setPolicy.
   */
  public final void setEvent(SettingsBuilder3 policyBuilder) {
    copyOnWrite();
    ((ClientEventProto) instance).setPolicy((Policy) policyBuilder.build());
  }
}
