/*
 * Two constants telling whether a favourite came from a recent or a saved search.
 */
package nz.co.fenrevel.motorshome.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MotorsFavoriteOrigin {
    RECENT_SEARCH,
    SAVED_SEARCH
}
