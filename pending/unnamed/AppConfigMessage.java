/*
 * Holds a message with a status code and four string fields, read through getters; a single
 * default instance is built and registered with AbstractMessage when the class loads, and
 * dynamicMethod hands the base class that instance, a fresh one, a parser or its message info on
 * request.
 */
package unnamed;

public final class AppConfigMessage
  extends AbstractMessage
{
  private static final AppConfigMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int statusCode;
  private String token = "";
  private String endpoint = "";
  private String locale = "";
  private String errorMessage = "";
  
  static
  {
    AppConfigMessage localAppConfigMessage = new AppConfigMessage();
    DEFAULT_INSTANCE = localAppConfigMessage;
    AbstractMessage.registerDefaultInstance(AppConfigMessage.class, localAppConfigMessage);
  }
  
  public static AppConfigMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object dynamicMethod(int paramInt)
  {
    // Codes are shifted down by one, so 1 returns the byte 1, 3 the message info, 4 a new
    // instance, 5 a parser and 6 the default; 2 and every other code throw a NullPointerException.
    paramInt -= 1;
    switch (paramInt)
    {
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      Object[] arrayOfObject = { "", "", "", "", "", "" };
      return new MessageInfo2(DEFAULT_INSTANCE, "", arrayOfObject);
    case 3: 
      return new AppConfigMessage();
    case 4: 
      return new Parser(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    default: 
      throw null;
    }
  }
  
  public final int getStatusCode()
  {
    return statusCode;
  }
  
  public final String getEndpoint()
  {
    return endpoint;
  }
  
  public final String getErrorMessage()
  {
    return errorMessage;
  }
  
  public final String getToken()
  {
    return token;
  }
}
