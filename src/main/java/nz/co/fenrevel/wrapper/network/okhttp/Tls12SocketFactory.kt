/*
 * Wraps an SSLSocketFactory so that each socket it creates comes back with TLS 1.2 as its only
 * protocol. On Android before 5.1, it installs that wrapper, with a matching connection spec, on
 * an OkHttp client builder. Every createSocket overload hands its arguments to the delegate and
 * passes the result through patch, while cipher suite lists come straight from the delegate.
 * enable must run before build(), since it replaces the builder's socket factory, trust manager
 * and connection specs.
 */
package nz.co.fenrevel.wrapper.network.okhttp

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Turns TLS 1.2 on for every socket. Android before 5.1 supports TLS 1.2 but leaves it off, so
 * [enable] installs this factory there; later versions need nothing.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        patch(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = patch(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        patch(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Sockets that aren't SSLSockets pass through unchanged. SSL ones get TLSv1.2 as their only
     * enabled protocol, replacing whatever the delegate enabled.
     */
    private fun patch(socket: Socket): Socket {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf(TLS_V12)
        return socket
    }

    companion object {
        private const val TLS_V12 = "TLSv1.2"

        /** Makes the builder's client use TLS 1.2 on Android before 5.1; does nothing on later ones. */
        fun enable(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                return builder
            }
            // Initialising with a null key store gives the platform's default trust manager. That
            // same manager goes to both the SSLContext and OkHttp, and first() throws if none is
            // an X509TrustManager.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance(TLS_V12)
            sslContext.init(null, arrayOf(trustManager), null)
            builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
            // This list replaces OkHttp's default specs. COMPATIBLE_TLS and CLEARTEXT stay in it
            // after the TLS 1.2 spec, so other TLS settings and plain http remain allowed.
            val tls12 = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build()
            return builder.connectionSpecs(listOf(tls12, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
        }
    }
}
