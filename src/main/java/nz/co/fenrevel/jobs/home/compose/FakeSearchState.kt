/*
 * Holds the placeholder resource id, primary-style flag and click handler that the search bar
 * buttons take.
 */
package nz.co.fenrevel.jobs.home.compose

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class FakeSearchState(
    val searchPlaceHolder: Int,
    val isPrimary: Boolean,
    val onClick: () -> Unit
)
