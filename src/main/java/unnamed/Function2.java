package unnamed;

// A one-argument mapping step of the reactive chains (map, flatMap, onErrorResumeNext).
public interface Function2 {
    Object apply(Object value) throws Exception;
}
