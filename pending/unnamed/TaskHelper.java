/*
 * Protobuf-lite message carrying app and device values such as package name, app version, SDK
 * release, memory, start and end times, emulator flag, CPU architecture, screen density, build
 * time and API level, along with the Build brand, model, manufacturer and fingerprint. Each static
 * setter stores one value and sets one bit in presenceBits_; four of them read Build directly
 * instead of taking an argument. dynamicMethod supplies the schema, new instances, RefreshTask2
 * builders and the shared default instance, and newBuilder is where building starts.
 */
package unnamed;

import android.os.Build;

public final class TaskHelper extends GeneratedMessageLiteBase {
    private int apiLevel_;

    private boolean emulator_;

    private int cpuArch_;
    /**
     * One bit per field set through a setter: 0x1 packageName, 0x2 appVersion, 0x4 sdkRelease, 0x8
     * totalMemory, 0x10 startTime, 0x20 endTime, 0x40 emulator, 0x80 cpuArch, 0x100 screenDensity,
     * 0x200 buildTime, 0x400 brand, 0x800 model, 0x1000 manufacturer, 0x2000 fingerprint, 0x4000
     * apiLevel. For example, setPackageName followed by setApiLevel leaves 0x4001.
     */
    private int presenceBits_;
    private int screenDensity_;
    private long startTime_;
    private long buildTime_;

    private int totalMemory_;

    private String packageName_ = "";

    private String appVersion_ = "";
    private long endTime_;

    private String sdkRelease_ = "";

    private String brand_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String fingerprint_ = "";

    @Override
    public final Object dynamicMethod(int method) {
        GeneratedMessageLiteBase p;
        // Cases are offset by one. Method 1 returns byte 1, method 3 the schema info, method 4 a
        // new instance, method 5 a RefreshTask2 builder over DEFAULT_INSTANCE, and method 6 the
        // default instance. Method 2 and every other value reach throw null, which raises
        // NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectsArray =
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        };
                String name = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, name, objectsArray);
            }
            case 3: {
                return new TaskHelper();
            }
            case 4: {
                return new RefreshTask2(DEFAULT_INSTANCE);
            }
            case 5: {
                p = DEFAULT_INSTANCE;
                break;
            }
            default:
                throw null;
        }
        return p;
    }


    private static final TaskHelper DEFAULT_INSTANCE;

    static {
        final TaskHelper defaultInstance = new TaskHelper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(TaskHelper.class, defaultInstance);
    }



    public static void setApiLevel(
            final TaskHelper helper, final int value) {
        helper.presenceBits_ |= 0x00004000;
        helper.apiLevel_ = value;
    }

    public static void setEmulator(final TaskHelper helper, final boolean value)

    {
        helper.presenceBits_ |= 0x00000040;
        helper.emulator_ = value;
    }

    /**
     * Takes no value argument: it always stores the same fixed constant and marks bit 0x200.
     */
    public static void setBuildTime(final TaskHelper helper) {
        helper.presenceBits_ |= 0x00000200;
        helper.buildTime_ = 846465066L;
    }

    public static void setPackageName(final TaskHelper helper, final String value) {
        // getClass() throws NullPointerException on a null value before the bit or the field
        // changes, so a null leaves the message untouched. The Build-based setters guard their
        // values the same way.
        value.getClass();
        helper.presenceBits_ |= 0x00000001;
        helper.packageName_ = value;
    }

    public static void setBrand(final TaskHelper helper) {
        String brand = Build.BRAND;
        brand.getClass();
        helper.presenceBits_ |= 0x00000400;
        helper.brand_ = brand;
    }

    public static void setAppVersion(
            final TaskHelper helper, final String value) {
        helper.presenceBits_ |= 0x00000002;
        helper.appVersion_ = value;
    }

    public static void setStartTime(
            final TaskHelper mediaStoreHelper, final long time) {
        mediaStoreHelper.presenceBits_ |= 0x00000010;
        mediaStoreHelper.startTime_ = time;
    }

    public static void setCpuArch(final TaskHelper helper, final int value) {
        helper.presenceBits_ |= 0x00000080;
        helper.cpuArch_ = value;
    }

    public static void setEndTime(
            final TaskHelper mediaStoreHelper, final long time) {
        mediaStoreHelper.presenceBits_ |= 0x00000020;
        mediaStoreHelper.endTime_ = time;
    }

    public static void setSdkRelease(final TaskHelper taskHelper, final String sdkRelease) {
        sdkRelease.getClass();
        taskHelper.presenceBits_ |= 0x00000004;
        taskHelper.sdkRelease_ = sdkRelease;
    }

    public static void setModel(final TaskHelper taskHelper) {
        String model = Build.MODEL;
        model.getClass();
        taskHelper.presenceBits_ |= 0x00000800;
        taskHelper.model_ = model;
    }

    public static void setTotalMemory(final TaskHelper worker, final int size) {
        worker.presenceBits_ |= 0x00000008;
        worker.totalMemory_ = size;
    }

    public static void setScreenDensity(final TaskHelper helper, final int value) {
        helper.presenceBits_ |= 0x00000100;
        helper.screenDensity_ = value;
    }

    public static void setFingerprint(final TaskHelper taskHelper) {
        String fingerprint = Build.FINGERPRINT;

        fingerprint.getClass();
        taskHelper.presenceBits_ |= 0x00002000;
        taskHelper.fingerprint_ = fingerprint;
    }

    public static void setManufacturer(
            final TaskHelper helper) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        helper.presenceBits_ |= 0x00001000;
        helper.manufacturer_ = manufacturer;
    }

    /**
     * The cast expects the RefreshTask2 type that dynamicMethod creates for method 5.
     */
    public static RefreshTask2 newBuilder() {
        return (RefreshTask2) DEFAULT_INSTANCE.createBuilder();
    }

}
