/*
 * Fragments that can reset themselves to a default tab, called on setup and refresh.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MyFenreVelTabProvider {
    fun switchToDefaultTab()
}
