/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a stored
 * method on a stored X509TrustManager. A null anchor or an exception thrown inside the invoked
 * method gives null, while an access failure is raised through CertificateMapper.newError.
 * Equality and hash use both fields.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAnchorFinder implements IssuerFinder {
  public final Method method;
  public final X509TrustManager trustManager;

  public TrustAnchorFinder(X509TrustManager trustManager, Method method) {
    this.method = method;
    this.trustManager = trustManager;
  }

  @Override
  public final X509Certificate clean(X509Certificate cert) {
    try {
      // The method must take the certificate as its only argument and return a TrustAnchor, or the
      // cast throws ClassCastException.
      TrustAnchor trustAnchor = (TrustAnchor) this.method.invoke(this.trustManager, cert);
      return trustAnchor != null ? trustAnchor.getTrustedCert() : null;
    } catch (IllegalAccessException e) {
      // The seed only selects which encoded text is passed to the decoder.
      int seed = StringDecoder.predicateSeed();
      String encoded;
      if (seed * 5 % seed == 0) {
        encoded = "bvxxwy=jp fgw$lut}ly+mcj/cxu}uace}";
      } else {
        encoded = StringDecoder.decodeXor(36, ",[(Y!");
      }
      throw CertificateMapper.newError(StringDecoder.decodeXor(407, encoded), e);
    } catch (InvocationTargetException e2) {
      return null;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TrustAnchorFinder)) {
      return false;
    }
    TrustAnchorFinder that = (TrustAnchorFinder) other;
    return this.trustManager.equals(that.trustManager) && this.method.equals(that.method);
  }

  @Override
  public final int hashCode() {
    return (this.method.hashCode() * 31) + this.trustManager.hashCode();
  }
}
