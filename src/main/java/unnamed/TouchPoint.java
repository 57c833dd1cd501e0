/*
 * Holds an immutable touch position with a target type code, an optional URI and an optional
 * label, and renders them in toString with the type code turned into a name.
 */
package unnamed;

import android.net.Uri;

public final class TouchPoint
{
  public final int targetType;
  public final float positionX;
  public final Uri uri;
  public final String label;
  public final float positionY;
  
  /**
   * Defaults to type 1, printed as NONE, with no URI and no label.
   */
  public TouchPoint(float paramFloat1, float paramFloat2)
  {
    this(paramFloat1, paramFloat2, 1, null, null);
  }
  
  public TouchPoint(float paramFloat1, float paramFloat2, int paramInt, Uri paramUri, String paramString)
  {
    positionX = paramFloat1;
    positionY = paramFloat2;
    targetType = paramInt;
    uri = paramUri;
    label = paramString;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("").append(positionX).append("").append(positionY).append(", targetType=");
    String typeName;
    // Codes 1 to 6 map to names, so 3 prints IMAGE; any other code prints the text "null".
    switch (targetType)
    {
    case 1: 
      typeName = "NONE";
      break;
    case 2: 
      typeName = "HIGHLIGHT";
      break;
    case 3: 
      typeName = "IMAGE";
      break;
    case 4: 
      typeName = "VIDEO";
      break;
    case 5: 
      typeName = "INTERNAL_LINK";
      break;
    case 6: 
      typeName = "EXTERNAL_LINK";
      break;
    default: 
      typeName = "null";
      break;
    }
    return StringFormatter.finish(builder.append(typeName).append(", uri=").append(uri).append(""), label, ")");
  }
}
