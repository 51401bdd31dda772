package nz.co.fenrevel.engagement.api

/**
 * Lets screens report engagement without knowing the engagement manager.
 */
interface EngagementManagerProvider {
    fun logListingView()
}
