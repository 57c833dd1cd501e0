package unnamed;

public class CopyOptions {
}
