/*
 * Hosts the profile-upgrade flow in a Material Scaffold: the top bar shows the current step, and
 * the body renders the step screens through the given nav controller. The app bar and the content
 * share the same back and dismiss actions. A destination listener keeps the back button in sync
 * with the back stack, and an overview flag shared with the content decides whether dismiss closes
 * the flow.
 */
package nz.co.fenrevel.common.registration.upgrade.ui

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.ui.StepsAppBar
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeSteps
import nz.norbenex.compose.theme.TangramTheme

@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
fun UpgradeScaffold(
    viewModel: UpgradeProfileViewModel,
    openUrl: () -> Unit,
    navController: NavHostController = rememberNavController()
) {
    // Starts false and is updated only by the destination listener, so the back button stays
    // hidden until a navigation event reports a previous entry.
    val canPopBack = remember { mutableStateOf(false) }
    val onBackPressed = remember(viewModel, navController) {
        {
            viewModel.backPress()
            navController.navigateUp()
            // navigateUp returns a Boolean, so this line makes the lambda's result Unit.
            Unit
        }
    }
    val onDismissPressed = remember(viewModel) { { viewModel.dismiss() } }

    // The listener is removed on dispose or when the controller changes, so an old controller
    // stops writing to this state.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            canPopBack.value = controller.previousBackStackEntry != null
        }

        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    // A null step falls back to ADDRESS in the app bar.
    val step = viewModel.collectAsStateWithLifecycle { it.step }
    // The content also receives this flag and can change it, which changes what the app bar's
    // dismiss does.
    val isOverviewStep = remember { mutableStateOf(true) }

    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            StepsAppBar(
                step = (step.value ?: UpgradeSteps.ADDRESS).step,
                showBack = canPopBack.value,
                onBackPress = { onBackPressed() },
                onDismiss = {
                    // From a sub-step, dismissing returns to the overview first
                    if (!isOverviewStep.value) isOverviewStep.value = true else onDismissPressed()
                }
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = {
            UpgradeScreenContent(
                viewModel,
                isOverviewStep,
                { openUrl() },
                navController,
                { onBackPressed() },
                { onDismissPressed() }
            )
        }
    )
}
