/*
 * Two fixed screen events, BackToHome and Uninitialized, each a singleton data object.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

sealed class ScreenNavigationEvents {
    data object BackToHome : ScreenNavigationEvents()
    data object Uninitialized : ScreenNavigationEvents()
}
