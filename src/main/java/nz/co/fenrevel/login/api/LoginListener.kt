package nz.co.fenrevel.login.api

/**
 * Told by the login screen when a member has signed in and the session is ready.
 */
interface LoginListener {

    fun onLoginSuccess()
}
