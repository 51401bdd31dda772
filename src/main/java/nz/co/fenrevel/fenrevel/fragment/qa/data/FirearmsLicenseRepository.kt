package nz.co.fenrevel.fenrevel.fragment.qa.data

import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Checks if the user has a firearms license based on the logged in sessions member ID
 */
internal class FirearmsLicenseRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
) {

    /**
     * Checks if a user has a firearms license. If there is an error loading the firearms license,
     * then it can be passed if [failOnNetworkError] is false.
     */
    private suspend fun checkFirearmsLicense(failOnNetworkError: Boolean) {
        if (sessionManager.memberId == null) throw NoFirearmsLicenseException()

        val license = try {
            wrapper.myFenreVelApi.getFirearmsLicense()
        } catch (exception: Exception) {
            if (failOnNetworkError) {
                throw exception
            } else {
                return
            }
        }

        if (license.isEmpty()) {
            // An empty response means the member has no firearms license.
            throw NoFirearmsLicenseException()
        }
    }

    /**
     * Checks if a user has a firearms license. If there is an error loading the firearms license,
     * then it can be passed if [failOnNetworkError] is false.
     */
    @JvmOverloads
    fun checkFirearmsLicenseRx(failOnNetworkError: Boolean = false): Maybe<Unit> =
        rxMaybe {
            checkFirearmsLicense(failOnNetworkError = failOnNetworkError)
        }
}
