/*
 * Launches car sell through the view model at most once, guarded by a caller-owned MutableState
 * flag.
 */
package nz.co.fenrevel.motorshome

import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal fun MotorsHomePageFragment.autoLaunchCarSell(
  shouldAutoLaunchCarSell: Boolean,
  hasAutoLaunchedCarSell: MutableState<Boolean>
) {
    // Once the flag is true, later calls do nothing even while the request stays true.
    if (shouldAutoLaunchCarSell && !hasAutoLaunchedCarSell.value) {
        viewModel.onLaunchCarSell()
        // Set after the view model call, so an exception there leaves the flag false.
        hasAutoLaunchedCarSell.value = true
    }
}
