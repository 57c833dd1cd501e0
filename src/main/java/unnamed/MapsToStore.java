/*
 * Wraps one ErrorThrower as a ViewerEvent value whose equality, hash code and string form all come
 * from that wrapped object.
 */
package unnamed;

public final class MapsToStore extends ViewerEvent {
  public final ErrorThrower data;

  public MapsToStore(ErrorThrower data) {
    super();
    int seed = StringDecoder.seed();
    // always zero for a non-zero seed
    int remainder = seed * 3 % seed;
    String encoded = "%#7%";
    if(remainder != 0) {
      encoded = StringDecoder.decode(52, ",&s//.~.1x&/slv%|wk%.p~fy}\u007f+fib5143e");
    }

    StringDecoder.decode(1505, encoded);
    this.data = data;
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      boolean sameType = other instanceof MapsToStore;
      if(!sameType) {
        return false;
      } else {
        MapsToStore that = (MapsToStore)other;
        ErrorThrower ownData = this.data;
        ErrorThrower otherData = that.data;
        // Two instances are equal when their wrapped objects are equal; a null data field would
        // throw NullPointerException here.
        boolean equal = ownData.equals(otherData);
        return equal;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Delegating to data keeps hashCode consistent with equals.
    return this.data.hashCode();
  }

  @Override
  public final String toString() {
    return "MapsToStore(data=" + this.data + ")";
  }
}
