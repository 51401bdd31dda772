package nz.co.fenrevel.wrapper.network.okhttp

import android.content.Context
import java.io.IOException
import nz.co.fenrevel.wrapper.network.util.getConnectionType
import nz.co.fenrevel.wrapper.network.util.hasInternet
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with [NoConnectivityException], when the device has no internet, rather
 * than waiting for the connection to time out.
 */
class ConnectivityInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!hasInternet(applicationContext)) {
            throw NoConnectivityException(
                IOException("No internet connection"),
                mapOf(
                    "url" to chain.request().url.toString(),
                    "connectionType" to getConnectionType(applicationContext).name
                )
            )
        }
        return chain.proceed(chain.request())
    }
}
