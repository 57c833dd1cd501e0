/*
 * Builds a fixed client configuration from an HttpClient source, copying each setting into a final
 * field. Two lists pass through CertificateMapper.immutableCopy and are then checked for null
 * entries. If no SSL socket factory is supplied but at least one connection spec uses TLS, a
 * factory and chain cleaner are derived from the platform's default X509 trust manager through
 * Log2.instance. The certificate pinner is rebuilt only when its chain cleaner differs from the
 * one chosen here.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Holds the configuration for HTTP connections. */
public final class OkHttpClientLike implements Cloneable {
    /**
     * Default protocol list, HTTP/2 listed before HTTP/1.1.
     */
    public static final List protocols = CertificateMapper.immutableList(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
    /**
     * Default connection specs, modern TLS listed before cleartext.
     */
    public static final List defaultConnectionSpecs = CertificateMapper.immutableList(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT});

    static {
        // Installs the shared FeatureExtractor instance when this class is first loaded, before
        // any client is built.
        FeatureExtractor.instance = new FeatureExtractor((byte) 17);
    }

    public final LoaderHolder dispatcher;
    public final List connectionSpecs;
    public final List interceptors;
    public final List networkInterceptors;
    public final List eventListeners;
    public final EventListenerFactory eventListenerFactory;
    public final ProxySelector proxySelector;
    public final ByteBox cookieJar;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final ParcelWriter certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final ApkEntryHelper proxyAuthenticator;
    public final ApkEntryHelper authenticator;
    public final ConnectionPool connectionPool;
    public final ObfuscatedFlags dns;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public OkHttpClientLike(HttpClient httpClient) {
        this.dispatcher = httpClient.dispatcher;
        this.connectionSpecs = httpClient.protocols;
        // Holds the source's connectionSpecs list, whose entries are read as ConnectionSpec in the
        // TLS scan below.
        this.interceptors = httpClient.connectionSpecs;
        // This list and the next are copied through CertificateMapper.immutableCopy and rejected
        // at the end of the constructor if they hold null.
        this.networkInterceptors = CertificateMapper.immutableCopy(httpClient.interceptors);
        this.eventListeners = CertificateMapper.immutableCopy(httpClient.networkInterceptors);
        this.eventListenerFactory = httpClient.cookieJar;
        this.proxySelector = httpClient.proxySelector;
        this.cookieJar = httpClient.dns;
        this.socketFactory = httpClient.socketFactory;
        // TLS is needed as soon as any of the specs uses it
        Iterator it = this.interceptors.iterator();
        boolean anyTls = false;
        while (it.hasNext()) {
            ConnectionSpec spec = (ConnectionSpec) it.next();
            // Once anyTls is true it stays true for the remaining specs; for example MODERN_TLS
            // then CLEARTEXT gives true, and CLEARTEXT alone gives false.
            anyTls = anyTls || spec.tls;
        }
        SSLSocketFactory factory = httpClient.sslSocketFactory;
        // A supplied factory is kept together with the source's chain cleaner; with no factory and
        // only cleartext specs, the factory stays null.
        if (factory == null && anyTls) {
            // the platform's default trust manager backs the generated socket factory
            X509TrustManager trustManager;
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore initialises the factory with the platform's default trust
                // material.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Exactly one X509TrustManager is required; any other result aborts, with the
                // array appended to the message.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException(ClientStreamTracer$1.equals("", 164) + Arrays.toString(trustManagers));
                }
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (GeneralSecurityException e) {
                throw CertificateMapper.wrapException(ClientStreamTracer$1.equals("", 4), e);
            }
            Log2 platform;
            try {
                platform = Log2.instance;
                SSLContext context = platform.newSslContext();
                // No key managers and the default source of randomness are used, so only server
                // trust is configured.
                context.init(null, new TrustManager[]{trustManager}, null);
                factory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw CertificateMapper.wrapException(ClientStreamTracer$1.equals("", 31), e);
            }
            this.sslSocketFactory = factory;
            // The chain cleaner is built from the same trust manager that backs the generated
            // factory.
            this.certificateChainCleaner = platform.buildCertificateChainCleaner(trustManager);
        } else {
            this.sslSocketFactory = factory;
            this.certificateChainCleaner = httpClient.certificateChainCleaner;
        }
        // Runs for supplied and generated factories alike; it is skipped only when there is no
        // factory.
        if (factory != null) {
            Log2.instance.configureSslSocketFactory(factory);
        }
        this.hostnameVerifier = httpClient.hostnameVerifier;
        CertificatePinner certificatePinner = httpClient.certificatePinner;
        ParcelWriter chainCleaner = this.certificateChainCleaner;
        // Only a differing chain cleaner produces a new pinner with the same pins; otherwise the
        // original pinner is reused.
        if (!CertificateMapper.equal(certificatePinner.certificateChainCleaner, chainCleaner)) {
            certificatePinner = new CertificatePinner(certificatePinner.pins, chainCleaner);
        }
        this.certificatePinner = certificatePinner;
        this.proxyAuthenticator = httpClient.proxyAuthenticator;
        this.authenticator = httpClient.authenticator;
        this.connectionPool = httpClient.connectionPool;
        this.dns = httpClient.eventListenerFactory;
        this.followRedirects = httpClient.followRedirects;
        this.followSslRedirects = httpClient.followSslRedirects;
        this.retryOnConnectionFailure = httpClient.retryOnConnectionFailure;
        this.connectTimeout = httpClient.connectTimeout;
        this.readTimeout = httpClient.readTimeout;
        this.writeTimeout = httpClient.writeTimeout;
        // Null entries in either copied list are rejected, with the list appended to the message.
        if (this.networkInterceptors.contains(null)) {
            throw new IllegalStateException(StringDecoder.decodeXor(2867, "") + this.networkInterceptors);
        }
        if (this.eventListeners.contains(null)) {
            throw new IllegalStateException(StringDecoder.decodeXor(1645, "") + this.eventListeners);
        }
    }
}
