package nz.co.fenrevel.wrapper.auth.flows.login

/**
 * What the sign-in web page tells the screen showing it.
 */
interface LoginNavigationCallbacks {

    /** The sign-in page has loaded. */
    fun onPageLoadFinished()
}
