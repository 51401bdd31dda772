package nz.co.fenrevel.fenrevel.feature.navigation.requirelogin

/**
 * A screen that only a signed-in member can see. While nobody is signed in, the navigation shows a
 * [RequiresLoginFragment] in its place, which describes the screen with this information.
 */
interface RequiresLogin {
    val requiresLoginDisplayInformation: RequiresLoginDisplayInformation
}
