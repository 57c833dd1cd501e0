/*
 * Holds a message with a title, an author and a flags value, and answers requests from its base
 * class through dynamicMethod by numeric code. One shared default instance is built when the class
 * loads and is registered with AbstractMessage. Codes 3, 5 and 6 hand it out inside a
 * MessageInfo2, inside a Parser or on its own, while code 4 builds a fresh empty message.
 */
package unnamed;

public final class ProtoMessage2 extends AbstractMessage {

    private String title = "";
    private String author = "";
    private int flags;
    
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();

    static {
        AbstractMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] parseSpec = new Object[]{
                        "",
                        "",
                        ""
                };
                ProtoMessage2 mDefaultInstance = defaultInstance;
                String parseData = "";

                return new MessageInfo2(mDefaultInstance, parseData,
                        parseSpec);
            }
            case 4: {
                return new ProtoMessage2();
            }
            case 5: {
                return new Parser(defaultInstance);
            }
            case 6: {
                return defaultInstance;
            }
            default: {
                // Any other code, 2 included, ends in a NullPointerException, because throwing
                // null does so.
                throw null;
            }
        }
    }

    public final String getTitle() {
        return title;
    }

    public final String getAuthor() {
        return author;
    }

}
