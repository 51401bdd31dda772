package nz.co.fenrevel.fenrevel.util

import android.util.Log
import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.fenrevel.config.subconfig.NewRelicSubConfig
import timber.log.Timber

/**
 * A [Timber.Tree] logger that logs to New Relic.
 */
class NewRelicReportingTree(private val newRelicConfig: NewRelicSubConfig) : Timber.Tree() {

    private val DEFAULT_TAG = "FenreVelApp"

    /**
     * Log errors to New Relic.
     */
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // filter out extremely verbose logs
        if (priority == Log.VERBOSE) {
            return
        }

        // Every New Relic call below is skipped while reporting is disabled, whatever the
        // priority.
        if (!newRelicConfig.isNewRelicEnabled) {
            return
        }

        if (newRelicConfig.isNewRelicBreadcrumbsEnabled) {
            // The breadcrumb maps the tag, or DEFAULT_TAG when the tag is null, to the message; a
            // throwable is stored under that same key and replaces the message.
            NewRelic.recordBreadcrumb(tag, mutableMapOf<String, Any>((tag ?: DEFAULT_TAG) to message).apply {
                // If we have a throwable also log it out as a breadcrumb
                throwable?.let { this[tag ?: DEFAULT_TAG] = it }
            })
        }

        // send exceptions
        if (newRelicConfig.isNewRelicHandledExceptionEnabled && priority == Log.ERROR && throwable != null) {
            // Only ERROR logs that carry a throwable are recorded as handled exceptions; WARN and
            // below are breadcrumbs at most.
            NewRelic.recordHandledException(throwable)
        }
    }
}
