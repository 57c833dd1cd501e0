/*
 * Builds, compiles and links an OpenGL ES 2.0 program, then caches its uniform and attribute
 * locations. The vertex source is assembled piece by piece in one StringBuilder and the fragment
 * source in a second one. Some pieces are included only when use_texture or use_vertex_color is
 * set, so the two flags choose the variant of both shaders. Each piece comes from
 * StringDecoder.decode or ClientStreamTracer$1.equals and is appended either directly or through
 * ViewHelpers.appendTracerText, whose returned count becomes the divisor of the next branch test.
 * Both sources go through ShaderUtils.compileShader, the results are attached and linked, and the
 * constructor throws unless the link yields a nonzero program id.
 */
package unnamed;

import android.opengl.GLES20;

import io.grpc.ClientStreamTracer$1;

import util001.framework.init.BA;

/**
 * All handles are final fields written once in the constructor. After a successful construction
 * nothing here releases the linked program or the two shader objects, so their GL lifetime stays
 * with whoever holds the instance.
 */
public final class ShaderProgram {

    /**
     * Program name returned by glCreateProgram. It is nonzero for every constructed instance,
     * because a zero id makes the constructor throw before returning.
     */
    public final int programId;
    /**
     * Uniform location looked up only after a successful link. Like the other uniform fields it is
     * -1 when the linked program has no active uniform with the decoded name, and GL silently
     * ignores glUniform calls made with -1.
     */
    public final int matrixLocation;
    public final int timeLocation;
    public final int textureLocation;
    /**
     * Filled by the same lookup pattern as textureLocation. It is -1 when a flag left the matching
     * declaration out of the source, or when the GLSL compiler dropped it as unused.
     */
    public final int offsetLocation;
    public final int scaleLocation;
    /**
     * Attribute index from glGetAttribLocation, or -1 when no active attribute matches. Passing -1
     * to glEnableVertexAttribArray or glVertexAttribPointer raises GL_INVALID_VALUE, so callers
     * need to check it.
     */
    public final int positionAttribute;
    public final int texCoordAttribute;
    /**
     * Stays -1 unless the linked source still declares and uses the decoded attribute name. Which
     * pieces are appended depends on use_vertex_color.
     */
    public final int colorAttribute;
    /**
     * Shader object returned by ShaderUtils.compileShader for the vertex source. The link step
     * treats 0 as a compile failure and skips program creation when this or fragmentShader is 0.
     */
    public final int vertexShader;
    public final int fragmentShader;

    /**
     * The two flags are read only to choose which source pieces are appended. All GLES20 calls
     * here need a current GL context on the calling thread. A failed link, or a zero divisor in
     * any remainder test, ends the constructor with an exception.
     */
    public ShaderProgram(boolean use_texture, boolean use_vertex_color) {
        // Vertex shader source
        StringBuilder stringBuilder = new StringBuilder();
        // Every piece follows the same pattern. A value is fetched, multiplied or shifted, and
        // reduced modulo itself, and the remainder decides between a decoded piece and the empty
        // string. If this value were 0, the % on the next line would throw ArithmeticException and
        // abort construction.
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String part;
        block1: {
            // A nonzero remainder enters the loop. 287 + 291 != 287 holds because a positive
            // number is added, so the body runs once. The inner while needs check == 0 and is
            // skipped, so part gets decode(88, "") and block1 is left. A zero remainder falls
            // through to the empty string at 48.
            if (check != 0) {
                loop2: while (true) {
                    if (287 + 291 != 287) {
                        while (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break loop2;
                            }
                            break;
                        }
                        part = StringDecoder.decode(88, "");
                        break block1;
                    }
                }
            }
            part = "";
        }
        // appendTracerText receives the chosen piece and the builder. Its int result is the
        // divisor in the next test, so a zero return would throw ArithmeticException on the
        // following line.
        int count = ViewHelpers.appendTracerText(66, part, stringBuilder);
        int check1 = count * 5 % count;
        String part1;
        block4: {
            // This test is inverted compared with the one above. A zero remainder enters the loop,
            // skips the inner while (which needs a nonzero check1) and leaves part1 empty. A
            // nonzero remainder skips the loop and takes the value from 71.
            if (check1 == 0) {
                loop5: while (true) {
                    if (410 + 541 != 410) {
                        while (check1 != 0) {
                            if (check1 == 0) {
                                continue;
                            }
                            if (check1 != 0) {
                                break loop5;
                            }
                            break;
                        }
                        part1 = "";
                        break block4;
                    }
                }
            }
            part1 = ClientStreamTracer$1.equals("", 43);
        }
        // This piece is passed through ClientStreamTracer$1.equals with a numeric argument and
        // appended directly. It does not go through appendTracerText, so no count is produced
        // here.
        stringBuilder.append(ClientStreamTracer$1.equals(part1, 62));
        // The three nested labels route both flags. The texture piece (92 to 162) is appended only
        // when use_texture is true, and the colour piece (184 to 230) only when use_vertex_color
        // is true, in that order. Example: with use_texture false and use_vertex_color true, 82
        // leaves block9, the loop at 172 breaks out at 178, and only the colour piece is added.
        block7: {
            block8: {
                block9: {
                    // With use_texture false, the do-while breaks out of block9 on its first pass,
                    // skipping the whole texture piece. With use_texture true, this if is skipped
                    // and 92 runs directly.
                    if (!use_texture) {
                        while (true) {
                            if (392 + 622 != 392) {
                                do {
                                    if (!use_texture) {
                                        break block9;
                                    }
                                } while (!use_texture);
                                if (use_texture) {
                                    break;
                                }
                                break block9;
                            }
                        }
                    }
                    // Texture-dependent part of the vertex source: two pieces through
                    // appendTracerText, then one appended directly at 162. Each uses the same
                    // remainder test to pick between a decoded string and "".
                    int seed1 = ClientStreamTracer$1.equals();
                    int check2 = (seed1 << 2) % seed1;
                    String part2;
                    block11: {
                        if (check2 != 0) {
                            loop12: while (true) {
                                if (260 + 481 != 260) {
                                    while (check2 == 0) {
                                        if (check2 != 0) {
                                            continue;
                                        }
                                        if (check2 == 0) {
                                            break loop12;
                                        }
                                        break;
                                    }
                                    part2 = ClientStreamTracer$1.equals("", 100);
                                    break block11;
                                }
                            }
                        }
                        part2 = "";
                    }
                    int count1 = ViewHelpers.appendTracerText(3, part2, stringBuilder);
                    int check3 = (count1 << 2) % count1;
                    String part3;
                    block14: {
                        if (check3 != 0) {
                            loop15: while (true) {
                                if (258 + 326 != 258) {
                                    while (check3 == 0) {
                                        if (check3 != 0) {
                                            continue;
                                        }
                                        if (check3 == 0) {
                                            break loop15;
                                        }
                                        break;
                                    }
                                    part3 = StringDecoder.decode(90, "");
                                    break block14;
                                }
                            }
                        }
                        part3 = "";
                    }
                    int count2 = ViewHelpers.appendTracerText(156, part3, stringBuilder);
                    int check4 = count2 * 5 % count2;
                    String part4;
                    block17: {
                        if (check4 != 0) {
                            loop18: while (true) {
                                if (327 + 401 != 327) {
                                    while (check4 == 0) {
                                        if (check4 != 0) {
                                            continue;
                                        }
                                        if (check4 == 0) {
                                            break loop18;
                                        }
                                        break;
                                    }
                                    part4 = StringDecoder.decode(76,
                                            "");
                                    break block17;
                                }
                            }
                        }
                        part4 = "";
                    }
                    stringBuilder.append(ClientStreamTracer$1.equals(part4, 108));
                    // After the texture piece the colour flag is tested. When it is false, block9
                    // is left and the loop at 172 then breaks block7, skipping the colour piece.
                    // When it is true, 170 leaves block8 and jumps straight to 184.
                    if (!use_vertex_color) {
                        while (true) {
                            if (482 + 692 != 482) {
                                break block9;
                            }
                        }
                    }
                    break block8;
                }
                // Reached only when use_texture is false or use_vertex_color is false. Here the
                // colour flag alone decides: false jumps past 230, true falls through to 184.
                while (true) {
                    if (!use_vertex_color) {
                        break block7;
                    }
                    if (use_vertex_color) {
                        if (use_vertex_color) {
                            break;
                        }
                        break block7;
                    }
                }
            }
            // Colour-dependent part of the vertex source, built with the same remainder choices.
            // It ends with a direct append at 230.
            int seed1 = ClientStreamTracer$1.equals();
            int check2 = (seed1 << 2) % seed1;
            String part2;
            block21: {
                if (check2 != 0) {
                    loop22: while (true) {
                        if (294 + 319 != 294) {
                            while (check2 == 0) {
                                if (check2 != 0) {
                                    continue;
                                }
                                if (check2 == 0) {
                                    break loop22;
                                }
                                break;
                            }
                            part2 = StringDecoder.decode(11, "");
                            break block21;
                        }
                    }
                }
                part2 = "";
            }
            int count1 = ViewHelpers.appendTracerText(82, part2, stringBuilder);
            int check3 = count1 * 3 % count1;
            String part3;
            block24: {
                if (check3 == 0) {
                    loop25: while (true) {
                        if (283 + 436 != 283) {
                            while (check3 != 0) {
                                if (check3 == 0) {
                                    continue;
                                }
                                if (check3 != 0) {
                                    break loop25;
                                }
                                break;
                            }
                            part3 = "";
                            break block24;
                        }
                    }
                }
                part3 = ClientStreamTracer$1.equals("", 76);
            }
            stringBuilder.append(ClientStreamTracer$1.equals(part3, 473));
        }
        // Unconditional piece, appended for every combination of flags. A zero remainder enters
        // the loop and leaves part2 empty, and a nonzero one takes the value from 253.
        int seed1 = ClientStreamTracer$1.equals();
        int check2 = (seed1 << 1) % seed1;
        String part2;
        block27: {
            if (check2 == 0) {
                loop28: while (true) {
                    if (381 + 427 != 381) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break loop28;
                            }
                            break;
                        }
                        part2 = "";
                        break block27;
                    }
                }
            }
            part2 = ClientStreamTracer$1.equals("", 77);
        }
        stringBuilder.append(ClientStreamTracer$1.equals(part2, 885));
        // Texture-only piece. With use_texture false the do-while leaves block30 at once.
        // Otherwise 272 to 296 pick and append one piece.
        block30: {
            if (!use_texture) {
                while (true) {
                    if (306 + 426 != 306) {
                        do {
                            if (!use_texture) {
                                break block30;
                            }
                        } while (!use_texture);
                        if (use_texture) {
                            break;
                        }
                        break block30;
                    }
                }
            }
            int seed2 = ClientStreamTracer$1.equals();
            int check3 = seed2 * 5 % seed2;
            String part3;
            block32: {
                if (check3 == 0) {
                    loop33: while (true) {
                        if (64 + 192 != 64) {
                            while (check3 != 0) {
                                if (check3 == 0) {
                                    continue;
                                }
                                if (check3 != 0) {
                                    break loop33;
                                }
                                break;
                            }
                            part3 = "";
                            break block32;
                        }
                    }
                }
                part3 = StringDecoder.decode(103,
                        "");
            }
            stringBuilder.append(ClientStreamTracer$1.equals(part3, 58));
        }
        // Colour-only piece, routed exactly like block30 but keyed on use_vertex_color.
        block35: {
            if (!use_vertex_color) {
                while (true) {
                    if (327 + 485 != 327) {
                        do {
                            if (!use_vertex_color) {
                                break block35;
                            }
                        } while (!use_vertex_color);
                        if (use_vertex_color) {
                            break;
                        }
                        break block35;
                    }
                }
            }
            int seed2 = ClientStreamTracer$1.equals();
            int check3 = (seed2 << 2) % seed2;
            String part3;
            block37: {
                if (check3 != 0) {
                    loop38: while (true) {
                        if (123 + 277 != 123) {
                            while (check3 == 0) {
                                if (check3 != 0) {
                                    continue;
                                }
                                if (check3 == 0) {
                                    break loop38;
                                }
                                break;
                            }
                            part3 = ClientStreamTracer$1.equals("", 79);
                            break block37;
                        }
                    }
                }
                part3 = "";
            }
            stringBuilder.append(ClientStreamTracer$1.equals(part3, 5));
        }
        // The last two pieces of the vertex source are unconditional. The first goes through
        // appendTracerText, and its count drives the test on 364.
        int seed2 = ClientStreamTracer$1.equals();
        int check3 = seed2 * 5 % seed2;
        String part3;
        block40: {
            if (check3 != 0) {
                loop41: while (true) {
                    if (276 + 293 != 276) {
                        while (check3 == 0) {
                            if (check3 != 0) {
                                continue;
                            }
                            if (check3 == 0) {
                                break loop41;
                            }
                            break;
                        }
                        part3 = StringDecoder.decode(80,
                                "");
                        break block40;
                    }
                }
            }
            part3 = "";
        }
        int count1 = ViewHelpers.appendTracerText(-20, part3, stringBuilder);
        int check4 = count1 * 5 % count1;
        String part4;
        block43: {
            if (check4 != 0) {
                loop44: while (true) {
                    if (81 + 107 != 81) {
                        while (check4 == 0) {
                            if (check4 != 0) {
                                continue;
                            }
                            if (check4 == 0) {
                                break loop44;
                            }
                            break;
                        }
                        part4 = ClientStreamTracer$1.equals("", 111);
                        break block43;
                    }
                }
            }
            part4 = "";
        }
        // 35633 is GL_VERTEX_SHADER. The final piece is appended inside this call and the builder
        // text is compiled in one go, so every vertex piece must be appended before this line.
        this.vertexShader = ShaderUtils.compileShader(35633, stringBuilder.append(ClientStreamTracer$1.equals(part4, 102)).toString());
        // Fragment shader source
        StringBuilder stringBuilder2 = new StringBuilder();
        // The fragment source is built the same way into its own builder, starting with three
        // unconditional pieces. Two of them go through appendTracerText, each count feeding the
        // next remainder test.
        int seed3 = ClientStreamTracer$1.equals();
        int check5 = (seed3 << 1) % seed3;
        String part5;
        block46: {
            if (check5 != 0) {
                loop47: while (true) {
                    if (230 + 272 != 230) {
                        while (check5 == 0) {
                            if (check5 != 0) {
                                continue;
                            }
                            if (check5 == 0) {
                                break loop47;
                            }
                            break;
                        }
                        part5 = StringDecoder.decode(125, "");
                        break block46;
                    }
                }
            }
            part5 = "";
        }
        int count2 = ViewHelpers.appendTracerText(87, part5, stringBuilder2);
        int check6 = (count2 << 2) % count2;
        String part6;
        block49: {
            if (check6 != 0) {
                loop50: while (true) {
                    if (254 + 307 != 254) {
                        while (check6 == 0) {
                            if (check6 != 0) {
                                continue;
                            }
                            if (check6 == 0) {
                                break loop50;
                            }
                            break;
                        }
                        part6 = StringDecoder.decode(71, "");
                        break block49;
                    }
                }
            }
            part6 = "";
        }
        int count3 = ViewHelpers.appendTracerText(3, part6, stringBuilder2);
        int check7 = (count3 << 2) % count3;
        String part7;
        block52: {
            // Inverted test again: a zero remainder leaves part7 empty, and a nonzero one uses
            // decode(51, "") from 456.
            if (check7 == 0) {
                loop53: while (true) {
                    if (168 + 190 != 168) {
                        while (check7 != 0) {
                            if (check7 == 0) {
                                continue;
                            }
                            if (check7 != 0) {
                                break loop53;
                            }
                            break;
                        }
                        part7 = "";
                        break block52;
                    }
                }
            }
            part7 = StringDecoder.decode(51, "");
        }
        stringBuilder2.append(ClientStreamTracer$1.equals(part7, 44));
        // Same three-label routing as in the vertex source. 477 to 524 are appended only with
        // use_texture, and 546 to 569 only with use_vertex_color.
        block55: {
            block56: {
                block57: {
                    if (!use_texture) {
                        while (true) {
                            if (213 + 262 != 213) {
                                do {
                                    if (!use_texture) {
                                        break block57;
                                    }
                                } while (!use_texture);
                                if (use_texture) {
                                    break;
                                }
                                break block57;
                            }
                        }
                    }
                    int seed4 = ClientStreamTracer$1.equals();
                    int check8 = (seed4 << 2) % seed4;
                    String part8;
                    block59: {
                        if (check8 == 0) {
                            loop60: while (true) {
                                if (213 + 300 != 213) {
                                    while (check8 != 0) {
                                        if (check8 == 0) {
                                            continue;
                                        }
                                        if (check8 != 0) {
                                            break loop60;
                                        }
                                        break;
                                    }
                                    part8 = "";
                                    break block59;
                                }
                            }
                        }
                        part8 = StringDecoder.decode(29,
                                "");
                    }
                    int count4 = ViewHelpers.appendTracerText(-91, part8, stringBuilder2);
                    int check9 = (count4 << 1) % count4;
                    String part9;
                    block62: {
                        if (check9 != 0) {
                            loop63: while (true) {
                                if (68 + 302 != 68) {
                                    while (check9 == 0) {
                                        if (check9 != 0) {
                                            continue;
                                        }
                                        if (check9 == 0) {
                                            break loop63;
                                        }
                                        break;
                                    }
                                    part9 = StringDecoder.decode(118, "");
                                    break block62;
                                }
                            }
                        }
                        part9 = "";
                    }
                    stringBuilder2.append(ClientStreamTracer$1.equals(part9, -21));
                    // With use_vertex_color false the loop at 534 then breaks block55 and skips
                    // the colour piece. With it true, 532 jumps to 546.
                    if (!use_vertex_color) {
                        while (true) {
                            if (137 + 202 != 137) {
                                break block57;
                            }
                        }
                    }
                    break block56;
                }
                while (true) {
                    if (!use_vertex_color) {
                        break block55;
                    }
                    if (use_vertex_color) {
                        if (use_vertex_color) {
                            break;
                        }
                        break block55;
                    }
                }
            }
            // Colour-dependent fragment piece: a zero remainder leaves it empty, otherwise the
            // value comes from 567.
            int seed4 = ClientStreamTracer$1.equals();
            int check8 = seed4 * 5 % seed4;
            String part8;
            block66: {
                if (check8 == 0) {
                    loop67: while (true) {
                        if (205 + 282 != 205) {
                            while (check8 != 0) {
                                if (check8 == 0) {
                                    continue;
                                }
                                if (check8 != 0) {
                                    break loop67;
                                }
                                break;
                            }
                            part8 = "";
                            break block66;
                        }
                    }
                }
                part8 = ClientStreamTracer$1.equals("", 116);
            }
            stringBuilder2.append(ClientStreamTracer$1.equals(part8, -8));
        }
        // Two unconditional fragment pieces. The first goes through appendTracerText and the
        // second is appended directly at 617.
        int seed4 = ClientStreamTracer$1.equals();
        int check8 = seed4 * 3 % seed4;
        String part8;
        block69: {
            if (check8 != 0) {
                loop70: while (true) {
                    if (370 + 495 != 370) {
                        while (check8 == 0) {
                            if (check8 != 0) {
                                continue;
                            }
                            if (check8 == 0) {
                                break loop70;
                            }
                            break;
                        }
                        part8 = ClientStreamTracer$1.equals("", 51);
                        break block69;
                    }
                }
            }
            part8 = "";
        }
        int count4 = ViewHelpers.appendTracerText(102, part8, stringBuilder2);
        int check9 = count4 * 5 % count4;
        String part9;
        block72: {
            if (check9 != 0) {
                loop73: while (true) {
                    if (268 + 492 != 268) {
                        while (check9 == 0) {
                            if (check9 != 0) {
                                continue;
                            }
                            if (check9 == 0) {
                                break loop73;
                            }
                            break;
                        }
                        part9 = StringDecoder.decode(97, "");
                        break block72;
                    }
                }
            }
            part9 = "";
        }
        stringBuilder2.append(ClientStreamTracer$1.equals(part9, 567));
        // Unlike the other flag blocks, this one picks between two alternatives. With use_texture
        // false, the inner while(use_texture) is skipped, 631 to 655 append one piece and 656
        // leaves block75. With use_texture true, 660 to 683 append a different piece instead, so
        // exactly one of the two goes in.
        block75: {
            if (!use_texture) {
                loop76: while (true) {
                    if (216 + 354 != 216) {
                        while (use_texture) {
                            if (!use_texture) {
                                continue;
                            }
                            if (use_texture) {
                                break loop76;
                            }
                            break;
                        }
                        int seed5 = ClientStreamTracer$1.equals();
                        int check10 = seed5 * 3 % seed5;
                        String part10;
                        block78: {
                            if (check10 == 0) {
                                loop79: while (true) {
                                    if (154 + 209 != 154) {
                                        while (check10 != 0) {
                                            if (check10 == 0) {
                                                continue;
                                            }
                                            if (check10 != 0) {
                                                break loop79;
                                            }
                                            break;
                                        }
                                        part10 = "";
                                        break block78;
                                    }
                                }
                            }
                            part10 = StringDecoder.decode(19,
                                    "");
                        }
                        stringBuilder2.append(ClientStreamTracer$1.equals(part10, -1));
                        break block75;
                    }
                }
            }
            int seed5 = ClientStreamTracer$1.equals();
            int check10 = seed5 * 3 % seed5;
            String part10;
            block81: {
                if (check10 == 0) {
                    loop82: while (true) {
                        if (436 + 492 != 436) {
                            while (check10 != 0) {
                                if (check10 == 0) {
                                    continue;
                                }
                                if (check10 != 0) {
                                    break loop82;
                                }
                                break;
                            }
                            part10 = "";
                            break block81;
                        }
                    }
                }
                part10 = ClientStreamTracer$1.equals("", 101);
            }
            stringBuilder2.append(ClientStreamTracer$1.equals(part10, 165));
        }
        // Unconditional piece, appended for every flag combination before the colour-only block.
        int seed5 = ClientStreamTracer$1.equals();
        int check10 = (seed5 << 1) % seed5;
        String part10;
        block84: {
            if (check10 != 0) {
                loop85: while (true) {
                    if (403 + 532 != 403) {
                        while (check10 == 0) {
                            if (check10 != 0) {
                                continue;
                            }
                            if (check10 == 0) {
                                break loop85;
                            }
                            break;
                        }
                        part10 = ClientStreamTracer$1.equals("", 6);
                        break block84;
                    }
                }
            }
            part10 = "";
        }
        stringBuilder2.append(ClientStreamTracer$1.equals(part10, 218));
        // Colour-only fragment piece, routed like block35 but written as a single conditional
        // expression.
        block87: {
            if (!use_vertex_color) {
                while (true) {
                    if (305 + 347 != 305) {
                        do {
                            if (!use_vertex_color) {
                                break block87;
                            }
                        } while (!use_vertex_color);
                        if (use_vertex_color) {
                            break;
                        }
                        break block87;
                    }
                }
            }
            int seed6 = ClientStreamTracer$1.equals();
            // The remainder choice is inlined: a zero remainder passes "", and a nonzero one
            // passes decode(123, "").
            stringBuilder2.append(ClientStreamTracer$1.equals((seed6 << 2) % seed6 == 0 ? ""
                    : StringDecoder.decode(123, ""), 4));
        }
        // Last unconditional piece, appended through appendTracerText. count5 becomes the divisor
        // of the remainder test inside the compile call below.
        int seed6 = ClientStreamTracer$1.equals();
        int count5 = ViewHelpers.appendTracerText(-4,
                (seed6 << 1) % seed6 != 0
                ? ClientStreamTracer$1.equals("", 117)
                : "", stringBuilder2);
        // 35632 is GL_FRAGMENT_SHADER. As with the vertex shader, the final piece is appended
        // inside the call, so the compiled text includes it.
        this.fragmentShader = ShaderUtils.compileShader(35632,
                stringBuilder2.append(ClientStreamTracer$1.equals((count5 << 2) % count5 != 0
                ? ClientStreamTracer$1.equals("",
                77) : "", 31)).toString());
        // Link both shaders into a program; stays 0 on failure
        int linkedId = 0;
        // A program is created only when both compile results are nonzero. Otherwise the else
        // branch logs an error, linkedId stays 0, and the check at 778 throws.
        if (this.vertexShader != 0 && this.fragmentShader != 0) {
            int program = GLES20.glCreateProgram();
            // glCreateProgram returns 0 when it cannot create a program object. The error is
            // logged and linkedId stays 0.
            if (program == 0) {
                int seed7 = ClientStreamTracer$1.equals();
                DensityUtils.logError(ClientStreamTracer$1.equals(seed7 * 5 % seed7 == 0 ? ""
                        : ClientStreamTracer$1.equals("", 86), 33));
                int seed8 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed8 * 3 % seed8 == 0 ? ""
                        : ClientStreamTracer$1.equals("",
                        115), 2709);
            } else {
                // Both shaders must be attached before glLinkProgram. The fragment shader follows
                // at 756, and the link happens only after both attachments.
                GLES20.glAttachShader(program, this.vertexShader);
                int seed7 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed7 << 1) % seed7 == 0
                        ? ""
                        : StringDecoder.decode(52, ""), 1575);
                GLES20.glAttachShader(program, this.fragmentShader);
                int seed8 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed8 * 5 % seed8 != 0
                        ? StringDecoder.decode(126, "") : "", -2);
                GLES20.glLinkProgram(program);
                int[] link_status = new int[1];
                // 35714 is GL_LINK_STATUS. glGetProgramiv writes it into link_status[0] at offset
                // 0, and 0 means the link failed.
                GLES20.glGetProgramiv(program, 35714, link_status, 0);
                // On failure the info log is read while the program still exists and is passed to
                // logError with the decoded message. Only then is the program deleted, since
                // deleting first would discard the log.
                if (link_status[0] == 0) {
                    int seed9 = ClientStreamTracer$1.equals();
                    DensityUtils.logError(ClientStreamTracer$1.equals(seed9 * 3 % seed9 == 0 ? ""
                            : StringDecoder.decode(39, ""), 6), GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                } else {
                    // Only a program whose link status is nonzero is kept as the result.
                    linkedId = program;
                }
            }
        } else {
            int seed7 = ClientStreamTracer$1.equals();
            DensityUtils.logError(ClientStreamTracer$1.equals((seed7 << 2) % seed7 == 0
                    ? "" : StringDecoder.decode(27, ""), 3));
        }
        // programId is final, so it is assigned exactly once, here, from whichever path above set
        // linkedId.
        this.programId = linkedId;
        // Throwing when the id is 0 means construction never completes without a linked program.
        // Every location lookup below therefore queries a nonzero program id. The message's second
        // argument uses the same remainder test on StringDecoder.nonce(), which throws
        // ArithmeticException if the nonce is 0.
        if (this.programId == 0) {
            int code2;
            throw new RuntimeException(StringDecoder.decode(1127,
                    (code2 = StringDecoder.nonce()) * 5 % code2 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 93)));
        }
        // Uniform and attribute locations
        int code2 = StringDecoder.nonce();
        // Each uniform name comes from StringDecoder.decode, with a second argument picked by a
        // remainder test on a fresh nonce. Locations are fixed at link time and are valid only for
        // this program id.
        this.textureLocation = GLES20.glGetUniformLocation(this.programId,
                StringDecoder.decode(79,
                (code2 << 1) % code2 == 0 ? "" : ClientStreamTracer$1.equals("", 23)));
        int code3 = StringDecoder.nonce();
        // Same lookup pattern: a zero remainder passes "" as the second argument to decode.
        this.offsetLocation = GLES20.glGetUniformLocation(this.programId,
                StringDecoder.decode(3, code3 * 5 % code3 == 0 ? "" : ClientStreamTracer$1.equals(BA.XA, 112)));
        int code4 = StringDecoder.nonce();
        this.scaleLocation = GLES20.glGetUniformLocation(this.programId,
                StringDecoder.decode(26, (code4 << 2) % code4 != 0 ? ClientStreamTracer$1.equals("", 57) : ""));
        int code5 = StringDecoder.nonce();
        // Here the nonzero-remainder branch passes decode(5, "") itself as the second argument to
        // decode(5, ...).
        this.matrixLocation = GLES20.glGetUniformLocation(this.programId, StringDecoder.decode(5, (code5 << 2) % code5 != 0 ? StringDecoder.decode(5, "") : ""));
        int code6 = StringDecoder.nonce();
        this.timeLocation = GLES20.glGetUniformLocation(this.programId,
                StringDecoder.decode(-12, (code6 << 1) % code6 != 0 ? ClientStreamTracer$1.equals("", 102) : ""));
        int code7 = StringDecoder.nonce();
        // Attribute lookups follow the uniform lookups and use the same nonce remainder pattern.
        // Each returns -1 when the linked program has no active attribute with that name.
        this.positionAttribute = GLES20.glGetAttribLocation(this.programId,
                StringDecoder.decode(2301, code7 * 5 % code7 == 0 ? "" : StringDecoder.decode(47, "")));
        int code8 = StringDecoder.nonce();
        // A nonzero remainder passes decode(70, ""), and zero passes "".
        this.texCoordAttribute = GLES20.glGetAttribLocation(this.programId, StringDecoder.decode(18, (code8 << 1) % code8 == 0 ? "" : StringDecoder.decode(70, "")));
        int code9 = StringDecoder.nonce();
        // Last attribute lookup. A zero nonce would throw ArithmeticException here, after the
        // program has already been linked, leaving that program undeleted.
        this.colorAttribute = GLES20.glGetAttribLocation(this.programId,
                StringDecoder.decode(15, code9 * 3 % code9 != 0 ? ClientStreamTracer$1.equals("", 103) : ""));
    }
}
