/*
 * Builds the Compose screen for adding or editing one work experience entry.
 * UpdateExperienceScreen reads single properties of the view model's UpdateExperienceState and
 * passes their values, plus view model and handler method references as callbacks, to
 * UpdateWorkExperiencePage. That page wraps the form in a Scaffold with optional top and bottom
 * bars, a snackbar host and a loading overlay, and calls finish when a submission succeeds.
 * UpdateExperienceContent keeps local mirrors of some fields and picks between the
 * new-to-the-workforce row and the entry form. Edits flow up by updating the local mirror first
 * and then calling the callback, while view model state flows back down as parameters.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.ExperienceUpdateType
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.TGIconSizes
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * Connects the view model and handler to the stateless page. No state is held here beyond the
 * collected values, so the view model is the only source of truth for everything drawn.
 */
@Composable
internal fun UpdateExperienceScreen(
    viewModel: UpdateExperienceViewModel,
    handler: UpdateExperiencePreferenceChildHandler,
    finish: (
        workExperience: WorkExperience?,
        workExperienceId: Int?,
        experienceUpdateType: ExperienceUpdateType?,
        attributes: JobProfileAttributes?,
    ) -> Unit,
    onBackPress: () -> Unit,
) {
    // Each call collects one property of UpdateExperienceState, and only its .value is passed on,
    // so the page receives plain values and lambdas rather than the view model itself.
    val experienceSubmissionState =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::experienceSubmission)
    val workExperienceState = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::workExperience)
    val snackBarMessageState = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::snackbarMessage)
    val countrySuggestions =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::countrySuggestions)
    val selectedCountry = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::selectedCountry)
    val companySuggestions =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::companySuggestions)
    val selectedCompany = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::selectedCompany)
    val validationErrors =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::validationErrors)
    val selectedLocation = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::selectedLocation)
    val attributes = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::attributes)
    val illFillThisOutLater =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::illFillThisOutLater)
    val hideNavigation = viewModel.collectAsStateWithLifecycle(UpdateExperienceState::hideNavigation)
    val showNewToTheWorkForce =
        viewModel.collectAsStateWithLifecycle(UpdateExperienceState::showNewToTheWorkForce)

    // Region, start date and end date pickers are launched through handler, while every other
    // input callback and save, delete and snackbar clearing are view model method references.
    UpdateWorkExperiencePage(
        workExperience = workExperienceState.value,
        selectedLocation = selectedLocation.value,
        snackBarMessage = snackBarMessageState.value,
        experienceSubmissionState = experienceSubmissionState.value,
        finish = finish,
        countrySuggestions = countrySuggestions.value,
        selectedCountry = selectedCountry.value,
        filterSuggestions = viewModel::onSearchCountryTextChanged,
        selectCountry = viewModel::setCountry,
        companySuggestions = companySuggestions.value,
        selectedCompany = selectedCompany.value,
        filterCompanySuggestions = viewModel::onSearchCompanyTextChanged,
        selectCompany = viewModel::setCompany,
        setJobTitle = viewModel::setJobTitle,
        setCompanyByString = viewModel::setCompanyFromString,
        setDescription = viewModel::setDescription,
        setIsCurrent = viewModel::setIsCurrent,
        setIsNewToTheWorkForce = viewModel::setNewToTheWorkForce,
        launchRegionPicker = handler::showLocationPicker,
        launchStartDatePicker = handler::showStartDateDialog,
        launchEndDatePicker = handler::showEndDateDialog,
        attributes = attributes.value,
        validationErrors = validationErrors.value,
        isIllFillThisOutLater = illFillThisOutLater.value,
        setIllFillThisOutLater = viewModel::setIllFillThisOutLater,
        hideNavigation = hideNavigation.value,
        save = viewModel::save,
        onDelete = viewModel::deleteExperience,
        onBackPress = onBackPress,
        clearSnack = viewModel::clearSnackBar,
        showNewToTheWorkForce = showNewToTheWorkForce.value
    )
}

/**
 * Apart from the snackbar host state and a coroutine scope, all data and actions come in as
 * parameters, so the page can be driven without a view model.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun UpdateWorkExperiencePage(
    modifier: Modifier = Modifier,
    workExperience: WorkExperience,
    selectedLocation: Pair<WorkLocation, String>?,
    snackBarMessage: SnackBarMessage? = null,
    experienceSubmissionState: Async<ExperienceUpdateType?>,
    finish: (
        workExperience: WorkExperience?,
        workExperienceId: Int?,
        result: ExperienceUpdateType?,
        attributes: JobProfileAttributes?) -> Unit,
    countrySuggestions: List<CountrySuggestion>?,
    selectedCountry: CountrySuggestion?,
    filterSuggestions: (String) -> Unit,
    selectCountry: (CountrySuggestion) -> Unit,
    companySuggestions: List<CompanySuggestion>?,
    selectedCompany: CompanySuggestion?,
    filterCompanySuggestions: (String) -> Unit,
    selectCompany: (CompanySuggestion) -> Unit,
    setJobTitle: (String) -> Unit,
    setCompanyByString: (String) -> Unit,
    setDescription: (String) -> Unit,
    setIsCurrent: (Boolean) -> Unit,
    setIsNewToTheWorkForce: (Boolean) -> Unit,
    launchRegionPicker: () -> Unit,
    launchStartDatePicker: (Int?, Int?) -> Unit,
    launchEndDatePicker: (Int?, Int?) -> Unit,
    validationErrors: Set<UpdateExperienceValidationError>,
    attributes: JobProfileAttributes?,
    isIllFillThisOutLater: Boolean,
    setIllFillThisOutLater: (Boolean) -> Unit,
    hideNavigation: Boolean,
    save: () -> Unit,
    onDelete: () -> Unit,
    onBackPress: () -> Unit,
    clearSnack: () -> Unit,
    showNewToTheWorkForce: Boolean
) {
    // Remembered so one host state survives recomposition and is shared by TGSnackBarHost below
    // and the LaunchSnackbar effect that shows messages in it.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The Scaffold takes a fresh Modifier with safe drawing padding, not the modifier parameter,
    // which is applied to the content Box and the loading screen instead.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                // Both bars are dropped when hideNavigation is true, and UpdateExperienceContent
                // also drops its title in that case, so no navigation chrome is drawn.
                TGTopAppBar(
                    title = stringResource(id = R.string.wizard_work_experience_title),
                    navigationIcon = {
                        IconButton(onClick = onBackPress) {
                            TGIcon(
                                drawableId = R.drawable.icon_24_arrow_back_black,
                                contentDescription = stringResource(
                                    id = R.string
                                        .wizard_back_button_description
                                ),
                                modifier = Modifier.size(TGIconSizes.size24)
                            )
                        }
                    }
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                // Delete is offered only for an entry that already has a workExperienceId, and an
                // unsaved entry passes null for delete.
                WizardPageBottomBar(
                    save = save,
                    delete = if (workExperience.workExperienceId != null) onDelete else null
                )
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { snackbarData ->
                    TGSnackBar(
                        data = snackbarData
                    )
                },
                snackbarHostState = snackbarHostState
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface
    ) { paddingValues ->

        if (experienceSubmissionState is Async.Success) {
            // Runs in an effect keyed on the submission state, so finish is called once per
            // Async.Success value rather than on every recomposition. The id passed is the one on the
            // current workExperience, which is null for an entry that was never saved.
            LaunchedEffect(experienceSubmissionState) {
                finish(
                    workExperience,
                    workExperience.workExperienceId,
                    experienceSubmissionState(),
                    attributes
                )
            }
        }

        // The Box applies the Scaffold's padding so the content is not drawn under the bars. The
        // loading screen is drawn after the content in the same Box, so it sits on top of the
        // form.
        Box(modifier = modifier.padding(paddingValues = paddingValues)) {
            UpdateExperienceContent(
                workExperience = workExperience,
                isNewToWorkforce = attributes?.isNewToWorkforce,
                isIllFillThisOutLater = isIllFillThisOutLater,
                selectedLocation = selectedLocation,
                countrySuggestions = countrySuggestions,
                selectedCountry = selectedCountry,
                filterSuggestions = filterSuggestions,
                selectCountry = selectCountry,
                companySuggestions = companySuggestions,
                selectedCompany = selectedCompany,
                filterCompanySuggestions = filterCompanySuggestions,
                selectCompany = selectCompany,
                setJobTitle = setJobTitle,
                setCompanyByString = setCompanyByString,
                setDescription = setDescription,
                setIsCurrent = setIsCurrent,
                setNewToTheWorkForce = setIsNewToTheWorkForce,
                setIllFillThisOutLater = setIllFillThisOutLater,
                launchRegionPicker = launchRegionPicker,
                launchStartDatePicker = launchStartDatePicker,
                launchEndDatePicker = launchEndDatePicker,
                validationErrors = validationErrors,
                hideNavigation = hideNavigation,
                showNewToTheWorkForce = showNewToTheWorkForce
            )

            // Only Async.Loading shows the overlay. Any other submission state shows just the
            // form, and Async.Success also triggers finish above.
            if (experienceSubmissionState is Async.Loading) {
                WizardPageLoadingScreen(modifier)
            }
        }

        // stringResource is resolved here, in composition, because the LaunchedEffect block is a
        // coroutine and cannot call composable functions.
        snackBarMessage?.let {
            val message = stringResource(snackBarMessage.resourceId)
            // Keyed on the message, so a different message arriving before clearSnack resets the
            // state to null restarts the effect and is shown.
            LaunchedEffect(key1 = snackBarMessage) {
                LaunchSnackbar(
                    scope,
                    snackbarHostState,
                    message,
                    clearSnack
                )
            }
        }
    }
}

/**
 * Holds local mutable mirrors of the toggles, job title, description and current flag, so typed
 * input and switches show at once without waiting for the view model to round-trip.
 */
@Composable
internal fun UpdateExperienceContent(
    modifier: Modifier = Modifier,
    hideNavigation: Boolean = false,
    workExperience: WorkExperience,
    isNewToWorkforce: Boolean?,
    isIllFillThisOutLater: Boolean,
    selectedLocation: Pair<WorkLocation, String>?,
    countrySuggestions: List<CountrySuggestion>?,
    selectedCountry: CountrySuggestion?,
    filterSuggestions: (String) -> Unit,
    selectCountry: (CountrySuggestion) -> Unit,
    companySuggestions: List<CompanySuggestion>?,
    selectedCompany: CompanySuggestion?,
    filterCompanySuggestions: (String) -> Unit,
    selectCompany: (CompanySuggestion) -> Unit,
    setJobTitle: (String) -> Unit,
    setCompanyByString: (String) -> Unit,
    setDescription: (String) -> Unit,
    setIsCurrent: (Boolean) -> Unit,
    setNewToTheWorkForce: (Boolean) -> Unit,
    setIllFillThisOutLater: (Boolean) -> Unit,
    launchRegionPicker: () -> Unit,
    launchStartDatePicker: (Int?, Int?) -> Unit,
    launchEndDatePicker: (Int?, Int?) -> Unit,
    validationErrors: Set<UpdateExperienceValidationError>,
    showNewToTheWorkForce: Boolean
) {

    val scrollState = rememberScrollState()
    // Each mirror is remembered with its upstream value as the key, so a change coming from the
    // view model replaces any local value. For example, if isNewToWorkforce goes from null to true
    // upstream, the mirror resets to true on the next composition.
    val isNewToThisWorkForce = remember(isNewToWorkforce) { mutableStateOf(isNewToWorkforce) }
    val isNewToThisWorkForceIllFillThisOutLater =
        remember(isIllFillThisOutLater) { mutableStateOf(isIllFillThisOutLater) }
    // A null isCurrent is treated as false.
    val isCurrent = remember(workExperience.isCurrent) { mutableStateOf(workExperience.isCurrent == true) }
    // A null description or job title is shown as an empty string, so the text fields never
    // receive null.
    val companyDescription = remember(workExperience.description) { mutableStateOf(workExperience.description?: "") }
    val jobTitle = remember(workExperience.jobTitle) { mutableStateOf(workExperience.jobTitle?: "") }
    // True only for an entry without an id. It is used below to enable the new-to-the-workforce
    // toggle only while creating an entry, not while editing one.
    val isNewExperience = remember(workExperience.workExperienceId) {
        mutableStateOf(workExperience.workExperienceId == null)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and its spacer appear only when navigation is shown, matching the bars in
        // UpdateWorkExperiencePage.
        if (!hideNavigation) {
            WorkExperienceTitle()
            // The spacers reuse the caller's modifier, which also carries fillMaxSize, scroll and
            // padding on the Column, so anything added to that modifier by a caller also applies
            // to each spacer.
            Spacer(modifier = modifier.height(24.dp))
        }
        if (showNewToTheWorkForce ==  true) {
            // A null new-to-the-workforce value is shown as unchecked. Each change updates the
            // local mirror first and then notifies the view model through the callback.
            NewToTheWorkForceRow(
                isNewToTheWorkForce = isNewToThisWorkForce.value ?: false,
                newToTheWorkForceEnabled = isNewExperience.value,
                fillThisOutLater = isNewToThisWorkForceIllFillThisOutLater.value,
                onNewToTheWorkForceChange = {
                    isNewToThisWorkForce.value = it
                    setNewToTheWorkForce(it)
                },
                onFillThisOutLaterChange = {
                    isNewToThisWorkForceIllFillThisOutLater.value = it
                    setIllFillThisOutLater(it)
                }
            )
            Spacer(modifier = modifier.height(24.dp))
        }
        // The form shows when the new-to-the-workforce row is absent, or when neither toggle in it
        // is on. For example, with showNewToTheWorkForce true, isNewToWorkforce null and
        // fill-later false, the first clause is true and the form shows. Turning either toggle on
        // hides it. With showNewToTheWorkForce false, the form always shows, whatever the mirrors
        // hold.
        if ((isNewToThisWorkForce.value != true &&
                    !isNewToThisWorkForceIllFillThisOutLater.value) ||
            !showNewToTheWorkForce
        ) {
            // Job title, description and current flag go through local mirrors, but company and
            // country selections are passed straight from the view model. Dates and region come
            // from workExperience and selectedLocation, and only the pickers launched through the
            // handler change them.
            WorkHistoryEntryForm(
                companySuggestions = companySuggestions,
                selectedCompany = selectedCompany,
                countrySuggestions = countrySuggestions,
                selectedCountry = selectedCountry,
                isCurrentWorkPlace = isCurrent.value,
                description = companyDescription.value,
                jobTitle = jobTitle.value,
                startMonth = workExperience.startDateMonth,
                startYear = workExperience.startDateYear,
                endMonth = workExperience.endDateMonth,
                endYear = workExperience.endDateYear,
                regionDistrict = selectedLocation,
                setJobTitle = {
                    jobTitle.value = it
                    setJobTitle(it)
                },
                filterCountrySuggestions = filterSuggestions,
                selectCountry = selectCountry,
                filterCompanySuggestions = filterCompanySuggestions,
                selectCompany = selectCompany,
                setCompanyByString = setCompanyByString,
                changeToCurrentWorkPlace = {
                    isCurrent.value = it
                    setIsCurrent(it)
                },
                changeDescription = {
                    companyDescription.value = it
                    setDescription(it)
                },
                launchRegionPicker = launchRegionPicker,
                launchStartDatePicker = launchStartDatePicker,
                launchEndDatePicker = launchEndDatePicker,
                validationErrors = validationErrors
            )
        }
        // Adds fixed empty space at the end of the scrolled column, after the form or the toggle
        // row.
        Spacer(modifier = modifier.height(100.dp))
    }
}
