package jp.galnorex.externalcomponents;

public final class R {
    private R() {}
}
