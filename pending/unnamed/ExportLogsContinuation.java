package unnamed;

public class ExportLogsContinuation {
}
