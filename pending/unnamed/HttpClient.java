/*
 * Holds the settings for building an HTTP client: dispatcher, interceptor lists, protocols, socket
 * and TLS factories, verifiers, authenticators, connection pool, redirect and retry flags, and
 * three timeouts. The no-argument constructor fills in defaults. The other constructor copies
 * every setting from an existing OkHttpClientLike. Only the three timeout fields are non-final, so
 * the setters are the only way to change anything after construction.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClient {
	public int readTimeout;
	public int writeTimeout;
	public final SSLSocketFactory sslSocketFactory;
	public final SocketFactory socketFactory;
	public int connectTimeout;

	public final List connectionSpecs;
	public final ApkEntryHelper proxyAuthenticator;
	public final Details dispatcher;
	public final ByteTokenHolder cookieJar;
	public final HostnameVerifier hostnameVerifier;
	public final ProxySelector proxySelector;
	public final ObfuscatedFlags eventListenerFactory;
	public final boolean retryOnConnectionFailure;
	public final boolean followRedirects;
	public final boolean followSslRedirects;
	public final CertificatePinner certificatePinner;
	public final ParcelWriter certificateChainCleaner;
	public final ByteBox dns;
	public final ApkEntryHelper authenticator;
	public final List protocols;
	public final ConnectionPool connectionPool;
	public final ArrayList interceptors;

	public final ArrayList networkInterceptors;

	/**
	 * Builds the default configuration: fresh dispatcher, cookie jar and connection pool, the
	 * shared default protocol and connection-spec lists, and 10000 for each timeout.
	 */
	public HttpClient() {
		dispatcher = new Details((byte) 13);
		interceptors = new ArrayList();
		networkInterceptors = new ArrayList();
		protocols = OkHttpClientLike.protocols;
		connectionSpecs = OkHttpClientLike.defaultConnectionSpecs;
		cookieJar = new ByteTokenHolder((byte) 11);
		ProxySelector proxySelector = ProxySelector.getDefault();
		// ProxySelector.getDefault() can return null; a NullProxySelector is used instead, so
		// proxySelector is never null here.
		if (proxySelector == null) {
			proxySelector = new NullProxySelector();
		}
		this.proxySelector = proxySelector;

		dns = ByteBox.ONE;
		socketFactory = SocketFactory.getDefault();
		// No SSL socket factory or chain cleaner is set by default; both stay null.
		sslSocketFactory = null;
		certificateChainCleaner = null;
		hostnameVerifier = HostnameVerifiers.DEFAULT;
		certificatePinner = CertificatePinner.DEFAULT;
		proxyAuthenticator = ApkEntryHelper.ONE;
		// The same ApkEntryHelper.ONE instance serves as both proxy authenticator and
		// authenticator.
		authenticator = proxyAuthenticator;
		connectionPool = new ConnectionPool();
		eventListenerFactory = ObfuscatedFlags.MAIN;
		followRedirects = true;
		followSslRedirects = true;
		retryOnConnectionFailure = true;
		connectTimeout = 10000;
		readTimeout = 10000;
		writeTimeout = 10000;
	}

	/**
	 * Copies the source client's settings. Both interceptor lists get new ArrayLists filled by
	 * addAll, so adding to them here leaves the source client's lists unchanged.
	 */
	public HttpClient(OkHttpClientLike client) {
		this.dispatcher = client.dispatcher;
		this.protocols = client.interceptors;
		this.connectionSpecs = client.connectionSpecs;
		this.interceptors = new ArrayList();
		this.interceptors.addAll(client.networkInterceptors);
		this.networkInterceptors = new ArrayList();
		this.networkInterceptors.addAll(client.eventListeners);
		this.cookieJar = client.eventListenerFactory;
		this.proxySelector = client.proxySelector;
		this.dns = client.cookieJar;
		this.socketFactory = client.socketFactory;
		this.sslSocketFactory = client.sslSocketFactory;
		this.certificateChainCleaner = client.certificateChainCleaner;
		this.hostnameVerifier = client.hostnameVerifier;
		this.certificatePinner = client.certificatePinner;
		this.proxyAuthenticator = client.proxyAuthenticator;
		this.authenticator = client.authenticator;
		this.connectionPool = client.connectionPool;
		this.eventListenerFactory = client.dns;
		this.followRedirects = client.followRedirects;
		this.followSslRedirects = client.followSslRedirects;
		this.retryOnConnectionFailure = client.retryOnConnectionFailure;
		this.connectTimeout = client.connectTimeout;
		this.readTimeout = client.readTimeout;
		this.writeTimeout = client.writeTimeout;
	}

	// The seed only selects which encoded name gets decoded for the check.
	public final void setConnectTimeout(long timeout) {
		int seed = StringDecoder.randomPositiveInt();
		String name;
		if ((seed << 1) % seed == 0) {
			name = "";
		} else {
			name = ClientStreamTracer$1.equals("", 88);
		}

		this.connectTimeout = CertificateMapper.checkDuration(timeout, StringDecoder.decodeXor(3245, name));
	}

	/**
	 * Same pattern as setConnectTimeout: the seed picks the name string, and checkDuration's int
	 * result replaces readTimeout.
	 */
	public final void setReadTimeout(long timeout) {
		int seed = ClientStreamTracer$1.equals();
		String name;
		if ((seed << 1) % seed != 0) {
			name = ClientStreamTracer$1.equals("", 40);
		} else {
			name = "";
		}

		this.readTimeout = CertificateMapper.checkDuration(timeout, ClientStreamTracer$1.equals(name, 8));
	}

	/**
	 * Same pattern again: checkDuration's result becomes writeTimeout.
	 */
	public final void setWriteTimeout(long timeout) {
		int seed = StringDecoder.randomPositiveInt();
		String name;
		if (seed * 5 % seed == 0) {
			name = "";
		} else {
			name = StringDecoder.decodeXor(31, "");
		}

		this.writeTimeout = CertificateMapper.checkDuration(timeout, StringDecoder.decodeXor(3, name));
	}
}
