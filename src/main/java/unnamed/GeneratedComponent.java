package unnamed;

// A class that holds its own dependency component (the application, an activity, a fragment).
public interface GeneratedComponent {
    Object generatedComponent();
}
