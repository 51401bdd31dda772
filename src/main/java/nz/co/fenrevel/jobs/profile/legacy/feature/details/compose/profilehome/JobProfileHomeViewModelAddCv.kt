/*
 * Uploads a CV resource to the loaded profile and mirrors the outcome into screen state. The file
 * request is marked loading first; a successful result stores the CV with its returned id and
 * records the document's file name. A failed or null result, or a thrown exception, instead shows
 * the unable-to-update-CV snackbar and clears that name.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

@Instrumented
internal class JobProfileHomeViewModelAddCv(
    private val state: JobProfileHomeState,
    private val viewModel: JobProfileHomeViewModel,
    private val cvJobResource: JobResource,
    private val document: Document
) {
    suspend operator fun invoke() {
        // Returns before any state change, including the loading state, when no profile is loaded.
        val profile = state.profileAsync() ?: return
        viewModel.setState { copy(requestFileActionAsync = Async.Loading()) }
        try {
            viewModel.fileRepository.addResource(profile.profileId, cvJobResource)
                .let { result ->
                    if (result != null && result.isSuccess) {
                        // The resources list holds only the uploaded CV, so any resources the
                        // profile held before are dropped from state.
                        val newProfile = profile.copy(
                            resources = listOf(
                                cvJobResource.copy(
                                    resourceId = result.resourceId
                                )
                            )
                        )
                        viewModel.setState {
                            copy(profileAsync = Async.Success(newProfile),
                                lastUpdatedCvName = document.fileName,
                                requestFileActionAsync = Async.Success(true))
                        }
                    } else {
                        viewModel.setState {
                            // When result itself is null, this Throwable has a null message.
                            copy(requestFileActionAsync = Async.Error(Throwable(result?.errorDescription)),
                                snackBarMessage = SnackBarMessage.UNABLE_TO_UPDATE_CV,
                                lastUpdatedCvName = null)
                        }
                    }
                }
        } catch (e: Exception) {
            viewModel.setState {
                // A thrown exception resets the request to Uninitialized, whereas a failed result
                // leaves it as Error.
                copy(requestFileActionAsync = Async.Uninitialized,
                    snackBarMessage = SnackBarMessage.UNABLE_TO_UPDATE_CV,
                    lastUpdatedCvName = null)
            }
        }
    }
}
