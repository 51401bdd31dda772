/*
 * Builds the edit screen for a user's next-role work preference. UpdateNextRolePreferenceScreen
 * reads single fields of UpdateWorkPreferenceState from the view model and hands them to the
 * stateless UpdateNextRolePreferencePage, together with callbacks into the view model and the
 * child handler. The page places NextRolePreferenceBody inside a ScaffoldPage whose next action
 * runs save. It draws a loading screen over the body while the submission is loading and calls
 * finish once the submission succeeds. The body stacks the next-role, category, location, optional
 * save-search and right-to-work rows, and marks each one with an error from the validation list.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.CategoryRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.LocationRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.MyNextRoleTitle
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.NextRoleRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.RightToWorkRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components.SaveSearchRow
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdatePreferenceValidationError
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceState
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.shared.ScaffoldPage
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Stateful entry point that connects UpdateWorkPreferenceViewModel and
 * UpdateWorkPreferenceChildHandler to the stateless page. Edits that change state go to the view
 * model, while pickers and the next-role manager are opened through the child handler.
 */
@Composable
fun UpdateNextRolePreferenceScreen(
    viewModel: UpdateWorkPreferenceViewModel,
    childHandler: UpdateWorkPreferenceChildHandler,
    finish: (WorkPreference) -> Unit,
    onBackPress: () -> Unit
) {
    // Each line takes one property of UpdateWorkPreferenceState through a property reference and
    // reads it as delegated state. The page below therefore recomposes with the current value of
    // every field it is given.
    val workPreferenceState by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreference)
    val workPreferenceSubmission by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreferenceSubmission)
    val snackbarMessage by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::snackbarMessage)
    val validationErrors by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::validationErrors)
    val locations by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::locations)
    val industryDisplay by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::industryDisplay)
    val hideNavigationState by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::hideNavigation)
    val eligibleForSaveSearch by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::eligibleForSaveSearch)
    val saveSearch by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::saveSearch)

    // locations goes through toList so that it matches the page's List<Pair<WorkLocation, String>>
    // parameter. Each callback is a method reference kept by remember, keyed on the view model or
    // child handler it belongs to. The same function object is reused across recompositions until
    // that owner instance changes. The updateNextRole slot is wired to
    // childHandler::showNextRoleManager, so the next-role row's list callback opens the handler's
    // manager and does not write to the view model.
    UpdateNextRolePreferencePage(
        hideNavigation = hideNavigationState,
        finish = finish,
        onBackPress = onBackPress,
        preference = workPreferenceState,
        locations = locations.toList(),
        workPreferenceSubmission = workPreferenceSubmission,
        message = snackbarMessage,
        validationErrors = validationErrors,
        industryDisplay = industryDisplay,
        eligibleForSaveSearch = eligibleForSaveSearch,
        saveSearch = saveSearch,
        updateSaveSearch = remember(viewModel) { viewModel::updateSaveSearch },
        updateRightToWork = remember(viewModel) { viewModel::updateRightToWork },
        showLocationPicker = remember(childHandler) { childHandler::showLocationPicker },
        removeLocation = remember(viewModel) { viewModel::removeLocation },
        updateNextRole = remember(childHandler) { childHandler::showNextRoleManager },
        showCategoryPicker = remember(childHandler) { childHandler::showCategoryPicker },
        removeCategory = remember(viewModel) { viewModel::clearCategory },
        save = remember(viewModel) { viewModel::saveNextRole },
        clearSnack = remember(viewModel) { viewModel::clearSnack },
        changeOpenToAnything = remember(viewModel) { viewModel::changeOpenToAnything }
    )
}

/**
 * Scrollable form content with no state of its own. Every value and callback comes from the page,
 * and nothing here calls the view model directly.
 */
@Composable
private fun NextRolePreferenceBody(
    modifier: Modifier = Modifier,
    preference: WorkPreference?,
    locations: List<Pair<WorkLocation, String>> = emptyList(),
    updateRightToWork: (Boolean) -> Unit,
    showLocationPicker: () -> Unit,
    removeLocation: (WorkLocation) -> Unit,
    updateNextRole: (List<WorkNextRole>) -> Unit,
    validationErrors: List<UpdatePreferenceValidationError>,
    industryDisplay: String?,
    eligibleForSaveSearch: Boolean,
    saveSearch: Boolean,
    updateSaveSearch: (Boolean) -> Unit,
    showCategoryPicker: () -> Unit,
    removeCategory: () -> Unit,
    changeOpenToAnything: (Boolean) -> Unit
) {
    // verticalScroll is applied before fillMaxSize, so the column fills the space it is given and
    // scrolls when the rows are taller than that space.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacers and the divider are built on the modifier passed in rather than on a fresh
        // Modifier. Anything the caller puts in that modifier also applies to each of them. The
        // page passes its own modifier here.
        Spacer(modifier = modifier.height(24.dp))
        MyNextRoleTitle(modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = modifier.height(36.dp))
        // With a null preference the row gets an empty role list and openToAnything false. It is
        // marked as an error only when MISSING_NEXT_ROLE is in validationErrors.
        NextRoleRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            nextRoles = preference?.nextRoleTitles ?: emptyList(),
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_NEXT_ROLE),
            updateNextRole = updateNextRole,
            openToAnything = preference?.openToAnything ?: false,
            changeOpenToAnything = changeOpenToAnything
        )

        Spacer(modifier = modifier.height(8.dp))
        Divider(
            modifier = modifier.padding(horizontal = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )
        Spacer(modifier = modifier.height(24.dp))

        TGHeader3(
            text = stringResource(id = R.string.preferences),
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        // industryDisplay is passed through unchanged, including null. removeCategory takes no
        // argument because the view model's clearCategory is wired to it, which suggests at most
        // one category is held.
        CategoryRow(
            industryDisplay = industryDisplay,
            showCategoryPicker = showCategoryPicker,
            removeCategory = removeCategory,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_INDUSTRY)
        )

        // Each location comes paired with a display string. removeLocation receives only the
        // WorkLocation half of the pair.
        LocationRow(
            locations = locations,
            showLocationPicker = showLocationPicker,
            removeLocation = removeLocation,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_LOCATIONS)
        )

        // The header, the toggle and their leading spacer are all inside the condition. When the
        // user is not eligible, the section takes no space and leaves no gap.
        if (eligibleForSaveSearch) {
            Spacer(modifier = modifier.height(24.dp))
            TGHeader3(
                text = stringResource(id = R.string.notifications),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            SaveSearchRow(
                saveSearch = saveSearch,
                updateSaveSearch = updateSaveSearch
            )
        }

        Spacer(modifier = modifier.height(36.dp))
        // hasRightToWork stays null when there is no preference, unlike openToAnything, which
        // falls back to false. The row can therefore tell "not answered" apart from "no".
        RightToWorkRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            hasRightToWork = preference?.rightToWork,
            updateRightToWork = updateRightToWork,
            hasError = validationErrors.contains(UpdatePreferenceValidationError.MISSING_RIGHT_TO_WORK)
        )

        // The bottom spacer gives the last row space below it when the form is scrolled to the
        // end.
        Spacer(modifier = modifier.height(50.dp))
    }
}

/**
 * Stateless page: every value and action arrives as a parameter, so it can be rendered without a
 * view model. save is the scaffold's next action, and finish is the exit taken after a successful
 * submission.
 */
@Composable
fun UpdateNextRolePreferencePage(
    modifier: Modifier = Modifier,
    hideNavigation: Boolean,
    preference: WorkPreference?,
    locations: List<Pair<WorkLocation, String>> = emptyList(),
    workPreferenceSubmission: Async<String>,
    message: SnackBarMessage? = null,
    validationErrors: List<UpdatePreferenceValidationError>,
    industryDisplay: String?,
    eligibleForSaveSearch: Boolean,
    saveSearch: Boolean,
    updateSaveSearch: (Boolean) -> Unit,
    updateRightToWork: (Boolean) -> Unit,
    showLocationPicker: () -> Unit,
    removeLocation: (WorkLocation) -> Unit,
    updateNextRole: (List<WorkNextRole>) -> Unit,
    finish: (WorkPreference) -> Unit,
    showCategoryPicker: () -> Unit,
    removeCategory: () -> Unit,
    save: () -> Unit,
    onBackPress: () -> Unit,
    clearSnack: () -> Unit,
    changeOpenToAnything: (Boolean) -> Unit,
) {
    // When the submission reaches Async.Success, finish is called from an effect inside the scaffold
    // content. It receives the current preference, or a default WorkPreference when the
    // preference is null. It is called once each time the submission state changes to Success.
    ScaffoldPage(
        hideNavigation = hideNavigation,
        title = stringResource(id = R.string.my_next_role_title),
        onBackPress = onBackPress,
        message = message,
        resetSnackbar = clearSnack,
        nextAction = save
    ) { innerPadding ->
        LaunchedEffect(workPreferenceSubmission) {
            // The effect is keyed on workPreferenceSubmission, so it restarts for each new Async
            // value. Only Success calls finish. For example, a null preference leads to
            // finish(WorkPreference()), while any other Async state returns without doing
            // anything.
            if (workPreferenceSubmission is Async.Success) finish(preference ?: WorkPreference())
        }

        // The content is padded by the scaffold's innerPadding so the body does not sit under the
        // scaffold's own chrome.
        Box(
            modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            NextRolePreferenceBody(
                modifier = modifier,
                preference = preference,
                locations = locations,
                updateRightToWork = updateRightToWork,
                showLocationPicker = showLocationPicker,
                removeLocation = removeLocation,
                updateNextRole = updateNextRole,
                validationErrors = validationErrors,
                industryDisplay = industryDisplay,
                eligibleForSaveSearch = eligibleForSaveSearch,
                saveSearch = saveSearch,
                updateSaveSearch = updateSaveSearch,
                showCategoryPicker = showCategoryPicker,
                removeCategory = removeCategory,
                changeOpenToAnything = changeOpenToAnything,
            )
            // The loading screen is drawn after the body in the same Box, so it appears on top of
            // the form for as long as the submission is Async.Loading.
            if (workPreferenceSubmission is Async.Loading) {
                WizardPageLoadingScreen(modifier = modifier)
            }
        }
    }
}
