/*
 * Sends back presses for MarketplaceSellActivity through its fragment stack; the callback is
 * enabled from construction.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import androidx.activity.OnBackPressedCallback

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarketplaceSellBackPressedCallback(
    private val activity: MarketplaceSellActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // With one entry or none left, the activity closes instead of popping its last fragment.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStackImmediate()
        } else {
            activity.finish()
        }
    }
}
