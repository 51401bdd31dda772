/*
 * Renders the Compose form for editing a job profile's personal details: name, job title, phone
 * and location, plus the email, which is shown but cannot be edited. UpdatePersonalDetailsScreen
 * reads each slice of state from the view model and passes it down. UpdatePersonalDetailsPage owns
 * the scaffold, the snackbar host, the loading overlay and the effect that finishes once
 * submission succeeds. UpdatePersonalDetailsContent keeps a local mutable copy of each editable
 * field, keyed to the incoming value. Every accepted edit updates that copy and also calls back
 * into the view model. DetailsInputField wraps OutlinedTextField so the inputs use the Tangram
 * text style and selection colours.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsValidationError
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose.CaptionAndErrorRow
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import timber.log.Timber

/**
 * Stateful entry point that binds the view model and handler to the stateless page. Location
 * picking goes to the handler; every other action goes to the view model, and finish, back and
 * learn-more go to the caller.
 */
@Composable
fun UpdatePersonalDetailsScreen(
    viewModel: UpdatePersonalDetailsViewModel,
    handler: UpdatePersonalDetailsChildHandler,
    finish: (JobProfileBasics?) -> Unit,
    onBackPress: () -> Unit,
    learnMoreClicked: () -> Unit,
) {
    // Each delegate selects one property of the view model's state through the chassis extension,
    // so the page receives plain values rather than the view model itself.
    val profileDetailSubmissionState by viewModel.collectAsStateWithLifecycle { it.personalDetailSubmission }
    val basics by viewModel.collectAsStateWithLifecycle { it.personalDetails }
    val locationDisplay by viewModel.collectAsStateWithLifecycle { it.locationDisplay }
    val snackBarMessageState by viewModel.collectAsStateWithLifecycle { it.snackbarMessage }
    val validationErrors by viewModel.collectAsStateWithLifecycle { it.validationErrors }
    val hideNavigation by viewModel.collectAsStateWithLifecycle { it.hideNavigation }

    UpdatePersonalDetailsPage(
        basics = basics,
        message = snackBarMessageState,
        profileDetailSubmissionState = profileDetailSubmissionState,
        finish = finish,
        locationDisplay = locationDisplay,
        validationErrors = validationErrors,
        updateFirstName = viewModel::updateFirstName,
        updateLastName = viewModel::updateLastName,
        updateJobTitle = viewModel::updateJobTitle,
        updatePrefix = viewModel::updatePrefix,
        updateNumber = viewModel::updateNumber,
        showLocationPicker = handler::showLocationPicker,
        hideNavigation = hideNavigation,
        save = viewModel::save,
        onBackPress = onBackPress,
        clearSnack = viewModel::clearSnack,
        learnMoreClicked = learnMoreClicked,
    )
}

/**
 * Stateless page: all data and actions come in as parameters. When hideNavigation is true, neither
 * the top bar with its back button nor the bottom bar with save is composed, so the page itself
 * offers no way to save or go back.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UpdatePersonalDetailsPage(
    modifier: Modifier = Modifier,
    basics: JobProfileBasics,
    locationDisplay: String?,
    message: SnackBarMessage? = null,
    profileDetailSubmissionState: Async<String>,
    finish: (JobProfileBasics?) -> Unit,
    validationErrors: List<UpdatePersonalDetailsValidationError>,
    updateFirstName: (String) -> Unit,
    updateLastName: (String) -> Unit,
    updateJobTitle: (String) -> Unit,
    updatePrefix: (String) -> Unit,
    updateNumber: (String) -> Unit,
    showLocationPicker: () -> Unit,
    hideNavigation: Boolean,
    save: () -> Unit,
    onBackPress: () -> Unit,
    clearSnack: () -> Unit,
    learnMoreClicked: () -> Unit,
) {
    // The snackbar host state and the coroutine scope are kept across recompositions, and both are
    // handed to the snackbar launcher further down.
    val scaffoldState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The scaffold gets its own safeDrawingPadding modifier, while the caller's modifier goes to
    // the content Box and to the loading screen.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (hideNavigation.not()) {
                TGTopAppBar(
                    title = stringResource(R.string.wizard_personal_details_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress,
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = null,
                                )
                            },
                        )
                    },
                )
            }
        },
        bottomBar = {
            if (hideNavigation.not()) {
                WizardPageBottomBar(save = save)
            }
        },
        snackbarHost = { TGSnackBarHost(snackbarHostState = scaffoldState) },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = { paddingValues ->

            when (profileDetailSubmissionState) {
                is Async.Success -> {
                    // This runs once for each distinct Success state, not on every recomposition.
                    LaunchedEffect(profileDetailSubmissionState) {
                        // The effect is keyed only on the submission state, so a change to basics
                        // while the same Success value stays does not call finish again.
                        Timber.d("Profile finishing")
                        // finish receives the basics value captured by the composition that
                        // started the effect, which is the form data current when Success arrived.
                        finish(basics)
                    }
                }

                else -> {}
            }
            Box(
                modifier = modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // The form is always composed, even while loading; because the loading screen
                // comes later in the same Box, it draws on top of the form.
                UpdatePersonalDetailsContent(
                    basics = basics,
                    locationDisplay = locationDisplay,
                    validationErrors = validationErrors,
                    updateFirstName = updateFirstName,
                    updateLastName = updateLastName,
                    updateJobTitle = updateJobTitle,
                    updatePrefix = updatePrefix,
                    updateNumber = updateNumber,
                    showLocationPicker = showLocationPicker,
                    learnMoreClicked = learnMoreClicked,
                )

                when (profileDetailSubmissionState) {
                    is Async.Loading -> WizardPageLoadingScreen(modifier)
                    else -> {}
                }
            }
            message?.let {
                // stringResource can only be read in composable scope, so the text is resolved
                // here, before the effect's coroutine starts.
                val messageText: String = stringResource(id = message.resourceId)
                // Keyed on Unit, the effect starts when message turns non-null and this block
                // enters composition. It does not restart while message stays non-null, even if
                // the message changes. clearSnack is passed along so the helper can reset the
                // message state.
                LaunchedEffect(Unit) {
                    launchUpdatePersonalDetailsSnackbar(scope, scaffoldState, messageText, clearSnack)
                }
            }
        },
    )
}

/**
 * Scrollable body of the form. It shows validation errors from the list it is given, and it
 * reports each edit upward while also keeping it in local state.
 */
@Composable
fun UpdatePersonalDetailsContent(
    modifier: Modifier = Modifier,
    basics: JobProfileBasics,
    locationDisplay: String?,
    validationErrors: List<UpdatePersonalDetailsValidationError>,
    updateFirstName: (String) -> Unit,
    updateLastName: (String) -> Unit,
    updateJobTitle: (String) -> Unit,
    updatePrefix: (String) -> Unit,
    updateNumber: (String) -> Unit,
    showLocationPicker: () -> Unit,
    learnMoreClicked: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Each local copy is remembered with the incoming value as its key. Typed text persists across
    // recompositions, but a new value from the view model replaces it. For example, if
    // basics.firstName changes from "Ann" to "Anna", the key changes and a fresh state starting at
    // "Anna" is created.
    val firstName = remember(basics.firstName) { mutableStateOf(basics.firstName) }
    val lastName = remember(basics.lastName) { mutableStateOf(basics.lastName) }
    val jobTitle = remember(basics.label) { mutableStateOf(basics.label) }
    val prefix = remember(basics.phone?.prefix) { mutableStateOf(basics.phone?.prefix) }
    val number = remember(basics.phone?.number) { mutableStateOf(basics.phone?.number) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PersonalDetailsTitleRow()
        Spacer(modifier = Modifier.height(32.dp))
        CaptionAndErrorRow(
            text = stringResource(R.string.first_name_job),
            errorText = stringResource(R.string.please_provide_a_frist_name),
            hasError = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_FIRST_NAME),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Edits longer than 50 characters are dropped whole, so the field keeps its previous text
        // and updateFirstName is not called. For example, pasting 51 characters into an empty
        // field leaves it empty.
        DetailsInputField(
            value = firstName.value,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.first_name_job)),
            onValueChange = {
                if (it.length <= 50) {
                    firstName.value = it
                    updateFirstName(it)
                }
            },
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        CaptionAndErrorRow(
            text = stringResource(R.string.last_name),
            errorText = stringResource(R.string.please_provide_a_last_name),
            hasError = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_LAST_NAME),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The last name uses the same 50-character rule as the first name, and its error row shows
        // only when the list contains MISSING_LAST_NAME.
        DetailsInputField(
            value = lastName.value,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.last_name)),
            onValueChange = {
                if (it.length <= 50) {
                    lastName.value = it
                    updateLastName(it)
                }
            },
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // hasError is fixed at false because the job title is optional, so its error text is never
        // shown here.
        CaptionAndErrorRow(
            text = stringResource(R.string.current_job_title_optional),
            errorText = stringResource(R.string.please_provide_a_job_title),
            hasError = false,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The job title is stored in the nullable label, so orEmpty shows an empty field when it
        // is null. Edits over 120 characters are dropped without calling updateJobTitle.
        DetailsInputField(
            value = jobTitle.value.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.job_title)),
            onValueChange = {
                if (it.length <= 120) {
                    jobTitle.value = it
                    updateJobTitle(it)
                }
            },
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(32.dp))
        TGBodyCompact(text = stringResource(id = R.string.email))
        Spacer(modifier = Modifier.height(4.dp))
        // An empty or whitespace-only email shows the fallback string instead.
        val emailText = basics.email.ifBlank { stringResource(R.string.no_email_found) }
        // The input is disabled and onValueChange ignores input, so the email cannot be changed
        // from this form.
        TGInputCompact(
            value = TextFieldValue(emailText),
            state = TGInputState.DISABLED,
            onValueChange = { },
        )
        Spacer(modifier = Modifier.height(4.dp))
        TGCaption(text = stringResource(id = R.string.update_email_info))
        Spacer(modifier = Modifier.height(32.dp))
        // The phone prefix and number are passed through without any length check here, and either
        // may be null when basics.phone or its part is missing.
        PhoneNumberRow(
            prefix = prefix.value,
            number = number.value,
            onChangePrefix = {
                prefix.value = it
                updatePrefix(it)
            },
            onChangeNumber = {
                number.value = it
                updateNumber(it)
            },
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The location text comes from the view model's locationDisplay rather than from basics.
        // Tapping the row opens the picker through the handler, and the row is marked invalid when
        // MISSING_LOCATION is in the list.
        PersonalDetailsLocationRow(
            locationText = locationDisplay,
            showLocationPicker = showLocationPicker,
            isInvalid = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_LOCATION),
        )
        Spacer(modifier = modifier.height(16.dp))
        TGInfoBox(
            text = stringResource(R.string.create_profile_warning),
            actionText = stringResource(R.string.learn_more),
            type = InfoBoxTypes.TYPE_ACTION,
            onClick = learnMoreClicked,
        )
        Spacer(modifier = modifier.height(100.dp))
    }
}

/**
 * Shared text input. The label argument is shown in the placeholder slot, and the label slot is
 * always an empty lambda. By default the keyboard action is Next and the field is limited to one
 * line.
 */
@Composable
fun DetailsInputField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    options: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Next,
    ),
    maxLines: Int = 1,
    label: String? = null,
    readOnly: Boolean = false,
) {
    // force the Tangram text styling for the input field
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors(),
    ) {
        // The colours choose the single-line variant only when maxLines is exactly 1, so the
        // caller's maxLines decides both the line limit and the colour set.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            label = {},
            placeholder = { if (label != null) TGBody(label) },
            keyboardOptions = options,
            maxLines = maxLines,
            colors = TGInputProperties.defaultOutlinedTextFieldColors(singleLine = maxLines == 1),
        )
    }
}
