package unnamed;

public class CrashShield {
}
