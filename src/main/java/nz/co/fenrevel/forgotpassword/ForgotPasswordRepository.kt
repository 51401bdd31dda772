package nz.co.fenrevel.forgotpassword

import io.reactivex.Single

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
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
}
