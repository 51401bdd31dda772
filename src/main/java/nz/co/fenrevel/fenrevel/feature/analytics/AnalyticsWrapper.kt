/*
 * Lets callers log named analytics events with optional parameters, independent of any backend.
 */
package nz.co.fenrevel.fenrevel.feature.analytics

import android.os.Bundle

interface AnalyticsWrapper {
    fun logEvent(name: String, params: Bundle?)
}
