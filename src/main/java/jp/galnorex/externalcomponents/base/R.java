package jp.galnorex.externalcomponents.base;

/**
 * 空のリソースクラス。
 */
public final class R {
    private R() {
        // do nothing intentionally
    }
}
