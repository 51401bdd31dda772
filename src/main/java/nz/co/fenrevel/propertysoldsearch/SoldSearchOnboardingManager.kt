package nz.co.fenrevel.propertysoldsearch

/**
 * Contract for deciding whether sold-search onboarding appears, and for switching that decision
 * off.
 */
interface SoldSearchOnboardingManager {

    /**
     * Determines whether the onboarding experience should be shown.
     *
     * @return True when onboarding experiences should be shown, false otherwise.
     */
    fun showOnboarding(): Boolean

    /**
     * Turns the onboarding configuration off.
     */
    fun turnConfigOff()
}
