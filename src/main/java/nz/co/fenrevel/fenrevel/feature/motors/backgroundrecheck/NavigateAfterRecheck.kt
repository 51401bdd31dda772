/*
 * Picks the screen to show once a background recheck has settled: it does nothing while loading or
 * while the buyer is acting, sends a failed check to FAILURE, and records a success view before
 * sending anything else to SUCCESS.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState

internal fun BackgroundRecheckActivity.navigateAfterRecheck(
    isBuyerInAction: Boolean,
    backgroundCheckState: BackgroundCheckState,
    navController: NavHostController,
    isLoading: State<Boolean>,
) {
    if (isLoading.value || isBuyerInAction) return

    if (backgroundCheckState.hasCheckFailed()) {
        navController.navigate("FAILURE")
    } else {
        // The view is tracked before navigating, so it is recorded only on the success branch.
        viewModel.trackSuccessScreenView()
        navController.navigate("SUCCESS")
    }
}
