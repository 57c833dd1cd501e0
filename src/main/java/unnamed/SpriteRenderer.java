/*
 * Keeps OpenGL ES 2.0 state for drawing sprites: model, view and projection matrices, a 3x3
 * texture-coordinate matrix, a tint colour, an optional texture, and shader programs cached by a
 * set of RenderFlag values. useProgram picks the cached program matching the current texture and
 * vertex-colour flags. draw needs that program and returns early while it is null. draw binds an
 * interleaved vertex buffer and an optional index buffer, uploads the MVP, tint and texture
 * uniforms, issues the draw call and unbinds again. release deletes every cached program and its
 * shaders and empties the cache.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import util001.framework.init.BA;

public final class SpriteRenderer {
    /**
     * Keys are sets of RenderFlag and values are ShaderProgram; nothing in this class adds
     * entries, and useProgram throws when the current flag set has none.
     */
    public final HashMap programCache = new HashMap();

    public final float[] modelMatrix;
    public final float[] viewMatrix;
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    /**
     * Column-major 3x3; draw writes the rectangle's scale into [0] and [4] and its offset into [6]
     * and [7].
     */
    public final float[] uvMatrix;

    public Size texture;
    /**
     * Sub-rectangle of the texture in normalised coordinates; the default 0,0,1,1 yields an
     * identity texture-coordinate matrix.
     */
    public final RectF textureRect;
    public int clearColor;
    public int tintColor;
    public boolean hasVertexColor;
    public boolean hasTexture;
    public int textureId;
    public final BlendState blendState;
    public final DepthState depthState;

    public ShaderProgram program;

    public SpriteRenderer() {
        float[] modelMatrix = new float[16];
        Matrix.setIdentityM(modelMatrix, 0);
        this.modelMatrix = modelMatrix;
        float[] viewMatrix = new float[16];
        Matrix.setIdentityM(viewMatrix, 0);
        this.viewMatrix = viewMatrix;
        float[] projectionMatrix = new float[16];
        Matrix.setIdentityM(projectionMatrix, 0);
        this.projectionMatrix = projectionMatrix;
        float[] mvpMatrix = new float[16];
        Matrix.setIdentityM(mvpMatrix, 0);
        this.mvpMatrix = mvpMatrix;
        float[] uvMatrix = new float[9];
        SpriteRenderer.setIdentity3(uvMatrix);
        this.uvMatrix = uvMatrix;
    
        this.textureRect = new RectF(0, 0, 1, 1);
        // -16777216 is ARGB 0xFF000000, opaque black.
        this.clearColor = -16777216;
        // -1 is ARGB 0xFFFFFFFF, opaque white, which draw uploads as (1,1,1,1) and so leaves
        // colours unchanged.
        this.tintColor = -1;
        this.hasVertexColor = false;
        this.hasTexture = false;
        this.textureId = 0;
    
        this.blendState = BlendState.DEFAULT;
        this.depthState = DepthState.DEFAULT;
    }

    // Drops the texture and switches back to the untextured program.
    public final void reset() {
        // Without a texture there is nothing to drop, so the program is not switched.
        if(!this.hasTexture) return;
        if(this.hasTexture) {
            this.hasTexture = false;
            this.textureId = 0;
            this.textureRect.set(0, 0, 1, 1);
            // The flag set lost TEXTURE, so the untextured program is looked up again.
            this.useProgram();
        }
    }

    public final void draw(
        ShadowProgram program,
        GlVertexBuffer vb,
        IndexBuffer ib,
        int count
    ) {
        // Without a selected program the call draws nothing.
        if(this.program == null) return;

        // The vertex buffer has no GL buffer id to bind, so drawing is refused with an exception.
        if(vb.bufferIds == null) {
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 1) % seed != 0 ? StringDecoder.decode(14, "") : "";
            throw new IllegalStateException(ClientStreamTracer$1.equals(key, 525));
        }

        // NOTE: binding mesh
    
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ((int[]) vb.bufferIds)[0]);

        // Each vertex is 24 bytes: position as 3 floats at byte 0, texture coordinate as 2 floats
        // at byte 12, colour as 4 bytes at byte 20. Attributes at location -1 are absent from the
        // shader and skipped.
        if(this.program.positionAttribute != -1) {
            GLES20.glEnableVertexAttribArray(this.program.positionAttribute);
            GLES20.glVertexAttribPointer(
                this.program.positionAttribute,
                3,
                GLES20.GL_FLOAT,
                false,
                24,
                0
            );
        }

        if(this.program.texCoordAttribute != -1) {
            GLES20.glEnableVertexAttribArray(this.program.texCoordAttribute);
            GLES20.glVertexAttribPointer(
                this.program.texCoordAttribute,
                2,
                GLES20.GL_FLOAT,
                false,
                24,
                12
            );
        }

        // Normalised unsigned bytes map 0..255 to 0.0..1.0 in the shader.
        if(this.program.colorAttribute != -1) {
            GLES20.glEnableVertexAttribArray(this.program.colorAttribute);
            GLES20.glVertexAttribPointer(
                this.program.colorAttribute,
                4,
                GLES20.GL_UNSIGNED_BYTE,
                true,
                24,
                20
            );
        }
        
        if(ib != null) {
            if(ib.bufferIds == null) {
                int seed = StringDecoder.seed();
                String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 22) : "";
                throw new IllegalStateException(StringDecoder.decode(43, key));
            }
            // Bound so that glDrawElements with offset 0 reads indices from this buffer.
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, ((int[]) ib.bufferIds)[0]);
        }
        
        // NOTE: set mvp
        if(this.program != null) {
            float[] mvp = this.mvpMatrix;

            // The two products give projection × view × model, so the model transform applies to a
            // vertex first and the projection last.
            Matrix.multiplyMM(mvp, 0, this.viewMatrix, 0, this.modelMatrix, 0);
            Matrix.multiplyMM(mvp, 0, this.projectionMatrix, 0, mvp, 0);
            // The combined matrix is sent to the program's textureLocation uniform.
            GLES20.glUniformMatrix4fv(this.program.textureLocation, 1, false, mvp, 0);

            GLES20.glUniform4f(this.program.offsetLocation, 0, 0, 0, 0);
            // Each 0..255 channel is divided by 255; e.g. tint 0xFF808080 uploads about (0.502,
            // 0.502, 0.502, 1.0).
            GLES20.glUniform4f(
                this.program.scaleLocation,
                (float) Color.red(this.tintColor) / 255,
                (float) Color.green(this.tintColor) / 255,
                (float) Color.blue(this.tintColor) / 255,
                (float) Color.alpha(this.tintColor) / 255
            );

            // Texture coordinates are only set up when a texture is attached and the program has a
            // timeLocation uniform to hold the sampler unit.
            if(this.hasTexture &&
                this.program.timeLocation != -1) {
                RectF rect = this.textureRect;
                float sx = rect.width();
                float sy = rect.height();
                float tx = rect.left;
                float ty = rect.top;

                float[] uv = this.uvMatrix;
                SpriteRenderer.setIdentity3(uv);
                // Example: rect (0.25, 0, 0.75, 0.5) gives scale 0.5 × 0.5 and offset (0.25, 0),
                // selecting the upper-middle half-width quarter of the texture.
                uv[0] = sx;
                uv[4] = sy;
                uv[6] = tx;
                uv[7] = ty;
                GLES20.glUniformMatrix3fv(this.program.matrixLocation, 1, false, uv, 0);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                // Sampler set to unit 0 to match the glActiveTexture(GL_TEXTURE0) call above.
                GLES20.glUniform1i(this.program.timeLocation, 0);
            }

            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 70);
            ClientStreamTracer$1.equals(key, 117);
        }

        if(ib != null) {
            // Indices are read as unsigned 16-bit values, so count is the number of indices and no
            // index can exceed 65535.
            GLES20.glDrawElements(
                program.drawMode(),
                count,
                GLES20.GL_UNSIGNED_SHORT,
                0
            );
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 2) % seed != 0 ? StringDecoder.decode(105, "") : "";
            ClientStreamTracer$1.equals(key, 93);
            
            // Unbound so a later draw without an index buffer does not take indices from this one.
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        } else {
            // Without indices, count consecutive vertices starting at vertex 0 are drawn.
            GLES20.glDrawArrays(
                program.drawMode(),
                0,
                count
            );
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 3 % seed == 0 ? "" : StringDecoder.decode(114, "");
            ClientStreamTracer$1.equals(key, 60);
        }

        // NOTE: cleanup
        if(this.program.positionAttribute != -1) {
            // Attribute arrays left enabled would stay active for later draws, including with
            // programs that use other layouts.
            GLES20.glDisableVertexAttribArray(this.program.positionAttribute);
        }
        if(this.program.texCoordAttribute != -1) {
            GLES20.glDisableVertexAttribArray(this.program.texCoordAttribute);
        }
        if(this.program.colorAttribute != -1) {
            GLES20.glDisableVertexAttribArray(this.program.colorAttribute);
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        if(this.hasTexture &&
            this.program.timeLocation != -1) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    /**
     * Writes a 3x3 identity into m; any array whose length is not 9 causes
     * IllegalArgumentException.
     */
    public static void setIdentity3(float[] m) {
        if(m.length == 9) {
            Arrays.fill(m, 0.0F);
            m[0] = 1.0F;
            m[4] = 1.0F;
            m[8] = 1.0F;
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed != 0 ? StringDecoder.decode(14, "") : "";
        throw new IllegalArgumentException(ClientStreamTracer$1.equals(key, 17));
    }

    /**
     * Clears accumulated scale and translate calls so the next sprite starts from identity.
     */
    public final void resetModelMatrix() {
        Matrix.setIdentityM(this.modelMatrix, 0);
    }

    public final void useProgram() {
        // The flag set has four possible values: none, TEXTURE, VERTEX_COLOR or both.
        boolean hasTexture = this.hasTexture;
        boolean hasColor = this.hasVertexColor;

        Set<RenderFlag> flags = EnumSet.noneOf(RenderFlag.class);
        if(hasTexture) {
            flags.add(RenderFlag.TEXTURE);
        }
        if(hasColor) {
            flags.add(RenderFlag.VERTEX_COLOR);
        }

        // Set equality goes by contents, so an EnumSet built here finds any stored key with the
        // same flags.
        ShaderProgram program = (ShaderProgram) this.programCache.get(flags);
        // Assigned before the null check, so after the exception below this.program is null and
        // draw does nothing.
        this.program = program;

        if(program != null) {
            GLES20.glUseProgram(program.programId);
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 3 % seed != 0 ? StringDecoder.decode(69, BA.iA) : "";
            ClientStreamTracer$1.equals(key, 3);
            return;
        }

        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String key = seed * 3 % seed != 0 ? StringDecoder.decode(44, "") : "";
        StringBuilder message = builder.append(ClientStreamTracer$1.equals(key, 31)).append(flags);
        int seed2 = ClientStreamTracer$1.equals();
        String key2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 91);
        throw new IllegalStateException(com.adjust.sdk.sig.v3.c(9, key2, message));
    }

    /**
     * Multiplies on the right, so a later call acts on the vertex before earlier ones:
     * translate(10, 0) then scale(2, 2) sends (1, 0) to (2, 0) and then to (12, 0).
     */
    public final void scale(float sx, float sy) {
        Matrix.scaleM(this.modelMatrix, 0, sx, sy, 1f);
    }

    public final void translate(float tx, float ty) {
        Matrix.translateM(this.modelMatrix, 0, tx, ty, 0f);
    }

    /**
     * For each cached entry, deletes the program and then both shaders, skipping ids of 0, then
     * empties the cache; useProgram then throws until entries are added again.
     */
    public final void release() {
        Collection values = programCache.values();
        Iterator i = values.iterator();
        
        do {
            if(i.hasNext()) {
                ShaderProgram p = (ShaderProgram) i.next();
                
                if(p.programId != 0) {
                    GLES20.glDeleteProgram(p.programId);
                }
                
                if(p.vertexShader != 0) {
                    GLES20.glDeleteShader(p.vertexShader);
                }
                
                if(p.fragmentShader != 0) {
                    GLES20.glDeleteShader(p.fragmentShader);
                }
            } else {
                programCache.clear();
                break;
            }
        } while(true);
    }
}
