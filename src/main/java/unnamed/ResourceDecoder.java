/*
 * Decoder contract: canHandle checks an input against its properties, and decode builds a
 * DelegateSource at the given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {

    boolean canHandle(Object obj, DigestibleMap properties) throws IOException;

    DelegateSource decode(Object obj, int width, int height, DigestibleMap properties) throws IOException;
}
