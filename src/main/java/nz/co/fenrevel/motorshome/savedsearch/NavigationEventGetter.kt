/*
 * A selector that pulls the page event out of a MotorsHomeState, possibly null, for use wherever a
 * state-to-event function is expected.
 */
package nz.co.fenrevel.motorshome.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState
import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent

@Instrumented
internal object NavigationEventGetter : Function1<MotorsHomeState, MotorsHomePageEvent?> {
	override fun invoke(state: MotorsHomeState): MotorsHomePageEvent? {
		return state.event
	}
}
