/*
 * Defines a message holding a text string and a list of items, and answers a set of numbered
 * generic operations through dynamicMethod. A single default instance is built when the class
 * loads and registered with AbstractMessage under this class; the parser and layout info are both
 * built over it.
 */
package unnamed;

public final class TextMessage extends AbstractMessage {

    /**
     * Shared by the layout info, the parser and the case 5 branch.
     */
    private static final TextMessage defaultInstance;

    static {
        defaultInstance = new TextMessage();
        AbstractMessage.registerDefaultInstance(
            TextMessage.class, defaultInstance);
    }

    /**
     * Starts with empty text and the EMPTY list constant, so a new message never holds null in
     * these fields.
     */
    public TextMessage() {
        this.text_ = "";
        this.items_ = ChainableArrayList.EMPTY;
    }

    private String text_;

    public String getText() {
        return this.text_;
    }

    private ChainableList items_;
    private int bitField0_;
    private boolean ready_;

    // The operation code is shifted down by one before it is matched.
    @Override
    public Object dynamicMethod(int method) {
        // For example, method 5 becomes case 4 and returns a parser over the default instance.
        switch (method - 1) {
            case 2: {
                // Message layout info over the default instance.
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    Item.class,
                    "",
                };
                String info = "";
                return new MessageInfo2(defaultInstance, info, objects);
            }
            case 3: {
                // Each call builds a separate message, while case 5 returns the shared default
                // instead.
                return new TextMessage();
            }
            case 4: {
                return new Parser(defaultInstance);
            }
            case 0: {
                // Always reported as initialized.
                return (byte) 1;
            }
            case 5: {
                return defaultInstance;
            }
        }
        // Codes not matched above, including 2, reach this point, and throw null raises a
        // NullPointerException.
        throw null;
    }
}
