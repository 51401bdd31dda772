/*
 * Contract for starting a new general-item sell flow from a given Activity.
 */
package nz.co.fenrevel.feature.sell.api.navigation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SellGeneralItemNavigationManager {
    fun launchNewItemSell(activity: Activity, isNewStart: Boolean)
}
