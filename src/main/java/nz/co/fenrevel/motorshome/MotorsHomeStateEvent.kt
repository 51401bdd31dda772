/*
 * Exposes the state's event under the name effect, read on each access.
 */
package nz.co.fenrevel.motorshome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent
import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal val MotorsHomeState.effect: MotorsHomePageEvent
    get() = event
