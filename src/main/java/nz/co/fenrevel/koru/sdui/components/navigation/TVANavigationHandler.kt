/*
 * Declares one callback that receives a TVA to navigate to.
 */
package nz.co.fenrevel.koru.sdui.components.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface TVANavigationHandler {

    fun navigateTo(tva: TVA)
}
