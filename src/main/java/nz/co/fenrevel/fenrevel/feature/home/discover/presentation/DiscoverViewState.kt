/*
 * Root of the states posted by the Discover view model; sealed, so its subclasses stay in this
 * package and module.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class DiscoverViewState
