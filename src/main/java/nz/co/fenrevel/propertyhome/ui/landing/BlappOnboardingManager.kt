/*
 * Contract for deciding whether onboarding shows and for switching its config off.
 */
package nz.co.fenrevel.propertyhome.ui.landing

interface BlappOnboardingManager {

    fun showOnboarding(): Boolean

    fun turnConfigOff()
}
