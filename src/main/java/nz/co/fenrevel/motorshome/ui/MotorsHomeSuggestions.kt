/*
 * Exposes the suggestion-state map of a MotorsHomeState, with star-projected key and value types.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object MotorsHomeSuggestions {
    fun get(motorsHomeState: MotorsHomeState): Map<*, *> = motorsHomeState.suggestionStates
}
