/*
 * Both calls run inside withContext on the injected dispatcher, so callers may start them from the
 * main thread. Editing and reloading are separate calls.
 */
package nz.co.fenrevel.common.registration.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

/**
 * Edits the signed-in member's profile and reloads the session summary that holds it.
 */
class ProfileRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Returns the Retrofit Response, so an HTTP error status comes back as a value for the caller
     * to inspect instead of being thrown.
     */
    suspend fun updateProfile(request: EditMembershipRequest): Response<GenericResponse> =
        withContext(dispatcher) {
            wrapper.membershipApi.editMembershipSuspend(request)
        }

    suspend fun refreshProfile(): Summary? = withContext(dispatcher) {
        sessionManager.reloadSummary()
    }
}
