/*
 * Renders the screen for editing a work preference. A stateful entry point collects separate
 * slices of the view model's state and hands them, along with view-model methods as callbacks, to
 * a stateless page. The page builds a Scaffold with optional top and bottom bars and lays out the
 * pay, notice period and work type rows. It covers the body with a loading screen while a
 * submission is in flight, hands the preference back once the submission succeeds, and shows
 * snackbar messages until they end, then asks for them to be cleared. Validation errors in the
 * state decide which rows are drawn with an error.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.MinimumPayRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.NoticePeriodRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.WorkPreferenceTitle
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.WorkTypeRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * Connects the view model to the stateless page. Every user action is passed through as a method
 * reference or lambda, so the page itself never holds or changes preference data.
 */
@Composable
fun UpdateWorkPreferenceScreen(
    viewModel: UpdateWorkPreferenceViewModel,
    childHandler: UpdateWorkPreferenceChildHandler,
    finish: (WorkPreference) -> Unit,
    onBackPress: () -> Unit,
) {
    // Each state property is collected on its own. A change to one slice reaches the page as a new
    // value for just that parameter.
    val preference by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreference)
    val submission by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreferenceSubmission)
    val validationErrors by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::validationErrors)
    val snackbar by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::snackbarMessage)
    val payDisplay by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::payDisplay)
    val hideNavigation by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::hideNavigation)

    UpdateWorkPreferencePage(
        hideNavigation = hideNavigation,
        preference = preference,
        workPreferenceSubmission = submission,
        snackbar = snackbar,
        validationErrors = validationErrors,
        payDisplay = payDisplay,
        finish = finish,
        showPayPicker = {
            withState(viewModel) {
                // The pay type and amount come from the state that withState supplies when the
                // picker is opened, not from the collected preference value above.
                childHandler.showPayPicker(it.workPreference.payType, it.workPreference.payAmount)
            }
        },
        noticePeriodChange = viewModel::updateNoticePeriod,
        updateFullTime = viewModel::updateFullTime,
        updatePermanent = viewModel::updatePermanent,
        updatePartTime = viewModel::updatePartTime,
        updateContract = viewModel::updateContract,
        save = viewModel::saveWorkPreferences,
        onBackPress = onBackPress,
        clearMinimumPay = viewModel::clearMinimumPay,
        clearSnack = viewModel::clearSnack,
    )
}

/**
 * Everything shown comes from parameters, and every change leaves through a callback. Pass
 * hideNavigation as true to drop both the top bar and the save bar together.
 */
@Composable
fun UpdateWorkPreferencePage(
    modifier: Modifier = Modifier,
    hideNavigation: Boolean,
    preference: WorkPreference?,
    workPreferenceSubmission: Async<String>,
    snackbar: SnackBarMessage? = null,
    validationErrors: List<UpdatePreferenceValidationError>,
    payDisplay: String?,
    finish: (WorkPreference) -> Unit,
    showPayPicker: () -> Unit,
    noticePeriodChange: (Int?) -> Unit,
    updateFullTime: (Boolean) -> Unit,
    updatePermanent: (Boolean) -> Unit,
    updatePartTime: (Boolean) -> Unit,
    updateContract: (Boolean) -> Unit,
    save: () -> Unit,
    onBackPress: () -> Unit,
    clearMinimumPay: () -> Unit,
    clearSnack: () -> Unit,
) {
    // Remembered so the same host, with any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Used only by the top bar, so it is never shown when navigation is hidden. The icon has no
    // content description.
    val navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onBackPress) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }

    // The Scaffold gets a fresh Modifier with safe-drawing insets. The caller's modifier is
    // applied only to the inner Box and the body.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                TGTopAppBar(
                    title = stringResource(R.string.wizard_work_preference_title),
                    navigationIcon = navigationIcon,
                    showDivider = true,
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                WizardPageBottomBar(save = save)
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { data -> Snackbar(snackbarData = data) },
                snackbarHostState = snackbarHostState,
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        // A finished submission hands the current preference back to the caller
        if (workPreferenceSubmission is Async.Success) {
            // This runs in an effect keyed on the submission, so finish is called once while
            // the submission stays Success. A null preference is handed back as a default
            // WorkPreference.
            LaunchedEffect(workPreferenceSubmission) {
                finish(preference ?: WorkPreference())
            }
        }
        // Applying the Scaffold's content padding keeps the body clear of the top and bottom bars
        // when they are present.
        Box(modifier = modifier.padding(it)) {
            WorkPreferenceBody(
                modifier = modifier,
                preference = preference,
                validationErrors = validationErrors,
                payDisplay = payDisplay,
                showPayPicker = showPayPicker,
                updateNoticePeriod = noticePeriodChange,
                updateFullTime = updateFullTime,
                updatePermanent = updatePermanent,
                updatePartTime = updatePartTime,
                updateContract = updateContract,
                clearMinimumPay = clearMinimumPay,
            )
            // Drawn after the body inside the same Box, so it sits on top of the form while the
            // submission is loading.
            if (workPreferenceSubmission is Async.Loading) {
                WizardPageLoadingScreen(modifier)
            }
        }
        if (snackbar != null) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // effect's coroutine.
            val snackbarText = stringResource(snackbar.resourceId)
            // The effect is keyed on the message, so it restarts whenever a different message
            // arrives, even without snackbar going back to null first.
            LaunchedEffect(snackbar) {
                // Started in the remembered scope instead of the effect's own coroutine. Because
                // of this, a message already on screen is not cancelled when the key changes, and
                // the host queues the next one behind it.
                coroutineScope.launch {
                    // showSnackbar suspends until the message is dismissed or its action is taken.
                    // Both results call clearSnack, so the view model's message goes back to null
                    // afterwards.
                    when (snackbarHostState.showSnackbar(snackbarText)) {
                        SnackbarResult.Dismissed,
                        SnackbarResult.ActionPerformed -> clearSnack()
                    }
                }
            }
        }
    }
}

/**
 * Holds the scrollable form content. Each row is told whether its own validation error is present
 * in the list.
 */
@Composable
private fun WorkPreferenceBody(
    modifier: Modifier = Modifier,
    preference: WorkPreference?,
    validationErrors: List<UpdatePreferenceValidationError>,
    payDisplay: String?,
    showPayPicker: () -> Unit,
    updateNoticePeriod: (Int?) -> Unit,
    updateFullTime: (Boolean) -> Unit,
    updatePermanent: (Boolean) -> Unit,
    updatePartTime: (Boolean) -> Unit,
    updateContract: (Boolean) -> Unit,
    clearMinimumPay: () -> Unit,
) {
    // The column scrolls vertically because the rows can be taller than the space left between the
    // bars.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
    ) {
        // The modifier passed in is reused here and on the column, so anything the caller sets
        // applies to both.
        Spacer(modifier = modifier.height(24.dp))
        WorkPreferenceTitle(modifier = Modifier.padding(horizontal = 16.dp))
        // The error flag is true only when the list contains MISSING_MINIMUM_PAY. An empty list
        // leaves every row without an error.
        MinimumPayRow(
            minimumPay = payDisplay,
            showPayPicker = showPayPicker,
            clearMinimumPay = clearMinimumPay,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_MINIMUM_PAY),
        )
        // A null preference or a null weeksNotice gives a null period. The stored value is turned
        // into an Int before lookup, and the row sends back the chosen period's weeksNotice, or
        // null when nothing is chosen.
        val noticePeriod = preference?.weeksNotice?.let { NoticePeriod.fromWeeksNotice(it.toInt()) }
        NoticePeriodRow(
            onValueChange = { value ->
                updateNoticePeriod(value?.weeksNotice)
            },
            period = noticePeriod,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_NOTICE),
        )
        // Comparing with true turns a null preference or a null flag into false. For example, with
        // no preference loaded, all four work types show as unselected.
        val fullTime = preference?.fullTime == true
        val permanent = preference?.permanent == true
        val partTime = preference?.partTime == true
        val contract = preference?.contract == true
        WorkTypeRow(
            isFullTime = fullTime,
            isPermanent = permanent,
            isPartTime = partTime,
            isContract = contract,
            updateFullTime = updateFullTime,
            updatePermanent = updatePermanent,
            updatePartTime = updatePartTime,
            updateContract = updateContract,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_WORK_TYPE),
        )
        // Leaves empty space after the last row at the end of the scroll.
        Spacer(modifier = modifier.height(50.dp))
    }
}
