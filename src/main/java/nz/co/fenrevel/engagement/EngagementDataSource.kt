package nz.co.fenrevel.engagement

/**
 * Where engagements are logged and counted.
 */
interface EngagementDataSource {
    suspend fun insert(type: EngagementType)

    suspend fun getSessionsCount(): Int

    suspend fun getListingViewsCount(): Int

    /**
     * Removes the engagements logged before the given epoch-millisecond time.
     */
    suspend fun deleteBeforeTimeStamp(engagementObservedStartingTime: Long)
}
