/*
 * Holds one shared TransportContext and one shared EventHolder, built once at class
 * initialization.
 */
package unnamed;

public final class Instances {

    public static final TransportContext TRANSPORT_CONTEXT = new TransportContext();

    public static final EventHolder EVENT_HOLDER = new EventHolder();
}
