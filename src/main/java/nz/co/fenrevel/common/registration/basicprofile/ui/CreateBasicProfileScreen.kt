/*
 * Runs a four-step registration flow (email, name, password, verify) inside a NavHost, with each
 * step's screen wired to the view model. Each piece of state is collected from the view model on
 * its own and captured by a remembered graph-builder lambda. The destinations read those values
 * through .value, so each screen sees current state when it composes. Step screens report input
 * and "next" presses to the view model, tagged with their BasicProfileSteps value. Only NavHost
 * receives navController; no route change is triggered in this function.
 */
package nz.co.fenrevel.common.registration.basicprofile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSteps
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.ui.CreateEmailScreen
import nz.co.fenrevel.common.registration.ui.CreateFullNameScreen
import nz.co.fenrevel.common.registration.ui.CreatePasswordScreen
import nz.co.fenrevel.common.registration.ui.VerifyNewProfileScreen

/**
 * onDismiss handles system back on the first and last steps, and onBackPress handles it on the
 * middle two.
 */
@Composable
internal fun CreateBasicProfileScreen(
    viewModel: CreateBasicProfileViewModel,
    navController: NavHostController,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Use separate collect function so we only recompose the composable that needs to be recomposed.
    val emailState = viewModel.collectAsStateWithLifecycle { it.emailState }
    // The name and password slices are read as plain values, while emailState also carries loading
    // and availability flags.
    val firstNameState = viewModel.collectAsStateWithLifecycle { it.firstName }
    val lastNameState = viewModel.collectAsStateWithLifecycle { it.lastName }
    val passwordState = viewModel.collectAsStateWithLifecycle { it.password }
    // This flag gates only the password screen, because the email screen uses the loading flag
    // inside emailState.
    val loadingState = viewModel.collectAsStateWithLifecycle { it.isLoading }

    // Applied to the NavHost itself, so every destination fills the screen and shares one scroll
    // state remembered across recompositions.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
    // Remember the NavGraphBuilder lambda so that upon recomposition we only rebuild the graph when
    // the states or callbacks it captures change.
    val navGraph = remember(
        onDismiss,
        emailState,
        viewModel,
        onBackPress,
        firstNameState,
        lastNameState,
        loadingState,
        passwordState,
    ) {
        // Returned as an extension function so it matches NavHost's builder parameter, and every
        // destination lambda reads state only when it composes.
        return@remember fun NavGraphBuilder.() {
            // This is the start destination, so back here ends the whole flow through onDismiss
            // rather than popping a route.
            composable("EMAIL") {
                BackHandler { onDismiss() }
                // Input is disabled while the email request is loading, and the availability
                // result is passed in so the screen can react to it.
                CreateEmailScreen(
                    enabled = !emailState.value.isLoading,
                    initialEmail = emailState.value.emailAddress,
                    isEmailAvailable = emailState.value.isAvailable,
                    onEmailEntry = viewModel::onEmailEntered,
                    nextPressed = { viewModel.onNextPressed(BasicProfileSteps.EMAIL) },
                    onLoginClick = viewModel::login,
                )
            }
            composable("NAME") {
                // The caller decides what back means here, for example returning to the previous
                // step.
                BackHandler { onBackPress() }
                CreateFullNameScreen(
                    initialFirstName = firstNameState.value,
                    initialLastName = lastNameState.value,
                    onFirstNameEntry = viewModel::onFirstNameEntered,
                    onLastNameEntry = viewModel::onLastNameEntered,
                    nextPressed = { viewModel.onNextPressed(BasicProfileSteps.NAME) },
                )
            }
            composable("PASSWORD") {
                BackHandler { onBackPress() }
                // Entry is disabled while the view model reports loading, which prevents a second
                // confirm during submission.
                CreatePasswordScreen(
                    enabled = !loadingState.value,
                    initialPassword = passwordState.value,
                    openPrivacyUrl = viewModel::openPrivacyUrl,
                    openTermsUrl = viewModel::openTermsUrl,
                    onPasswordEntry = viewModel::onPasswordEntered,
                    confirmPressed = { viewModel.onNextPressed(BasicProfileSteps.PASSWORD) },
                )
            }
            composable("VERIFY") {
                // Back from verification dismisses the flow, so the user cannot return to the
                // password step.
                BackHandler { onDismiss() }

                VerifyNewProfileScreen()
            }
        }
    }

    // Forward navigation slides content in and out to the left and pops slide it to the right,
    // both using tween's default timing.
    return NavHost(
        navController = navController,
        startDestination = "EMAIL",
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween()
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween()
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween()
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween()
            )
        },
        builder = navGraph,
    )
}
