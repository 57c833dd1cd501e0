/*
 * Plain holder pairing a string key and value with a linked list.
 */
package unnamed;

import java.util.LinkedList;

public final class ListHolder {
    public String key;
    public String value;
    public LinkedList items;
}
