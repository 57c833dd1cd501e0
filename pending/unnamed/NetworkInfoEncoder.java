package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * NetworkInfoEncoder — объектный кодировщик сведений о сетевом подключении.
 * Пишет поля <code>networkType</code> и <code>mobileSubtype</code>.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {

    /* --------------------------------------------------------------------- */
    /*  Singleton                                                             */
    /* --------------------------------------------------------------------- */

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    /* --------------------------------------------------------------------- */
    /*  FieldDescriptors                                                      */
    /* --------------------------------------------------------------------- */

    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR =
            FieldDescriptor.of("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR =
            FieldDescriptor.of("mobileSubtype");

    /* --------------------------------------------------------------------- */
    /*  Public API                                                            */
    /* --------------------------------------------------------------------- */

    /**
     * Записывает информацию о сетевом подключении в {@code objectEncoderContext}.
     *
     * @param networkInfo               сведения о подключении для сериализации
     * @param objectEncoderContext      контекст объекта Encoder Firebase
     * @throws IOException в случае ошибок записи
     */
    @Override
    public final void encode(Object networkInfo,
                       Object objectEncoderContext) throws IOException {

        // --- 1)  каст -------------------------------------------------------
        NetworkInfoWrapper nw = (NetworkInfoWrapper) networkInfo;
        ObjectEncoderContext enc = (ObjectEncoderContext) objectEncoderContext;

        // --- 2)  сериализация полезных полей --------------------------------
        enc.add(NETWORK_TYPE_DESCRIPTOR,     ((NetworkInfo2) nw).networkType);
        enc.add(MOBILE_SUBTYPE_DESCRIPTOR,   ((NetworkInfo2) nw).mobileSubtype);
    }
}
