/*
 * Renders the form for editing a work preference and wires it to UpdateWorkPreferenceViewModel.
 * UpdateWorkPreferenceScreen subscribes to separate fields of the view-model state and passes
 * them, together with view-model method references, to the stateless UpdateWorkPreferencePage.
 * That page builds a Scaffold whose content is WorkPreferenceBody, a scrollable column of input
 * rows. User edits go back up as callbacks, and the pay picker is opened through the child
 * handler. When the submission turns Success, finish receives the current preference; while it is
 * Loading, an overlay covers the form; snackbar messages are shown and then cleared through
 * clearSnack.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.MinimumPayRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.NoticePeriodRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.WorkPreferenceTitle
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.WorkTypeRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdatePreferenceValidationError
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceState
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateful entry point. It subscribes to one state field per property reference, and the by
 * delegates give the locals the latest value on each recomposition. Every edit, save and clear is
 * forwarded to the view model, while navigation is left to the finish and onBackPress callbacks.
 */
@Composable
fun UpdateWorkPreferenceScreen(
    viewModel: UpdateWorkPreferenceViewModel,
    childHandler: UpdateWorkPreferenceChildHandler,
    finish: (WorkPreference) -> Unit,
    onBackPress: () -> Unit
) {

    val workPreference by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::workPreference
    )
    val workPreferenceSubmission by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::workPreferenceSubmission
    )
    val validationErrors by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::validationErrors
    )
    val snackbarMessage by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::snackbarMessage
    )
    val payDisplay by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::payDisplay
    )
    val hideNavigation by viewModel.collectAsStateWithLifecycle(
        UpdateWorkPreferenceState::hideNavigation
    )

    UpdateWorkPreferencePage(
        hideNavigation = hideNavigation,
        workPreference = workPreference,
        workPreferenceSubmission = workPreferenceSubmission,
        snackBarMessage = snackbarMessage,
        validationErrors = validationErrors,
        payDisplayString = payDisplay,
        finish = finish,
        showPayPicker = {
            viewModel.withState {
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
        clearSnack = viewModel::clearSnack
    )
}

/**
 * Scrollable column of input rows. Each row's error flag is true only when validationErrors
 * contains that row's own error value, so several rows can be flagged at once. A null preference
 * shows no notice period and all four work types unchecked.
 */
@Composable
private fun WorkPreferenceBody(
    modifier: Modifier = Modifier,
    preference: WorkPreference?,
    validationErrors: List<UpdatePreferenceValidationError>,
    payDisplay: String?,
    showPayPicker: () -> Unit,
    noticePeriodChange: (Int?) -> Unit,
    updateFullTime: (Boolean) -> Unit,
    updatePermanent: (Boolean) -> Unit,
    updatePartTime: (Boolean) -> Unit,
    updateContract: (Boolean) -> Unit,
    clearMinimumPay: () -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = modifier.height(24.dp))
        WorkPreferenceTitle(modifier = Modifier.padding(horizontal = 16.dp))
        MinimumPayRow(
            minimumPay = payDisplay,
            showPayPicker = showPayPicker,
            clearMinimumPay = clearMinimumPay,
            hasValidationError = validationErrors.contains(
                UpdatePreferenceValidationError.MISSING_MINIMUM_PAY
            )
        )
        // Converts the row's NoticePeriod choice into the Int the view model expects: a chosen
        // period sends its weeksNotice, and a cleared choice sends null. The lambda is remembered
        // against the callback, so the row gets the same instance across recompositions until the
        // callback changes.
        NoticePeriodRow(
            noticePeriodChange = remember(noticePeriodChange) {
                { period: NoticePeriod? -> noticePeriodChange(period?.weeksNotice) }
            },
            noticePeriod = preference?.weeksNotice?.let { NoticePeriod.fromWeeksNotice(it) },
            hasValidationError = validationErrors.contains(
                UpdatePreferenceValidationError.MISSING_NOTICE
            )
        )
        // Each flag falls back to false, so a missing preference is drawn as no work type selected
        // rather than failing.
        WorkTypeRow(
            fullTime = preference?.fullTime ?: false,
            permanent = preference?.permanent ?: false,
            partTime = preference?.partTime ?: false,
            contract = preference?.contract ?: false,
            updateFullTime = updateFullTime,
            updatePermanent = updatePermanent,
            updatePartTime = updatePartTime,
            updateContract = updateContract,
            hasValidationError = validationErrors.contains(
                UpdatePreferenceValidationError.MISSING_WORK_TYPE
            )
        )
        Spacer(modifier = modifier.height(50.dp))
    }
}

/**
 * Stateless page: every value and action comes from its parameters, so it can be composed with
 * fixed state and lambdas without a view model. snackBarMessage defaults to null, which shows no
 * snackbar.
 */
@Composable
fun UpdateWorkPreferencePage(
    modifier: Modifier = Modifier,
    hideNavigation: Boolean,
    workPreference: WorkPreference?,
    workPreferenceSubmission: Async<String>,
    snackBarMessage: SnackBarMessage? = null,
    validationErrors: List<UpdatePreferenceValidationError>,
    payDisplayString: String?,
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
    clearSnack: () -> Unit
) {
    // The host state is remembered, so a snackbar being shown survives recomposition instead of
    // being replaced by a fresh host.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val navigationIcon: @Composable () -> Unit = {
        IconButton(onClick = onBackPress) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
    // When hideNavigation is true, both the top bar and the bottom bar holding save are left out,
    // so this page then offers neither back navigation nor a save button.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (hideNavigation.not()) {
                TGTopAppBar(
                    title = stringResource(R.string.wizard_work_preference_title),
                    navigationIcon = navigationIcon
                )
            }
        },
        bottomBar = {
            if (hideNavigation.not()) {
                WizardPageBottomBar(save)
            }
        },
        snackbarHost = { TGSnackBarHost(hostState = snackBarHostState) },
        backgroundColor = TangramTheme.colors.TGSurface
    ) { paddingValues ->

        if (workPreferenceSubmission is Async.Success) {
            // This runs in an effect keyed on the submission, so finish is called once while the
            // submission stays Success. A null preference falls back to a default WorkPreference.
            LaunchedEffect(workPreferenceSubmission) {
                finish(workPreference ?: WorkPreference())
            }
        }

        // Box stacks its children in order, so the loading screen composed after the body is drawn
        // over it.
        Box(
            modifier = modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            WorkPreferenceBody(
                modifier = modifier,
                preference = workPreference,
                validationErrors = validationErrors,
                payDisplay = payDisplayString,
                showPayPicker = showPayPicker,
                noticePeriodChange = noticePeriodChange,
                updateFullTime = updateFullTime,
                updatePermanent = updatePermanent,
                updatePartTime = updatePartTime,
                updateContract = updateContract,
                clearMinimumPay = clearMinimumPay,
            )
            // Shown only while the submission is Loading; on Success or any other state the form
            // is visible without the overlay.
            if (workPreferenceSubmission is Async.Loading) {
                WizardPageLoadingScreen(modifier)
            }
        }
        snackBarMessage?.let { message ->
            val displayMessage = stringResource(id = message.resourceId)
            // Keyed on the message, so the effect restarts whenever a different message arrives;
            // once clearSnack() sets the message to null, this block leaves composition, and the
            // next message restarts it.
            LaunchedEffect(message) {
                // showSnackbar suspends until the snackbar is dismissed or its action is taken. It
                // runs in the page's remembered scope rather than the effect's own, so a change of
                // message restarts the effect without cancelling a snackbar already on screen.
                scope.launch {
                    when (snackBarHostState.showSnackbar(displayMessage)) {
                        // Either result clears the message, so the state returns to null however
                        // the snackbar ended. A later message is then a new key and is shown
                        // again.
                        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
                    }
                }
            }
        }
    }
}
