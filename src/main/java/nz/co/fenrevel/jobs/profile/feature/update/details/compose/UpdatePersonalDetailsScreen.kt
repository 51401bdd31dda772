/*
 * Renders the personal-details edit form and wires it to a view model. UpdatePersonalDetailsScreen
 * collects slices of view model state and passes them, along with view model method references as
 * callbacks, to UpdatePersonalDetailsPage. That page builds a Scaffold with optional top and
 * bottom bars and a snackbar host, and hands the body to updatePersonalDetailsPageContent.
 * UpdatePersonalDetailsContent holds local text state for each editable field, seeded from basics,
 * and forwards each accepted edit to its update callback, so fields echo typing at once while the
 * view model receives the values. Validation errors arrive as a list that switches on caption
 * error messages, and DetailsInputField supplies the shared themed text field.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsValidationError
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.CaptionAndErrorRow
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Collects the needed slices of view model state with lifecycle awareness, then renders
 * UpdatePersonalDetailsPage. Edits, save and snackbar clearing go back to the view model, the
 * location picker goes through the handler, and finish, back and learn-more are left to the
 * caller.
 */
@Composable
internal fun UpdatePersonalDetailsScreen(
    viewModel: UpdatePersonalDetailsViewModel,
    handler: UpdatePersonalDetailsChildHandler,
    finish: (finish: JobProfileBasics) -> Unit,
    onBackPress: () -> Unit,
    learnMoreClicked: () -> Unit
) {
    // Each delegate reads only its own field of the state, and the submission state is an Async of
    // String passed down alongside finish.
    val personalDetailsResult by viewModel.collectAsStateWithLifecycle { it.profileDetailSubmissionState }
    val basics by viewModel.collectAsStateWithLifecycle { it.basics }
    val locationDisplay by viewModel.collectAsStateWithLifecycle { it.locationDisplay }
    val snackbarMessageState by viewModel.collectAsStateWithLifecycle { it.snackBarMessageState}
    val validationErrors by viewModel.collectAsStateWithLifecycle { it.validationErrors }
    // When true, the page omits both the top bar with its back button and the bottom bar holding
    // save.
    val hideNavigation by viewModel.collectAsStateWithLifecycle { it.hideNavigation }

    // Method references bind the callbacks to this view model and handler, so the page itself
    // never sees either type.
    UpdatePersonalDetailsPage(
        profileDetailSubmissionState = personalDetailsResult,
        basics = basics,
        locationDisplay = locationDisplay,
        message = snackbarMessageState,
        finish = finish,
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
        learnMoreClicked = learnMoreClicked
    )
}
/**
 * Editable body of the form. Each text field keeps its own state seeded from basics and pushes
 * accepted text to the matching callback. Error captions appear only for errors present in
 * validationErrors, and the email is shown but cannot be edited.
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
    learnMoreClicked: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Keyed on the value from basics, so when the view model emits basics with a different
    // firstName the local text is re-seeded from it; while the key stays equal, typed text
    // persists across recompositions.
    var inputText by remember(basics.firstName) { mutableStateOf(basics.firstName) }
    var lastNameinputText by remember(basics.lastName) { mutableStateOf(basics.lastName) }
    var jobTitleText by remember(basics.label) { mutableStateOf(basics.label) }
    // Prefix and number are null when basics has no phone, which makes both the keys and the
    // initial values null.
    var prefixText by remember(basics.phone?.prefix) { mutableStateOf(basics.phone?.prefix) }
    var numberText by remember(basics.phone?.number) { mutableStateOf(basics.phone?.number) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PersonalDetailsTitleRow()
        Spacer(modifier = Modifier.height(32.dp))
        // The caption switches to its error message only while MISSING_FIRST_NAME is in the list;
        // the text field itself never shows an error state.
        CaptionAndErrorRow(
            caption = stringResource(R.string.first_name_job),
            errorValidationMessage = stringResource(R.string.please_provide_a_frist_name),
            hasError = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_FIRST_NAME)
        )
        Spacer(modifier = Modifier.height(4.dp))
        DetailsInputField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.first_name_job)),
            value = inputText,
            onValueChange = {
                if (it.length <= 50) {
                    // Only values of at most 50 characters reach here. A longer one, such as a
                    // 51st typed character or a 60-character paste into an empty field, is dropped
                    // whole rather than truncated, leaving both the field and the view model at
                    // the previous text.
                    inputText = it
                    // The local state is written before the callback, so the field shows the new
                    // text without waiting for the view model to emit updated basics.
                    updateFirstName(inputText)
                }
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        CaptionAndErrorRow(
            caption = stringResource(R.string.last_name),
            errorValidationMessage = stringResource(R.string.please_provide_a_last_name),
            hasError = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_LAST_NAME)
        )
        Spacer(modifier = Modifier.height(4.dp))
        DetailsInputField(
            modifier = Modifier.fillMaxWidth().testTag(stringResource(R.string.last_name)),
            value = lastNameinputText,
            onValueChange = {
                if (it.length <= 50) {
                    // Same 50-character rule as the first name; the view model hears only about
                    // accepted text.
                    lastNameinputText = it
                    updateLastName(lastNameinputText)
                }
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // hasError is fixed to false, so the job-title error message is never displayed, whatever
        // validationErrors holds.
        CaptionAndErrorRow(
            caption = stringResource(R.string.current_job_title_optional),
            errorValidationMessage = stringResource(R.string.please_provide_a_job_title),
            hasError = false
        )
        Spacer(modifier = Modifier.height(4.dp))
        // jobTitleText is null when basics.label is null, and an empty string is shown then. The
        // limit here is 120 characters, and as with the names, an over-long value is dropped
        // whole.
        DetailsInputField(
            value = jobTitleText ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(R.string.job_title)),
            onValueChange = { textFieldValue ->
                // Only update the text field value if the new value is within the character limit
                if (textFieldValue.length <= 120) {
                    jobTitleText = textFieldValue
                    updateJobTitle(textFieldValue)
                }
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
        TGBodyCompact(text = stringResource(R.string.email))
        Spacer(modifier = Modifier.height(4.dp))
        // Display-only: the state is DISABLED and the change handler does nothing. A blank
        // address, whether empty or whitespace only, is replaced by the no_email_found text.
        val state = TGInputState.DISABLED
        TGInputCompact(
            state = state,
            value = TextFieldValue(
                text = if (basics.email.isBlank()) stringResource(R.string.no_email_found)
                else basics.email
            ),
            onValueChange = { textFieldValue ->
                }
        )
        Spacer(modifier = Modifier.height(4.dp))
        TGCaption(text = stringResource(R.string.update_email_info))

        Spacer(modifier = Modifier.height(32.dp))

        // Prefix and number are held separately. Each change first updates its local state and is
        // then forwarded to its own callback.
        PhoneNumberRow(prefix = prefixText, number = numberText, onNumberChange = {
            numberText = it
            updateNumber(numberText!!)

        }, onPrefixChange = {
            prefixText = it
            updatePrefix(prefixText!!)
        })

        Spacer(modifier = Modifier.height(32.dp))

        // The location is not typed here. A tap calls the handler's showLocationPicker, and the
        // shown text comes from locationDisplay in view model state, so a picked location appears
        // only once that state changes.
        PersonalDetailsLocationRow(
            location = locationDisplay,
            showLocationPicker = showLocationPicker,
            hasError = validationErrors.contains(UpdatePersonalDetailsValidationError.MISSING_LOCATION),
        )
        Spacer(modifier = modifier.height(16.dp))
        // The info box's action calls learnMoreClicked, which is passed straight through from the
        // screen's caller.
        TGInfoBox(
            type = InfoBoxTypes.TYPE_ACTION,
            title = stringResource(R.string.create_profile_warning),
            actionText = stringResource(
                R.string.learn_more
            ),
            onClick = learnMoreClicked,
        )
        Spacer(modifier = modifier.height(100.dp))
    }
}

/**
 * Takes plain values and callbacks rather than the view model, so every input arrives through
 * parameters.
 */
@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
internal fun UpdatePersonalDetailsPage(
    modifier: Modifier = Modifier,
    basics: JobProfileBasics,
    locationDisplay: String?,
    message: SnackBarMessage? = null,
    profileDetailSubmissionState: Async<String>,
    finish: (finish: JobProfileBasics) -> Unit,
    validationErrors: List<UpdatePersonalDetailsValidationError>,
    updateFirstName : (String) -> Unit,
    updateLastName : (String) -> Unit,
    updateJobTitle : (String) -> Unit,
    updatePrefix : (String) -> Unit,
    updateNumber : (String) -> Unit,
    showLocationPicker: () -> Unit,
    hideNavigation: Boolean,
    save: () -> Unit,
    onBackPress: () -> Unit,
    clearSnack: () -> Unit,
    learnMoreClicked: () -> Unit,
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition. Showing
    // a snackbar is a suspend call, so the host and a scope tied to this composition are both
    // passed down.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // The content lambda ignores the Scaffold's padding argument, which the lint suppression above
    // allows. The Scaffold uses safeDrawingPadding rather than the modifier parameter, which goes
    // to the content instead.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                // The back arrow has no content description and only calls onBackPress.
                val navigationIcon = @Composable {
                    IconButton(onClick = onBackPress) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                TGTopAppBar(
                    title = stringResource(R.string.wizard_personal_details_title),
                    navigationIcon = navigationIcon
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                // Save is reachable only from this bar, so when hideNavigation is true this page
                // offers no save action.
                WizardPageBottomBar(save)
            }
        },
        snackbarHost = { TGSnackBarHost(hostState = snackbarHostState) },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        // The arguments are positional, and several share the type (String) -> Unit. A reordered
        // parameter list in updatePersonalDetailsPageContent would still compile but wire the
        // wrong callbacks, so keep both orders in step.
        updatePersonalDetailsPageContent(
                profileDetailSubmissionState,
                finish,
                basics,
                modifier,
                message,
                locationDisplay,
                validationErrors,
                updateFirstName,
                updateLastName,
                updateJobTitle,
                updatePrefix,
                updateNumber,
                showLocationPicker,
                learnMoreClicked,
                coroutineScope,
                clearSnack,
                snackbarHostState
            )
        }
}


/**
 * Shared outlined text field that supplies the theme's body text style and selection colours
 * through composition locals. By default it uses the Next IME action and one visible line, has no
 * placeholder and is editable.
 */
@Composable
fun DetailsInputField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Next,
    ),
    maxLines: Int = 1,
    placeHolder: String? = null,
    readOnly: Boolean = false,
) {
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors()
    ) {
        // singleLine is false, but maxLines defaults to 1, so the field shows at most that many
        // lines unless a caller raises it. isError is always false, so error display is left to
        // the caption row above each field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            placeholder = { placeHolder?.let { Text(text = it) } },
            keyboardOptions = keyboardOptions,
            singleLine = false,
            maxLines = maxLines,
            colors = TGInputProperties.defaultOutlinedTextFieldColors(isError = false),
        )
    }
}
