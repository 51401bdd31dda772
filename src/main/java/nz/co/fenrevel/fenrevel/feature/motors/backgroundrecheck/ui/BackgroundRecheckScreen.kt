/*
 * Shows a background check flow as a three-route navigation graph inside a scaffold whose top bar
 * title follows the current route. A destination listener, registered in a DisposableEffect,
 * copies each new route into saveable state, and that state picks the header text. The graph
 * starts at LOADING, where the buyer's continue action chooses FAILURE or SUCCESS from the passed
 * state. Orientation and window size classes are read on each composition and handed to the child
 * screens, and each of the three routes sends system back to onClickBack.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.WindowSizeClass.WindowType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Walks the ContextWrapper chain through baseContext until an Activity is found, and returns null
 * when the chain ends at a context that is neither, so callers need a fallback.
 */
internal fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

@Suppress("LongParameterList")
@Composable
fun BackgroundRecheckScreen(
    backgroundCheckState: BackgroundCheckState,
    isBuyer: Boolean,
    navController: NavHostController = rememberNavController(),
    onClickBack: () -> Unit,
    onViewListing: () -> Unit,
    onClickContinue: () -> Unit,
    onContactPerson: (String, String) -> Unit,
) {
    // Starts empty, so the title is blank until the listener first writes a route;
    // rememberSaveable keeps the last route across configuration changes.
    var currentNavRoute by rememberSaveable { mutableStateOf("") }
    // Any orientation other than portrait counts as not portrait, which later sets isWide on the
    // success screen.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // With no Activity in the context chain, both size classes fall back to COMPACT.
    val widthSizeClass =
        LocalContext.current.findActivity()?.let { it.rememberWindowSizeClass().widthWindowSizeClass } ?: WindowType.COMPACT
    // A COMPACT height, including the fallback, makes isComplete false for the buyer content.
    val heightSizeClass =
        LocalContext.current.findActivity()?.let { it.rememberWindowSizeClass().heightWindowSizeClass } ?: WindowType.COMPACT

    // Keyed on navController, so a new controller gets a fresh listener and the old one is removed
    // in onDispose instead of writing into state after this screen leaves composition.
    DisposableEffect(navController) {
        // A destination with no route is stored as LOADING, so the header treats it like the
        // loading screen.
        val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            currentNavRoute = controller.currentDestination?.route ?: "LOADING"
        }
        navController.addOnDestinationChangedListener(listener)

        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    // The title maps LOADING to a role-dependent header, SUCCESS and FAILURE to their own strings,
    // and any other value, including the initial empty string, to a blank title.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            val headerTitle =
                when (currentNavRoute) {
                    "LOADING" -> {
                        // A buyer sees the background check header, while a seller sees the
                        // accepting-offer text for the same route.
                        if (isBuyer) {
                            stringResource(id = R.string.background_check_header)
                        } else {
                            stringResource(id = R.string.background_recheck_accepting_offer)
                        }
                    }
                    "SUCCESS" -> stringResource(id = R.string.background_recheck_success_header)
                    "FAILURE" -> stringResource(id = R.string.background_check_header)
                    else -> ""
                }
            TGTopAppBar(
                title = headerTitle,
                navigationIcon = {
                    IconButton(onClick = { onClickBack.invoke() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = R.string.button_back),
                            modifier = Modifier.background(Transparent),
                        )
                    }
                },
                contentColor = LocalTangramColors.current.TGtextPrimary,
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = "LOADING",
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
            exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) },
        ) {
            // Start destination; the buyer continue action from here decides which result route is
            // pushed.
            composable("LOADING") {
                // Intercepts system back so it calls onClickBack rather than popping the
                // navigation graph.
                BackHandler { onClickBack.invoke() }
                if (isBuyer) {
                    BuyerScreenContent(
                        isLoading = backgroundCheckState.isLoading,
                        onClickContinue = {
                            if (backgroundCheckState.hasCheckFailed()) {
                                // The failure path navigates without calling onClickContinue; only
                                // the success path invokes that callback.
                                navController.navigate("FAILURE")
                            } else {
                                onClickContinue.invoke()
                                // The callback runs before SUCCESS is pushed on top of LOADING.
                                navController.navigate("SUCCESS")
                            }
                        },
                        isComplete = heightSizeClass != WindowType.COMPACT,
                        responseData = backgroundCheckState.responseData,
                    )
                } else {
                    // The seller content takes no callbacks, so a seller never leaves LOADING
                    // through this graph.
                    SellerScreenContent()
                }
            }
            composable("FAILURE") {
                BackHandler { onClickBack.invoke() }
                // Copied to a local so the null check smart-casts it; when it is null, this route
                // shows only the top bar over an empty body.
                val responseData = backgroundCheckState.responseData
                if (responseData != null) {
                    RecheckFailedScreen(
                        modifier = Modifier.fillMaxWidth(),
                        isBuyer = isBuyer,
                        responseData = responseData,
                        onViewListing = onViewListing,
                    )
                }
            }
            composable("SUCCESS") {
                BackHandler { onClickBack.invoke() }
                // Same null guard as FAILURE: without summary data, the SUCCESS route renders
                // nothing below the header.
                val summaryDetailsData = backgroundCheckState.summaryDetailsData
                if (summaryDetailsData != null) {
                    // isWide comes from orientation alone, while the width and height classes are
                    // passed separately for the child to combine.
                    RecheckSuccessScreen(
                        summaryDetailsData = summaryDetailsData,
                        isBuyer = isBuyer,
                        isWide = !isPortrait,
                        widthWindowSizeType = widthSizeClass,
                        heightWindowSizeType = heightSizeClass,
                        onContactPerson = onContactPerson,
                        onViewListing = onViewListing,
                    )
                }
            }
        }
    }
}
