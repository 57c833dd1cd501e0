package unnamed;

// What a sprite shader program reads besides the positions: a texture, colours per vertex. SpriteRenderer keeps one
// ShaderProgram per set of flags.
public enum RenderFlag {
    TEXTURE,
    VERTEX_COLOR
}
