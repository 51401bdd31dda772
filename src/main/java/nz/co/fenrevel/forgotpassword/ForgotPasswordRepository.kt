package nz.co.fenrevel.forgotpassword

import io.reactivex.Single

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Response

/**
 * The forgot password flow's server calls.
 */
class ForgotPasswordRepository(private val wrapper: FenreVelWrapper) {

    /**
     * Asks the server to email password reset instructions to [email].
     */
    fun requestPasswordResetEmail(email: String): Single<Response<GenericResponse>> =
        wrapper.myFenreVelApi.sendPasswordResetInstructions(PasswordResetEmailRequest(email))

    /**
     * Sets [password] as the new password of [email], with the [token] from the reset email.
     */
    fun updatePassword(email: String, token: String, password: String): Single<Response<GenericResponse>> =
        wrapper.myFenreVelApi.sendPasswordResetInstructions(PasswordResetRequest(email, token, password))
}
