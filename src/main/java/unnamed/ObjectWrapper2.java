package unnamed;

// A value that its observers see change: androidx's MutableLiveData.
public class ObjectWrapper2 extends androidx.lifecycle.MutableLiveData {

    public ObjectWrapper2() {
        super(); // Default constructor
    }

    public ObjectWrapper2(Object value) {
        super(value); // Constructor with an object value
    }
}
