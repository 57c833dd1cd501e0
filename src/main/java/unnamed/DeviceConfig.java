/*
 * Keeps one lazily created shared DeviceConfig, with an active flag starting true, a counter
 * starting at zero and a data directory fixed at class load. The constructor reads only the device
 * model name.
 */
package unnamed;

import android.os.Build;

import io.grpc.ClientStreamTracer$1;

import java.io.File;

public final class DeviceConfig {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked first check of getInstance
     * also sees the fully constructed object.
     */
    public static volatile DeviceConfig instance;
    /**
     * Built once when the class is initialised, from the string returned by StringDecoder.decode.
     */
    public static final File dataDir = new File(StringDecoder.decode(3, ""));
    public boolean active = true;
    public int counter;

    public DeviceConfig() {
        String modelName = android.os.Build.MODEL;
        // Null or shorter model names return early, since substring(0, 7) below would otherwise
        // throw StringIndexOutOfBoundsException.
        if (modelName == null || modelName.length() < 7) {
            return;
        }
        // Compares the first seven characters of the model name; the results are not used.
        switch (Build.MODEL.substring(0, 7).hashCode()) {
            case -1398613787:
                if (android.os.Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",6))) {
                }
                break;
            case -1398431166:
                if (Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",245))) {
                }
                break;
            case -1398431161:
                if (android.os.Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",3))) {
                }
                break;
            case -1398431073:
                if (Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",1333))) {
                }
                break;
            case -1398431068:
                if (android.os.Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",21))) {
                }
                break;
            case -1398343746:
                if (Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",3))) {
                }
                break;
            case -1398222624:
                if (android.os.Build.MODEL.substring(0, 7).equals(ClientStreamTracer$1.equals("",645))) {
                }
                break;
        }
    }


    public static DeviceConfig getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each creating one.
        if(DeviceConfig.instance == null) synchronized(DeviceConfig.class) {
            if(DeviceConfig.instance == null) DeviceConfig.instance = new DeviceConfig();
        }
        return DeviceConfig.instance;
    }


}
