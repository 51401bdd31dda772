package nz.co.fenrevel.forgotpassword

/**
 * Moves the forgot password flow between its screens; [ForgotPasswordActivity] is the one
 * coordinator, and its fragments reach it through their activity.
 */
interface ForgotPasswordCoordinator {

    /** Leaves the flow without a result. */
    fun dismiss()

    /** Leaves the flow so that the caller signs [email] in. */
    fun dismissAndLogin(email: String)

    /** The reset instructions went to [email]: the confirm email screen follows. */
    fun progressFromRequestEmailScreen(email: String)

    /** The member goes on to set a new password for [email] with the reset [token]. */
    fun progressFromEmailConfirmScreen(email: String, token: String)

    /** The new [password] is set for [email]: the caller signs in with both. */
    fun progressFromNewPasswordScreen(email: String, password: String)
}
