/*
 * Empty serializable singleton for the saved searches page, holding no data to encode.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
internal object SavedSearchesPage
