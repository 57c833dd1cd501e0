package unnamed;

// How a decoded resource is kept in the disk cache, as a resource encoder reports it.
public enum StorageMode {
    DEFAULT
}
