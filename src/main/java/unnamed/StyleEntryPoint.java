package unnamed;

// The entry point through which the style menu (TabMenuCallback kind 21) reaches the application's component for
// its sync flow controller.
public interface StyleEntryPoint {
}
