package unnamed;

import java.util.Map;

public abstract class AbstractMapSource {
    public abstract Map getValues();

    public abstract Object resolve(FieldKey fieldKey);
}
