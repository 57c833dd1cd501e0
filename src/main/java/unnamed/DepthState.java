package unnamed;

// The depth test of SpriteRenderer's frames; DEFAULT tests nothing (CopyTask.drawFrame sets GL from its ordinal).
public enum DepthState {
    DEFAULT
}
