package nz.co.fenrevel.propertyhome.manager

/**
 * Whether the property home shows its points of interest tooltip, and the count of times the
 * user saw it.
 */
interface POIOnboardingManager {

    suspend fun shouldShowInfo(): Boolean

    suspend fun markInfoViewed()
}
