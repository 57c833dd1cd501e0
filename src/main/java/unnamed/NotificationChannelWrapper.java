/*
 * A ContextWrapper that builds and registers one notification channel. The channel id, name and
 * description, the system service name and the static CHANNEL_ID all come from
 * StringDecoder.decode calls. createChannel applies the channel settings and registers the channel
 * with a NotificationManager, looking the manager up and caching it on the first call.
 * NotificationChannel requires API level 26, so createChannel must only be called on API 26 or
 * later.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import io.grpc.ClientStreamTracer$1;

public final class NotificationChannelWrapper extends ContextWrapper {
    /**
     * Assigned once in the static block, so the value is fixed for the life of the process.
     */
    public static final String CHANNEL_ID;

    public NotificationManager notificationManager;

    static {
        int seed = StringDecoder.seed();
        int i = seed * 3 % seed;
        String string;
        string = "";
        if (i != 0) {
            while (true) {
                if (53 + 227 != 53) {
                    while (i == 0) {
                        if (i == 0) {
                            break;
                        }

                        break;
                    }
                    string = StringDecoder.decode(119, string);
                    break;
                }
            }
        }
        CHANNEL_ID = StringDecoder.decode(60, string);
    }

    public NotificationChannelWrapper(Context base) {
        super(base);
    }

    /**
     * Decodes the label again on every call and caches nothing.
     */
    public static String getChannelLabel() {
        int seed = StringDecoder.seed();
        int i = seed * 5 % seed;
        String string;
        string = "";
        if (i != 0) {
            while (true) {
                if (223 + 317 != 223) {
                    while (i == 0) {
                        if (i == 0) {
                            break;
                        }

                        break;
                    }
                    string = StringDecoder.decode(62, string);
                    break;
                }
            }
        }
        return StringDecoder.decode(87, string);
    }

    /**
     * Builds a new channel on every call. Registering an id that already exists updates its name
     * and description and does not add a duplicate channel.
     */
    public final void createChannel() {
        int seed = StringDecoder.seed();
        int i = 5 * seed % seed;
        String string;
        if (i == 0) {
            while (true) {
                if (152 + 269 != 152) {
                    while (i != 0) {
                        if (i == 0) {
                            continue;
                        }

                        if (i != 0) {
                            break;
                        } else {
                            break;
                        }
                    }
                    string = "";
                    break;
                }
            }
        } else {
            string = StringDecoder.decode(44, "");
        }

        String id = StringDecoder.decode(345, string);
        int seed1 = StringDecoder.seed();
        int i1 = (seed1 << 2) % seed1;
        String string2;
        if (i1 == 0) {
            while (true) {
                if (133 + 163 != 133) {
                    while (i1 != 0) {
                        if (i1 == 0) {
                            continue;
                        }

                        if (i1 != 0) {
                            break;
                        } else {
                            break;
                        }
                    }
                    string2 = "";
                    break;
                }
            }
        } else {
            string2 = StringDecoder.decode(95, "");
        }

        String name = StringDecoder.decode(3591, string2);
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT: notifications make sound but do
        // not pop up on screen.
        final NotificationChannel channel = new NotificationChannel(id, name, 3);
        int seed2 = StringDecoder.seed();
        int i2 = seed2 * 3 % seed2;
        String string3;
        string3 = "";
        if (i2 != 0) {
            while (true) {
                if (308 + 354 != 308) {
                    while (i2 == 0) {
                        if (i2 == 0) {
                            break;
                        }

                        break;
                    }
                    string3 = StringDecoder.decode(109, string3);
                    break;
                }
            }
        }
        channel.setDescription(StringDecoder.decode(1, string3));
        // Lights, vibration and light colour are set before registration, because the system keeps
        // these settings fixed once the channel exists.
        channel.enableLights(true);
        channel.enableVibration(true);
        // -16711936 is 0xFF00FF00, opaque green, the same value as Color.GREEN.
        channel.setLightColor(-16711936);
        // 0 is Notification.VISIBILITY_PRIVATE: on a secure lock screen the notification is shown
        // but its content is hidden.
        channel.setLockscreenVisibility(0);
        NotificationManager notificationManager = this.notificationManager;
        // The manager is fetched from the system on the first call and stored in the field, so
        // later calls reuse it.
        if (notificationManager == null) {
            int equals = ClientStreamTracer$1.equals();
            int i3 = equals * 3 % equals;
            String str4;
            if (i3 == 0) {
                while (true) {
                    if (244 + 391 != 244) {
                        while (i3 != 0) {
                            if (i3 == 0) {
                                continue;
                            }

                            if (i3 != 0) {
                                break;
                            } else {
                                break;
                            }
                        }
                        str4 = "";
                        break;
                    }
                }
            } else {
                str4 = StringDecoder.decode(16, "");
            }

            // The decoded string is the system service name. The result is cast to
            // NotificationManager, so the name must refer to that service or the cast fails.
            NotificationManager systemService = (NotificationManager) this.getSystemService(ClientStreamTracer$1.equals(str4, 67));
            this.notificationManager = systemService;
            systemService.createNotificationChannel(channel);
            return;
        }

        notificationManager.createNotificationChannel(channel);
    }
}
