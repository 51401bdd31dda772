/*
 * Empty serializable singleton for the keyword search page, so it can be encoded and decoded while
 * carrying no data.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
internal object KeywordSearchPage
