/*
 * Indexes a fixed group of X.509 certificates by subject name so that the certificate that issued
 * a given one can be looked up. The index is filled once in the constructor and only read
 * afterwards. A lookup takes the certificate's issuer name, gets the candidates that have that
 * subject, and returns the first candidate whose public key verifies the certificate's signature.
 * Equality and hashing depend only on the index map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertIssuerIndex implements IssuerFinder {
    /**
     * Several certificates can share one subject, so each name maps to a set that keeps the order
     * in which the certificates were passed in.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

    public CertIssuerIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> set = this.certsBySubject.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>(1);
                this.certsBySubject.put(subjectX500Principal, set);
            }
            // A certificate passed twice is stored once, because the set compares by equality.
            set.add(certificate);
        }
    }

    @Override // unnamed.IssuerFinder
    public final X509Certificate findIssuer(X509Certificate certificate) {
        Set<X509Certificate> set = this.certsBySubject.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // The issuer is the candidate whose public key verifies the certificate's signature
        for (X509Certificate candidate : set) {
            PublicKey publicKey = candidate.getPublicKey();
            // Any verification failure moves on to the next candidate, whatever its cause: a wrong
            // key, an unsupported algorithm or a bad signature.
            try {
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CertIssuerIndex) {
            // Map and set equality ignore insertion order, so two indexes built from the same
            // certificates in a different order are equal.
            return ((CertIssuerIndex) obj).certsBySubject.equals(this.certsBySubject);
        }
        return false;
    }

    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
