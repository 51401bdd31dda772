package nz.co.fenrevel.common.registration.dependency

/**
 * Hears the personal registration's progress; the app supplies it when it builds the
 * registration component.
 */
interface ProgressCallback {

    /** The page at [index] of the personal registration pager was shown. */
    fun onPersonalRegistrationScreenViewed(index: Int)

    fun onPersonalRegistrationSuccessful()

    /** The member was created with these credentials. */
    fun onRegistrationSuccessful(email: String, password: String)
}
