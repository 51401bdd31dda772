/*
 * Sealed root of what the screen renders, chosen from the model state by stateMapper.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

@com.newrelic.agent.android.instrumentation.Instrumented
sealed class MySearchesViewState
