package unnamed;

public interface ResultConsumer {   // single-argument callback
    void accept(Object o);
}
