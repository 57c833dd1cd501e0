/*
 * Abstract ListItemBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractListItem extends ListItemBase {
}
