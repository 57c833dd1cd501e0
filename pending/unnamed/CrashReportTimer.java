package unnamed;

public class CrashReportTimer {
}
