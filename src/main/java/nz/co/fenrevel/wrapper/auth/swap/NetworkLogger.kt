/*
 * Adapts OkHttp's logging callback to an injected log function, passing each message at Android
 * INFO level with tag "NetworkLogger".
 */
package nz.co.fenrevel.wrapper.auth.swap

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

internal class NetworkLogger(private val log: (Int, String?, String, Throwable?) -> Unit) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        log.invoke(Log.INFO, "NetworkLogger", message, null)
    }

    companion object
}
