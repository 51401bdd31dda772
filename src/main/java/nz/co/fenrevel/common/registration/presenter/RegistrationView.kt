package nz.co.fenrevel.common.registration.presenter

/**
 * What every personal registration page shows to its presenter.
 */
interface RegistrationView {

    /** Copies the page's fields into the presenter before it validates them. */
    fun requestFields()
}
