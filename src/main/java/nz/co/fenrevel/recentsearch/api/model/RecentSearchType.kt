/*
 * Lists the recent search kinds, each with a fixed string value.
 */
package nz.co.fenrevel.recentsearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RecentSearchType(val value: String) {
    MOTORS("Motors"),
    PROPERTY("All")
}
