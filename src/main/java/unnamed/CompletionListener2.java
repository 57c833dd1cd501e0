package unnamed;

public interface CompletionListener2 {
}
