package unnamed;

// The face culling of SpriteRenderer's frames; DEFAULT culls nothing (CopyTask.drawFrame sets GL from its ordinal).
public enum BlendState {
    DEFAULT
}
