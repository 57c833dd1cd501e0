package unnamed;

// Makes the object that it stands for, each time it is asked.
public interface ObjectCreator {
    Object create();
}
