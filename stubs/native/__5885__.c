/*
 * Stand-in for lib__5885__.so, the app protection's native library that util001.framework.load loads at start.
 * That library is outside code that can't be had; this empty library only lets System.loadLibrary("__5885__")
 * succeed, so the start runs on. The build compiles it with the machine's gcc into target/native.
 */
