/*
 * Enumerates the screens MotorsHomeState.currentScreen can hold; it defaults to MotorsHome.
 */
package nz.co.fenrevel.motorshome.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Screens {
    MotorsHome, ValueMyCar, SavedSearches, SeeAllCategories
}
