/*
 * Sends the screen-open event to the injected analytics provider and holds no other state.
 */
package nz.co.fenrevel.motorshome.presentation

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider
import nz.co.fenrevel.motorshome.analytics.Screen.ScreenView.ValueMyCar

class ValueMyCarViewModel(
    private val analyticsProvider: MotorsHomeAnalyticsProvider
) : ViewModel() {
    /**
     * Track Open Value My Car Screen
     */
    fun trackOpenScreen() {
        // Each call forwards one ValueMyCar screen view, and nothing here stops repeat sends.
        analyticsProvider.track(ValueMyCar)
    }
}
