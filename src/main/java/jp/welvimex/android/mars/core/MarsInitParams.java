package jp.welvimex.android.mars.core;

/** The book's engine keys, and the folders and configuration that the rendering engine starts with. */
public final class MarsInitParams {
    public String serial;
    public String magic;
    public String compatWord;
    public String resourceDir;
    public String fontDir;
    public String cacheDir;
    public String dataDir;
    public String tempDir;
    public String config;
}
