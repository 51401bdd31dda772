/*
 * Renders a four-step profile upgrade flow (address, username, date of birth, phone) as a
 * navigation graph that starts at the address step. Each step's screen reads its own slice of the
 * view model's state and sends input and next presses back to the view model. No step here calls
 * navigate, so route changes go through the passed-in navController. Back on the first step
 * dismisses the whole flow, while back on any later step calls onBackPress.
 */
package nz.co.fenrevel.common.registration.upgrade.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.ui.EditAddressScreen
import nz.co.fenrevel.common.registration.ui.EditDateOfBirthScreen
import nz.co.fenrevel.common.registration.ui.EditPhoneNumberScreen
import nz.co.fenrevel.common.registration.ui.EditUsernameScreen
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel

@Composable
fun UpgradeScreenContent(
    viewModel: UpgradeProfileViewModel,
    titleState: MutableState<Boolean>,
    openUrl: () -> Unit,
    navController: NavHostController,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit
) {

    // Each selector pulls one slice of the view model's state with lifecycle-aware collection; all
    // four are read at this level, so every destination below sees the latest values.
    val addressState by viewModel.collectAsStateWithLifecycle { it.addressState }
    val userNameState by viewModel.collectAsStateWithLifecycle { it.usernameState }
    val dobState by viewModel.collectAsStateWithLifecycle { it.dobState }
    val phoneState by viewModel.collectAsStateWithLifecycle { it.phoneNumberState }

    // The scroll modifier sits on the NavHost, so all four steps share one remembered scroll state
    // rather than scrolling separately. Forward navigation slides both the entering and the
    // leaving screen left, and popping slides them right, so going back visually mirrors going
    // forward.
    NavHost(
        navController = navController, startDestination = "ADDRESS",
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()), enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween()
            )
        }, exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween()
            )
        }, popEnterTransition = {
            slideIntoContainer(
                towards =
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween()
            )
        }, popExitTransition = {
            slideOutOfContainer(
                towards =
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween()
            )
        }

    )
    {
        composable(route = "ADDRESS")
        {
            // This is the start destination with nothing earlier in the graph to pop to, so back
            // calls onDismiss instead of onBackPress.
            BackHandler(enabled = true, onBack = {
                onDismiss()
            })

            // Next is disabled while the address state is loading, which blocks repeated
            // submissions; the postcode link calls openUrl with no argument, so the address to
            // open is decided by the caller.
            EditAddressScreen(
                nextEnabled = !addressState.isLoading,
                titleState = titleState,
                selectedSuggestion = addressState.selectedAddress,
                addressList = addressState.suggestions,
                showRequiredError = addressState.addressError,
                onDataEntered = { viewModel.onAddressEntered(addressBit = it) },
                onSelectionCleared = { viewModel.onSelectionCleared() },
                onSelectionChanged = { viewModel.onAddressSelection(address = it) },
                nextPressed = { viewModel.updateAddress() },
                onStreetChanged = { viewModel.onStreetChanged(it) },
                onSuburbChanged = { viewModel.onSuburbChanged(it) },
                onCityChanged = { viewModel.onCityChanged(it) },
                onPostCodeChanged = { viewModel.onPostCodeChanged(it) },
                showManualEntryForm = { viewModel.onAddressNotAvailable() },
                onPostCodeClicked = { openUrl() },
                onCountrySelected = { viewModel.onCountryChanged(it) },
                errorMessage = addressState.errorMessage
            )

        }
        composable(route = "USERNAME")
        {
            // From here on, back is handed to onBackPress, which decides whether to pop to the
            // previous step.
            BackHandler(enabled = true, onBack = {
                onBackPress()
            })

            EditUsernameScreen(
                enabled = !userNameState.isLoading,
                username = userNameState.userName,
                suggestedUsername = userNameState.suggestedName,
                onUsernameEntry = { viewModel.onUsernameEntered(it.orEmpty()) },
                onUsernameSelection = viewModel::onUsernameSelected,
                nextPressed = { viewModel.updateUserName() },
                errorMessage = userNameState.errorMessage,
            )
        }
        composable(route = "DOB")
        {
            BackHandler(enabled = true, onBack = {
                onBackPress()
            })

            EditDateOfBirthScreen(
                enabled = !dobState.isLoading,
                dateOfBirth = dobState.epochTimeMillis?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it)) },
                showTooYoungError = dobState.isBelow18(),
                openDatePicker = viewModel::openDatePicker,
                nextPressed = viewModel::updateDateOfBirth,
                errorMessage = dobState.errorTile
            )
        }
        composable(route = "PHONE")
        {
            BackHandler(enabled = true, onBack = {
                onBackPress()
            })

            // Each phone entry goes straight to the view model, and the number is read back from
            // phoneState as the initial value.
            EditPhoneNumberScreen(
                enabled = !phoneState.isLoading,
                initialPhoneNumber = phoneState.phoneNumber,
                onPhoneNumberEntry = viewModel::onPhoneNumber,
                nextPressed = viewModel::updatePhoneNumber,
                errorMessage = phoneState.errorMessage
            )
        }

    }
}
