package nz.co.fenrevel.koru.listingdetails.events

/**
 * Asks for the login screen; the request code comes back with the login result so the caller
 * knows which action to resume.
 */
data class Login(val requestCode: Int) : NavigationEvent
