package nz.co.fenrevel.login.api

/**
 * What the login screen needs from the app that hosts it.
 */
interface LoginConfig {

    /** Authority of the content provider the signed-in session is kept in. */
    val sessionAuthority: String
}
