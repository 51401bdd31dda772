package nz.co.fenrevel.propertyhome.ui.landing

/**
 * Decides whether the property landing screen shows the homeowner onboarding and its popup.
 */
interface HomeownerOnboardingManager {

    fun showOnboarding(): Boolean

    fun turnConfigOff()

    suspend fun showPopupOnboarding(): Boolean

    suspend fun onPopupOnboardingDisplayed()

    suspend fun dismissPopupOnboardingForever()
}
