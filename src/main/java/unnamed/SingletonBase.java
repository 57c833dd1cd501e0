package unnamed;

// The base of the page loader's event Unspecified; nothing reads it as this type.
public abstract class SingletonBase {
}
