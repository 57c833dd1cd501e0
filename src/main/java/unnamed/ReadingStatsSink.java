package unnamed;

// Collects what the reader screens report about a reading session; its members are still to be filled.
public class ReadingStatsSink {
}
