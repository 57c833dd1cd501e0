package unnamed;

public class ErrorRecord {
}
