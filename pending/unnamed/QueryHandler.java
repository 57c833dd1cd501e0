package unnamed;

// Makes the image loader for a kind of model (BookRepository: asset addresses, read through the AssetManager it holds).
public interface QueryHandler {

    ImageModelLoader createLoader(CopyTask factory);
}
