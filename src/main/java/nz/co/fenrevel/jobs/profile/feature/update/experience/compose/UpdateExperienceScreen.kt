/*
 * Shows a form for adding or editing one work experience entry. UpdateExperienceScreen reads each
 * field of the view model's state and passes the values, along with view model and handler method
 * references, to UpdateWorkExperiencePage. That page builds the scaffold, the snackbar and the
 * submission-finished effect, and nests UpdateExperienceContent, which lays out the scrolling
 * form. The form keeps local copies of some fields. Each edit updates the local copy first and
 * then calls the view model, so typing shows at once and the view model still receives every
 * change.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.ExperienceUpdateType
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * Connects the view model and the child handler to the page. Date and region pickers go through
 * the handler, and every other edit, save, delete and snackbar clearing goes to the view model.
 */
@Composable
fun UpdateExperienceScreen(
  viewModel: UpdateExperienceViewModel,
  handler: UpdateExperiencePreferenceChildHandler,
  finish: (WorkExperience?, Int?, ExperienceUpdateType?, JobProfileAttributes?) -> Unit,
  onBackPress: () -> Unit
) {
  // Each delegated property here reads one slice of the view model state through a selector
  // lambda. Reading it inside this composable recomposes the screen when that slice changes.
  val experienceSubmissionState by
    viewModel.collectAsStateWithLifecycle { it.experienceSubmissionState }
  val workExperienceState by viewModel.collectAsStateWithLifecycle { it.workExperienceState }
  val snackBarMessageState by viewModel.collectAsStateWithLifecycle { it.snackBarMessageState }
  val countrySuggestions by viewModel.collectAsStateWithLifecycle { it.countrySuggestions }
  val selectedCountry by viewModel.collectAsStateWithLifecycle { it.selectedCountry }
  val companySuggestions by viewModel.collectAsStateWithLifecycle { it.companySuggestions }
  val selectedCompany by viewModel.collectAsStateWithLifecycle { it.selectedCompany }
  val validationErrors by viewModel.collectAsStateWithLifecycle { it.validationErrors }
  val selectedLocation by viewModel.collectAsStateWithLifecycle { it.selectedLocation }
  val attributes by viewModel.collectAsStateWithLifecycle { it.attributes }
  val illFillThisOutLater by viewModel.collectAsStateWithLifecycle { it.illFillThisOutLater }
  val hideNavigation by viewModel.collectAsStateWithLifecycle { it.hideNavigation }
  val showNewToTheWorkForce by viewModel.collectAsStateWithLifecycle { it.showNewToTheWorkForce }

  // Save and delete only start work in the view model. Their outcome comes back through
  // experienceSubmissionState, which the page watches to call finish.
  UpdateWorkExperiencePage(
    workExperience = workExperienceState,
    selectedLocation = selectedLocation,
    snackBarMessageState = snackBarMessageState,
    experienceSubmissionState = experienceSubmissionState,
    finish = finish,
    countrySuggestions = countrySuggestions,
    selectedCountry = selectedCountry,
    filterSuggestions = viewModel::onSearchCountryTextChanged,
    selectCountry = viewModel::setCountry,
    companySuggestions = companySuggestions,
    selectedCompany = selectedCompany,
    filterCompanySuggestions = viewModel::onSearchCompanyTextChanged,
    selectCompany = viewModel::setCompany,
    setJobTitle = viewModel::setJobTitle,
    setCompanyByString = viewModel::setCompanyFromString,
    setDescription = viewModel::setDescription,
    setIsCurrent = viewModel::setIsCurrent,
    setIsNewToTheWorkForce = viewModel::setNewToTheWorkForce,
    setIllFillThisOutLater = viewModel::setIllFillThisOutLater,
    launchRegionPicker = handler::showLocationPicker,
    launchStartDatePicker = handler::showStartDateDialog,
    launchEndDatePicker = handler::showEndDateDialog,
    validationErrors = validationErrors,
    attributes = attributes,
    illFillThisOutLater = illFillThisOutLater,
    hideNavigation = hideNavigation,
    onBackPress = onBackPress,
    clearSnack = viewModel::clearSnackBar,
    save = viewModel::save,
    onDelete = viewModel::deleteExperience,
    showNewToTheWorkForce = showNewToTheWorkForce,
  )
}

/**
 * The lint suppression is needed because the scaffold's content lambda never reads the padding it
 * is given.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UpdateWorkExperiencePage(
  modifier: Modifier = Modifier,
  workExperience: WorkExperience,
  selectedLocation: Pair<WorkLocation, String>?,
  snackBarMessageState: SnackBarMessage? = null,
  experienceSubmissionState: Async<ExperienceUpdateType>,
  finish: (WorkExperience?, Int?, ExperienceUpdateType?, JobProfileAttributes?) -> Unit,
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
  launchStartDatePicker: (month: Int?, year: Int?) -> Unit,
  launchEndDatePicker: (month: Int?, year: Int?) -> Unit,
  validationErrors: Set<UpdateExperienceValidationError>,
  attributes: JobProfileAttributes?,
  illFillThisOutLater: Boolean,
  setIllFillThisOutLater: (Boolean) -> Unit,
  hideNavigation: Boolean,
  save: () -> Unit,
  onDelete: () -> Unit,
  onBackPress: () -> Unit,
  clearSnack: () -> Unit,
  showNewToTheWorkForce: Boolean,
) {

  // Remembered so the same host, and any snackbar it is showing, survives recomposition.
  val snackBarHostState = remember { SnackbarHostState() }

  // The scope belongs to this composition and is used below to run the suspending snackbar call.
  val scope = rememberCoroutineScope()

  val navigationIcon = @Composable {
    IconButton(onClick = onBackPress) {
      ExperienceBackIcon()
    }
  }

  // The safe drawing insets go on the scaffold itself. The caller's modifier is passed down to the
  // form content instead.
  Scaffold(
    modifier = Modifier.safeDrawingPadding(),
    backgroundColor = TangramTheme.colors.TGSurface,
    topBar = {
      if (!hideNavigation)
        TGTopAppBar(
          title = stringResource(id = R.string.wizard_work_experience_title),
          navigationIcon = navigationIcon
        )
    },
    bottomBar = {
      if (!hideNavigation)
        WizardPageBottomBar(
          saveCallback = save,
          onDelete = if (workExperience.workExperienceId != null) onDelete else null
        )
    },
    snackbarHost = { TGSnackBarHost(hostState = snackBarHostState) },
  ) {
    // Hand the result back once the submission has completed
    LaunchedEffect(experienceSubmissionState) {
      // The effect restarts each time the submission state changes. It calls finish only when
      // invoking the Async gives a non-null update type. It passes the work experience, its id and
      // the attributes as they were when the effect started.
      experienceSubmissionState()?.let { updateType ->
        finish(workExperience, workExperience.workExperienceId, updateType, attributes)
      }
    }
    // isWizard mirrors hideNavigation, so the wizard layout drops the title as well as the bars.
    // initialIsNewToWorkForce is always null from here, so the new-to-workforce choice starts
    // unset.
    UpdateExperienceContent(
      modifier = modifier,
      workExperience = workExperience,
      initialIsNewToWorkForce = null,
      initIllFillThisOutLater = illFillThisOutLater,
      selectedLocation = selectedLocation,
      selectedCountry = selectedCountry,
      countrySuggestions = countrySuggestions,
      companySuggestions = companySuggestions,
      selectedCompany = selectedCompany,
      setJobTitle = setJobTitle,
      setCompanyByString = setCompanyByString,
      setDescription = setDescription,
      setIsCurrent = setIsCurrent,
      isWizard = hideNavigation,
      showNewToTheWorkForce = showNewToTheWorkForce,
      setNewToTheWorkForce = setIsNewToTheWorkForce,
      setIllFillThisOutLater = setIllFillThisOutLater,
      launchRegionPicker = launchRegionPicker,
      launchStartDatePicker = launchStartDatePicker,
      launchEndDatePicker = launchEndDatePicker,
      validationErrors = validationErrors,
      filterSuggestions = filterSuggestions,
      selectCountry = selectCountry,
      filterCompanySuggestions = filterCompanySuggestions,
      selectCompany = selectCompany,
    )
    // Keyed on the message, so a new non-null message shows one snackbar. showSnackbar suspends
    // until the snackbar is dismissed or times out, and only then does clearSnack run. Clearing
    // returns the state to null so the same message can show again later.
    LaunchedEffect(snackBarMessageState) {
      if (snackBarMessageState != null) {
        scope.launch {
          snackBarHostState.showSnackbar(snackBarMessageState.name)
          clearSnack()
        }
      }
    }
  }
}

/**
 * Lays out the form. The title shows only outside the wizard. The new-to-workforce row shows only
 * when showNewToTheWorkForce is set. The entry form shows according to the row's choices. Incoming
 * values seed local state, and edit callbacks update that state before forwarding.
 */
@Composable
fun UpdateExperienceContent(
  modifier: Modifier = Modifier,
  isWizard: Boolean = false,
  workExperience: WorkExperience,
  initialIsNewToWorkForce: Boolean?,
  initIllFillThisOutLater: Boolean,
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
  launchStartDatePicker: (month: Int?, year: Int?) -> Unit,
  launchEndDatePicker: (month: Int?, year: Int?) -> Unit,
  validationErrors: Set<UpdateExperienceValidationError>,
  showNewToTheWorkForce: Boolean,
) {
  val scrollState = rememberScrollState()
  // Each remember is keyed on its incoming value. A new value from the caller resets the local
  // copy, and otherwise the user's edits persist across recompositions.
  val isNewToTheWorkForce =
    remember(initialIsNewToWorkForce) { mutableStateOf(initialIsNewToWorkForce) }
  val illFillOutLater = remember(initIllFillThisOutLater) { mutableStateOf(initIllFillThisOutLater) }
  // A null isCurrent is treated as false, so the current-role control always gets a Boolean.
  val isCurrentRole =
    remember(workExperience.isCurrent) { mutableStateOf(workExperience.isCurrent ?: false) }
  // Null description and job title become empty strings, so the text fields never receive null.
  val jobDescription =
    remember(workExperience.description) { mutableStateOf(workExperience.description ?: "") }
  val jobTitle = remember(workExperience.jobTitle) { mutableStateOf(workExperience.jobTitle ?: "") }
  // This is separate from isNewToTheWorkForce above. It is true only when the experience has no
  // id, meaning it has not been saved yet, and it is recomputed when the id changes.
  val isNewToWorkForce =
    remember(workExperience.workExperienceId) {
      mutableStateOf(workExperience.workExperienceId == null)
    }
  Column(
    modifier =
    modifier
      .fillMaxSize()
      .verticalScroll(state = scrollState)
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The title and its spacing appear only outside the wizard, where the top bar is shown.
    if (!isWizard) {
      WorkExperienceTitle()
      Spacer(modifier = modifier.height(height = 24.dp))
    }
    // The row's callbacks set the local flag before calling the view model. That way the form's
    // visibility check below reacts in the same recomposition.
    if (showNewToTheWorkForce) {
      NewToTheWorkForceRow(
        isNewToTheWorkForce = isNewToTheWorkForce.value ?: false,
        isNewToWorkForce = isNewToWorkForce.value,
        illFillOutLater = illFillOutLater.value,
        setNewToTheWorkForce = {
          isNewToTheWorkForce.value = it
          setNewToTheWorkForce(it)
        },
        setIllFillThisOutLater = {
          illFillOutLater.value = it
          setIllFillThisOutLater(it)
        },
      )
      Spacer(modifier = modifier.height(height = 24.dp))
    }
    // A null new-to-workforce flag counts as not true. For example, with the row shown, flag null
    // and fill-out-later false, the form appears. Setting either flag to true hides it. When the
    // row is hidden, the form always appears.
    if ((isNewToTheWorkForce.value != true && !illFillOutLater.value) || !showNewToTheWorkForce)
      // Dates come straight from workExperience rather than local state, so they change only when
      // the view model sends a new experience after a picker returns. Company and country
      // selections also skip local state and go directly to their callbacks.
      WorkHistoryEntryForm(
        countrySuggestions = countrySuggestions,
        selectedCountry = selectedCountry,
        companySuggestions = companySuggestions,
        selectedCompany = selectedCompany,
        isCurrentRole = isCurrentRole.value,
        jobDescription = jobDescription.value,
        jobTitle = jobTitle.value,
        startDateMonth = workExperience.startDateMonth,
        startDateYear = workExperience.startDateYear,
        endDateMonth = workExperience.endDateMonth,
        endDateYear = workExperience.endDateYear,
        selectedLocation = selectedLocation,
        setJobTitle = {
          jobTitle.value = it
          setJobTitle(it)
        },
        filterSuggestions = filterSuggestions,
        selectCountry = selectCountry,
        filterCompanySuggestions = filterCompanySuggestions,
        selectCompany = selectCompany,
        setCompanyByString = setCompanyByString,
        setIsCurrent = {
          isCurrentRole.value = it
          setIsCurrent(it)
        },
        setDescription = {
          jobDescription.value = it
          setDescription(it)
        },
        launchRegionPicker = launchRegionPicker,
        launchStartDatePicker = launchStartDatePicker,
        launchEndDatePicker = launchEndDatePicker,
        validationErrors = validationErrors,
      )

    // Extra space below the form
    Spacer(
      modifier = modifier.height(height = 100.dp)
    )
  }
}
