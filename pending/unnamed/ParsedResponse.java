/*
 * Final NotificationStyle2 subclass that only forwards its ResponseSchema to the parent
 * constructor.
 */
package unnamed;

public final class ParsedResponse extends NotificationStyle2 {
    public ParsedResponse(ResponseSchema schema) {
        super(schema);
    }
}
