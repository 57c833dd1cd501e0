/*
 * Builder that edits a Request3 message: each setter first calls copyOnWrite, then forwards its
 * value to the matching setter on the Request3 held in instance, so that order must be kept.
 */
package unnamed;

public final class RequestBuilder3 extends GeneratedMessageBuilder implements MessageOrBuilder {
    public RequestBuilder3(MessageOrBuilder3 messageOrBuilder3) {
        super(messageOrBuilder3);
    }

    public final void setBody(ValueKind valueKind) {
        copyOnWrite();
        ((Request3) this.instance).setBody(valueKind);
    }

    public final void setConfig(WriteItem writeItem) {
        copyOnWrite();
        ((Request3) this.instance).setConfig(writeItem);
    }

    public final void setToken(String str) {
        copyOnWrite();
        ((Request3) this.instance).setToken(str);
    }
}
