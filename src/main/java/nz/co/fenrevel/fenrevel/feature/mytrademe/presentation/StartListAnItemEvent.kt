/*
 * Declares a data-free singleton event, so every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object StartListAnItemEvent : MyFenreVelViewEvent()
