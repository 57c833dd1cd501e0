/*
 * Protocol-buffer lite message with scalar fields whose presence is tracked by bits in bitField.
 * Each static setter marks its field's bit and stores the value. dynamicMethod answers the
 * runtime's operation codes with the initialized flag, the schema info, a new instance, a builder
 * or the shared default instance, and newBuilder starts a SettingsBinder from that default.
 */
package unnamed;

public final class PlaybackSettings extends GeneratedMessageLiteBase {
    private static final PlaybackSettings DEFAULT_INSTANCE = new PlaybackSettings();
    /**
     * Presence bits set by the setters here: 2 enabled, 4 timestamp, 8 visible, 16 level, 32
     * offset.
     */
    private int bitField;
    private int counter;
    private boolean enabled;
    private long timestamp;
    private boolean visible;
    private int level;
    private int offset;

    static {
        registerDefaultInstance(PlaybackSettings.class, DEFAULT_INSTANCE);
    }

    public static void setVisible(PlaybackSettings settings, boolean visible) {
        settings.bitField |= 8;
        settings.visible = visible;
    }

    public static void setLevel(PlaybackSettings settings, int level) {
        settings.bitField |= 16;
        settings.level = level;
    }

    public static void setTimestamp(PlaybackSettings settings, long timestamp) {
        settings.bitField |= 4;
        settings.timestamp = timestamp;
    }

    /**
     * Clearing still sets bit 32, so offset counts as present with the value 0.
     */
    public static void clearOffset(PlaybackSettings settings) {
        settings.bitField |= 32;
        settings.offset = 0;
    }

    public static void setEnabled(PlaybackSettings settings) {
        settings.bitField |= 2;
        settings.enabled = true;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: method 1 returns 1, 3 the message info, 4 a new instance,
        // 5 a builder and 6 the default instance, while method 2 and any other value throw.
        int op = method - 1;
        if (op == 0) {
            // Each loop's inner test is false on entry, so the body returns on its first pass.
            while (true) {
                if (op != 0) {
                    if (op == 0) {
                        continue;
                    }
                    if (op != 0) {
                        break;
                    }
                }
                return (byte) 1;
            }
        } else if (op == 2) {
            while (true) {
                if (op != 2) {
                    if (op == 2) {
                        continue;
                    }
                    if (op != 2) {
                        break;
                    }
                }
                Object[] objects = {"", "", "", "", "", "", ""};
                PlaybackSettings defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
        } else if (op == 3) {
            while (true) {
                if (op != 3) {
                    if (op == 3) {
                        continue;
                    }
                    if (op != 3) {
                        break;
                    }
                }
                return new PlaybackSettings();
            }
        } else if (op == 4) {
            while (true) {
                if (op != 4) {
                    if (op == 4) {
                        continue;
                    }
                    if (op != 4) {
                        break;
                    }
                }
                return new SettingsBinder(DEFAULT_INSTANCE);
            }
        } else if (op != 5) {
            while (true) {
                if (op == 5) {
                    if (op != 5) {
                        continue;
                    }
                    if (op == 5) {
                        break;
                    }
                }
                // throw null raises a NullPointerException.
                throw null;
            }
        }
        return DEFAULT_INSTANCE;
    }

    public static SettingsBinder newBuilder() {
        return (SettingsBinder) DEFAULT_INSTANCE.createBuilder();
    }
}
