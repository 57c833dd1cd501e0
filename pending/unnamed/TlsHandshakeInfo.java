/*
 * Turns a finished TLS session into an immutable value of protocol, cipher suite and the peer and
 * local certificate lists, and gives that value field-by-field equality. fromSession must pass two
 * checks in order, cipher suite first and then protocol, before it reads any certificates. Either
 * check can throw instead of returning. Certificate arrays pass through CertificateMapper, and an
 * absent array becomes an empty list, so the lists that fromSession builds are never null.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsHandshakeInfo {
    public final TlsProtocol protocol;
    public final CipherSuite cipherSuite;
    public final List peerCertificates;
    public final List localCertificates;

    public TlsHandshakeInfo(
        TlsProtocol protocol,
        CipherSuite cipherSuite,
        List peerCertificates,
        List localCertificates
    ) {
        this.protocol = protocol;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public static TlsHandshakeInfo fromSession(SSLSession session) throws IOException {
        CipherSuite cipherSuite;
        List peerCertificates;
        List localCertificates;
        java.security.cert.Certificate[] local;
        // A null cipher suite ends in the IllegalStateException at the bottom of the method, and a
        // value equal to the decoded comparison string ends in the IOException just above it, so
        // parsing only sees other values.
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString != null) {
            int seed = StringDecoder.seed();
            if (!StringDecoder.decode(-57, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28)).equals(cipherSuiteString)) {
                cipherSuite = CipherSuite.fromString(cipherSuiteString);
                String protocolString = session.getProtocol();
                // The protocol gets the same treatment as the cipher suite: null falls through to
                // IllegalStateException, and a match with the decoded string throws IOException.
                if (protocolString != null) {
                    int seed2 = StringDecoder.seed();
                    if (!StringDecoder.decode(6, (seed2 * 5) % seed2 != 0 ? ClientStreamTracer$1.equals("", 4) : "").equals(protocolString)) {
                        TlsProtocol protocol = TlsProtocol.fromString(protocolString);
                        try {
                            // An unverified peer throws instead of returning, so that case is
                            // caught and handled below as having no peer certificates.
                            local = session.getPeerCertificates();
                        } catch (SSLPeerUnverifiedException ignored) {
                            local = null;
                        }
                        if (local != null) {
                            peerCertificates = CertificateMapper.toList(local);
                        } else {
                            peerCertificates = Collections.EMPTY_LIST;
                        }
                        // Unlike the peer call, this one signals no local certificates by
                        // returning null, hence the null check instead of a catch.
                        Certificate[] list = session.getLocalCertificates();
                        if (list != null) {
                            localCertificates = CertificateMapper.toList(list);
                        } else {
                            localCertificates = Collections.EMPTY_LIST;
                        }
                        return new TlsHandshakeInfo(protocol, cipherSuite, peerCertificates, localCertificates);
                    } else {
                        int seed3 = StringDecoder.seed();
                        throw new IOException(StringDecoder.decode(69, (seed3 * 3) % seed3 == 0 ? "" : StringDecoder.decode(120, "")));
                    }
                }
                int seed5 = StringDecoder.seed();
                throw new IllegalStateException(StringDecoder.decode(70, (seed5 * 3) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 21)));
            }
            int seed6 = StringDecoder.seed();
            throw new IOException(StringDecoder.decode(3, (seed6 << 2) % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 72)));
        }
        int seed7 = StringDecoder.seed();
        throw new IllegalStateException(StringDecoder.decode(27, (seed7 << 2) % seed7 != 0 ? StringDecoder.decode(101, "") : ""));
    }

    @Override
    public boolean equals(Object other) {
        TlsHandshakeInfo that;
        if (!(other instanceof TlsHandshakeInfo)) {
            return false;
        }
        that = (TlsHandshakeInfo) other;
        {
            if (this.protocol.equals(that.protocol)) {
                // Cipher suites are compared by reference, while protocol and both lists use
                // equals().
                if (this.cipherSuite == that.cipherSuite) {
                    if (!this.peerCertificates.equals(that.peerCertificates)) {
                        return false;
                    } else if (!this.localCertificates.equals(that.localCertificates)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with multiplier 31 from a start of 17 (527 is 17 × 31), as ((((17·31
        // + protocol)·31 + cipherSuite)·31 + peer)·31 + local). If every field hashed to 0, the
        // result would be 527 × 31³ = 15,699,857.
        return localCertificates.hashCode() + ((peerCertificates.hashCode() + ((cipherSuite.hashCode() + (protocol.hashCode() + 527) * 31) * 31)) * 31);
    }
}
