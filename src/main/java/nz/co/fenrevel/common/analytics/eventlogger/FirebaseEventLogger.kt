package nz.co.fenrevel.common.analytics.eventlogger

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * Sends events to Firebase Analytics, except those for which isExcluded returns true.
 */
class FirebaseEventLogger(
    private val context: Context,
    private val isExcluded: (LoggableEvent) -> Boolean,
) : EventLogger {

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override suspend fun track(loggableEvent: LoggableEvent) {
        if (isExcluded(loggableEvent)) return
        firebaseAnalytics.logEvent(loggableEvent.name, loggableEvent.parameters.toBundle())
    }

    /**
     * Firebase takes text and numbers: whole numbers go as longs, other numbers as doubles,
     * anything else as its text; null values are left out.
     */
    private fun Map<String, Any?>.toBundle() = Bundle().also { bundle ->
        forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int, is Long, is Short, is Byte -> bundle.putLong(key, (value as Number).toLong())
                is Number -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
