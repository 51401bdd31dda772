/*
 * Checks for a firearms license in the current session and wraps the check in an RxJava Maybe. A
 * missing member id or an empty API response throws NoFirearmsLicenseException, which rxMaybe
 * delivers as an error, and a normal return emits Unit.
 */
package nz.co.fenrevel.fenrevel.feature.account.firearms

import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

class FirearmsLicenseRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) {

    @Suppress("TooGenericExceptionCaught")
    private suspend fun checkFirearmsLicense(failOnNetworkError: Boolean) {
        if (sessionManager.memberId == null) {
            throw NoFirearmsLicenseException()
        }

        val response = try {
            wrapper.myFenreVelApi.getFirearmsLicense()
        } catch (e: Exception) {
            // Unless failOnNetworkError is set, a failed call returns normally, so the Maybe
            // succeeds.
            if (failOnNetworkError) throw e else return
        }

        if (response.isEmpty()) {
            throw NoFirearmsLicenseException()
        }
    }

    @JvmOverloads
    fun checkFirearmsLicenseRx(failOnNetworkError: Boolean = false): Maybe<Unit> {
        return rxMaybe {
            checkFirearmsLicense(failOnNetworkError)
        }
    }
}
