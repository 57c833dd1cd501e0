/*
 * Action that carries a single LevelEnum key. Equality compares keys by reference, and hashing and
 * toString follow the key.
 */
package unnamed;

public final class HideAction extends ActionBase2 {

    public final LevelEnum key;

    public HideAction(LevelEnum key){
        int seed = StringDecoder.seed();
        StringDecoder.decode(121,
                seed * 3 % seed != 0
                        ? StringDecoder.decode(26, "")
                        : "2?\"");
        // getClass throws NullPointerException for a null key before it is stored.
        key.getClass();
        this.key = key;
    }

    @Override
    public final boolean equals(Object o){
        if(this != o){
            if (o instanceof HideAction){
                // Two different HideAction objects are equal when they hold the same key.
                return this.key == ((HideAction)o).key;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    @Override
    public final int hashCode(){
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Hide(key="+this.key+")";
    }
}
