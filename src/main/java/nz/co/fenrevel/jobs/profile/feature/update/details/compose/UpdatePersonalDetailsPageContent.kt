/*
 * Draws the personal-details update page from values fixed at construction, and is invoked with
 * the caller's padding. The form is handed to UpdatePersonalDetailsContent, and a loading overlay
 * is stacked on top while submission is Loading. When submission reaches Success, the finish
 * callback receives the basics. A pending snackbar message is shown through the host state and
 * then cleared with clearSnack once it closes.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsValidationError
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import timber.log.Timber

/**
 * Holds every value and callback the page needs; the field update callbacks are passed to the form
 * unchanged.
 */
class UpdatePersonalDetailsPageContent(
    private val profileDetailSubmissionState: Async<String>,
    private val finish: (JobProfileBasics) -> Unit,
    private val basics: JobProfileBasics,
    private val modifier: Modifier,
    private val snackBarMessage: SnackBarMessage?,
    private val locationDisplay: String?,
    private val validationErrors: List<UpdatePersonalDetailsValidationError>,
    private val updateFirstName: (String) -> Unit,
    private val updateLastName: (String) -> Unit,
    private val updateJobTitle: (String) -> Unit,
    private val updatePrefix: (String) -> Unit,
    private val updateNumber: (String) -> Unit,
    private val showLocationPicker: () -> Unit,
    private val learnMoreClicked: () -> Unit,
    private val scope: CoroutineScope,
    private val clearSnack: () -> Unit,
    private val snackBarHostState: SnackbarHostState,
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Runs once when the state becomes Success, not on every recomposition while it stays
        // Success.
        if (profileDetailSubmissionState is Async.Success) {
            // The block is captured when the effect starts, so finish gets the basics held at the
            // recomposition where Success first appeared.
            LaunchedEffect(profileDetailSubmissionState) {
                Timber.d("Profile finishing")
                finish(basics)
            }
        }

        // Box draws children in declaration order, so the loading screen declared after the form
        // covers it.
        Box(
            modifier = modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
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

            // Any state other than Loading leaves only the form showing.
            if (profileDetailSubmissionState is Async.Loading) {
                WizardPageLoadingScreen(modifier)
            }
        }

        // stringResource is a composable call, so the text is resolved here during composition
        // rather than inside the coroutine. A null message shows nothing.
        snackBarMessage?.let { message ->
            val snackBarMessage = stringResource(id = message.resourceId)
            // Keyed on the message, so a different message arriving restarts the effect and is
            // shown.
            LaunchedEffect(message) {
                // Launching in the passed scope rather than the effect's own coroutine keeps the
                // snackbar running even if this effect is cancelled by a key change or by leaving
                // composition.
                scope.launch {
                    when (
                        snackBarHostState.showSnackbar(
                            message = snackBarMessage,
                        )
                    ) {
                        // showSnackbar suspends until the snackbar closes, and both results clear
                        // the message, so a shown message is not shown again.
                        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
                    }
                }
            }
        }

    }
}
