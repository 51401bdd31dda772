package nz.co.fenrevel.wrapper.network.okhttp

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Passes OkHttp's log lines on to the app's logger, at debug level and tagged "OkHttp".
 */
class NetworkLogger(
    private val log: (priority: Int, tag: String?, message: String) -> Unit
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        log(Log.DEBUG, "OkHttp", message)
    }
}
