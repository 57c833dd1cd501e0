/*
 * Contract for a controllable service component: readiness checks, loader acceptance, binder
 * adaptation, stop, reset, release and diagnostic dumping.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ServiceController
{
    boolean accept(final SignInPermitLoader loader);
    
    Binder2 adapt(final Binder2 binder);
    
    void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args);
    
    boolean isReady();
    
    void release();
    
    void reset();
    
    void stop();
}
