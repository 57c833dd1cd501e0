package jp.welvimex.android.mars.core;

/** The folders and configuration that the rendering engine starts with. */
public final class MarsInitParams {
    public String resourceDir;
    public String fontDir;
    public String cacheDir;
    public String dataDir;
    public String tempDir;
    public String config;
}
