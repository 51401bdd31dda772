/*
 * Runs a private-seller enquiry flow inside a Compose Scaffold whose body is a NavHost with three
 * string routes: the enquiry form, a finance estimate screen and a rate web view. The scaffold
 * registers a destination listener on the shared NavController and keeps the current route in
 * state. That route picks the top bar title and what the back arrow does. Both composables read
 * slices of the view model's state. The scaffold watches the email send state, shows a success or
 * error snackbar, and then calls resetState on the view model.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.driva.FinanceEnquiryScreen
import nz.co.fenrevel.fenrevel.feature.privateenquiry.driva.RateWebView
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryState
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PrivateSellerEnquiryScaffold(
    viewModel: PrivateSellerEnquiryViewModel,
    navController: NavHostController = rememberNavController(),
    onBackPress: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This one value sets the snackbar icon and colour and also the message text shown below.
    val emailState by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::sendEmailState)
    // Current route, used to pick the top bar title and back action
    val nav = rememberSaveable {
        // The empty string matches no route, so until the listener first fires the title and back
        // arrow use the else branches (contact-the-seller title, onBackPress). rememberSaveable
        // keeps the last route across configuration changes.
        mutableStateOf<String?>("")
    }

    // Keyed on navController, so a different controller gets its own listener and the previous one
    // is removed in onDispose.
    DisposableEffect(navController) {
        // destination.route can be null, which is why the route state is a nullable String.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            nav.value = destination.route
        }
        navController.addOnDestinationChangedListener(listener)

        onDispose {
            // Removing the listener on dispose stops it from writing route state after this
            // scaffold leaves composition.
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            TGTopAppBar(
                title = when (nav.value) {
                    "EstimateForm" -> stringResource(R.string.finance)
                    "RateWebView" -> stringResource(R.string.get_your_rate)
                    else -> stringResource(R.string.private_seller_enquiry_form_contact_the_seller)
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            when (nav.value) {
                                "EstimateForm" -> {
                                    // From the estimate screen the arrow closes the whole flow
                                    // rather than going back to EnquiryForm, the same as the
                                    // system back handler on that route.
                                    onDismiss()
                                }

                                "RateWebView" -> {
                                    // Only the web view pops one entry, which returns to
                                    // EstimateForm.
                                    navController.popBackStack()
                                }

                                else -> {
                                    // This branch covers EnquiryForm and also the initial empty or
                                    // null route.
                                    onBackPress()
                                }
                            }
                        },
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left_32dp),
                            contentDescription = "Back",
                        )
                    }
                },
                contentColor = LocalTangramColors.current.TGtextPrimary,
            )
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbarHostState = it,
                snackbar = { data ->
                    TGInfoSnackBar(
                        modifier = Modifier.fillMaxWidth(),
                        snackbarData = data,
                        iconRes = if (emailState is Async.Success) {
                            // The icon is read from emailState when the snackbar composes, so any
                            // state other than Success, including Loading, gets the warning icon.
                            R.drawable.basic_tick_framed_24
                        } else {
                            R.drawable.ic_warning_16dp
                        },
                        iconColor = if (emailState is Async.Success) {
                            LocalTangramColors.current.TGvalidationSuccess
                        } else {
                            LocalTangramColors.current.TGDanger
                        },
                    )
                },
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = { contentPadding ->
            PrivateSellerEnquiryScreen(viewModel, navController, contentPadding, { onDismiss() })

            val error = emailState

            if (error is Async.Success || error is Async.Error) {
                // The error text is the first non-null of: errorDescription from the value carried
                // by the error, the exception message, then the generic email_failed string.
                var statusMessage: String? = if (error is Async.Error) {
                    error.invoke()?.errorDescription ?: error.error.message
                        ?: stringResource(R.string.email_failed)
                } else {
                    stringResource(R.string.driva_email_success)
                }

                // Keyed on the message text, so recomposing with the same result does not show the
                // snackbar again.
                LaunchedEffect(statusMessage) {
                    statusMessage?.let {
                        // Any snackbar already on screen is dismissed first, so the new message
                        // replaces it instead of queuing behind it.
                        val snackbar = snackbarHostState.currentSnackbarData

                        snackbar?.dismiss()

                        // The launch uses the composition-level scope rather than the effect's own
                        // scope, so showing the snackbar and the reset after it are not cancelled
                        // when this effect leaves composition.
                        scope.launch {
                            snackbarHostState.showSnackbar(
                                message = it,
                                duration = SnackbarDuration.Short,
                            )

                            // showSnackbar suspends until the snackbar is dismissed or its short
                            // duration ends, so resetState runs only after the message has been
                            // shown.
                            viewModel.resetState()
                            statusMessage = null
                        }
                    }
                }
            }
        },
    )
}

/**
 * Collects the state slices it needs and declares the route graph. The route strings here must
 * match the literals in the scaffold's title and back-arrow when blocks.
 */
@Composable
fun PrivateSellerEnquiryScreen(
    viewModel: PrivateSellerEnquiryViewModel,
    navController: NavHostController = rememberNavController(),
    contentPadding: PaddingValues,
    onDismiss: () -> Unit,
) {
    val estimate by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::financeEstimateState)
    val vehicle by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::vehicleDetails)
    val emailState by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::sendEmailState)
    val showFinanceToggle by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::showFinanceForm)
    val loanAmount by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::loanAmount)
    val drivaDetails by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::drivaDetails)
    val showYourDetailsSection by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::showPersonalDetailsSection)
    val personalDetails by viewModel.collectAsStateWithLifecycle(PrivateSellerEnquiryState::personalDetails)

    // Forward navigation slides content to the left and pops slide it to the right, so going back
    // looks like the reverse of going forward.
    NavHost(
        navController = navController,
        startDestination = "EnquiryForm",
        modifier = Modifier.fillMaxSize(),
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) },
    ) {
        composable("EnquiryForm") {
            // System back on the first screen dismisses the flow instead of popping an empty back
            // stack.
            BackHandler(enabled = true) {
                onDismiss()
            }

            // The form shows as submitting only while the email send is Loading.
            PrivateSellerEnquiryForm(
                modifier = Modifier.padding(contentPadding),
                details = vehicle,
                isSubmitting = emailState is Async.Loading,
                submitForm = viewModel::submitForm,
                onClickFinanceWebsite = viewModel::onClickFinanceWebsite,
                showFinanceSection = showFinanceToggle,
                showPersonalDetails = showYourDetailsSection,
                initialPersonalDetails = personalDetails,
            )
        }
        composable("EstimateForm") {
            // System back here also dismisses the whole flow, which matches the top bar arrow for
            // this route.
            BackHandler(enabled = true) {
                onDismiss()
            }

            // Nothing is drawn on this route until an estimate exists. The double-bang is needed
            // because a delegated property cannot be smart-cast after the null check.
            if (estimate != null) {
                // A missing loan amount is passed as "0". Get-rate first tells the view model via
                // onClickGetMyRate and then pushes RateWebView.
                FinanceEnquiryScreen(
                    modifier = Modifier.padding(contentPadding),
                    loanAmount = loanAmount ?: "0",
                    financeEstimate = estimate!!,
                    vehicleDetails = vehicle,
                    drivaDetails = drivaDetails,
                    onClickGetRate = {
                        viewModel.onClickGetMyRate()
                        navController.navigate("RateWebView")
                    },
                    onClickDrivaFeeLink = viewModel::onClickDrivaFeeLink,
                    aboutThisEstimateExpanded = viewModel::aboutThisEstimateExpanded,
                )
            }
        }
        composable("RateWebView") {
            BackHandler(enabled = true) {
                // Back pops to EstimateForm rather than dismissing, which matches the arrow's
                // behaviour on this route.
                navController.popBackStack()
            }

            if (estimate != null) {
                // Prefer the Driva lead URL once loaded, otherwise fall back to the application form
                val leadUrl = if (drivaDetails.drivaLeadUrlResponse is Async.Success) {
                    // Even a Success response falls back to the application form URI when its
                    // value or its leadUrl is null.
                    drivaDetails.drivaLeadUrlResponse.invoke()?.leadUrl ?: estimate!!.applicationFormUri
                } else {
                    estimate!!.applicationFormUri
                }

                // leadUrl is recomputed on recomposition, so the web view gets the lead URL once
                // that response turns to Success.
                RateWebView(
                    Modifier.padding(contentPadding),
                    leadUrl,
                )
            }
        }
    }
}
