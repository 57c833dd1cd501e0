package unnamed;

// An observer of a LiveData value (ObjectWrapper2), under the callers' name.
public interface ChangeListener extends androidx.lifecycle.Observer {

    void onChanged(Object parsedComponentId);
}
