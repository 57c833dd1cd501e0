/*
 * Two platform kinds, UNKNOWN and ANDROID_FIREBASE, with ordinals 0 and 1.
 */
package unnamed;

public enum PlatformType {
    UNKNOWN,
    ANDROID_FIREBASE;
}
