/*
 * Builds the "my next role" preference editor in Compose from the state of
 * UpdateWorkPreferenceViewModel. The screen collects single fields of that state and hands them to
 * a page, which draws the body inside ScaffoldPage. User actions travel back up as callbacks.
 * Edits that change values go to the view model, while opening pickers or the next-role manager
 * goes to the child handler. Saving starts a submission; while it is Loading a loading screen
 * covers the body, and once it becomes Success the current preference is passed to finish.
 * Validation errors from the state decide which rows show an error.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Pair
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.CategoryRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.LocationRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.MyNextRoleTitle
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.NextRoleRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.RightToWorkRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components.SaveSearchRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_INDUSTRY
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_LOCATIONS
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_NEXT_ROLE
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdatePreferenceValidationError.MISSING_RIGHT_TO_WORK
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.shared.ScaffoldPage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Connects the view model and child handler to the page. Each collectAsStateWithLifecycle call
 * selects one property of UpdateWorkPreferenceState, so every value the page reads comes from a
 * separate subscription. The screen keeps no state of its own.
 */
@Composable
fun UpdateNextRolePreferenceScreen(
    viewModel: UpdateWorkPreferenceViewModel,
    childHandler: UpdateWorkPreferenceChildHandler,
    finish: (WorkPreference) -> Unit,
    onBackPress: () -> Unit,
) {
    val workPreferenceState by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreference)
    val workPreferenceSubmission by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::workPreferenceSubmission)
    val validationErrors by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::validationErrors)
    val snackbarMessage by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::snackbarMessage)
    val locations by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::locations)
    val industryDisplay by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::industryDisplay)
    val hideNavigationState by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::hideNavigation)
    val eligibleForSaveSearch by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::eligibleForSaveSearch)
    val saveSearch by viewModel.collectAsStateWithLifecycle(UpdateWorkPreferenceState::saveSearch)

    // The callbacks split by owner. Value changes such as right to work, save search, open to
    // anything, removing a location, clearing the category and saving go to the view model.
    // Next-role titles, locations and categories are edited through the child handler, so those
    // rows open another flow instead of changing state here. The collected locations are turned
    // into a List of location/label pairs because the page accepts that type.
    UpdateNextRolePreferencePage(
        workPreference = workPreferenceState,
        locations = locations.toList(),
        workPreferenceSubmission = workPreferenceSubmission,
        snackbarMessage = snackbarMessage,
        validationErrors = validationErrors,
        hideNavigationState = hideNavigationState,
        industryDisplay = industryDisplay,
        eligibleForSaveSearch = eligibleForSaveSearch,
        saveSearch = saveSearch,
        updateSaveSearch = viewModel::updateSaveSearch,
        updateRightToWork = viewModel::updateRightToWork,
        showLocationPicker = childHandler::showLocationPicker,
        removeLocation = viewModel::removeLocation,
        updateNextRole = childHandler::showNextRoleManager,
        finish = finish,
        showCategoryPicker = childHandler::showCategoryPicker,
        removeCategory = viewModel::clearCategory,
        save = viewModel::saveNextRole,
        onBackPress = onBackPress,
        clearSnack = viewModel::clearSnack,
        changeOpenToAnything = viewModel::changeOpenToAnything,
    )
}

/**
 * Draws the page only from its arguments, so the same parameters always give the same layout. The
 * launched effect is the one exception: it calls finish when the submission succeeds. The
 * submission is an Async<String>, and only its Success and Loading cases change what happens here.
 */
@Composable
fun UpdateNextRolePreferencePage(
    modifier: Modifier = Modifier,
    hideNavigationState: Boolean,
    workPreference: WorkPreference?,
    locations: List<Pair<WorkLocation, String>> = emptyList(),
    workPreferenceSubmission: Async<String>,
    snackbarMessage: SnackBarMessage? = null,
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
    // Page chrome, the snackbar and the save action are delegated to ScaffoldPage. Tapping save
    // calls save, which the screen wires to saveNextRole. The content lambda receives the
    // scaffold's padding, so the body is not drawn under its bars.
    ScaffoldPage(
        hideBars = hideNavigationState,
        title = stringResource(R.string.my_next_role_title),
        onBackPress = onBackPress,
        message = snackbarMessage,
        clearSnack = clearSnack,
        save = save,
    ) { paddingValues ->
        // Once the submission has succeeded, hand the preference back to the caller
        LaunchedEffect(workPreferenceSubmission) {
            // Runs once each time the submission changes to Success. A null preference is handed
            // back as a default WorkPreference rather than skipped.
            if (workPreferenceSubmission is Async.Success) finish(workPreference ?: WorkPreference())
        }
        // The Box stacks its children, and the loading screen is declared after the body, so it is
        // drawn on top of the body instead of replacing it. The caller's modifier is used here and
        // is also passed on to the body.
        Box(
            modifier.padding(paddingValues)
        ) {
            NextRolePreferenceBody(
                modifier = modifier,
                preference = workPreference,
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
            // The overlay is shown only while the submission is Loading. Once it becomes Success,
            // finish has already been triggered by the effect above. Any other submission state
            // leaves the body uncovered and editable.
            if (workPreferenceSubmission is Async.Loading) {
                WizardPageLoadingScreen(modifier)
            }
        }
    }
}

/**
 * Lays out the form from top to bottom: title, next-role titles, category, locations, an optional
 * notifications section and right to work. Each row reads its error flag from validationErrors.
 * For example, [MISSING_NEXT_ROLE, MISSING_LOCATIONS] marks the next-role and location rows as
 * invalid and leaves the category and right-to-work rows clear. A null preference still draws
 * every row with empty values.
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
    changeOpenToAnything: (Boolean) -> Unit,
) {
    // The column scrolls vertically, so the full form stays reachable on short screens or when the
    // location list is long.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        Spacer(modifier = modifier.height(24.dp))
        MyNextRoleTitle(modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = modifier.height(36.dp))
        // With no preference loaded, the row gets no titles and openToAnything is treated as
        // false. Changes to openToAnything go straight to the view model, while title edits are
        // sent to updateNextRole with the current list.
        NextRoleRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            existingTitles = (preference?.nextRoleTitles ?: emptyList()),
            showValidationError =
            MISSING_NEXT_ROLE in validationErrors,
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
            text = stringResource(R.string.preferences),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The category is shown as the display string prepared in state and passed unchanged, so
        // it can be null. Removing the category calls clearCategory on the view model.
        CategoryRow(
            category = industryDisplay,
            showCategoryPicker = showCategoryPicker,
            removeCategory = removeCategory,
            showError = (validationErrors.contains(MISSING_INDUSTRY))
        )
        // Locations arrive as pairs of a WorkLocation and its label. Removing one sends the
        // WorkLocation itself back to removeLocation, so the view model matches on the location
        // and not on the label.
        LocationRow(
            list = locations,
            showLocationPicker = showLocationPicker,
            removeLocation = removeLocation,
            hasError = (validationErrors.contains(MISSING_LOCATIONS)),
        )
        // The notifications header and the save-search toggle appear only when
        // eligibleForSaveSearch is true. Otherwise the saveSearch value is not shown and cannot be
        // changed from this screen.
        if (eligibleForSaveSearch) {
            Spacer(modifier = modifier.height(24.dp))
            TGHeader3(
                text = stringResource(R.string.notifications),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            SaveSearchRow(
                checked = saveSearch,
                changeSaveSearch = updateSaveSearch,
            )
        }

        Spacer(modifier = modifier.height(36.dp))
        // Right to work is passed on as a nullable value with no default, unlike openToAnything
        // above, which falls back to false. A missing answer therefore reaches the row as null.
        RightToWorkRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = preference?.rightToWork,
            updateRightToWork = updateRightToWork,
            isInError = (validationErrors.contains(MISSING_RIGHT_TO_WORK))
        )

        // Extra space at the end lets the last row scroll clear of the bottom edge.
        Spacer(modifier = modifier.height(50.dp))
    }
}
