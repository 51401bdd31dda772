/*
 * Logs through a shared, replaceable instance that defaults to forwarding each call to
 * Log.println.
 */
package nz.co.fenrevel.wrapper

import android.util.Log

fun interface Logger {
    fun log(priority: Int, tag: String?, message: String)

    companion object {
        var instance: Logger = default()

        fun default(): Logger {
            return Logger(Log::println)
        }
    }
}
