/*
 * Holds the state for a profile's single CV resource: attaching an uploaded document, removing it,
 * and looking up its display name. setProfileData stores the profile id and any existing resource,
 * then starts the name lookup. The upload and remove paths run ProfileManager suspend calls on
 * ioDispatcher and map each Async phase into documentState. Toast text stays in state as
 * Async.Success until resetToastMessageState clears it. Upload needs profileId, and remove also
 * needs jobResource, so setProfileData has to run first.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import timber.log.Timber

@Instrumented
class DocumentViewModel(
    private val profileManager: ProfileManager,
    private val ioDispatcher: CoroutineDispatcher
) :
    ChassisViewModel<DocumentState>(DocumentState()) {

    fun processDocumentActivityResult(result: ActivityResult) {
        // This is null if the result has no data, no extras, or no parcelable under "document".
        val document = result.data?.extras?.getParcelable<Document>("document")
        if (document != null) {
            uploadDocument(document)
        } else {
            showToast("Oops! Something went wrong :(")
        }
    }

    fun uploadDocument(document: Document) {
        withState(this) { documentState ->
            val jobResource = JobResource(
                resourceKey = document.savedDocumentId.toString(),
                type = JobResourceType.CV,
                location = JobResourceLocation.INTERNAL
            )
            val profileId = documentState.profileId
            if (profileId != null) {
                // The reducer gets the call's Async state, and any phase other than Success or
                // Error shows Loading.
                suspend {
                        profileManager.addResourceSuspend(profileId, jobResource)
                    }.execute(ioDispatcher) {
                    when {
                        it is Async.Success -> {
                            // Rebuild the resource with the id assigned by the server
                            val responseResource = JobResource(
                                resourceId = it().body()?.resourceId,
                                resourceKey = jobResource.resourceKey,
                                type = jobResource.type,
                                location = jobResource.location
                            )
                            // Storing the server-built resource means a later removeDocument
                            // deletes by the id the server assigned.
                            DocumentUploaded(document).let { document ->
                                copy(
                                    documentState = document,
                                    toastMessage = Async.Success("Document added successfully"),
                                    jobResource = responseResource
                                )
                            }
                        }
                        // On failure the document shows as absent, but jobResource keeps its
                        // earlier value.
                        it is Async.Error -> copy(
                            documentState = NoDocument,
                            toastMessage = Async.Success("Oops! Something went wrong :(")
                        )
                        else -> copy(documentState = Loading)
                    }
                }
            } else {
                // This is reached when no profile id has been set yet.
                showToast("Oops! Something went wrong :(")
            }
        }
    }

    fun removeDocument() {
        withState(this) { documentState ->
            val profileId = documentState.profileId
            val jobResource = documentState.jobResource
            if (profileId != null && jobResource != null) {
                suspend {
                        // A resource without an id is deleted using -1.
                        profileManager.deleteResourceSuspend(profileId, jobResource.resourceId ?: -1)
                    }.execute(ioDispatcher) {
                    when {
                        it is Async.Success -> NoDocument.let { document -> copy(documentState = document, toastMessage = Async.Success("Document removed successfully")) }
                        // This restores the documentState from the snapshot taken before the call,
                        // which replaces the Loading shown in between.
                        it is Async.Error -> copy(documentState = documentState.documentState, toastMessage = Async.Success("Oops! Something went wrong :("))
                        else -> copy(documentState = Loading)
                    }
                }
            } else {
                showToast("Oops! Something went wrong :(")
            }
        }
    }

    /**
     * Every toast, including errors, is wrapped in Async.Success and stays until
     * resetToastMessageState runs.
     */
    private fun showToast(toastMessage: String) {
        setState {
            copy(
                toastMessage = Async.Success(toastMessage)
            )
        }
    }

    /**
     * Clearing the message lets the same text be shown again later.
     */
    fun resetToastMessageState() {
        setState {
            copy(
                toastMessage = Async.Uninitialized
            )
        }
    }

    fun setProfileData(
        profileId: Int?,
        jobResource: JobResource?,
        hideNavigation: Boolean
    ) {
        setState {
            copy(
                profileId = profileId,
                jobResource = jobResource,
                hideNavigation = hideNavigation
            )
        }
        getDocumentDisplayName()
    }

    /**
     * This does nothing when no resource is stored, and otherwise shows the resolved name as a
     * ProfileDocument.
     */
    private fun getDocumentDisplayName() {
        withState(this) { documentState ->
            documentState.jobResource?.let { jobResource ->
                viewModelScope.launch(ioDispatcher) {
                    try {
                        val displayName = profileManager.retrieveResourceDisplayName(jobResource)
                        // blockingGet waits for the name on the IO dispatcher thread instead of
                        // the main thread.
                        setState { copy(documentState = ProfileDocument(displayName.blockingGet().get())) }
                    } catch (e: Throwable) {
                        Timber.e(e)
                        // Clearing jobResource here means removeDocument will not target a
                        // resource whose name could not be read.
                        setState { copy(documentState = NoDocument, toastMessage = Async.Success("There was an error with this file"), jobResource = null) }
                    }
                }
            }
        }
    }

    companion object
}
