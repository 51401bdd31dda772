/*
 * Shows the profile home screen from the host activity's view model state. Each state field is
 * read as Compose state and passed, together with host and view model callbacks, into
 * JobProfileHomeScreen. When documentAsync reaches Success, an effect builds a view intent for the
 * fetched document and launches it through the host's fileLauncher. Failures while opening are
 * reported back through the view model. This class holds no state of its own.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.getViewIntent

@Suppress("ktlint:standard:max-line-length")
internal class JobsProfileHomeActivityContent(
  private val host: JobsProfileHomeActivity,
  private val isEditVersion: Boolean,
) {
  @Composable
  fun Content() {
    // Each delegate pulls one field out of the view model state with a selector, so the code below
    // works with plain values.
    val profile by host.viewModel.collectAsStateWithLifecycle { it.profile }
    val documentAsync by host.viewModel.collectAsStateWithLifecycle { it.documentAsync }
    val actionAsync by host.viewModel.collectAsStateWithLifecycle { it.actionAsync }
    val snackBarMessage by host.viewModel.collectAsStateWithLifecycle { it.snackBarMessage }
    val loggedIn by host.viewModel.collectAsStateWithLifecycle { it.loggedIn }
    val detailLocationDisplay by host.viewModel.collectAsStateWithLifecycle { it.detailLocationDisplay }
    val nextRoleLocationDisplay by host.viewModel.collectAsStateWithLifecycle { it.nextRoleLocationDisplay }
    val industryDisplay by host.viewModel.collectAsStateWithLifecycle { it.industryDisplay }
    val payValue by host.viewModel.collectAsStateWithLifecycle { it.payValue }
    val locationDisplayMap by host.viewModel.collectAsStateWithLifecycle { it.locationDisplayMap }
    val cvDocumentName by host.viewModel.collectAsStateWithLifecycle { it.cvDocumentName }
    val promptedWizard by host.viewModel.collectAsStateWithLifecycle { it.promptedWizard }

    // Once a document has been downloaded, hand it to an external viewer.
    LaunchedEffect(documentAsync) {
    // The effect restarts each time documentAsync changes, and only the Success state does
    // anything here.
    if (documentAsync is Async.Success) {
      try {
        // Invoking the Async gives a pair: its first value goes to getViewIntent and its second is
        // the document. A null at any step skips opening without an error.
        val pair = documentAsync()
        if (pair != null) {
          val document = pair.second
          if (document != null) {
            val chooserTitle = host.getString(R.string.document_manager_open_file)
            val intent = document.getViewIntent(host, pair.first, chooserTitle)
            if (intent != null) {
              host.fileLauncher.launch(intent)
            }
          }
        }
      } catch (e: Exception) {
        // Any exception thrown while building or launching the intent is passed to the view model
        // instead of propagating out of the effect.
        host.viewModel.errorOpeningFile()
      }
    }
    }
    // Arguments are positional, so their order must match JobProfileHomeScreen's parameters.
    // Swapping two callbacks of the same type would still compile but wire up the wrong actions.
    JobProfileHomeScreen(
      Modifier,
      isEditVersion,
      profile,
      documentAsync,
      actionAsync,
      loggedIn,
      snackBarMessage,
      promptedWizard,
      host.viewModel::promptWizard,
      {
        host.viewModel.sendPullToRefreshEvent()
        // Pull-to-refresh records the event first, then reloads the profile with all four flags
        // set to true.
        host.viewModel.reloadProfile(true, true, true, true)
      },
      host::navigateToLogin,
      host::navigateToWizard,
      host::navigateToPreview,
      host::navigateToSettings,
      host.viewModel::resetPromptedWizard,
      detailLocationDisplay ?: "",
      nextRoleLocationDisplay,
      industryDisplay,
      payValue,
      locationDisplayMap,
      cvDocumentName,
      host::onNext,
      host::navigateToProfileAboutMe,
      host::navigateToStep,
      host::navigateToContentfulRouter,
      host::fetchDocument,
      host::onRemoveDocument,
      host::onEditExperience,
      host::onEditEducation,
      host::onEditSkill,
      host::onEditLicence,
      host::showDocumentOptions,
      host::finish,
      host::setShowHashSnackbar,
      host::onEditReference,
      host::onEditLanguage,
      host.viewModel::scrollComplete,
    )
  }
}
