package nz.co.fenrevel.common.registration.dagger

/**
 * A screen that builds the registration component and shares it with its page fragments.
 */
interface RegistrationComponentHolder {
    val registrationComponent: RegistrationComponent?
}
