/*
 * Error state whose code is a short message; DiscoverViewModel passes a null exception at every
 * call site.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Failure(
    val code: String,
    private val exception: Exception?,
) : DiscoverViewState()
