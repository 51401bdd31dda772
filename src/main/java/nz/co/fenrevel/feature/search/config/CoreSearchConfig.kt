package nz.co.fenrevel.feature.search.config

/**
 * The search settings that vary per member; a null member id is passed through to the
 * implementation.
 */
interface CoreSearchConfig {
    fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean

    fun enableNewSavedSearchCards(memberId: Long?): Boolean

    fun isPOISavedPlacesEnabled(memberId: Long?): Boolean
}
