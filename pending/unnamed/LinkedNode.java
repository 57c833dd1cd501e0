/*
 * Node of a circular doubly linked list keyed by a PoolKey; a new node points to itself in both
 * directions.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
  public ArrayList values;
  public LinkedNode prev = this;
  public LinkedNode next = this;
  public final PoolKey key;

  public LinkedNode(PoolKey key) {
    this.key = key;
  }
}
