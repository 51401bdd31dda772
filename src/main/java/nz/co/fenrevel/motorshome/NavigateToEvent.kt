/*
 * Navigates according to the current event value, then asks the view model to reset.
 */
package nz.co.fenrevel.motorshome

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent

@Instrumented
internal fun MotorsHomePageFragment.navigateToEvent(
  navController: NavHostController,
  navigationEvent: androidx.compose.runtime.State<MotorsHomePageEvent>
) {
    navigate(navigationEvent.value, navController)
    // Called only after navigate has read and used the current value, so reset cannot affect this
    // navigation.
    viewModel.reset()
}
