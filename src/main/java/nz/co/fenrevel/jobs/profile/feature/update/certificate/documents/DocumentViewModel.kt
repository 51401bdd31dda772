/*
 * Manages one document attached to a profile, and the messages shown about it, all held in
 * DocumentState. setProfileData stores the profile id and any existing resource, then looks up
 * that resource's display name. processDocumentActivityResult and uploadDocument add a new
 * resource, and removeDocument deletes the stored one. Each request runs on ioDispatcher, and its
 * callback moves the document field to Loading and then to an uploaded, named or empty IDocument.
 * Toast text is put in toastMessage wrapped in Success and stays there until
 * resetToastMessageState puts it back to Uninitialized.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.documents

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import retrofit2.Response
import timber.log.Timber

class DocumentViewModel(
    private val profileManager: ProfileManager,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<DocumentState>(DocumentState()) {

    /**
     * Reads a Document parcelable under the key "document" from the result intent's extras; if the
     * intent, its extras or the document is null, only the error toast is set.
     */
    fun processDocumentActivityResult(result: ActivityResult) {
        val bundle = result.data?.extras
        val document =
            bundle?.getParcelable<Document>("document")
        // apply returns the non-null document, so the toast after ?: runs only when no document
        // was found.
        document?.apply {
            uploadDocument(this)
        } ?: showToast("Oops! Something went wrong :(")
    }

    /**
     * Registers the saved document as an internal CV resource on the profile; its savedDocumentId
     * becomes the resource key as text, so 42 becomes "42".
     */
    fun uploadDocument(document: Document) {
        withState { state ->
            val resource = JobResource(
                type = JobResourceType.CV,
                location = JobResourceLocation.INTERNAL,
                resourceKey = document.savedDocumentId.toString()
            )

            // Without a profile id no request is made and only the error toast is set.
            if (state.profileId != null) {
                suspend {
                    profileManager.addResourceSuspend(state.profileId!!, resource)
                }.execute(ioDispatcher) { currentState, respState ->
                    when (respState) {
                        is Success -> {
                            // The stored resource takes its id from the response body; a null body
                            // leaves resourceId null, which removeDocument later sends as -1.
                            val jobRes = JobResource(
                                type = resource.type,
                                resourceId = (respState.invoke() as Response<AddJobResourceResponse>).body()?.resourceId,
                                resourceKey = resource.resourceKey,
                                location = resource.location
                            )
                            // Keeping jobRes in state is what lets removeDocument find the
                            // resource to delete.
                            currentState.copy(
                                document = DocumentUploaded(document),
                                toastMessage = Success("Document added successfully"),
                                jobResource = jobRes
                            )
                        }
                        is Error -> {
                            currentState.copy(
                                document = NoDocument,
                                toastMessage = Success("Oops! Something went wrong :(")
                            )
                        }
                        else -> {
                            // Any other Async state, such as Uninitialized, maps to Loading.
                            currentState.copy(document = Loading)
                        }
                    }
                }
            } else {
                showToast("Oops! Something went wrong :(")
            }
        }
    }

    /**
     * Deletes the resource stored in state; both a profile id and a stored resource are needed,
     * otherwise only the error toast is set.
     */
    fun removeDocument() {
        withState { state ->
            if (state.profileId != null && state.jobResource != null) {
                suspend {
                    profileManager.deleteResourceSuspend(
                        state.profileId!!,
                        state.jobResource!!.resourceId ?: -1
                    )
                }.execute(ioDispatcher) { currentState, respState ->
                    when (respState) {
                        is Success -> {
                            // Only document and toast change here, so jobResource still holds the
                            // deleted resource.
                            currentState.copy(
                                document = NoDocument,
                                toastMessage = Success("Document removed successfully")
                            )
                        }
                        is Error -> {
                            // On failure the document from before the request replaces Loading,
                            // so the user still sees it.
                            currentState.copy(document = state.document, toastMessage = Success("Oops! Something went wrong :("))
                        }
                        else -> {
                            currentState.copy(document = Loading)
                        }
                    }
                }
            } else {
                showToast("Oops! Something went wrong :(")
            }

        }
    }

    private fun showToast(message: String) {
        setState { state ->
            state.copy(toastMessage = Success(message))
        }
    }

    /**
     * Puts toastMessage back to Uninitialized so a message set by showToast or a request callback
     * is not left in state.
     */
    fun resetToastMessageState() {
        setState { state ->
            state.copy(toastMessage = Uninitialized)
        }
    }

    /**
     * All three fields are replaced, so passing null for profileId or jobResource clears what was
     * stored.
     */
    fun setProfileData(profileId: Int?, jobResource: JobResource?, hideNavigation: Boolean) {
        setState { state ->
            state.copy(
                profileId = profileId,
                jobResource = jobResource,
                hideNavigation = hideNavigation
            )
        }
        // Comes after the setState above because the lookup reads jobResource from state; with no
        // resource nothing is looked up.
        getDocumentDisplayName()
    }

    private fun getDocumentDisplayName() {
        withState { state ->
            state.jobResource?.apply {
                // The lookup waits on blockingGet, so it is launched on ioDispatcher within
                // viewModelScope.
                viewModelScope.launch(ioDispatcher) {
                    try {
                        val response = profileManager.retrieveResourceDisplayName(this@apply)

                        // The result must be a String; a failed cast, like any error from the
                        // lookup, lands in the catch below.
                        setState { state ->
                            state.copy(document = ProfileDocument(response.blockingGet().get() as String))
                        }
                    } catch (throwable: Throwable) {
                        // Any failure is logged, then the document is cleared and a file error
                        // toast is set.
                        Timber.e(throwable)
                        setState { state ->
                            state.copy(
                                document = NoDocument,
                                toastMessage = Success("There was an error with this file")
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
