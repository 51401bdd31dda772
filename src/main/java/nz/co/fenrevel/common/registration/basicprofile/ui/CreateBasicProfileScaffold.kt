/*
 * Wraps the basic-profile creation screen in a Material Scaffold with a step app bar and a
 * snackbar host. Three fields are read from the view model through lifecycle-aware collection: the
 * failure flag, the confirm label and the current step. A destination listener on the nav
 * controller keeps a back-visibility flag in step with the back stack. Back presses notify the
 * model before navigating up. When registration fails, a snackbar shows the failure message with
 * the confirm error as its action label.
 */
package nz.co.fenrevel.common.registration.basicprofile.ui

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSteps
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.ui.StepsAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CreateBasicProfileScaffold(
    model: CreateBasicProfileViewModel,
    controller: NavHostController? = rememberNavController(),
) {
    // This is written only by the destination listener below, so it stays false until the first
    // destination change.
    val showBack: MutableState<Boolean> = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val registrationFailed: Boolean by model.collectAsStateWithLifecycle(
        state = { it.registrationFailed }
    )
    val confirmError: String by model.collectAsStateWithLifecycle(
        state = { it.confirmError }
    )
    // Remembered per model and controller so the lambda stays stable across recompositions. The
    // model sees the back press before the controller pops, and with a null controller only the
    // model is told.
    val onBack: () -> Unit = remember(model, controller) {
        {
            model.backPress()
            controller?.navigateUp()
        }
    }
    val onDismiss: () -> Unit = remember(model) {
        {
            model.dismiss()
        }
    }
    // Keyed on the controller, so a new controller gets the listener and onDispose detaches it
    // from the old one.
    DisposableEffect(controller) {
        val onDestinationChangedListener = NavController.OnDestinationChangedListener { navController, _, _ ->
            showBack.value = navController.previousBackStackEntry != null
        }

        controller?.addOnDestinationChangedListener(onDestinationChangedListener)
        onDispose {
            controller?.removeOnDestinationChangedListener(onDestinationChangedListener)
        }
    }
    val currentStep: BasicProfileSteps? by model.collectAsStateWithLifecycle(
        state = { it.step }
    )
    // On VERIFY the step number is passed as null and the back arrow is hidden. A null step falls
    // back to EMAIL's step number.
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            StepsAppBar(
                step = (currentStep ?: BasicProfileSteps.EMAIL).step.takeIf { currentStep != BasicProfileSteps.VERIFY },
                showBack = showBack.value && currentStep != BasicProfileSteps.VERIFY,
                onBackPress = { onBack() },
                onDismiss = { model.dismiss() },
            )
        },
        snackbarHost = {
            TGSnackBarHost(snackbarHostState = snackbarHostState)
        },
        backgroundColor = TangramTheme.colors.TGSurface
    ) {
        // When the controller is null, a fresh controller is remembered here. No listener is
        // attached to it, so showBack stays false.
        CreateBasicProfileScreen(model, controller ?: rememberNavController(), { onBack() }, { onDismiss() })
        if (registrationFailed) {
            val message = stringResource(R.string.registration_failed)
            // Keyed on Unit, so the snackbar is launched once each time registrationFailed becomes
            // true. It runs again only after the flag drops to false and the effect leaves
            // composition.
            LaunchedEffect(Unit) {
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        actionLabel = confirmError
                    )
                }
            }
        }
    }
}
