/*
 * Exposes the clip data, flags and source of some content, and converts it to an Android
 * ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload
{
    ClipData getClip();
    int getFlags();
    int getSource();
    ContentInfo toContentInfo();    
}
