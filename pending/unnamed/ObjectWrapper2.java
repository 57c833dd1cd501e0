package unnamed;

public class ObjectWrapper2 extends BaseWrapper2 {

    public ObjectWrapper2() {
        super(); // Default constructor
    }

    public ObjectWrapper2(Object value) {
        super(value); // Constructor with an object value
    }
}
