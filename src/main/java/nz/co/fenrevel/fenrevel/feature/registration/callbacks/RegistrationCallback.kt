package nz.co.fenrevel.fenrevel.feature.registration.callbacks

interface RegistrationCallback {

    /**
     * Called when a user account is successfully created
     * @param email the email the user entered
     * @param password the password the user entered
     */
    fun onRegistrationSuccessful(email: String, password: String)
}
