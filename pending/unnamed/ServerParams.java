package unnamed;

import java.io.Serializable;

// The request parameters of a server setting: sent as headers with the media request.
public final class ServerParams implements Serializable {
    public String uid;
    public String path;
    public String format;
}
