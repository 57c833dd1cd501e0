package unnamed;

// Where a fetcher's data came from (a fetcher's getRequest(), the load callbacks). Mode tells by it whether
// the data may be written to the disk cache: SKIPPED is data read back from the data disk cache, BLOCKED is
// data taken from memory.
public enum Response {
    LOCAL,
    REMOTE,
    SKIPPED,
    BLOCKED
}
