package unnamed;

import java.io.Serializable;

public final class ArrayHolder implements Serializable
{
    public final Object[] elements;

    public ArrayHolder(Object[] array)
    {
        this.elements = array;
    }

    /**
     * Java serialization uses the returned object in place of this holder: an empty array gives
     * the shared EMPTY list, one element gives a SingleItemList, and more elements give a list
     * built from the array.
     */
    public Object readResolve()
    {
        Object[] array = this.elements;
        int size = array.length;
        if (size == 0)
            return ArrayBackedList.EMPTY;
        if (size == 1)
            return new SingleItemList(array[0]);
        // The list gets a clone of the array, so it does not share storage with this holder's
        // public elements array.
        return ListFactory.fromArray(array.length, (Object[]) array.clone());
    }
}
