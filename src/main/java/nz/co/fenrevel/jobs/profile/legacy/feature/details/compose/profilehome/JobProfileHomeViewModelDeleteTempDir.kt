/*
 * Deletes the documents temp directory and everything in it, and shows the unable-to-view-file
 * snackbar only when deleteRecursively reports that the deletion failed.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage

@Instrumented
internal class JobProfileHomeViewModelDeleteTempDir(
    private val documentsTempDir: File,
    private val viewModel: JobProfileHomeViewModel
) {
    suspend operator fun invoke() {
        if (!documentsTempDir.deleteRecursively()) {
            viewModel.setState {
                copy(snackBarMessage = SnackBarMessage.UNABLE_TO_VIEW_FILE)
            }
        }
    }
}
