/*
 * Builds the sell flow screen: a themed scaffold whose top bar, snackbar host and body are all
 * driven by separate slices of the sell view model's state. Each entry in sellSteps becomes a
 * navigation route, and each route renders its step through KoruSDUISellView, with the following
 * route as its continue target. While anything is loading, an overlay blocks input above the
 * steps. Listing success, step errors and photo upload failures are shown as a toast or snackbars
 * from launched effects, and a failed first load with no steps opens an error dialog that leaves
 * through onBackPress.
 */
package nz.co.fenrevel.koru.sdui.sell.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.sdui.components.id
import nz.co.fenrevel.koru.sdui.factory.KoruSDUIViewFactory
import nz.co.fenrevel.koru.sdui.sell.R
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellState
import nz.co.fenrevel.koru.sdui.sell.viewmodel.KoruSDUISellViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import kotlinx.coroutines.launch

/**
 * The same controller is handed to NavHost and CustomAppBar, so the app bar's back button pops the
 * stack that the steps navigate on.
 */
@Composable
fun SellScreenScaffold(
    controller: NavHostController = rememberNavController(),
    viewModel: KoruSDUISellViewModel,
    viewFactory: KoruSDUIViewFactory,
    snackbarHostState: SnackbarHostState,
    sellMode: SellMode,
    onBackPress: () -> Unit,
) {
    // Each field of KoruSDUISellState is read through its own collected state; every later check
    // in this function reads these delegated values.
    val sellSteps by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::sellSteps)
    val photoListState by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::photoListState)
    val listingResponse by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::listingResponse)
    val state by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::templatedView)
    val awaitingStateChange by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::awaitingStateChange)
    val sellComponentError by viewModel.collectAsStateWithLifecycle(KoruSDUISellState::errorMessage)

    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Counts as loading only when nothing has been requested yet, or when a load is in flight and
    // there are no steps yet. For example, Loading with three steps already present gives false,
    // so the existing steps stay on screen.
    val isTemplatedViewLoading = state is Async.Uninitialized ||
        (state is Async.Loading && sellSteps.isEmpty())
    // Routes are the step ids in sellSteps order; the first is the start destination, and an index
    // into this list also indexes sellSteps.
    val startDestination = sellSteps.map { it.id() }
    val context = LocalContext.current
    // Strings are resolved here because stringResource is composable and cannot be called from
    // inside the LaunchedEffect coroutines below.
    val listingIsLiveMessage = stringResource(R.string.snack_bar_message_listing_is_live)
    val imageUploadFailedMessage = stringResource(nz.co.fenrevel.photopicker.R.string.image_upload_failed)
    val tryAgainLabel = stringResource(nz.co.fenrevel.photopicker.R.string.button_try_again)

    // Keyed on awaitingStateChange, so the keyboard is hidden and focus cleared each time the
    // value changes to true, before the overlay covers the inputs.
    LaunchedEffect(awaitingStateChange) {
        if (awaitingStateChange == true) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }

    TangramTheme {
        // safeDrawingPadding on the whole scaffold keeps the bar, body and snackbars clear of
        // system bars and cutouts.
        Scaffold(
            modifier = Modifier.safeDrawingPadding(),
            topBar = {
                CustomAppBar(
                    controller = controller,
                    modifier = Modifier,
                    hasSelectedPhotos = photoListState.photos.any { it.isSelectedForDelete },
                    onDelete = { viewModel.photoDelegate().deletePhotos() },
                    onBackPress = onBackPress,
                )
            },
            backgroundColor = TangramTheme.colors.TGSurface,
            snackbarHost = {
                TGSnackBarHost(
                    modifier = Modifier.padding(WindowInsets.safeContent.asPaddingValues()),
                    snackbarHostState = snackbarHostState,
                    snackbar = { snackbar ->
                        TGSnackBar(
                            data = snackbar,
                            icon = {
                                Icon(
                                    imageVector = Icons.Filled.Warning,
                                    contentDescription = null,
                                )
                            },
                            onClick = if (photoListState.hasSelectedErrors()) {
                                { viewModel.photoDelegate().retryPhotoUpload() }
                            } else {
                                // Without selected photo errors, no click handler is passed;
                                // tapping a snackbar retries uploads only while photoListState
                                // reports selected errors.
                                null
                            },
                            type = SnackBarType.TYPE_FILL,
                        )
                    },
                )
            },
        ) { innerPadding ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                // NavHost is built only after loading ends and at least one route exists, because
                // startDestination.first() throws on an empty list.
                if (isTemplatedViewLoading == false) {
                    if (startDestination.isNotEmpty()) {
                        NavHost(
                            navController = controller,
                            startDestination = startDestination.first(),
                            modifier = Modifier.fillMaxSize(),
                            builder = {
                                startDestination.forEachIndexed { index, route ->
                                    composableTransition(route) {
                                        // Null on the last step. For routes [a, b, c], step a gets
                                        // "b", step b gets "c" and step c gets null, both as
                                        // button text and as the onNextStep target.
                                        val nextRoute = startDestination.getOrNull(index + 1)
                                        // This is valid only because startDestination was mapped
                                        // from sellSteps in the same order, so both lists have the
                                        // same size.
                                        val component = sellSteps[index]
                                        KoruSDUISellView(
                                            modifier = Modifier,
                                            continueButtonText = nextRoute,
                                            enabled = listingResponse !is Async.Loading,
                                            component = component,
                                            sellMode = sellMode,
                                            viewForComponent = { childComponent ->
                                                viewFactory.viewForComponent(
                                                    childComponent,
                                                    KoruSDUIDisplayContext.List,
                                                    viewModel,
                                                )
                                            },
                                            onNextPress = { viewModel.onNextStep(nextRoute) },
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
                // Covers template loading, a pending state change, and listing submission. zIndex
                // 2 puts it above the NavHost, and the no-op clickable with no indication takes
                // taps without any ripple.
                if (isTemplatedViewLoading == true || awaitingStateChange == true || listingResponse is Async.Loading) {
                    // Overlay that swallows touches on the content underneath while busy
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(2f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { },
                            ),
                    ) {
                        // During listing submission alone, the overlay blocks touches but shows no
                        // spinner.
                        if (isTemplatedViewLoading == true || awaitingStateChange == true) {
                            CircularProgressIndicator(
                                color = LocalTangramColors.current.TGPrimary,
                                modifier = Modifier
                                    .size(64.dp)
                                    .align(Alignment.Center),
                            )
                        }
                    }
                }
            }
            // A listing success takes precedence; error and upload snackbars are considered only
            // when the listing response is not Success.
            when (listingResponse) {
                is Async.Success -> {
                    // Keyed on listingResponse, so the toast appears once per distinct success
                    // value, not on every recomposition.
                    LaunchedEffect(listingResponse) {
                        keyboardController?.hide()
                        Toast.makeText(context, listingIsLiveMessage, Toast.LENGTH_LONG).show()
                    }
                }

                else -> when {
                    // A non-blank step error wins over photo upload errors; an empty or blank
                    // message falls through to the next case.
                    sellComponentError.isNullOrBlank().not() -> {
                        sellComponentError?.let { error ->
                            LaunchedEffect(sellComponentError) {
                                // Any visible snackbar is dismissed first, so the new message does
                                // not wait in the host's queue behind it.
                                snackbarHostState.currentSnackbarData?.dismiss()
                                // The snackbar is launched in the remembered screen scope, not the
                                // effect's own scope. This way showSnackbar keeps running after
                                // this branch leaves composition and its effect is cancelled.
                                coroutineScope.launch {
                                    keyboardController?.hide()
                                    snackbarHostState.showSnackbar(error)
                                }
                            }
                        }
                    }

                    // Reached only with no step error. The Indefinite snackbar stays until its
                    // action or a dismissal; the final else dismisses it once no selected errors
                    // remain.
                    photoListState.hasSelectedErrors() -> {
                        // The key is always true inside this branch, so the snackbar is shown once
                        // each time the branch enters composition, not once per new failure.
                        LaunchedEffect(photoListState.hasSelectedErrors()) {
                            snackbarHostState.currentSnackbarData?.dismiss()
                            coroutineScope.launch {
                                keyboardController?.hide()
                                snackbarHostState.showSnackbar(
                                    message = imageUploadFailedMessage,
                                    actionLabel = tryAgainLabel,
                                    duration = SnackbarDuration.Indefinite,
                                )
                            }
                        }
                    }

                    else -> snackbarHostState.currentSnackbarData?.dismiss()
                }
            }
            // The dialog appears only when the templated view failed to load and no steps exist; a
            // failure after steps are shown leaves them in place.
            if (state is Async.Error && sellSteps.isEmpty()) {
                // Only KoruErrors supply a message, taken from their first error's userMessage.
                // Any other error type, or an empty list, gives null and the dialog's default
                // text.
                val error = (state as Async.Error<TemplatedView>).error
                val errorMsg = when (error) {
                    is KoruErrors -> error.errors?.firstOrNull()?.userMessage()
                    else -> null
                }
                // Both the confirm action and dismissing the dialog call onBackPress, so an
                // initial load failure always exits the screen.
                GenericErrorDialog(
                    message = errorMsg,
                    onDismiss = onBackPress,
                )
            }
        }
    }
}

/**
 * Shows a single confirm action with no negative button, and uses the default message resource
 * when message is null.
 */
@Composable
private fun GenericErrorDialog(message: String?, onDismiss: () -> Unit) {
    TGDialogBox(
        heading = stringResource(R.string.error_dialog_title),
        onDismissRequest = onDismiss,
        footer = {
            TGDialogAction(
                positiveText = stringResource(R.string.error_dialog_confirm),
                onPositiveClick = { onDismiss() },
                negativeText = null,
            )
        },
        content = {
            TGBody(
                text = message ?: stringResource(R.string.error_dialog_message),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        },
    )
}

/**
 * Draws the top bar in one of two modes: normal navigation, or photo selection with a close icon,
 * primary background and a delete action.
 */
@Composable
private fun CustomAppBar(
    controller: NavHostController,
    modifier: Modifier = Modifier,
    hasSelectedPhotos: Boolean,
    onDelete: () -> Unit,
    onBackPress: () -> Unit,
) {
    // White content sits on the primary background in selection mode and on dark surfaces;
    // otherwise it is black on the surface colour.
    val contentColor = if (hasSelectedPhotos || isSystemInDarkTheme()) Color.White else Color.Black
    val backgroundColor = if (hasSelectedPhotos) {
        TangramTheme.colors.TGPrimary
    } else {
        TangramTheme.colors.TGSurface
    }

    TGTopAppBar(
        title = "",
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = {
                    if (!controller.popBackStack()) {
                        // Runs only when popBackStack returns false, meaning there is nothing to
                        // pop, so back on the first step leaves the flow.
                        onBackPress()
                    }
                },
            ) {
                // Only the icon changes with selection mode; the click handler above is the same
                // in both modes.
                Icon(
                    imageVector = if (hasSelectedPhotos) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
        },
        backgroundColor = backgroundColor,
        actions = {
            if (hasSelectedPhotos) {
                // The delete action is shown only while at least one photo is selected.
                IconButton(
                    onClick = { onDelete() },
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Delete,
                            contentDescription = "Delete",
                        )
                    },
                )
            }
        },
        contentColor = contentColor,
    )
}
