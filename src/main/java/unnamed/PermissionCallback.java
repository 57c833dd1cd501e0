/*
 * Declares permission checks, a request call, a result callback and a mode setter.
 */
package unnamed;

public interface PermissionCallback {
    boolean isGranted();

    boolean isEnabled();

    void requestPermissions(String[] permissions);

    void onPermissionsResult(String[] permissions, boolean allGranted);

    void setMode(int mode);
}
